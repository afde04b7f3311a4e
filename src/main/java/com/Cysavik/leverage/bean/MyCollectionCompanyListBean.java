/*
 * Holds a count and a list of rows as plain mutable fields with getters and setters, and nothing
 * here fills, validates or links them. The outer object owns the list of ListBean rows and an int
 * total that is set on its own, and callers read back exactly the references and values stored.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class MyCollectionCompanyListBean {

    /**
     * Independent of list: nothing sets it from list.size(), and it reads 0 until setTotal runs.
     */
    private int total;
    /**
     * The setter stores the given reference, so the list stays shared with whoever passed it; null
     * is accepted and returned unchanged.
     */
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
     * Static nested row type with only the implicit no-argument constructor. It shares its simple
     * name with other ListBean classes in this package, so references to it must be qualified.
     */
    public static class ListBean {

        private String cc_id;
        private String cc_member_id;
        /**
         * cc_fc_id and fc_id are separate fields, and no code here keeps them equal.
         */
        private String cc_fc_id;
        private String cc_create_time;
        private String fc_title;
        private String format_fc_img;
        private String fc_type;
        private String fc_type_text;
        private String fc_id;
        private String poster;
        /**
         * duration is a String, so any time arithmetic needs parsing by the caller.
         */
        private String duration;
        private String fc_video;
        /**
         * fc_img, fc_images and format_fc_img are three separate Strings; nothing here derives one
         * from another or picks among them.
         */
        private String fc_img;
        private String fc_images;
        /**
         * Width and height read 0 when unset; a ratio such as 1280 over 720, about 1.78, can only
         * be computed once both are non-zero.
         */
        private int video_width;
        private int video_height;
        /**
         * An int here, whereas MyCircleDynamicBean.ListBean keeps has_video as a String; it reads
         * 0 when never set.
         */
        private int has_video;

        public String getCc_id() {
            return cc_id;
        }

        public void setCc_id(String cc_id) {
            this.cc_id = cc_id;
        }

        public String getCc_member_id() {
            return cc_member_id;
        }

        public void setCc_member_id(String cc_member_id) {
            this.cc_member_id = cc_member_id;
        }

        public String getCc_fc_id() {
            return cc_fc_id;
        }

        public void setCc_fc_id(String cc_fc_id) {
            this.cc_fc_id = cc_fc_id;
        }

        public String getCc_create_time() {
            return cc_create_time;
        }

        public void setCc_create_time(String cc_create_time) {
            this.cc_create_time = cc_create_time;
        }

        public String getFc_title() {
            return fc_title;
        }

        public void setFc_title(String fc_title) {
            this.fc_title = fc_title;
        }

        public String getFormat_fc_img() {
            return format_fc_img;
        }

        public void setFormat_fc_img(String format_fc_img) {
            this.format_fc_img = format_fc_img;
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

        public String getFc_id() {
            return fc_id;
        }

        public void setFc_id(String fc_id) {
            this.fc_id = fc_id;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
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

        public String getFc_images() {
            return fc_images;
        }

        public void setFc_images(String fc_images) {
            this.fc_images = fc_images;
        }

        public String getFc_img() {
            return fc_img;
        }

        public void setFc_img(String fc_img) {
            this.fc_img = fc_img;
        }

        public int getHas_video() {
            return has_video;
        }

        public void setHas_video(int has_video) {
            this.has_video = has_video;
        }
    }
}
