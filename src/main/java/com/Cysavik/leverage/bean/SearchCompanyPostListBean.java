/*
 * Holds search results as an int total and a list of post entries, each carrying its own title,
 * type, image, poster and video fields. total is set on its own and never computed from the list,
 * so it can differ from list.size(), and list is null until set. Entries have plain getters and
 * setters with no checks.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class SearchCompanyPostListBean {

    /**
     * Defaults to 0 when never set, which looks the same as a real zero count.
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One result entry; has_video and fc_video are separate fields, and the class never checks one
     * against the other.
     */
    public static class ListBean {

        private String fc_id;
        private String format_fc_img;
        private int has_video;
        private String poster;
        private String fc_title;
        private String fc_type;
        private String fc_type_text;
        private String fc_img;
        /**
         * Both dimensions default to 0 when unset, so code that derives an aspect ratio such as
         * 1280/720 must first guard against a zero height.
         */
        private int video_width;
        private int video_height;
        /**
         * Kept as text, not a number.
         */
        private String duration;
        private String fc_video;
        /**
         * A single String here, whereas ReleaseCompanyBean's draft holds fc_images as a list of
         * image pairs, so values cannot move between the two without conversion.
         */
        private String fc_images;

        public String getFc_id() {
            return fc_id;
        }

        public void setFc_id(String fc_id) {
            this.fc_id = fc_id;
        }

        public String getFormat_fc_img() {
            return format_fc_img;
        }

        public void setFormat_fc_img(String format_fc_img) {
            this.format_fc_img = format_fc_img;
        }

        public int getHas_video() {
            return has_video;
        }

        public void setHas_video(int has_video) {
            this.has_video = has_video;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public String getFc_title() {
            return fc_title;
        }

        public void setFc_title(String fc_title) {
            this.fc_title = fc_title;
        }

        public String getFc_type() {
            return fc_type;
        }

        public void setFc_type(String fc_type) {
            this.fc_type = fc_type;
        }

        public String getFc_type_text() {
            return fc_type_text;
        }

        public void setFc_type_text(String fc_type_text) {
            this.fc_type_text = fc_type_text;
        }

        public String getFc_img() {
            return fc_img;
        }

        public void setFc_img(String fc_img) {
            this.fc_img = fc_img;
        }

        public int getVideo_width() {
            return video_width;
        }

        public void setVideo_width(int video_width) {
            this.video_width = video_width;
        }

        public int getVideo_height() {
            return video_height;
        }

        public void setVideo_height(int video_height) {
            this.video_height = video_height;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getFc_video() {
            return fc_video;
        }

        public void setFc_video(String fc_video) {
            this.fc_video = fc_video;
        }

        public String getFc_images() {
            return fc_images;
        }

        public void setFc_images(String fc_images) {
            this.fc_images = fc_images;
        }
    }
}
