/*
 * Carries one company project record as a flat set of String fields. Each field is set and read by
 * a plain accessor with no parsing, checks or derived values, and any unset field reads as null.
 * The class has no list or nested type, so a caller builds it one field at a time.
 */
package com.Cysavik.leverage.bean;

/**
 * Overlaps the company_* fields of the other company beans and adds company_fee. Like the
 * top-level CompanyInfoBean, it pairs company_cate_id with company_cate_name. No method here
 * converts to or from those other types.
 */
public class CompanyProjectInfoBean {

    private String company_id;
    private String company_member_id;
    private String company_cate_id;
    private String company_project_name;
    private String company_name;
    private String company_desc;
    private String company_url;
    private String company_tel;
    private String company_logo;
    private String company_profile;
    private String company_score;
    private String company_like;
    private String company_unlike;
    private String company_state;
    private String company_duedate;
    /**
     * company_fee is text, so turning it into an amount needs parsing; BigDecimal avoids the
     * rounding that double gives for values like 0.1.
     */
    private String company_fee;
    /**
     * The image and video counts are Strings, as in the home page header. Adding "3" and "2" as
     * Strings gives "32", not 5, so parse them first.
     */
    private String cs_image_num;
    private String cs_video_num;
    /**
     * company_cate_name is stored separately from company_cate_id; setting the id does not look up
     * or change the name.
     */
    private String company_cate_name;

    public String getCompany_cate_id() {
        return company_cate_id;
    }

    public void setCompany_cate_id(String company_cate_id) {
        this.company_cate_id = company_cate_id;
    }

    public String getCompany_cate_name() {
        return company_cate_name;
    }

    public void setCompany_cate_name(String company_cate_name) {
        this.company_cate_name = company_cate_name;
    }

    public String getCompany_desc() {
        return company_desc;
    }

    public void setCompany_desc(String company_desc) {
        this.company_desc = company_desc;
    }

    public String getCompany_duedate() {
        return company_duedate;
    }

    public void setCompany_duedate(String company_duedate) {
        this.company_duedate = company_duedate;
    }

    public String getCompany_fee() {
        return company_fee;
    }

    public void setCompany_fee(String company_fee) {
        this.company_fee = company_fee;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCompany_like() {
        return company_like;
    }

    public void setCompany_like(String company_like) {
        this.company_like = company_like;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public void setCompany_logo(String company_logo) {
        this.company_logo = company_logo;
    }

    public String getCompany_member_id() {
        return company_member_id;
    }

    public void setCompany_member_id(String company_member_id) {
        this.company_member_id = company_member_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_profile() {
        return company_profile;
    }

    public void setCompany_profile(String company_profile) {
        this.company_profile = company_profile;
    }

    public String getCompany_project_name() {
        return company_project_name;
    }

    public void setCompany_project_name(String company_project_name) {
        this.company_project_name = company_project_name;
    }

    public String getCompany_score() {
        return company_score;
    }

    public void setCompany_score(String company_score) {
        this.company_score = company_score;
    }

    public String getCompany_state() {
        return company_state;
    }

    public void setCompany_state(String company_state) {
        this.company_state = company_state;
    }

    public String getCompany_tel() {
        return company_tel;
    }

    public void setCompany_tel(String company_tel) {
        this.company_tel = company_tel;
    }

    public String getCompany_unlike() {
        return company_unlike;
    }

    public void setCompany_unlike(String company_unlike) {
        this.company_unlike = company_unlike;
    }

    public String getCompany_url() {
        return company_url;
    }

    public void setCompany_url(String company_url) {
        this.company_url = company_url;
    }

    public String getCs_image_num() {
        return cs_image_num;
    }

    public void setCs_image_num(String cs_image_num) {
        this.cs_image_num = cs_image_num;
    }

    public String getCs_video_num() {
        return cs_video_num;
    }

    /**
     * The class defines no equals, hashCode or toString. Two beans with identical values therefore
     * compare unequal, and printing one shows the type name and a hash.
     */
    public void setCs_video_num(String cs_video_num) {
        this.cs_video_num = cs_video_num;
    }


}
