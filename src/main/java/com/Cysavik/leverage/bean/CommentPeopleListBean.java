/*
 * A page of people tied to comments, where each row pairs a member's id, nickname and avatar with
 * a follow flag, a level icon and a preformatted time. total is stored apart from the list, so it
 * can differ from list.size().
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class CommentPeopleListBean {

    private List<ListBean> list;
    private int total;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ListBean {

        /**
         * A second member id kept beside member_id; the two are separate fields, and nothing here
         * links them.
         */
        private String cr_member_id;
        /**
         * Already a display string; nothing here parses or formats it.
         */
        private String format_time;
        /**
         * An int rather than a boolean, so checks compare it with a number; it reads 0 until set.
         */
        private int is_follow;
        /**
         * Both the icon and the avatar are plain strings, not loaded images.
         */
        private String level_icon;
        private String member_avatar;
        private String member_id;
        private String member_nickname;

        public String getCr_member_id() {
            return cr_member_id;
        }

        public void setCr_member_id(String cr_member_id) {
            this.cr_member_id = cr_member_id;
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
