/*
 * Wraps a single string, member_type, with a getter and setter. It reads null until set.
 */
package com.Cysavik.leverage.bean;

public class InvitationRulesBean {

    private String member_type;

    public String getMember_type() {
        return member_type;
    }

    public void setMember_type(String member_type) {
        this.member_type = member_type;
    }
}
