/*
 * Holds a member's profile values plus a list grouped in two levels. The top holder carries one
 * InfoBean, an integer total and a list of ListBeanX groups, and each group pairs a time string
 * with its own list of ListBeanX.ListBean entries. Data goes in only through setters and comes out
 * through getters without any computation, so the grouping is whatever the caller built. Nothing
 * sorts groups by time or checks that an entry's format_time agrees with its group's time.
 * Reaching one entry means null-checking list, each group and that group's list in turn.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

/**
 * Like the comment list holder, this class is not Serializable, so default Java serialization of
 * an instance throws NotSerializableException.
 */
public class PersonalFooterListBean {

    private InfoBean info;
    private int total;
    /**
     * total is kept apart from list and is never computed. Three groups holding 4, 2 and 5 entries
     * make 11 entries, yet total still reads whatever setTotal stored. Nothing here fixes whether
     * total counts groups or entries.
     */
    private List<ListBeanX> list;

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
     * Returns the stored list reference, not a copy, so changes made through it alter this holder.
     */
    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    /**
     * This has the same fields and getter naming as the InfoBean in the comment holder, but it is
     * a distinct type. A value from one holder cannot be set into another without copying each
     * field.
     */
    public static class InfoBean {

        private String hp_id;
        private String hp_patch_level;
        private String hp_level;
        private String hp_view_count;
        private String hp_view_follow;
        private String hp_view_fans;
        private String hp_view_contact;
        private String hp_view_attitude;
        private String hp_view_history;
        private String hp_follow_count;
        private String hp_fans_count;
        private String hp_likes_count;
        private String hp_sign_text;
        private String hp_bg_url;
        private String hp_member_id;
        /**
         * An int among Strings: it reads 0 when unset, and it is unrelated in type to the String
         * member_type.
         */
        private int hp_member_type;
        private String member_id;
        private String member_avatar;
        private String member_nickname;
        private String member_phone;
        private String level_icon;
        private String format_level;
        /**
         * A primitive flag, so an unset value reads as false.
         */
        private boolean is_vip;
        private String member_account;
        private String member_type;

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
         * The JavaBeans rule turns isIs_vip into the property name is_vip, the same as the field.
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
     * Represents one group: a time label and the entries under it. The X suffix keeps its name
     * apart from the nested ListBean it contains, which code outside this class names as
     * ListBeanX.ListBean.
     */
    public static class ListBeanX {

        /**
         * Free text with no format enforced. Groups are neither ordered nor deduplicated by this
         * value, so two groups may carry the same time.
         */
        private String time;
        /**
         * This is null until set, and a group may also hold an empty list, so both cases need
         * handling when iterating.
         */
        private List<ListBean> list;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Represents one entry inside a group: four Strings, each set and read independently.
         */
        public static class ListBean {

            private String fc_id;
            private String fc_title;
            /**
             * This is not tied to the enclosing group's time. An entry under the time "A" may
             * carry any format_time, because nothing compares them.
             */
            private String format_time;
            /**
             * type is free text. It has no link to the member_type on InfoBean and no fixed set of
             * values checked here.
             */
            private String type;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getFormat_time() {
                return format_time;
            }

            public void setFormat_time(String format_time) {
                this.format_time = format_time;
            }

            /**
             * Returns the stored id unchanged. It may be null if setFc_id was never called.
             */
            public String getFc_id() {
                return fc_id;
            }

            public void setFc_id(String fc_id) {
                this.fc_id = fc_id;
            }

            public String getFc_title() {
                return fc_title;
            }

            public void setFc_title(String fc_title) {
                this.fc_title = fc_title;
            }
        }
    }
}
