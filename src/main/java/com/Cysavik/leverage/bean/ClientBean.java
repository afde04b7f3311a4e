/*
 * Holds an open_url string, one InfoBean of counters, and a total plus a list of ListBean entries.
 * The outer class and both nested classes implement Serializable, so an instance can go through
 * Java serialization as a whole graph. Getters and setters store and return fields as given, with
 * no checks or copies.
 */
package com.Cysavik.leverage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding or removing
 * fields changes that value, and bytes written before such a change then fail to read back with
 * InvalidClassException.
 */
public class ClientBean implements Serializable {

    private String open_url;
    /**
     * Null until setInfo runs. A non-null value must be Serializable, or writing the ClientBean
     * throws NotSerializableException; InfoBean meets this.
     */
    private InfoBean info;
    /**
     * Reads 0 when unset and is never computed from list.
     */
    private int total;
    /**
     * The declared type is List, so whether serialization succeeds depends on the concrete list
     * stored. An ArrayList works, and null is written as null.
     */
    private List<ListBean> list;

    public String getOpen_url() {
        return open_url;
    }

    public void setOpen_url(String open_url) {
        this.open_url = open_url;
    }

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
     * The counters are strings except is_register, which is an int reading 0 when unset. The
     * string counts need parsing before any arithmetic.
     */
    public static class InfoBean implements Serializable {

        private String chance_count;
        private String share_count;
        private String pv_count;
        private String uv_count;
        private int is_register;

        public String getChance_count() {
            return chance_count;
        }

        public void setChance_count(String chance_count) {
            this.chance_count = chance_count;
        }

        public String getShare_count() {
            return share_count;
        }

        public void setShare_count(String share_count) {
            this.share_count = share_count;
        }

        public String getPv_count() {
            return pv_count;
        }

        public void setPv_count(String pv_count) {
            this.pv_count = pv_count;
        }

        public String getUv_count() {
            return uv_count;
        }

        public void setUv_count(String uv_count) {
            this.uv_count = uv_count;
        }

        public int getIs_register() {
            return is_register;
        }

        public void setIs_register(int is_register) {
            this.is_register = is_register;
        }
    }

    /**
     * One element of list. Every field is a String and defaults to null.
     */
    public static class ListBean implements Serializable {

        private String customer_article_member_id;
        private String customer_id;
        private String customer_member_id;
        private String customer_time;
        private String customer_ma_id;
        private String member_id;
        private String member_nickname;
        private String member_avatar;
        /**
         * member_phone and member_wechat get no format check; whatever text is set is returned.
         */
        private String member_phone;
        private String member_type;
        private String article_title;
        private String customer_view;
        private String member_wechat;

        public String getMember_wechat() {
            return member_wechat;
        }

        public void setMember_wechat(String member_wechat) {
            this.member_wechat = member_wechat;
        }

        public String getCustomer_view() {
            return customer_view;
        }

        public void setCustomer_view(String customer_view) {
            this.customer_view = customer_view;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public String getCustomer_member_id() {
            return customer_member_id;
        }

        public void setCustomer_member_id(String customer_member_id) {
            this.customer_member_id = customer_member_id;
        }

        public String getCustomer_ma_id() {
            return customer_ma_id;
        }

        public void setCustomer_ma_id(String customer_ma_id) {
            this.customer_ma_id = customer_ma_id;
        }

        public String getCustomer_article_member_id() {
            return customer_article_member_id;
        }

        public void setCustomer_article_member_id(String customer_article_member_id) {
            this.customer_article_member_id = customer_article_member_id;
        }

        public String getCustomer_time() {
            return customer_time;
        }

        public void setCustomer_time(String customer_time) {
            this.customer_time = customer_time;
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

        public String getMember_type() {
            return member_type;
        }

        public void setMember_type(String member_type) {
            this.member_type = member_type;
        }

        public String getArticle_title() {
            return article_title;
        }

        public void setArticle_title(String article_title) {
            this.article_title = article_title;
        }
    }
}
