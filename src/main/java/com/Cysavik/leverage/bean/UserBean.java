/*
 * Holds four Strings (bind_wechat, company_state, member_id and token) with plain accessors.
 */
package com.Cysavik.leverage.bean;

public class UserBean {

    /**
     * bind_wechat and company_state are Strings, not booleans or ints, so callers compare their
     * text with equals.
     */
    private String bind_wechat;
    private String company_state;
    private String member_id;
    /**
     * Stored as given and returned unchanged. Nothing here checks, trims or expires it.
     */
    private String token;

    public String getBind_wechat() {
        return bind_wechat;
    }

    public void setBind_wechat(String bind_wechat) {
        this.bind_wechat = bind_wechat;
    }

    public String getCompany_state() {
        return company_state;
    }

    public void setCompany_state(String company_state) {
        this.company_state = company_state;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
