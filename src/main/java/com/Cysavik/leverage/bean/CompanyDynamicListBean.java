/*
 * Models a paged list of company feed entries using two plain data holders. The outer object
 * carries a total count and a list of CompanyInfoListBean items. Each item holds fc_* fields
 * alongside company_* fields. Every accessor reads or writes one field directly, with no parsing,
 * validation or derived values. Anything read before it is set returns its default: 0 for int
 * fields, and null for the list and the String fields.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

/**
 * The total and company_info_list fields are independent. The total may differ from the list's
 * size, and nothing here keeps the two in step.
 */
public class CompanyDynamicListBean {

    /**
     * Primitive int, so a missing total reads as 0 and cannot be told apart from a real zero.
     */
    private int total;
    /**
     * Null until setCompany_info_list is called, so callers iterating it need a null check first.
     */
    private List<CompanyInfoListBean> company_info_list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list reference rather than a copy, so edits made through it change this
     * object's contents.
     */
    public List<CompanyInfoListBean> getCompany_info_list() {
        return company_info_list;
    }

    /**
     * Stores the given reference as is, with no copy and no null check; passing null clears the
     * list.
     */
    public void setCompany_info_list(List<CompanyInfoListBean> company_info_list) {
        this.company_info_list = company_info_list;
    }

    /**
     * One entry of the list. The snake_case field names carry through to accessor names such as
     * getFc_title, so renaming a field means renaming its pair of accessors too.
     */
    public static class CompanyInfoListBean {

        /**
         * Held as a String like the other count-like fields here. Nothing parses it, so any
         * numeric use needs parsing and a fallback for text that is not a number.
         */
        private String comment_count;
        private String fc_id;
        private String fc_company_id;
        private String fc_type;
        private String fc_title;
        private String fc_img;
        private String fc_video;
        private String fc_images;
        private String poster;
        private String duration;
        /**
         * video_width and video_height are int, so an unset size reads as 0. Code that divides one
         * by the other must guard against that zero.
         */
        private int video_width;
        private int video_height;
        private String format_fc_img;
        private String company_id;
        private String company_member_id;
        private String company_cate_id;
        private String company_project_name;
        private String company_name;
        private String company_desc;
        private String company_url;
        private String company_tel;
        private String company_logo;
        private String company_profile;
        /**
         * company_score, company_like, company_unlike and company_follow_count are Strings.
         * Compared as text, "10" sorts before "9", so parse them before sorting or comparing.
         */
        private String company_score;
        private String company_like;
        private String company_unlike;
        private String company_follow_count;
        private String company_state;
        /**
         * company_duedate and company_time are kept as raw Strings with no date parsing or format
         * check.
         */
        private String company_duedate;
        private String company_time;
        /**
         * has_video is an int rather than a boolean, so it can carry any int value; nothing here
         * limits it to 0 or 1.
         */
        private int has_video;
        private String fc_type_text;

        public String getComment_count() {
            return comment_count;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public String getFc_id() {
            return fc_id;
        }

        public void setFc_id(String fc_id) {
            this.fc_id = fc_id;
        }

        public String getFc_company_id() {
            return fc_company_id;
        }

        public void setFc_company_id(String fc_company_id) {
            this.fc_company_id = fc_company_id;
        }

        public String getFc_type() {
            return fc_type;
        }

        public void setFc_type(String fc_type) {
            this.fc_type = fc_type;
        }

        public String getFc_title() {
            return fc_title;
        }

        public void setFc_title(String fc_title) {
            this.fc_title = fc_title;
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

        public String getFc_images() {
            return fc_images;
        }

        public void setFc_images(String fc_images) {
            this.fc_images = fc_images;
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

        public String getFormat_fc_img() {
            return format_fc_img;
        }

        public void setFormat_fc_img(String format_fc_img) {
            this.format_fc_img = format_fc_img;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getCompany_member_id() {
            return company_member_id;
        }

        public void setCompany_member_id(String company_member_id) {
            this.company_member_id = company_member_id;
        }

        public String getCompany_cate_id() {
            return company_cate_id;
        }

        public void setCompany_cate_id(String company_cate_id) {
            this.company_cate_id = company_cate_id;
        }

        public String getCompany_project_name() {
            return company_project_name;
        }

        public void setCompany_project_name(String company_project_name) {
            this.company_project_name = company_project_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCompany_desc() {
            return company_desc;
        }

        public void setCompany_desc(String company_desc) {
            this.company_desc = company_desc;
        }

        public String getCompany_url() {
            return company_url;
        }

        public void setCompany_url(String company_url) {
            this.company_url = company_url;
        }

        public String getCompany_tel() {
            return company_tel;
        }

        public void setCompany_tel(String company_tel) {
            this.company_tel = company_tel;
        }

        public String getCompany_logo() {
            return company_logo;
        }

        public void setCompany_logo(String company_logo) {
            this.company_logo = company_logo;
        }

        public String getCompany_profile() {
            return company_profile;
        }

        public void setCompany_profile(String company_profile) {
            this.company_profile = company_profile;
        }

        public String getCompany_score() {
            return company_score;
        }

        public void setCompany_score(String company_score) {
            this.company_score = company_score;
        }

        public String getCompany_like() {
            return company_like;
        }

        public void setCompany_like(String company_like) {
            this.company_like = company_like;
        }

        public String getCompany_unlike() {
            return company_unlike;
        }

        public void setCompany_unlike(String company_unlike) {
            this.company_unlike = company_unlike;
        }

        public String getCompany_follow_count() {
            return company_follow_count;
        }

        public void setCompany_follow_count(String company_follow_count) {
            this.company_follow_count = company_follow_count;
        }

        public String getCompany_state() {
            return company_state;
        }

        public void setCompany_state(String company_state) {
            this.company_state = company_state;
        }

        public String getCompany_duedate() {
            return company_duedate;
        }

        public void setCompany_duedate(String company_duedate) {
            this.company_duedate = company_duedate;
        }

        public String getCompany_time() {
            return company_time;
        }

        public void setCompany_time(String company_time) {
            this.company_time = company_time;
        }

        public int getHas_video() {
            return has_video;
        }

        public void setHas_video(int has_video) {
            this.has_video = has_video;
        }

        /**
         * fc_type_text sits beside fc_type, but nothing ties the two together, so setting one does
         * not update the other.
         */
        public String getFc_type_text() {
            return fc_type_text;
        }

        public void setFc_type_text(String fc_type_text) {
            this.fc_type_text = fc_type_text;
        }
    }
}
