/*
 * Holds one member's contact card as separate string fields plus a list of poster strings, each
 * with a plain getter and setter. No value is derived, formatted or validated, and every field is
 * null until its setter runs.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

//provider 名片信息
public class MyCardBean {

    private String member_avatar;
    private String member_nickname;
    private String member_company;
    private String member_job;
    private String member_email;
    /**
     * Phone-like values such as member_phone, member_tel and member_qq are strings, so leading
     * zeros and symbols are kept and no number format is enforced.
     */
    private String member_phone;
    private String member_qq;
    private String member_web;
    private String member_tel;
    private String member_wechat;
    private String member_address;
    /**
     * Free text with no length limit imposed by this class.
     */
    private String member_remark;
    /**
     * The only non-string field; null until set, so callers must check before iterating.
     */
    private List<String> member_poster;

    public String getMember_address() {
        return member_address;
    }

    public void setMember_address(String member_address) {
        this.member_address = member_address;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public String getMember_company() {
        return member_company;
    }

    public void setMember_company(String member_company) {
        this.member_company = member_company;
    }

    public String getMember_email() {
        return member_email;
    }

    public void setMember_email(String member_email) {
        this.member_email = member_email;
    }

    public String getMember_job() {
        return member_job;
    }

    public void setMember_job(String member_job) {
        this.member_job = member_job;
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

    public String getMember_qq() {
        return member_qq;
    }

    public void setMember_qq(String member_qq) {
        this.member_qq = member_qq;
    }

    public String getMember_remark() {
        return member_remark;
    }

    public void setMember_remark(String member_remark) {
        this.member_remark = member_remark;
    }

    public String getMember_tel() {
        return member_tel;
    }

    public void setMember_tel(String member_tel) {
        this.member_tel = member_tel;
    }

    public String getMember_web() {
        return member_web;
    }

    public void setMember_web(String member_web) {
        this.member_web = member_web;
    }

    public String getMember_wechat() {
        return member_wechat;
    }

    public void setMember_wechat(String member_wechat) {
        this.member_wechat = member_wechat;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing posters through it changes
     * this card.
     */
    public List<String> getMember_poster() {
        return member_poster;
    }

    /**
     * Keeps the caller's list object; later changes the caller makes to it show up here, and null
     * is accepted.
     */
    public void setMember_poster(List<String> member_poster) {
        this.member_poster = member_poster;
    }
}
