/*
 * A list of member rows, each holding three separate id strings, an int type, an avatar and a
 * nickname. Unlike the paged beans here, it carries no total.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class IpGoListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * Each row has three distinct ids; the bean stores each as given and never ties
         * ip_member_id to member_id.
         */
        private String ip_company_id;
        private String ip_member_id;
        private String member_id;
        /**
         * An int that reads 0 when unset; the bean gives no meaning to its values.
         */
        private int type;
        private String member_avatar;
        private String member_nickname;

        /**
         * The ids are strings, so compare them with equals rather than ==.
         */
        public String getIp_company_id() {
            return ip_company_id;
        }

        public void setIp_company_id(String ip_company_id) {
            this.ip_company_id = ip_company_id;
        }

        public String getIp_member_id() {
            return ip_member_id;
        }

        public void setIp_member_id(String ip_member_id) {
            this.ip_member_id = ip_member_id;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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
