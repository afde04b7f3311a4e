/*
 * Holds a total and a list of follow entries. Each entry carries follow record values, the
 * member's profile, the followed member's nickname, avatar and VIP flag, and company values.
 * Accessors store and return each field as given, with no validation, and total and list are not
 * tied to each other. The nested entry class is static and stands alone.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class CompanyAttentionListBean {

    /**
     * Reads 0 when unset. It may differ from list.size(), since no code compares them.
     */
    private int total;
    /**
     * Null until setList runs. The reference passed in is kept, not copied.
     */
    private List<ListBean> list;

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

    public static class ListBean {

        private String follow_id;
        private String follow_member_id;
        private String follow_object_id;
        private String follow_time;
        private String follow_type;
        private String format_time;
        private String member_id;
        private String member_nickname;
        private String member_account;
        private String member_avatar;
        /**
         * is_vip and follow_is_vip are separate booleans, both false when unset, so an unset value
         * cannot be told apart from an explicit false.
         */
        private boolean is_vip;
        private String format_level;
        /**
         * follow_member_nickname and follow_member_avatar are typed Object, while member_nickname
         * and member_avatar are String. Code reading them must check the runtime type before
         * casting and treat null as unset.
         */
        private Object follow_member_nickname;
        private Object follow_member_avatar;
        private boolean follow_is_vip;
        /**
         * The company_ fields are plain strings. company_id is text even if it holds digits, so
         * compare it with equals, not ==.
         */
        private String company_id;
        private String company_project_name;
        private String company_desc;
        private String company_logo;
        /**
         * Unlike the two boolean flags above, is_follow is an int; it reads 0 when unset.
         */
        private int is_follow;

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

        public boolean isIs_vip() {
            return is_vip;
        }

        public void setIs_vip(boolean is_vip) {
            this.is_vip = is_vip;
        }

        public String getFormat_level() {
            return format_level;
        }

        public void setFormat_level(String format_level) {
            this.format_level = format_level;
        }

        /**
         * Returns the stored Object as is. A caller wanting text must cast it or use
         * String.valueOf, which turns null into the string "null".
         */
        public Object getFollow_member_nickname() {
            return follow_member_nickname;
        }

        public void setFollow_member_nickname(Object follow_member_nickname) {
            this.follow_member_nickname = follow_member_nickname;
        }

        public Object getFollow_member_avatar() {
            return follow_member_avatar;
        }

        public void setFollow_member_avatar(Object follow_member_avatar) {
            this.follow_member_avatar = follow_member_avatar;
        }

        /**
         * The boolean getter puts the is prefix in front of the full field name, giving
         * isFollow_is_vip.
         */
        public boolean isFollow_is_vip() {
            return follow_is_vip;
        }

        public void setFollow_is_vip(boolean follow_is_vip) {
            this.follow_is_vip = follow_is_vip;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getCompany_project_name() {
            return company_project_name;
        }

        public void setCompany_project_name(String company_project_name) {
            this.company_project_name = company_project_name;
        }

        public String getCompany_desc() {
            return company_desc;
        }

        public void setCompany_desc(String company_desc) {
            this.company_desc = company_desc;
        }

        public String getCompany_logo() {
            return company_logo;
        }

        public void setCompany_logo(String company_logo) {
            this.company_logo = company_logo;
        }

        public String getFormat_time() {
            return format_time;
        }

        public void setFormat_time(String format_time) {
            this.format_time = format_time;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }
    }
}
