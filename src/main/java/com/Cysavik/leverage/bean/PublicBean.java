/*
 * Holds six loosely related values behind plain getters and setters with no logic: five Strings
 * and company_state, an int that defaults to 0. Unlike the other beans it does not implement
 * Serializable, so writing it with ObjectOutputStream throws NotSerializableException.
 */
package com.Cysavik.leverage.bean;

public class PublicBean {

    private String is_pay;
    private int company_state;
    private String company_open_url;
    private String member_golds;
    private String fc_id;

    /**
     * A single String; any structure inside it has to be parsed by the reader.
     */
    private String data;

    public String getMember_golds() {
        return member_golds;
    }

    public void setMember_golds(String member_golds) {
        this.member_golds = member_golds;
    }

    public String getCompany_open_url() {
        return company_open_url;
    }

    public void setCompany_open_url(String company_open_url) {
        this.company_open_url = company_open_url;
    }

    public String getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(String is_pay) {
        this.is_pay = is_pay;
    }

    public int getCompany_state() {
        return company_state;
    }

    public void setCompany_state(int company_state) {
        this.company_state = company_state;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getFc_id() {
        return fc_id;
    }

    public void setFc_id(String fc_id) {
        this.fc_id = fc_id;
    }
}
