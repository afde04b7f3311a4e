/*
 * Holds one response made of a profile record, a count and a list of entries, as plain mutable
 * fields with paired getters and setters. The outer object owns one InfoBean and a list of
 * ListBean items. Nothing in these classes fills, checks or links them, so whatever code builds
 * the object sets each part through its setter, and readers get back exactly the references and
 * values stored. No constructor is declared beyond the implicit no-argument one, and no field is
 * validated, so unset object fields read as null and unset primitive ones as zero or false.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

/**
 * No equals, hashCode or toString is declared, so two instances with the same contents compare
 * unequal and print by identity.
 */
public class MyCircleDynamicBean {

    /**
     * Null until setInfo is called; getInfo hands back the stored InfoBean itself, so edits made
     * through it change this object's state.
     */
    private InfoBean info;
    /**
     * Stored apart from list and never computed from it, so it can differ from getList().size();
     * it reads 0 when unset, which a caller cannot tell from a real count of zero.
     */
    private int total;
    /**
     * setList keeps the caller's list reference rather than a copy, so later changes to that list
     * show up here; a null or an empty list is stored unchanged.
     */
    private List<ListBean> list;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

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
     * Static nested, so it can be created with new MyCircleDynamicBean.InfoBean() without an outer
     * instance. It is a separate type from the InfoBean in PersonalAwesomeListBean even though
     * most field names match, so changing one does not change the other.
     */
    public static class InfoBean {

        private String member_id;
        private String member_type;
        /**
         * The only boolean in this class, read through isIs_vip; by the JavaBeans naming rule,
         * that getter and setIs_vip together give the property name is_vip, and the value is false
         * until set.
         */
        private boolean is_vip;
        private String member_nickname;
        private String member_account;
        private String member_phone;
        /**
         * A String, unlike the boolean is_vip, so any test of it must compare text; the setter
         * takes any value, including null.
         */
        private String is_follow;
        private String member_avatar;
        private String format_level;
        private String hp_id;
        private String hp_member_id;
        private String hp_sign_text;
        private String hp_bg_url;
        /**
         * This and the other hp_*_count fields are Strings, so arithmetic or sorting by them needs
         * parsing first, and a non-numeric value is stored without complaint.
         */
        private String hp_likes_count;
        private String hp_follow_count;
        private String hp_fans_count;
        private String hp_view_count;
        private String hp_level;
        /**
         * An int, while member_type above is a String, so the two cannot be compared directly; it
         * reads 0 when never set.
         */
        private int hp_member_type;
        private String hp_view_history;
        private String hp_view_attitude;
        private String hp_view_follow;
        private String hp_view_fans;
        private String hp_view_contact;

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getMember_type() {
            return member_type;
        }

        public void setMember_type(String member_type) {
            this.member_type = member_type;
        }

        public boolean isIs_vip() {
            return is_vip;
        }

        public void setIs_vip(boolean is_vip) {
            this.is_vip = is_vip;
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

        public String getMember_phone() {
            return member_phone;
        }

        public void setMember_phone(String member_phone) {
            this.member_phone = member_phone;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }

        public String getMember_avatar() {
            return member_avatar;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }

        public String getFormat_level() {
            return format_level;
        }

        public void setFormat_level(String format_level) {
            this.format_level = format_level;
        }

        public String getHp_id() {
            return hp_id;
        }

        public void setHp_id(String hp_id) {
            this.hp_id = hp_id;
        }

        public String getHp_member_id() {
            return hp_member_id;
        }

        public void setHp_member_id(String hp_member_id) {
            this.hp_member_id = hp_member_id;
        }

        public String getHp_sign_text() {
            return hp_sign_text;
        }

        public void setHp_sign_text(String hp_sign_text) {
            this.hp_sign_text = hp_sign_text;
        }

        public String getHp_bg_url() {
            return hp_bg_url;
        }

        public void setHp_bg_url(String hp_bg_url) {
            this.hp_bg_url = hp_bg_url;
        }

        public String getHp_likes_count() {
            return hp_likes_count;
        }

        public void setHp_likes_count(String hp_likes_count) {
            this.hp_likes_count = hp_likes_count;
        }

        public String getHp_follow_count() {
            return hp_follow_count;
        }

        public void setHp_follow_count(String hp_follow_count) {
            this.hp_follow_count = hp_follow_count;
        }

        public String getHp_fans_count() {
            return hp_fans_count;
        }

        public void setHp_fans_count(String hp_fans_count) {
            this.hp_fans_count = hp_fans_count;
        }

        public String getHp_view_count() {
            return hp_view_count;
        }

        public void setHp_view_count(String hp_view_count) {
            this.hp_view_count = hp_view_count;
        }

        public String getHp_level() {
            return hp_level;
        }

        public void setHp_level(String hp_level) {
            this.hp_level = hp_level;
        }

        public int getHp_member_type() {
            return hp_member_type;
        }

        public void setHp_member_type(int hp_member_type) {
            this.hp_member_type = hp_member_type;
        }

        public String getHp_view_history() {
            return hp_view_history;
        }

        public void setHp_view_history(String hp_view_history) {
            this.hp_view_history = hp_view_history;
        }

        public String getHp_view_attitude() {
            return hp_view_attitude;
        }

        public void setHp_view_attitude(String hp_view_attitude) {
            this.hp_view_attitude = hp_view_attitude;
        }

        public String getHp_view_follow() {
            return hp_view_follow;
        }

        public void setHp_view_follow(String hp_view_follow) {
            this.hp_view_follow = hp_view_follow;
        }

        public String getHp_view_fans() {
            return hp_view_fans;
        }

        public void setHp_view_fans(String hp_view_fans) {
            this.hp_view_fans = hp_view_fans;
        }

        public String getHp_view_contact() {
            return hp_view_contact;
        }

        public void setHp_view_contact(String hp_view_contact) {
            this.hp_view_contact = hp_view_contact;
        }
    }

    /**
     * Item type for list. It is a separate nested class from the ListBean types in the other bean
     * classes of this package, so code that imports more than one must qualify the name with its
     * outer class.
     */
    public static class ListBean {

        private String fc_id;
        private String fc_title;
        private String dt_title;
        private String fc_state;
        private String cate_name;
        /**
         * format_poster_url, fc_poster_url and poster are three independent Strings; no getter
         * falls back from one to another, so a caller wanting the first non-null one must choose
         * itself.
         */
        private String format_poster_url;
        private String fc_poster_url;
        private String poster;
        /**
         * fc_member_id and member_id are kept as two separate fields, and nothing here requires
         * them to hold the same value.
         */
        private String fc_member_id;
        private String format_videos;
        /**
         * has_video is a String here but an int in MyCollectionCompanyListBean.ListBean, so code
         * handling both must treat them differently.
         */
        private String has_video;
        /**
         * video_height and video_width are ints that read 0 when not set. An aspect ratio such as
         * width 640 over height 360, about 1.78, can only be computed once the divisor is
         * non-zero.
         */
        private int video_height;
        private int video_width;
        private String attitude;
        /**
         * support_count, not_support_count and comment_count are Strings, so a count such as "12"
         * must be parsed before it can be added to or compared numerically.
         */
        private String support_count;
        private String not_support_count;
        private String comment_count;
        private String member_id;
        private String member_account;
        private String member_avatar;
        private String member_nickname;

        public String getFc_id() {
            return fc_id;
        }

        public void setFc_id(String fc_id) {
            this.fc_id = fc_id;
        }

        public String getFc_title() {
            return fc_title;
        }

        public void setFc_title(String fc_title) {
            this.fc_title = fc_title;
        }

        public String getDt_title() {
            return dt_title;
        }

        public void setDt_title(String dt_title) {
            this.dt_title = dt_title;
        }

        public String getFc_state() {
            return fc_state;
        }

        public void setFc_state(String fc_state) {
            this.fc_state = fc_state;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public String getFormat_poster_url() {
            return format_poster_url;
        }

        public void setFormat_poster_url(String format_poster_url) {
            this.format_poster_url = format_poster_url;
        }

        public String getFc_poster_url() {
            return fc_poster_url;
        }

        public void setFc_poster_url(String fc_poster_url) {
            this.fc_poster_url = fc_poster_url;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public String getFc_member_id() {
            return fc_member_id;
        }

        public void setFc_member_id(String fc_member_id) {
            this.fc_member_id = fc_member_id;
        }

        public String getFormat_videos() {
            return format_videos;
        }

        public void setFormat_videos(String format_videos) {
            this.format_videos = format_videos;
        }

        public String getHas_video() {
            return has_video;
        }

        public void setHas_video(String has_video) {
            this.has_video = has_video;
        }

        public int getVideo_height() {
            return video_height;
        }

        public void setVideo_height(int video_height) {
            this.video_height = video_height;
        }

        public int getVideo_width() {
            return video_width;
        }

        public void setVideo_width(int video_width) {
            this.video_width = video_width;
        }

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

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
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

        public String getMember_nickname() {
            return member_nickname;
        }

        public void setMember_nickname(String member_nickname) {
            this.member_nickname = member_nickname;
        }
    }
}
