/*
 * Holds a total and a list of entries whose fields match MessageIpType1ListBean.ListBean, except
 * that mail_comment is typed String instead of Object. Both classes are plain holders: setters
 * keep references as received and getters return them unchanged. Nothing ties total to the list
 * length or checks any field.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

//充值与扣款
public class MessageIpType2ListBean {

    /**
     * Primitive int, so it reads as 0 rather than null when never set, and a caller cannot tell
     * that apart from a real count of zero.
     */
    private int total;
    /**
     * Null by default; getList returns this reference directly, so callers share the list with
     * this bean.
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

    /**
     * Stores the given list without copying, and accepts null, which puts the bean back in its
     * unset state.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested type, so entries can be built and filled on their own before being placed in a
     * list.
     */
    public static class ListBean {

        private String mail_id;
        private String mail_member_id;
        private String mail_type;
        private String mail_state;
        private String mail_text;
        /**
         * Stored as text as received; no format is enforced, so two entries may hold times written
         * differently.
         */
        private String mail_time;
        private String mail_operate_id;
        /**
         * Untyped, so the value may be any object; a caller must check its type before use.
         */
        private Object mail_company_id;
        private String mail_fc_id;
        private String mail_fc_title;
        private Object mail_article_id;
        private String mail_circle_type;
        /**
         * The one field whose declared type differs from MessageIpType1ListBean.ListBean; as a
         * String it can be used as text directly but cannot hold a non-string value.
         */
        private String mail_comment;
        private String member_id;
        private String member_nickname;
        private String member_avatar;
        private String mail_is_public;

        public String getMail_is_public() {
            return mail_is_public;
        }

        public void setMail_is_public(String mail_is_public) {
            this.mail_is_public = mail_is_public;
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

        public String getMail_type() {
            return mail_type;
        }

        public void setMail_type(String mail_type) {
            this.mail_type = mail_type;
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

        public String getMail_operate_id() {
            return mail_operate_id;
        }

        public void setMail_operate_id(String mail_operate_id) {
            this.mail_operate_id = mail_operate_id;
        }

        public Object getMail_company_id() {
            return mail_company_id;
        }

        public void setMail_company_id(Object mail_company_id) {
            this.mail_company_id = mail_company_id;
        }

        public String getMail_fc_id() {
            return mail_fc_id;
        }

        public void setMail_fc_id(String mail_fc_id) {
            this.mail_fc_id = mail_fc_id;
        }

        public String getMail_fc_title() {
            return mail_fc_title;
        }

        public void setMail_fc_title(String mail_fc_title) {
            this.mail_fc_title = mail_fc_title;
        }

        public Object getMail_article_id() {
            return mail_article_id;
        }

        public void setMail_article_id(Object mail_article_id) {
            this.mail_article_id = mail_article_id;
        }

        public String getMail_circle_type() {
            return mail_circle_type;
        }

        public void setMail_circle_type(String mail_circle_type) {
            this.mail_circle_type = mail_circle_type;
        }

        /**
         * Returns the stored string, or null when never set, with no trimming or default text.
         */
        public String getMail_comment() {
            return mail_comment;
        }

        public void setMail_comment(String mail_comment) {
            this.mail_comment = mail_comment;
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

        public String getMember_avatar() {
            return member_avatar;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }
    }
}
