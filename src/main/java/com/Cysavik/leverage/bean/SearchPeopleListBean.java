/*
 * Wraps a list of ListBean rows, each describing one member with six Strings: circle count, fans
 * count, level icon, avatar, id and nickname. Nothing here validates, converts or defaults these
 * values.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class SearchPeopleListBean {

    /**
     * Null until set. getList hands back the same list object, so edits through it show in this
     * bean.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * The counts are Strings, so sorting or summing them needs parsing first. Compared as
         * text, "10" sorts before "9".
         */
        private String circle_count;
        private String fans_count;
        private String level_icon;
        private String member_avatar;
        /**
         * The only identifier in a row, held as a String, so ids must be compared with equals.
         */
        private String member_id;
        private String member_nickname;

        public String getCircle_count() {
            return circle_count;
        }

        public void setCircle_count(String circle_count) {
            this.circle_count = circle_count;
        }

        public String getFans_count() {
            return fans_count;
        }

        public void setFans_count(String fans_count) {
            this.fans_count = fans_count;
        }

        public String getLevel_icon() {
            return level_icon;
        }

        public void setLevel_icon(String level_icon) {
            this.level_icon = level_icon;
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
