/*
 * Holds a price, a permission flag and a gold balance. Only is_can is numeric, so it reads 0 when
 * unset.
 */
package com.Cysavik.leverage.bean;

public class JudgeCompanyCommentSceneBean {

    /**
     * Price and balance are both strings, so comparing them needs parsing first. As text, "100"
     * sorts before "25", although 100 is larger.
     */
    private String company_comment_price;
    private int is_can;
    private String member_golds;

    public String getCompany_comment_price() {
        return company_comment_price;
    }

    public void setCompany_comment_price(String company_comment_price) {
        this.company_comment_price = company_comment_price;
    }

    public int getIs_can() {
        return is_can;
    }

    public void setIs_can(int is_can) {
        this.is_can = is_can;
    }

    public String getMember_golds() {
        return member_golds;
    }

    public void setMember_golds(String member_golds) {
        this.member_golds = member_golds;
    }
}
