/*
 * Holds a shared item in three parts: an info record for the item, a company list and a list of
 * topics. info carries text, poster, video and image-list fields plus an int fc_state, and each
 * topic pairs a dt_id with a dt_title. All parts are independent holders with no checks, so any
 * part may be null when not set.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class ShareIpGetDataBean {

    private InfoBean info;
    /**
     * Declared as List<?>, so elements read back only as Object and must be cast to be used, while
     * the setter accepts a list of any element type.
     */
    private List<?> company;
    /**
     * Null until set; each TopicsBean in it is stored by reference.
     */
    private List<TopicsBean> topics;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<?> getCompany() {
        return company;
    }

    public void setCompany(List<?> company) {
        this.company = company;
    }

    public List<TopicsBean> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicsBean> topics) {
        this.topics = topics;
    }

    /**
     * Item record; most fields are strings, so ids such as fc_id and fc_dt_id need parsing for
     * numeric use.
     */
    public static class InfoBean {

        /**
         * A single String, unlike fc_images below, which is a list.
         */
        private String fc_videos;
        private String fc_id;
        private String cate_name;
        /**
         * dt_title sits next to fc_dt_id, but the class does not look the title up from the id or
         * check it against topics.
         */
        private String dt_title;
        private String duration;
        private String fc_cate_id;
        private String fc_company_id;
        private String fc_content;
        private String fc_dt_id;
        private String fc_poster_url;
        private String fc_title;
        private String poster;
        /**
         * An int here, defaulting to 0 when unset, whereas SearchPeopleDyanicmListBean keeps
         * fc_state as a String.
         */
        private int fc_state;
        /**
         * Null until set and returned as the same list object, not a copy.
         */
        private List<FcImagesBean> fc_images;

        public String getFc_videos() {
            return fc_videos;
        }

        public void setFc_videos(String fc_videos) {
            this.fc_videos = fc_videos;
        }

        public String getFc_id() {
            return fc_id;
        }

        public void setFc_id(String fc_id) {
            this.fc_id = fc_id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public String getDt_title() {
            return dt_title;
        }

        public void setDt_title(String dt_title) {
            this.dt_title = dt_title;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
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

        public String getFc_content() {
            return fc_content;
        }

        public void setFc_content(String fc_content) {
            this.fc_content = fc_content;
        }

        public String getFc_dt_id() {
            return fc_dt_id;
        }

        public void setFc_dt_id(String fc_dt_id) {
            this.fc_dt_id = fc_dt_id;
        }

        public String getFc_poster_url() {
            return fc_poster_url;
        }

        public void setFc_poster_url(String fc_poster_url) {
            this.fc_poster_url = fc_poster_url;
        }

        public int getFc_state() {
            return fc_state;
        }

        public void setFc_state(int fc_state) {
            this.fc_state = fc_state;
        }

        public String getFc_title() {
            return fc_title;
        }

        public void setFc_title(String fc_title) {
            this.fc_title = fc_title;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public List<FcImagesBean> getFc_images() {
            return fc_images;
        }

        public void setFc_images(List<FcImagesBean> fc_images) {
            this.fc_images = fc_images;
        }

        /**
         * Image and thumbnail string pair; a separate type from the other FcImagesBean classes
         * despite having the same fields.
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

    /**
     * Topic entry pairing dt_id with dt_title, both strings, neither checked for null or blank.
     */
    public static class TopicsBean {

        private String dt_id;
        private String dt_title;

        public String getDt_id() {
            return dt_id;
        }

        public void setDt_id(String dt_id) {
            this.dt_id = dt_id;
        }

        public String getDt_title() {
            return dt_title;
        }

        public void setDt_title(String dt_title) {
            this.dt_title = dt_title;
        }
    }
}
