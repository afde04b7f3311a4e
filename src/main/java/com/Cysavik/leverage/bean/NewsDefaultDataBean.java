/*
 * Holds three parts of one result: an optional DraftInfoBean, an int has_draft flag, and a list of
 * LocationBean places. DraftInfoBean groups the draft's ids, title, content, state, poster and
 * video Strings with a list of FcImagesBean image holders. LocationBean pairs a city and a name
 * with a LocationBeanX coordinate holder. No method checks that has_draft agrees with whether
 * draft_info is null, so a reader should check both before use.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class NewsDefaultDataBean {

    private DraftInfoBean draft_info;
    /**
     * An int rather than a boolean. It reads 0 when unset, and nothing in this file gives any
     * other value a meaning.
     */
    private int has_draft;
    /**
     * Named location like LocationBean's own location field, but this one holds a list of
     * LocationBean, not a coordinate.
     */
    private List<LocationBean> location;

    public DraftInfoBean getDraft_info() {
        return draft_info;
    }

    public void setDraft_info(DraftInfoBean draft_info) {
        this.draft_info = draft_info;
    }

    public int getHas_draft() {
        return has_draft;
    }

    public void setHas_draft(int has_draft) {
        this.has_draft = has_draft;
    }

    public List<LocationBean> getLocation() {
        return location;
    }

    public void setLocation(List<LocationBean> location) {
        this.location = location;
    }

    public static class DraftInfoBean {

        private String cate_name;
        private String dt_title;
        private String fc_cate_id;
        private String fc_content;
        private String fc_dt_id;
        private String fc_id;
        /**
         * Each image is wrapped in an FcImagesBean holding one String, so a plain list of image
         * strings has to be built by calling getImage on every element. The list itself may be
         * null.
         */
        private List<FcImagesBean> fc_images;
        private String fc_poster_url;
        /**
         * fc_state is a String, so comparing states needs equals, not ==.
         */
        private String fc_state;
        private String fc_title;
        /**
         * A single String, while fc_images is a list, so the two kinds of media are read in
         * different ways.
         */
        private String fc_videos;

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

        public String getFc_cate_id() {
            return fc_cate_id;
        }

        public void setFc_cate_id(String fc_cate_id) {
            this.fc_cate_id = fc_cate_id;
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

        public String getFc_id() {
            return fc_id;
        }

        public void setFc_id(String fc_id) {
            this.fc_id = fc_id;
        }

        public List<FcImagesBean> getFc_images() {
            return fc_images;
        }

        public void setFc_images(List<FcImagesBean> fc_images) {
            this.fc_images = fc_images;
        }

        public String getFc_poster_url() {
            return fc_poster_url;
        }

        public void setFc_poster_url(String fc_poster_url) {
            this.fc_poster_url = fc_poster_url;
        }

        public String getFc_state() {
            return fc_state;
        }

        public void setFc_state(String fc_state) {
            this.fc_state = fc_state;
        }

        public String getFc_title() {
            return fc_title;
        }

        public void setFc_title(String fc_title) {
            this.fc_title = fc_title;
        }

        public String getFc_videos() {
            return fc_videos;
        }

        public void setFc_videos(String fc_videos) {
            this.fc_videos = fc_videos;
        }

        public static class FcImagesBean {

            private String image;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }

    /**
     * Has the same three fields as SelectAddressListBean (city, location, name) but no type
     * relation to it, so converting between them means copying each field.
     */
    public static class LocationBean {

        private String city;
        /**
         * A single coordinate object here, unlike the outer bean's location field, which is a
         * list.
         */
        private LocationBeanX location;
        private String name;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public LocationBeanX getLocation() {
            return location;
        }

        public void setLocation(LocationBeanX location) {
            this.location = location;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Same shape as SelectAddressListBean.LocationBean, but a distinct type. lat and lng are
         * Strings that must be parsed before any numeric use and may be null.
         */
        public static class LocationBeanX {

            private String lat;
            private String lng;

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }
        }
    }
}
