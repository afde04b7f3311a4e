/*
 * Pairs a company category id with its display name, both Strings set and read as given; an unset
 * field reads as null.
 */
package com.Cysavik.leverage.bean;

/**
 * 公司类型
 */

public class CompanyTypeBean {

    private String cc_id;
    private String cc_cate_name;

    public String getCc_cate_name() {
        return cc_cate_name;
    }

    public void setCc_cate_name(String cc_cate_name) {
        this.cc_cate_name = cc_cate_name;
    }

    public String getCc_id() {
        return cc_id;
    }

    public void setCc_id(String cc_id) {
        this.cc_id = cc_id;
    }
}
