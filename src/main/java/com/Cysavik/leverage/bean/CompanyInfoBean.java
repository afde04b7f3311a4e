/*
 * Holds one company's category id, category name and logo as three Strings behind accessors that
 * store and return values unchanged. Any field left unset reads as null, and nothing ties the id
 * to the name.
 */
package com.Cysavik.leverage.bean;

/**
 * 公司信息
 */

public class CompanyInfoBean {

    private String company_cate_id;
    private String company_logo;
    private String company_cate_name;

    public String getCompany_cate_id() {
        return company_cate_id;
    }

    public void setCompany_cate_id(String company_cate_id) {
        this.company_cate_id = company_cate_id;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public void setCompany_logo(String company_logo) {
        this.company_logo = company_logo;
    }

    public String getCompany_cate_name() {
        return company_cate_name;
    }

    public void setCompany_cate_name(String company_cate_name) {
        this.company_cate_name = company_cate_name;
    }
}
