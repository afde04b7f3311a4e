/*
 * Holds two Strings, member_avatar and member_wechat, with plain accessors and no checks; both are
 * null until set.
 */
package com.Cysavik.leverage.bean;

public class UploadHeardImgBean {

    private String member_avatar;
    private String member_wechat;

    public String getMember_avatar() {
        return member_avatar;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public String getMember_wechat() {
        return member_wechat;
    }

    public void setMember_wechat(String member_wechat) {
        this.member_wechat = member_wechat;
    }
}
