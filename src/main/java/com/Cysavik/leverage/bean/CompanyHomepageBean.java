/*
 * Describes one company's home page as a single object built from four parts, each in its own
 * nested static class. The parts are a company_info block, a list of content entries, a list of
 * style media items and a list of members. Every accessor reads or writes one field directly with
 * no checks, so each list and the company_info block stay null until their setters run. Every
 * non-String scalar field in the nested classes is an Integer rather than an int, so an unset
 * value reads as null instead of 0.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

/**
 * The four parts are set and read independently; one being null says nothing about the others.
 */
public class CompanyHomepageBean {

    /**
     * This is the nested CompanyHomepageBean.CompanyInfoBean, which hides the top-level
     * com.Cysavik.leverage.bean.CompanyInfoBean inside this file. The two types have different fields.
     */
    private CompanyInfoBean company_info;
    /**
     * The element type is the nested CompanyHomepageBean.CompanyInfoListBean, not
     * CompanyDynamicListBean.CompanyInfoListBean. The two share a simple name but have different
     * fields, so an item of one type cannot go into this list.
     */
    private List<CompanyInfoListBean> company_info_list;
    /**
     * Despite the singular name, this holds a List. Null and empty are distinct states, and
     * nothing here turns null into an empty list.
     */
    private List<CompanyStyleBean> company_style;
    private List<MemberListBean> member_list;

    public CompanyInfoBean getCompany_info() {
        return company_info;
    }

    public void setCompany_info(CompanyInfoBean company_info) {
        this.company_info = company_info;
    }

    /**
     * Returns the stored reference, so edits made through it change this object's list.
     */
    public List<CompanyInfoListBean> getCompany_info_list() {
        return company_info_list;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes the caller makes to that
     * list show up here.
     */
    public void setCompany_info_list(List<CompanyInfoListBean> company_info_list) {
        this.company_info_list = company_info_list;
    }

    public List<CompanyStyleBean> getCompany_style() {
        return company_style;
    }

    public void setCompany_style(List<CompanyStyleBean> company_style) {
        this.company_style = company_style;
    }

    public List<MemberListBean> getMember_list() {
        return member_list;
    }

    /**
     * Null is accepted and simply clears member_list.
     */
    public void setMember_list(List<MemberListBean> member_list) {
        this.member_list = member_list;
    }

    /**
     * Company header block for the home page. Alongside the company text fields, it carries the
     * follow flags is_show_follow and is_follow and the media counts cs_image_num and
     * cs_video_num.
     */
    public static class CompanyInfoBean {

        /**
         * Shares company_* names with CompanyProjectInfoBean and the CompanyDynamicListBean items,
         * but no type here converts between them. Copying data across means setting each field by
         * hand.
         */
        private String company_id;
        private String company_name;
        private String company_pro;
        private String company_profile;
        private String company_score;
        /**
         * company_follow_num and company_comment_num are Strings, so a sum such as "3" + "2" gives
         * "32", not 5; parse them first.
         */
        private String company_follow_num;
        private String company_logo;
        private String company_like;
        /**
         * attitude appears here and again in CompanyInfoListBean as a separate field, and nothing
         * links the two values.
         */
        private String attitude;
        private String company_url;
        private String company_tel;
        private String download_url;
        private String company_duedate;
        private String company_comment_num;
        private String cs_image_num;
        private String cs_video_num;
        /**
         * Check for null before comparing: getIs_show_follow() == 1 unboxes the value and throws
         * NullPointerException when the field was never set.
         */
        private Integer is_show_follow;
        private Integer is_follow;
        private String company_project_name;
        private String company_unlike;
        private String company_desc;
        private String company_state;

        public String getCompany_follow_num() {
            return company_follow_num;
        }

        public void setCompany_follow_num(String company_follow_num) {
            this.company_follow_num = company_follow_num;
        }

        public String getAttitude() {
            return attitude;
        }

        public void setAttitude(String attitude) {
            this.attitude = attitude;
        }

        public String getCompany_comment_num() {
            return company_comment_num;
        }

        public void setCompany_comment_num(String company_comment_num) {
            this.company_comment_num = company_comment_num;
        }

        public String getCompany_desc() {
            return company_desc;
        }

        public void setCompany_desc(String company_desc) {
            this.company_desc = company_desc;
        }

        public String getCompany_duedate() {
            return company_duedate;
        }

        public void setCompany_duedate(String company_duedate) {
            this.company_duedate = company_duedate;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getCompany_like() {
            return company_like;
        }

        public void setCompany_like(String company_like) {
            this.company_like = company_like;
        }

        public String getCompany_logo() {
            return company_logo;
        }

        public void setCompany_logo(String company_logo) {
            this.company_logo = company_logo;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCompany_pro() {
            return company_pro;
        }

        public void setCompany_pro(String company_pro) {
            this.company_pro = company_pro;
        }

        public String getCompany_profile() {
            return company_profile;
        }

        public void setCompany_profile(String company_profile) {
            this.company_profile = company_profile;
        }

        public String getCompany_project_name() {
            return company_project_name;
        }

        public void setCompany_project_name(String company_project_name) {
            this.company_project_name = company_project_name;
        }

        public String getCompany_score() {
            return company_score;
        }

        public void setCompany_score(String company_score) {
            this.company_score = company_score;
        }

        public String getCompany_state() {
            return company_state;
        }

        public void setCompany_state(String company_state) {
            this.company_state = company_state;
        }

        public String getCompany_tel() {
            return company_tel;
        }

        public void setCompany_tel(String company_tel) {
            this.company_tel = company_tel;
        }

        public String getCompany_unlike() {
            return company_unlike;
        }

        public void setCompany_unlike(String company_unlike) {
            this.company_unlike = company_unlike;
        }

        public String getCompany_url() {
            return company_url;
        }

        public void setCompany_url(String company_url) {
            this.company_url = company_url;
        }

        public String getCs_image_num() {
            return cs_image_num;
        }

        public void setCs_image_num(String cs_image_num) {
            this.cs_image_num = cs_image_num;
        }

        public String getCs_video_num() {
            return cs_video_num;
        }

        public void setCs_video_num(String cs_video_num) {
            this.cs_video_num = cs_video_num;
        }

        public String getDownload_url() {
            return download_url;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }

        /**
         * Returns the boxed value unchanged. Comparing two Integer results with == compares
         * references, so values outside the -128 to 127 cache can compare unequal even when equal;
         * use equals instead.
         */
        public Integer getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(Integer is_follow) {
            this.is_follow = is_follow;
        }

        public Integer getIs_show_follow() {
            return is_show_follow;
        }

        public void setIs_show_follow(Integer is_show_follow) {
            this.is_show_follow = is_show_follow;
        }
    }

    /**
     * One content entry on the home page. Compared with the dynamic-list item, it has no company_*
     * fields and no fc_company_id, and it adds support_count, not_support_count and attitude.
     */
    public static class CompanyInfoListBean {

        private String fc_id;
        private String fc_type;
        private String fc_title;
        private String fc_img;
        private String fc_video;
        private String fc_images;
        private String poster;
        private String duration;
        /**
         * These sizes are Integer here but int on the CompanyDynamicListBean items. Here an unset
         * size is null, so code shared between the two types must handle both null and 0.
         */
        private Integer video_width;
        private Integer video_height;
        private String format_fc_img;
        private Integer has_video;
        private String fc_type_text;
        /**
         * support_count and not_support_count are separate Strings. Any total or ratio, such as 3
         * and 1 giving 3 of 4, must be computed by the caller after parsing.
         */
        private String support_count;
        private String not_support_count;
        private String comment_count;
        private String attitude;

        public String getAttitude() {
            return attitude;
        }

        public void setAttitude(String attitude) {
            this.attitude = attitude;
        }

        public String getSupport_count() {
            return support_count;
        }

        public void setSupport_count(String support_count) {
            this.support_count = support_count;
        }

        public String getNot_support_count() {
            return not_support_count;
        }

        public void setNot_support_count(String not_support_count) {
            this.not_support_count = not_support_count;
        }

        public String getComment_count() {
            return comment_count;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getFc_id() {
            return fc_id;
        }

        public void setFc_id(String fc_id) {
            this.fc_id = fc_id;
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

        public String getFc_video() {
            return fc_video;
        }

        public void setFc_video(String fc_video) {
            this.fc_video = fc_video;
        }

        public String getFormat_fc_img() {
            return format_fc_img;
        }

        public void setFormat_fc_img(String format_fc_img) {
            this.format_fc_img = format_fc_img;
        }

        public Integer getHas_video() {
            return has_video;
        }

        public void setHas_video(Integer has_video) {
            this.has_video = has_video;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public Integer getVideo_height() {
            return video_height;
        }

        public void setVideo_height(Integer video_height) {
            this.video_height = video_height;
        }

        public Integer getVideo_width() {
            return video_width;
        }

        public void setVideo_width(Integer video_width) {
            this.video_width = video_width;
        }
    }

    /**
     * A style media item holding both raw fields (cs_poster_url, cs_image, cs_video) and format_*
     * counterparts; nothing here fills one from the other.
     */
    public static class CompanyStyleBean {

        private String cs_poster_url;
        private String cs_type;
        private String cs_image;
        private String cs_video;
        private String format_poster_url;
        private String format_video;
        /**
         * format_videos is a single String beside format_video; nothing here splits it or keeps
         * the two consistent.
         */
        private String format_videos;
        private String format_image;
        private String duration;
        private Integer video_width;
        private Integer video_height;
        /**
         * poster is separate from cs_poster_url and format_poster_url, so three poster-like fields
         * can hold different values at once.
         */
        private String poster;

        public String getCs_image() {
            return cs_image;
        }

        public void setCs_image(String cs_image) {
            this.cs_image = cs_image;
        }

        public String getCs_poster_url() {
            return cs_poster_url;
        }

        public void setCs_poster_url(String cs_poster_url) {
            this.cs_poster_url = cs_poster_url;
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

        public String getFormat_image() {
            return format_image;
        }

        public void setFormat_image(String format_image) {
            this.format_image = format_image;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getFormat_poster_url() {
            return format_poster_url;
        }

        public void setFormat_poster_url(String format_poster_url) {
            this.format_poster_url = format_poster_url;
        }

        public String getFormat_video() {
            return format_video;
        }

        public void setFormat_video(String format_video) {
            this.format_video = format_video;
        }

        public String getFormat_videos() {
            return format_videos;
        }

        public void setFormat_videos(String format_videos) {
            this.format_videos = format_videos;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public Integer getVideo_height() {
            return video_height;
        }

        public void setVideo_height(Integer video_height) {
            this.video_height = video_height;
        }

        public Integer getVideo_width() {
            return video_width;
        }

        public void setVideo_width(Integer video_width) {
            this.video_width = video_width;
        }
    }

    /**
     * A minimal member entry with identifiers, level and avatar, all Strings with no checks.
     */
    public static class MemberListBean {

        /**
         * fc_member_id and member_id are distinct fields, and nothing here requires them to match.
         */
        private String fc_member_id;
        private String member_id;
        private String member_level;
        private String member_avatar;

        public String getFc_member_id() {
            return fc_member_id;
        }

        public void setFc_member_id(String fc_member_id) {
            this.fc_member_id = fc_member_id;
        }

        public String getMember_avatar() {
            return member_avatar;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        /**
         * member_level is a String, so ordering members by level needs parsing first, because "10"
         * sorts before "2" as text.
         */
        public String getMember_level() {
            return member_level;
        }

        public void setMember_level(String member_level) {
            this.member_level = member_level;
        }
    }
}
