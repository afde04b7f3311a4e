/*
 * Holds a count and a list of member entries, each entry a flat set of values plus a nested list
 * of image pairs. Callers fill it through setters and read it back through getters. No method
 * computes or checks anything, so each getter returns exactly what the last setter stored, or the
 * field default if no setter ran. The outer total and member_list are independent of each other.
 * The nested classes are static, so an entry or an image pair can be built without an outer
 * instance.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class AskPeopleListBean {

    /**
     * Defaults to 0 when never set. No code compares it with member_list, so setTotal(3) with a
     * two-element list is stored as given.
     */
    private int total;
    /**
     * Null until setMember_list runs. The setter keeps the caller's list reference rather than a
     * copy, so later changes to that list show through getMember_list.
     */
    private List<MemberListBean> member_list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<MemberListBean> getMember_list() {
        return member_list;
    }

    public void setMember_list(List<MemberListBean> member_list) {
        this.member_list = member_list;
    }

    /**
     * One element of member_list. Being static, it holds no reference to an AskPeopleListBean and
     * shares no state with one.
     */
    public static class MemberListBean {

        /**
         * Every fc_ field here is a String, including those whose names suggest ids, flags, counts
         * or times. A caller needing a number must parse the text itself and handle null or
         * non-numeric values.
         */
        private String fc_id;
        private String fc_member_id;
        private String fc_title;
        private String fc_content;
        private String fc_poster_url;
        private String fc_images;
        private String fc_videos;
        private String fc_state;
        private String fc_cate_id;
        /**
         * Kept as a single string; this class does no parsing or splitting of it.
         */
        private String fc_coordinate;
        private String fc_position;
        private String fc_company_id;
        private String fc_dt_id;
        private String fc_create_time;
        /**
         * The fc_is_ values are strings, not booleans, so a test must compare text. An unset value
         * is null, not false.
         */
        private String fc_is_delete;
        private String fc_is_recommend;
        private String fc_sort;
        /**
         * Because this is text, arithmetic needs parsing first, and string ordering puts "10"
         * before "9".
         */
        private String fc_view_count;
        private String fc_member_avatar;
        private String fc_is_draft;
        private String fc_video_info;
        /**
         * Typed as Object, so the getter gives no static type. A caller must check the runtime
         * type with instanceof before casting, and null is the unset value.
         */
        private Object fc_address_name;
        private Object fc_address_detail;
        private String poster;
        private String duration;
        /**
         * Together with is_follow, these are the entry's only int fields. Unset they read 0 rather
         * than null, so an unset size cannot be told apart from an explicit 0.
         */
        private int video_width;
        private int video_height;
        /**
         * Held separately from fc_poster_url and poster. No code here derives one from another, so
         * each must be set on its own.
         */
        private String format_poster_url;
        /**
         * member_id and member_avatar are separate fields from fc_member_id and fc_member_avatar,
         * and nothing keeps the pairs in step.
         */
        private String member_id;
        private String member_nickname;
        private String member_account;
        private String member_avatar;
        private String cate_name;
        private String company_project_name;
        private String company_id;
        private String company_name;
        private String company_score;
        private String company_logo;
        private String dt_title;
        private String format_time;
        private String member_follow_num;
        private String member_note_num;
        /**
         * An int rather than a boolean, with no range check, so any value set is returned
         * unchanged; it reads 0 when unset.
         */
        private int is_follow;
        private String level_icon;
        private String member_level;
        /**
         * Null until set and stored by reference, like member_list. It is independent of the
         * fc_images string, so setting one leaves the other as it was.
         */
        private List<FormatImagesBean> format_images;

        /**
         * Each accessor below reads or assigns its field directly, with no validation, trimming or
         * copying. The accessor names repeat the snake_case field names verbatim, so a rename must
         * change the field, getter and setter together.
         */
        public String getFc_id() {
            return fc_id;
        }

        public void setFc_id(String fc_id) {
            this.fc_id = fc_id;
        }

        public String getFc_member_id() {
            return fc_member_id;
        }

        public void setFc_member_id(String fc_member_id) {
            this.fc_member_id = fc_member_id;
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

        public String getFc_poster_url() {
            return fc_poster_url;
        }

        public void setFc_poster_url(String fc_poster_url) {
            this.fc_poster_url = fc_poster_url;
        }

        public String getFc_images() {
            return fc_images;
        }

        public void setFc_images(String fc_images) {
            this.fc_images = fc_images;
        }

        public String getFc_videos() {
            return fc_videos;
        }

        public void setFc_videos(String fc_videos) {
            this.fc_videos = fc_videos;
        }

        public String getFc_state() {
            return fc_state;
        }

        public void setFc_state(String fc_state) {
            this.fc_state = fc_state;
        }

        public String getFc_cate_id() {
            return fc_cate_id;
        }

        public void setFc_cate_id(String fc_cate_id) {
            this.fc_cate_id = fc_cate_id;
        }

        public String getFc_coordinate() {
            return fc_coordinate;
        }

        public void setFc_coordinate(String fc_coordinate) {
            this.fc_coordinate = fc_coordinate;
        }

        public String getFc_position() {
            return fc_position;
        }

        public void setFc_position(String fc_position) {
            this.fc_position = fc_position;
        }

        public String getFc_company_id() {
            return fc_company_id;
        }

        public void setFc_company_id(String fc_company_id) {
            this.fc_company_id = fc_company_id;
        }

        public String getFc_dt_id() {
            return fc_dt_id;
        }

        public void setFc_dt_id(String fc_dt_id) {
            this.fc_dt_id = fc_dt_id;
        }

        public String getFc_create_time() {
            return fc_create_time;
        }

        public void setFc_create_time(String fc_create_time) {
            this.fc_create_time = fc_create_time;
        }

        public String getFc_is_delete() {
            return fc_is_delete;
        }

        public void setFc_is_delete(String fc_is_delete) {
            this.fc_is_delete = fc_is_delete;
        }

        public String getFc_is_recommend() {
            return fc_is_recommend;
        }

        public void setFc_is_recommend(String fc_is_recommend) {
            this.fc_is_recommend = fc_is_recommend;
        }

        public String getFc_sort() {
            return fc_sort;
        }

        public void setFc_sort(String fc_sort) {
            this.fc_sort = fc_sort;
        }

        public String getFc_view_count() {
            return fc_view_count;
        }

        public void setFc_view_count(String fc_view_count) {
            this.fc_view_count = fc_view_count;
        }

        public String getFc_member_avatar() {
            return fc_member_avatar;
        }

        public void setFc_member_avatar(String fc_member_avatar) {
            this.fc_member_avatar = fc_member_avatar;
        }

        public String getFc_is_draft() {
            return fc_is_draft;
        }

        public void setFc_is_draft(String fc_is_draft) {
            this.fc_is_draft = fc_is_draft;
        }

        public String getFc_video_info() {
            return fc_video_info;
        }

        public void setFc_video_info(String fc_video_info) {
            this.fc_video_info = fc_video_info;
        }

        /**
         * Returns the raw Object. Calling toString on it when it is null throws
         * NullPointerException, so check for null first.
         */
        public Object getFc_address_name() {
            return fc_address_name;
        }

        public void setFc_address_name(Object fc_address_name) {
            this.fc_address_name = fc_address_name;
        }

        public Object getFc_address_detail() {
            return fc_address_detail;
        }

        public void setFc_address_detail(Object fc_address_detail) {
            this.fc_address_detail = fc_address_detail;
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

        public String getFormat_poster_url() {
            return format_poster_url;
        }

        public void setFormat_poster_url(String format_poster_url) {
            this.format_poster_url = format_poster_url;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getMember_nickname() {
            return member_nickname;
        }

        public void setMember_nickname(String member_nickname) {
            this.member_nickname = member_nickname;
        }

        public String getMember_account() {
            return member_account;
        }

        public void setMember_account(String member_account) {
            this.member_account = member_account;
        }

        public String getMember_avatar() {
            return member_avatar;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public String getCompany_project_name() {
            return company_project_name;
        }

        public void setCompany_project_name(String company_project_name) {
            this.company_project_name = company_project_name;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCompany_score() {
            return company_score;
        }

        public void setCompany_score(String company_score) {
            this.company_score = company_score;
        }

        public String getCompany_logo() {
            return company_logo;
        }

        public void setCompany_logo(String company_logo) {
            this.company_logo = company_logo;
        }

        public String getDt_title() {
            return dt_title;
        }

        public void setDt_title(String dt_title) {
            this.dt_title = dt_title;
        }

        public String getFormat_time() {
            return format_time;
        }

        public void setFormat_time(String format_time) {
            this.format_time = format_time;
        }

        public String getMember_follow_num() {
            return member_follow_num;
        }

        public void setMember_follow_num(String member_follow_num) {
            this.member_follow_num = member_follow_num;
        }

        public String getMember_note_num() {
            return member_note_num;
        }

        public void setMember_note_num(String member_note_num) {
            this.member_note_num = member_note_num;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public String getLevel_icon() {
            return level_icon;
        }

        public void setLevel_icon(String level_icon) {
            this.level_icon = level_icon;
        }

        public String getMember_level() {
            return member_level;
        }

        public void setMember_level(String member_level) {
            this.member_level = member_level;
        }

        /**
         * Returns the stored list itself, so adding or removing through this reference changes the
         * bean's contents.
         */
        public List<FormatImagesBean> getFormat_images() {
            return format_images;
        }

        public void setFormat_images(List<FormatImagesBean> format_images) {
            this.format_images = format_images;
        }

        /**
         * One image as two strings, image and thumb_image. They are set independently, and nothing
         * fills one from the other.
         */
        public static class FormatImagesBean {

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
