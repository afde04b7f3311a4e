/*
 * Holds one page of member comments as plain data: a summary of counts, a total, and a list of
 * comment rows. Nothing is computed here; each getter returns exactly what its setter or a
 * reflection-based mapper last stored, and unset object fields stay null. Getter and setter names
 * keep the fields' underscores, so JavaBeans introspection reports property names equal to the
 * field names, for example getUc_content gives the property uc_content. Unlike CompanyDetailBean,
 * neither this class nor its nested classes implement Serializable.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

/**
 * The summary arrives through setInfo and the rows through setList, independently of each other,
 * so the counts in InfoBean are never recomputed from the rows.
 */
public class CompanyCommentListBean {

    /**
     * Null until setInfo runs, so callers reading the counts must check it first.
     */
    private InfoBean info;
    /**
     * A primitive, so an unset total reads as 0, just like a real zero; nothing ties it to
     * list.size(), so a total of 50 with a list of 10 rows is accepted as is.
     */
    private int total;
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

    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list show
     * through getList; passing null makes getList return null.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so it can be created without an outer instance. All three counts are Strings,
     * so arithmetic such as adding good and bad counts needs Integer.parseInt, which throws
     * NumberFormatException for null or non-numeric text.
     */
    public static class InfoBean {

        private String bad_comment_count;
        private String comment_count;
        private String good_comment_count;

        public String getBad_comment_count() {
            return bad_comment_count;
        }

        public void setBad_comment_count(String bad_comment_count) {
            this.bad_comment_count = bad_comment_count;
        }

        public String getComment_count() {
            return comment_count;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public String getGood_comment_count() {
            return good_comment_count;
        }

        public void setGood_comment_count(String good_comment_count) {
            this.good_comment_count = good_comment_count;
        }
    }

    /**
     * One comment row: member display fields plus the uc_-prefixed comment record. Identifiers
     * such as uc_id, uc_parent_id and uc_fc_id are Strings, so comparing them needs equals rather
     * than ==. No equals or hashCode is overridden, so two rows with identical fields are still
     * different objects in a HashSet.
     */
    public static class ListBean {

        private String format_time;
        /**
         * Defaults to false when never set, which cannot be told apart from an explicit false.
         */
        private boolean is_vip;
        private String level_icon;
        private String member_account;
        private String member_avatar;
        private String member_id;
        private String member_nickname;
        /**
         * The only int field in the row, so an unset value reads as 0; CompanyDetailBean.ListBean
         * has no such field, so copying a row into that type drops it.
         */
        private int tab;
        private String uc_attitude;
        private String uc_comment_sort;
        private String uc_content;
        private String uc_create_time;
        private String uc_delete_state;
        private String uc_fc_id;
        private String uc_id;
        private String uc_image;
        private String uc_is_public;
        private String uc_member_avatar;
        private String uc_member_id;
        private String uc_parent_id;
        private String uc_type;

        public String getFormat_time() {
            return format_time;
        }

        public void setFormat_time(String format_time) {
            this.format_time = format_time;
        }

        /**
         * The boolean getter prefix "is" is put in front of the field name; introspection
         * decapitalizes Is_vip to is_vip, so the property name still matches the field.
         */
        public boolean isIs_vip() {
            return is_vip;
        }

        public void setIs_vip(boolean is_vip) {
            this.is_vip = is_vip;
        }

        public String getLevel_icon() {
            return level_icon;
        }

        public void setLevel_icon(String level_icon) {
            this.level_icon = level_icon;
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

        public int getTab() {
            return tab;
        }

        public void setTab(int tab) {
            this.tab = tab;
        }

        public String getUc_attitude() {
            return uc_attitude;
        }

        public void setUc_attitude(String uc_attitude) {
            this.uc_attitude = uc_attitude;
        }

        public String getUc_comment_sort() {
            return uc_comment_sort;
        }

        public void setUc_comment_sort(String uc_comment_sort) {
            this.uc_comment_sort = uc_comment_sort;
        }

        public String getUc_content() {
            return uc_content;
        }

        public void setUc_content(String uc_content) {
            this.uc_content = uc_content;
        }

        public String getUc_create_time() {
            return uc_create_time;
        }

        public void setUc_create_time(String uc_create_time) {
            this.uc_create_time = uc_create_time;
        }

        public String getUc_delete_state() {
            return uc_delete_state;
        }

        public void setUc_delete_state(String uc_delete_state) {
            this.uc_delete_state = uc_delete_state;
        }

        public String getUc_fc_id() {
            return uc_fc_id;
        }

        public void setUc_fc_id(String uc_fc_id) {
            this.uc_fc_id = uc_fc_id;
        }

        public String getUc_id() {
            return uc_id;
        }

        public void setUc_id(String uc_id) {
            this.uc_id = uc_id;
        }

        public String getUc_image() {
            return uc_image;
        }

        public void setUc_image(String uc_image) {
            this.uc_image = uc_image;
        }

        public String getUc_is_public() {
            return uc_is_public;
        }

        public void setUc_is_public(String uc_is_public) {
            this.uc_is_public = uc_is_public;
        }

        public String getUc_member_avatar() {
            return uc_member_avatar;
        }

        public void setUc_member_avatar(String uc_member_avatar) {
            this.uc_member_avatar = uc_member_avatar;
        }

        public String getUc_member_id() {
            return uc_member_id;
        }

        public void setUc_member_id(String uc_member_id) {
            this.uc_member_id = uc_member_id;
        }

        public String getUc_parent_id() {
            return uc_parent_id;
        }

        public void setUc_parent_id(String uc_parent_id) {
            this.uc_parent_id = uc_parent_id;
        }

        public String getUc_type() {
            return uc_type;
        }

        public void setUc_type(String uc_type) {
            this.uc_type = uc_type;
        }
    }
}
