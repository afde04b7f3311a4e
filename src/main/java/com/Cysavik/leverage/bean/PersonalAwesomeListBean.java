/*
 * Holds one profile record, an int total and a list of rows, each as a plain mutable field with a
 * getter and setter and no logic. Its InfoBean has the profile fields of MyCircleDynamicBean's
 * InfoBean plus level_icon and hp_patch_level, and it lacks is_follow. The two InfoBeans are
 * distinct types, so a value of one cannot be assigned to the other. Nothing validates, copies or
 * links the parts: the total is not derived from the list, and unset object fields read as null.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class PersonalAwesomeListBean {

    /**
     * Null until setInfo runs; getInfo returns the stored object itself, so changes made through
     * it are changes here.
     */
    private InfoBean info;
    /**
     * Set separately from list, so a total of 50 alongside a list of 10 rows is stored as is; 0 is
     * the value when it was never set.
     */
    private int total;
    /**
     * The setter keeps the caller's list reference; no copy is made and null is accepted.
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
     * Static nested, so it can be created without an outer instance; no equals or hashCode is
     * declared, so instances compare by identity.
     */
    public static class InfoBean {

        private String member_id;
        private String member_type;
        /**
         * Read through isIs_vip, which together with setIs_vip gives the JavaBeans property name
         * is_vip; it is false by default.
         */
        private boolean is_vip;
        private String member_nickname;
        private String member_account;
        private String member_phone;
        /**
         * level_icon and hp_patch_level appear in this InfoBean but not in
         * MyCircleDynamicBean.InfoBean, so code moving data between the two must handle them
         * separately.
         */
        private String level_icon;
        /**
         * format_level and hp_level are separate Strings; nothing here derives one from the other.
         */
        private String format_level;
        private String hp_patch_level;
        private String member_avatar;
        private String hp_id;
        private String hp_member_id;
        private String hp_sign_text;
        private String hp_bg_url;
        /**
         * The hp_*_count fields are Strings, so a value such as "7" must be parsed before it can
         * be summed or compared as a number, and non-numeric text is stored without complaint.
         */
        private String hp_likes_count;
        private String hp_follow_count;
        private String hp_fans_count;
        private String hp_view_count;
        private String hp_level;
        /**
         * An int, unlike member_type, which is a String; it reads 0 when not set.
         */
        private int hp_member_type;
        /**
         * The five hp_view_* fields are Strings stored as given; nothing in this class reads them
         * or checks their values.
         */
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

        public String getHp_patch_level() {
            return hp_patch_level;
        }

        public void setHp_patch_level(String hp_patch_level) {
            this.hp_patch_level = hp_patch_level;
        }

        public String getMember_avatar() {
            return member_avatar;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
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
     * Row type for list. Its getters and setters appear in a different order from the fields,
     * which has no effect on behaviour, since each pair touches only its own field.
     */
    public static class ListBean {

        /**
         * ca_id is a String, so rows matched by it use text equality, and duplicate ids in the
         * list are not detected here.
         */
        private String ca_id;
        private String ca_member_id;
        private String ca_fc_id;
        /**
         * ca_attitude and ca_type are Strings, so any branch on their values must compare text,
         * and the setters accept any value, including null.
         */
        private String ca_attitude;
        private String ca_type;
        /**
         * ca_create_time and format_time are two separate fields; no code here formats one into
         * the other, so they can disagree.
         */
        private String ca_create_time;
        private String fc_title;
        /**
         * member_id and ca_member_id are kept separately, and nothing requires them to match.
         */
        private String member_id;
        private String member_account;
        private String member_avatar;
        private String member_nickname;
        private String format_time;

        public String getCa_type() {
            return ca_type;
        }

        public void setCa_type(String ca_type) {
            this.ca_type = ca_type;
        }

        public String getCa_attitude() {
            return ca_attitude;
        }

        public void setCa_attitude(String ca_attitude) {
            this.ca_attitude = ca_attitude;
        }

        public String getCa_create_time() {
            return ca_create_time;
        }

        public void setCa_create_time(String ca_create_time) {
            this.ca_create_time = ca_create_time;
        }

        public String getCa_fc_id() {
            return ca_fc_id;
        }

        public void setCa_fc_id(String ca_fc_id) {
            this.ca_fc_id = ca_fc_id;
        }

        public String getCa_id() {
            return ca_id;
        }

        public void setCa_id(String ca_id) {
            this.ca_id = ca_id;
        }

        public String getCa_member_id() {
            return ca_member_id;
        }

        public void setCa_member_id(String ca_member_id) {
            this.ca_member_id = ca_member_id;
        }

        public String getFc_title() {
            return fc_title;
        }

        public void setFc_title(String fc_title) {
            this.fc_title = fc_title;
        }

        public String getFormat_time() {
            return format_time;
        }

        public void setFormat_time(String format_time) {
            this.format_time = format_time;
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
    }
}
