/*
 * Holds a record with an int draft flag and an optional nested draft, whose images come as a list
 * of image and thumbnail string pairs. Each class is a mutable holder: setters store the given
 * value with no checks, and getters hand back that same value. A list read through getFc_images is
 * the very object that was set, so changes to it show through every reader. Nothing is computed or
 * validated here.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class ReleaseCompanyBean {

    /**
     * An int, so it reads 0 until set; the class attaches no meaning to any value and does not
     * check it against draft_info.
     */
    private int has_draft;
    /**
     * Null until setDraft_info runs, so readers must handle a missing draft.
     */
    private DraftInfoBean draft_info;

    public int getHas_draft() {
        return has_draft;
    }

    public void setHas_draft(int has_draft) {
        this.has_draft = has_draft;
    }

    public DraftInfoBean getDraft_info() {
        return draft_info;
    }

    public void setDraft_info(DraftInfoBean draft_info) {
        this.draft_info = draft_info;
    }

    /**
     * Nested draft record; its text fields are strings, even fc_id and fc_cate_id, so numeric use
     * needs parsing by the caller.
     */
    public static class DraftInfoBean {

        private String fc_id;
        private String fc_cate_id;
        private String fc_company_id;
        private String fc_title;
        private String fc_content;
        private String fc_img;
        private String fc_video;
        private String poster;
        /**
         * A separate int from has_draft on the outer class, with its own default of 0; the class
         * never keeps the two in step.
         */
        private int fc_is_draft;
        private String fc_cate_name;
        /**
         * Duration is kept as text, so any arithmetic on it needs parsing first.
         */
        private String duration;
        private List<FcImagesBean> fc_images;

        public String getFc_id() {
            return fc_id;
        }

        public void setFc_id(String fc_id) {
            this.fc_id = fc_id;
        }

        public String getFc_cate_id() {
            return fc_cate_id;
        }

        public void setFc_cate_id(String fc_cate_id) {
            this.fc_cate_id = fc_cate_id;
        }

        public String getFc_company_id() {
            return fc_company_id;
        }

        public void setFc_company_id(String fc_company_id) {
            this.fc_company_id = fc_company_id;
        }

        public String getFc_title() {
            return fc_title;
        }

        public void setFc_title(String fc_title) {
            this.fc_title = fc_title;
        }

        public String getFc_content() {
            return fc_content;
        }

        public void setFc_content(String fc_content) {
            this.fc_content = fc_content;
        }

        public String getFc_img() {
            return fc_img;
        }

        public void setFc_img(String fc_img) {
            this.fc_img = fc_img;
        }

        public String getFc_video() {
            return fc_video;
        }

        public void setFc_video(String fc_video) {
            this.fc_video = fc_video;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public int getFc_is_draft() {
            return fc_is_draft;
        }

        public void setFc_is_draft(int fc_is_draft) {
            this.fc_is_draft = fc_is_draft;
        }

        public String getFc_cate_name() {
            return fc_cate_name;
        }

        public void setFc_cate_name(String fc_cate_name) {
            this.fc_cate_name = fc_cate_name;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public List<FcImagesBean> getFc_images() {
            return fc_images;
        }

        public void setFc_images(List<FcImagesBean> fc_images) {
            this.fc_images = fc_images;
        }

        /**
         * Pairs of image and thumb_image strings; either may be null when unset.
         */
        public static class FcImagesBean {

            private String image;
            private String thumb_image;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getThumb_image() {
                return thumb_image;
            }

            public void setThumb_image(String thumb_image) {
                this.thumb_image = thumb_image;
            }
        }
    }
}
