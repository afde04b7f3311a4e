/*
 * Groups three unrelated strings, member_type, site_help_status and friend_help_url, each stored
 * and returned unchanged. All three read null until set. site_help_status is text, so any status
 * check compares strings.
 */
package com.Cysavik.leverage.bean;

public class JoinMemberShipBean {

    private String member_type;
    private String site_help_status;
    private String friend_help_url;

    public String getMember_type() {
        return member_type;
    }

    public void setMember_type(String member_type) {
        this.member_type = member_type;
    }

    public String getSite_help_status() {
        return site_help_status;
    }

    public void setSite_help_status(String site_help_status) {
        this.site_help_status = site_help_status;
    }

    public String getFriend_help_url() {
        return friend_help_url;
    }

    public void setFriend_help_url(String friend_help_url) {
        this.friend_help_url = friend_help_url;
    }
}
