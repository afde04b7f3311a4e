/*
 * One page of invited members: member_list holds rows of avatar, nickname and preformatted time,
 * and total is kept apart from the list size.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class MyInvitationTabOneListBean {

    private List<MemberListBean> member_list;
    private int total;

    public List<MemberListBean> getMember_list() {
        return member_list;
    }

    public void setMember_list(List<MemberListBean> member_list) {
        this.member_list = member_list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Also the row type of MyInvitationTabTwoListBean and MyInvitationTabThreeListBean, so adding
     * or renaming a field here changes the rows of all three pages.
     */
    public static class MemberListBean {

        private String member_avatar;
        private String member_nickname;
        /**
         * A display string; nothing here parses it.
         */
        private String format_time;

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

        public String getFormat_time() {
            return format_time;
        }

        public void setFormat_time(String format_time) {
            this.format_time = format_time;
        }
    }
}
