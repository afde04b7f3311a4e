/*
 * Models a paged list of message entries: a total count plus a list of ListBean items, each
 * holding mail_* fields and a member avatar as Strings. Accessors store and return values
 * unchanged, so the list is null and the total is 0 until set.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class CustomerBrowseMsgListBean {

    /**
     * The int total is not tied to the list's size; nothing here updates one when the other
     * changes.
     */
    private int total;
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

    /**
     * One message entry whose nine fields are all Strings, including ids, state, type and time, so
     * no range or format is enforced here.
     */
    public static class ListBean {

        private String mail_article_id;
        private String mail_id;
        private String mail_member_id;
        private String mail_operate_id;
        private String mail_state;
        private String mail_text;
        /**
         * mail_time is raw text, so sorting entries by it gives date order only if every value
         * shares one fixed-width format.
         */
        private String mail_time;
        private String mail_type;
        private String member_avatar;

        public String getMember_avatar() {
            return member_avatar;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }

        public String getMail_article_id() {
            return mail_article_id;
        }

        public void setMail_article_id(String mail_article_id) {
            this.mail_article_id = mail_article_id;
        }

        public String getMail_id() {
            return mail_id;
        }

        public void setMail_id(String mail_id) {
            this.mail_id = mail_id;
        }

        public String getMail_member_id() {
            return mail_member_id;
        }

        public void setMail_member_id(String mail_member_id) {
            this.mail_member_id = mail_member_id;
        }

        public String getMail_operate_id() {
            return mail_operate_id;
        }

        public void setMail_operate_id(String mail_operate_id) {
            this.mail_operate_id = mail_operate_id;
        }

        public String getMail_state() {
            return mail_state;
        }

        public void setMail_state(String mail_state) {
            this.mail_state = mail_state;
        }

        public String getMail_text() {
            return mail_text;
        }

        public void setMail_text(String mail_text) {
            this.mail_text = mail_text;
        }

        public String getMail_time() {
            return mail_time;
        }

        public void setMail_time(String mail_time) {
            this.mail_time = mail_time;
        }

        public String getMail_type() {
            return mail_type;
        }

        /**
         * Stores the type String with no check against a known set, so any value is accepted,
         * including empty or null.
         */
        public void setMail_type(String mail_type) {
            this.mail_type = mail_type;
        }

    }
}
