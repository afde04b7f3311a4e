/*
 * Holds four Strings (company_state, member_id, member_phone_bind and token) with plain accessors.
 */
package com.Cysavik.leverage.bean;

public class WechatLoginBean {

    /**
     * Shares company_state, member_id and token with UserBean but has member_phone_bind in place
     * of bind_wechat. The classes are unrelated, so converting means copying fields one by one.
     */
    private String company_state;
    private String member_id;
    /**
     * A String flag, so compare it with equals, because == on Strings tests identity.
     */
    private String member_phone_bind;
    private String token;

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

    public String getMember_phone_bind() {
        return member_phone_bind;
    }

    public void setMember_phone_bind(String member_phone_bind) {
        this.member_phone_bind = member_phone_bind;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
