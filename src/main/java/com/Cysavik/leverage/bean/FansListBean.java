/*
 * Holds one page of follow relationships: an overall count plus a list of per-entry records, each
 * a flat set of string fields with matching getters and setters. Nothing here validates, converts
 * or links the values, so whatever is set is returned unchanged. Every field starts out null or 0
 * until a setter runs. The count and the list are stored separately, so total need not equal
 * list.size().
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class FansListBean {

    /**
     * Kept apart from list. A value of 0 can mean an empty result or that setTotal was never
     * called, because an unset int reads as 0.
     */
    private int total;
    /**
     * Null until setList runs, so code that iterates it must check for null first.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        // Returns the stored list itself, not a copy, so adding or removing entries through the
        // returned reference changes this bean's contents.
        return list;
    }

    public void setList(List<ListBean> list) {
        // Stores the argument as given, including null, and leaves total untouched, so the two can
        // fall out of step.
        this.list = list;
    }

    /**
     * Static nested type, so entries can be built without an enclosing FansListBean. Every field
     * is a String, including flags and counts.
     */
    public static class ListBean {

        private String follow_id;
        private String follow_member_id;
        private String follow_object_id;
        private String follow_type;
        private String follow_time;
        private String member_id;
        private String member_nickname;
        private String member_account;
        private String member_avatar;
        /**
         * Flags such as is_vip and is_follow are strings, so a check must compare text rather than
         * test a boolean. Null means the flag was never set.
         */
        private String is_vip;
        private String format_level;
        private String is_follow;
        private String format_time;

        /**
         * Counts are held as text, so arithmetic needs parsing first. Integer.parseInt turns "12"
         * into 12, but throws NumberFormatException for null, empty or non-numeric text such as
         * "1.2k".
         */
        private String fans_count;
        private String circle_count;

        /**
         * level_icon is an independent string. It is not derived from format_level or checked
         * against it.
         */
        private String level_icon;

        public String getFollow_id() {
            return follow_id;
        }

        public void setFollow_id(String follow_id) {
            this.follow_id = follow_id;
        }

        public String getFollow_member_id() {
            return follow_member_id;
        }

        public void setFollow_member_id(String follow_member_id) {
            this.follow_member_id = follow_member_id;
        }

        public String getFollow_object_id() {
            return follow_object_id;
        }

        public void setFollow_object_id(String follow_object_id) {
            this.follow_object_id = follow_object_id;
        }

        public String getFollow_type() {
            return follow_type;
        }

        public void setFollow_type(String follow_type) {
            this.follow_type = follow_type;
        }

        public String getFollow_time() {
            return follow_time;
        }

        public void setFollow_time(String follow_time) {
            this.follow_time = follow_time;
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

        public String getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(String is_vip) {
            this.is_vip = is_vip;
        }

        public String getFormat_level() {
            return format_level;
        }

        public void setFormat_level(String format_level) {
            this.format_level = format_level;
        }

        public String getFormat_time() {
            return format_time;
        }

        public void setFormat_time(String format_time) {
            this.format_time = format_time;
        }

        public String getFans_count() {
            return fans_count;
        }

        public void setFans_count(String fans_count) {
            this.fans_count = fans_count;
        }

        public String getCircle_count() {
            return circle_count;
        }

        public void setCircle_count(String circle_count) {
            this.circle_count = circle_count;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }

        public String getLevel_icon() {
            return level_icon;
        }

        public void setLevel_icon(String level_icon) {
            this.level_icon = level_icon;
        }
    }
}
