/*
 * Holds a comment thread page: info is a single head record, list holds the comment entries, and
 * total is a separate count. InfoBean and ListBean share eighteen fields with identical names and
 * types, and ListBean adds serial_number and is_author. The two classes are unrelated types, so
 * moving a value from info into list means copying each field by hand. Every field is a plain
 * store with no conversion, and reads null, false or 0 until set.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class JoinCommentListBean {

    /**
     * Null until setInfo runs, independently of list, so a page can carry a list without an info
     * record.
     */
    private InfoBean info;
    /**
     * Not derived from list, so it can differ from list.size().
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
        // Returns this reference itself, so changes made through it change the bean.
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Head record of the page. It mirrors ListBean field for field, except that it lacks
     * serial_number and is_author.
     */
    public static class InfoBean {

        private String uc_id;
        private String uc_fc_id;
        private String uc_member_id;
        private String uc_content;
        /**
         * uc_image is stored next to format_image. The bean never derives one from the other, so
         * each must be set separately.
         */
        private String uc_image;
        /**
         * uc_parent_id is only a string, and no parent object is looked up here.
         */
        private String uc_parent_id;
        private String uc_create_time;
        private String uc_is_public;
        private String uc_delete_state;
        /**
         * uc_attitude, uc_is_public and uc_delete_state are strings, so any state they hold must
         * be compared as text.
         */
        private String uc_attitude;
        private String member_id;
        private String member_account;
        private String member_avatar;
        private String member_nickname;
        /**
         * A primitive boolean, unlike the String flags beside it, so an unset value reads false
         * rather than null.
         */
        private boolean is_vip;
        private String level_icon;
        private String format_image;
        private String format_time;

        public String getUc_id() {
            return uc_id;
        }

        public void setUc_id(String uc_id) {
            this.uc_id = uc_id;
        }

        public String getUc_fc_id() {
            return uc_fc_id;
        }

        public void setUc_fc_id(String uc_fc_id) {
            this.uc_fc_id = uc_fc_id;
        }

        public String getUc_member_id() {
            return uc_member_id;
        }

        public void setUc_member_id(String uc_member_id) {
            this.uc_member_id = uc_member_id;
        }

        public String getUc_content() {
            return uc_content;
        }

        public void setUc_content(String uc_content) {
            this.uc_content = uc_content;
        }

        public String getUc_image() {
            return uc_image;
        }

        public void setUc_image(String uc_image) {
            this.uc_image = uc_image;
        }

        public String getUc_parent_id() {
            return uc_parent_id;
        }

        public void setUc_parent_id(String uc_parent_id) {
            this.uc_parent_id = uc_parent_id;
        }

        public String getUc_create_time() {
            return uc_create_time;
        }

        public void setUc_create_time(String uc_create_time) {
            this.uc_create_time = uc_create_time;
        }

        public String getUc_is_public() {
            return uc_is_public;
        }

        public void setUc_is_public(String uc_is_public) {
            this.uc_is_public = uc_is_public;
        }

        public String getUc_delete_state() {
            return uc_delete_state;
        }

        public void setUc_delete_state(String uc_delete_state) {
            this.uc_delete_state = uc_delete_state;
        }

        public String getUc_attitude() {
            return uc_attitude;
        }

        public void setUc_attitude(String uc_attitude) {
            this.uc_attitude = uc_attitude;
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

        /**
         * The getter follows the JavaBeans boolean convention of prefixing "is" to the field name,
         * which yields isIs_vip.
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
    }

    /**
     * One comment entry, laid out like InfoBean plus serial_number and is_author.
     */
    public static class ListBean {

        private String uc_id;
        private String uc_fc_id;
        private String uc_member_id;
        private String uc_content;
        private String uc_image;
        private String uc_parent_id;
        private String uc_create_time;
        private String uc_is_public;
        private String uc_delete_state;
        private String uc_attitude;
        private String member_id;
        private String member_account;
        private String member_avatar;
        private String member_nickname;
        private boolean is_vip;
        private String level_icon;
        /**
         * An int that reads 0 when never set, so 0 cannot be told apart from an entry that had no
         * number assigned.
         */
        private int serial_number;
        private String format_image;
        private String format_time;
        /**
         * is_author is a String, unlike the boolean is_vip, so a check on it compares text.
         */
        private String is_author;

        public String getUc_id() {
            return uc_id;
        }

        public void setUc_id(String uc_id) {
            this.uc_id = uc_id;
        }

        public String getUc_fc_id() {
            return uc_fc_id;
        }

        public void setUc_fc_id(String uc_fc_id) {
            this.uc_fc_id = uc_fc_id;
        }

        public String getUc_member_id() {
            return uc_member_id;
        }

        public void setUc_member_id(String uc_member_id) {
            this.uc_member_id = uc_member_id;
        }

        public String getUc_content() {
            return uc_content;
        }

        public void setUc_content(String uc_content) {
            this.uc_content = uc_content;
        }

        public String getUc_image() {
            return uc_image;
        }

        public void setUc_image(String uc_image) {
            this.uc_image = uc_image;
        }

        public String getUc_parent_id() {
            return uc_parent_id;
        }

        public void setUc_parent_id(String uc_parent_id) {
            this.uc_parent_id = uc_parent_id;
        }

        public String getUc_create_time() {
            return uc_create_time;
        }

        public void setUc_create_time(String uc_create_time) {
            this.uc_create_time = uc_create_time;
        }

        public String getUc_is_public() {
            return uc_is_public;
        }

        public void setUc_is_public(String uc_is_public) {
            this.uc_is_public = uc_is_public;
        }

        public String getUc_delete_state() {
            return uc_delete_state;
        }

        public void setUc_delete_state(String uc_delete_state) {
            this.uc_delete_state = uc_delete_state;
        }

        public String getUc_attitude() {
            return uc_attitude;
        }

        public void setUc_attitude(String uc_attitude) {
            this.uc_attitude = uc_attitude;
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

        public int getSerial_number() {
            return serial_number;
        }

        public void setSerial_number(int serial_number) {
            this.serial_number = serial_number;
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

        public String getIs_author() {
            return is_author;
        }

        public void setIs_author(String is_author) {
            this.is_author = is_author;
        }
    }
}
