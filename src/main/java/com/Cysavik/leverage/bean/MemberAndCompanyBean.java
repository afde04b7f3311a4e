/*
 * Bundles one company summary with one member summary. Each nested object holds only two strings,
 * and either can be null when absent.
 */
package com.Cysavik.leverage.bean;

public class MemberAndCompanyBean {

    private CompanyInfoBean company_info;
    private MemberInfoBean member_info;

    public CompanyInfoBean getCompany_info() {
        return company_info;
    }

    public void setCompany_info(CompanyInfoBean company_info) {
        this.company_info = company_info;
    }

    public MemberInfoBean getMember_info() {
        return member_info;
    }

    public void setMember_info(MemberInfoBean member_info) {
        this.member_info = member_info;
    }

    /**
     * Has the same two fields as MySelfBean.CompanyInfoBean but is a separate type without
     * company_id or company_state, so values do not carry over between them without copying.
     */
    public static class CompanyInfoBean {

        private String company_logo;
        private String company_project_name;

        public String getCompany_logo() {
            return company_logo;
        }

        public void setCompany_logo(String company_logo) {
            this.company_logo = company_logo;
        }

        public String getCompany_project_name() {
            return company_project_name;
        }

        public void setCompany_project_name(String company_project_name) {
            this.company_project_name = company_project_name;
        }
    }

    /**
     * Shares avatar and nickname with MySelfBean.VipMemberInfoBean but lacks its type, URL and end
     * time; the two classes are unrelated.
     */
    public static class MemberInfoBean {

        private String member_avatar;
        private String member_nickname;

        public String getMember_avatar() {
            return member_avatar;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }

        public String getMember_nickname() {
            return member_nickname;
        }

        public void setMember_nickname(String member_nickname) {
            this.member_nickname = member_nickname;
        }
    }
}
