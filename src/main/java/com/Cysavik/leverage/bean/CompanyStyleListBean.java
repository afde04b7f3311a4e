/*
 * A single list of entries, each carrying an id, a type string, an image, a video and a poster
 * side by side, plus an int flag. Unlike most list beans here, it has no total.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class CompanyStyleListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String cs_id;
        private String cs_image;
        /**
         * Kept as text; nothing in this bean chooses between cs_image and cs_video from it.
         */
        private String cs_type;
        private String cs_video;
        /**
         * An int used as a flag rather than a boolean; it reads 0 until set.
         */
        private int is_show_btn;
        /**
         * Stored beside cs_image; nothing here relates the two.
         */
        private String poster;

        public String getCs_id() {
            return cs_id;
        }

        public void setCs_id(String cs_id) {
            this.cs_id = cs_id;
        }

        public String getCs_image() {
            return cs_image;
        }

        public void setCs_image(String cs_image) {
            this.cs_image = cs_image;
        }

        public String getCs_type() {
            return cs_type;
        }

        public void setCs_type(String cs_type) {
            this.cs_type = cs_type;
        }

        public String getCs_video() {
            return cs_video;
        }

        public void setCs_video(String cs_video) {
            this.cs_video = cs_video;
        }

        public int getIs_show_btn() {
            return is_show_btn;
        }

        public void setIs_show_btn(int is_show_btn) {
            this.is_show_btn = is_show_btn;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }
    }
}
