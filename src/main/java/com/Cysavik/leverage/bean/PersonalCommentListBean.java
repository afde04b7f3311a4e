/*
 * Holds one page of a member's comment list as plain mutable objects. The top-level holder pairs
 * one InfoBean of profile values with an integer total and a list of ListBean comment entries.
 * Values go in only through the setters and come out through the getters, and no method computes,
 * checks or converts anything, so each field keeps whatever was last set. Unset references read as
 * null, unset ints as 0 and unset booleans as false. No call order is required, and nothing is
 * synchronized, so one instance shared across threads needs outside locking.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

/**
 * This holder does not implement Serializable, unlike the photo list holder. Passing an instance
 * to ObjectOutputStream.writeObject therefore throws NotSerializableException.
 */
public class PersonalCommentListBean {

    private InfoBean info;
    /**
     * total is stored apart from list and is never derived from it. After setList with 10 entries,
     * total still reads 0 until setTotal is called, and the two may legitimately differ, for
     * example total 57 beside a list of 10.
     */
    private int total;
    /**
     * This field is null until setList is called, so a missing list and an empty list are two
     * different states that a caller must tell apart.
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

    /**
     * Returns the stored list itself, not a copy. Adding or removing through the result changes
     * this holder's contents too.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's reference as given, so later changes the caller makes to that list show
     * up here. Passing null clears the list.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * The same field set appears as a separate InfoBean type inside each of the three list
     * holders. These types are unrelated, so a value of one cannot be assigned to another, and a
     * field added here must be added to each copy to keep them alike.
     */
    public static class InfoBean {

        private String hp_id;

        private String hp_patch_level;
        private String hp_level;
        /**
         * The six hp_view_ fields are plain Strings. Any text, or null, is accepted, because no
         * allowed values are enforced here.
         */
        private String hp_view_count;
        private String hp_view_follow;
        private String hp_view_fans;
        private String hp_view_contact;
        private String hp_view_attitude;
        private String hp_view_history;
        /**
         * The follow, fans and likes counts are Strings, not numbers. Arithmetic or comparison
         * needs a parse first, and Integer.parseInt throws NumberFormatException on null or on
         * text such as "1.2k".
         */
        private String hp_follow_count;
        private String hp_fans_count;
        private String hp_likes_count;
        private String hp_sign_text;
        private String hp_bg_url;
        private String hp_member_id;
        /**
         * This is the only int in InfoBean. member_type further down holds text, so the two are
         * separate values rather than one number in two forms. An unset hp_member_type reads as 0.
         */
        private int hp_member_type;
        private String member_id;
        private String member_avatar;
        private String member_nickname;
        private String member_phone;
        private String level_icon;
        private String format_level;
        /**
         * is_vip is a primitive boolean, so a value that was never set cannot be told apart from
         * false.
         */
        private boolean is_vip;
        private String member_account;
        private String member_type;

        /**
         * Under the JavaBeans naming rule the get prefix is stripped and the rest decapitalized,
         * so getHp_id becomes Hp_id and then hp_id. Each property name therefore equals its field
         * name exactly.
         */
        public String getHp_id() {
            return hp_id;
        }

        public void setHp_id(String hp_id) {
            this.hp_id = hp_id;
        }


        public String getHp_patch_level() {
            return hp_patch_level;
        }

        public void setHp_patch_level(String hp_patch_level) {
            this.hp_patch_level = hp_patch_level;
        }

        public String getHp_level() {
            return hp_level;
        }

        public void setHp_level(String hp_level) {
            this.hp_level = hp_level;
        }

        public String getHp_view_count() {
            return hp_view_count;
        }

        public void setHp_view_count(String hp_view_count) {
            this.hp_view_count = hp_view_count;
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

        public String getHp_view_attitude() {
            return hp_view_attitude;
        }

        public void setHp_view_attitude(String hp_view_attitude) {
            this.hp_view_attitude = hp_view_attitude;
        }

        public String getHp_view_history() {
            return hp_view_history;
        }

        public void setHp_view_history(String hp_view_history) {
            this.hp_view_history = hp_view_history;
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

        public String getHp_likes_count() {
            return hp_likes_count;
        }

        public void setHp_likes_count(String hp_likes_count) {
            this.hp_likes_count = hp_likes_count;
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

        public String getHp_member_id() {
            return hp_member_id;
        }

        public void setHp_member_id(String hp_member_id) {
            this.hp_member_id = hp_member_id;
        }

        /**
         * Returns the raw int with no mapping. A caller comparing it against member_type must
         * convert one of the two first.
         */
        public int getHp_member_type() {
            return hp_member_type;
        }

        public void setHp_member_type(int hp_member_type) {
            this.hp_member_type = hp_member_type;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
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

        public String getMember_phone() {
            return member_phone;
        }

        public void setMember_phone(String member_phone) {
            this.member_phone = member_phone;
        }

        public String getLevel_icon() {
            return level_icon;
        }

        public void setLevel_icon(String level_icon) {
            this.level_icon = level_icon;
        }

        public String getFormat_level() {
            return format_level;
        }

        public void setFormat_level(String format_level) {
            this.format_level = format_level;
        }

        /**
         * For boolean getters the JavaBeans rule strips is and decapitalizes the rest, so isIs_vip
         * yields Is_vip and then is_vip, which matches the field name. Renaming the method to
         * isVip would change the property name to vip.
         */
        public boolean isIs_vip() {
            return is_vip;
        }

        public void setIs_vip(boolean is_vip) {
            this.is_vip = is_vip;
        }

        public String getMember_account() {
            return member_account;
        }

        public void setMember_account(String member_account) {
            this.member_account = member_account;
        }

        public String getMember_type() {
            return member_type;
        }

        public void setMember_type(String member_type) {
            this.member_type = member_type;
        }
    }

    /**
     * Represents one comment entry. Every field is independent: format_time is not computed from
     * uc_create_time, and format_image is not computed from uc_image, so each must be set on its
     * own.
     */
    public static class ListBean {

        private String uc_id;
        private String uc_member_id;
        private String uc_fc_id;
        /**
         * Nothing links uc_parent_id to the parent_ fields below. Setting one leaves the others
         * unchanged, so they agree only if the caller fills them together.
         */
        private String uc_parent_id;
        private String uc_content;
        private String uc_attitude;
        private String uc_create_time;
        private String uc_image;
        private String member_nickname;
        private String member_avatar;
        /**
         * This flag belongs to this entry only and is separate from the is_vip on info. Like that
         * one, it reads false when unset.
         */
        private boolean is_vip;
        private String format_image;
        private String format_time;
        /**
         * The six parent_ fields stay null on any entry whose parent values were never set,
         * including an entry whose uc_parent_id is set.
         */
        private String parent_comment;
        private String parent_attitude;
        private String parent_member_avatar;
        private String parent_member_nickname;
        private String parent_format_image;
        private String parent_format_time;
        private String fc_title;
        /**
         * uc_type is free text with no fixed set of values checked here.
         */
        private String uc_type;

        public String getUc_id() {
            return uc_id;
        }

        public void setUc_id(String uc_id) {
            this.uc_id = uc_id;
        }

        public String getUc_member_id() {
            return uc_member_id;
        }

        public void setUc_member_id(String uc_member_id) {
            this.uc_member_id = uc_member_id;
        }

        public String getUc_fc_id() {
            return uc_fc_id;
        }

        public void setUc_fc_id(String uc_fc_id) {
            this.uc_fc_id = uc_fc_id;
        }

        public String getUc_parent_id() {
            return uc_parent_id;
        }

        public void setUc_parent_id(String uc_parent_id) {
            this.uc_parent_id = uc_parent_id;
        }

        public String getUc_content() {
            return uc_content;
        }

        public void setUc_content(String uc_content) {
            this.uc_content = uc_content;
        }

        public String getUc_attitude() {
            return uc_attitude;
        }

        public void setUc_attitude(String uc_attitude) {
            this.uc_attitude = uc_attitude;
        }

        public String getUc_create_time() {
            return uc_create_time;
        }

        public void setUc_create_time(String uc_create_time) {
            this.uc_create_time = uc_create_time;
        }

        public String getUc_image() {
            return uc_image;
        }

        public void setUc_image(String uc_image) {
            this.uc_image = uc_image;
        }

        public String getMember_nickname() {
            return member_nickname;
        }

        public void setMember_nickname(String member_nickname) {
            this.member_nickname = member_nickname;
        }

        public String getMember_avatar() {
            return member_avatar;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }

        public boolean isIs_vip() {
            return is_vip;
        }

        public void setIs_vip(boolean is_vip) {
            this.is_vip = is_vip;
        }

        public String getFormat_image() {
            return format_image;
        }

        public void setFormat_image(String format_image) {
            this.format_image = format_image;
        }

        public String getFormat_time() {
            return format_time;
        }

        public void setFormat_time(String format_time) {
            this.format_time = format_time;
        }

        /**
         * Returns whatever setParent_comment last stored. This may be null even when uc_content is
         * set, because the two fields are filled separately.
         */
        public String getParent_comment() {
            return parent_comment;
        }

        public void setParent_comment(String parent_comment) {
            this.parent_comment = parent_comment;
        }

        public String getParent_attitude() {
            return parent_attitude;
        }

        public void setParent_attitude(String parent_attitude) {
            this.parent_attitude = parent_attitude;
        }

        public String getParent_member_avatar() {
            return parent_member_avatar;
        }

        public void setParent_member_avatar(String parent_member_avatar) {
            this.parent_member_avatar = parent_member_avatar;
        }

        public String getParent_member_nickname() {
            return parent_member_nickname;
        }

        public void setParent_member_nickname(String parent_member_nickname) {
            this.parent_member_nickname = parent_member_nickname;
        }

        public String getParent_format_image() {
            return parent_format_image;
        }

        public void setParent_format_image(String parent_format_image) {
            this.parent_format_image = parent_format_image;
        }

        public String getParent_format_time() {
            return parent_format_time;
        }

        public void setParent_format_time(String parent_format_time) {
            this.parent_format_time = parent_format_time;
        }

        public String getFc_title() {
            return fc_title;
        }

        public void setFc_title(String fc_title) {
            this.fc_title = fc_title;
        }

        public String getUc_type() {
            return uc_type;
        }

        /**
         * Accepts any text, including null, and replaces the previous value without comparison.
         */
        public void setUc_type(String uc_type) {
            this.uc_type = uc_type;
        }
    }
}
