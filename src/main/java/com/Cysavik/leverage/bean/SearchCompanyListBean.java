/*
 * Wraps a list of ListBean rows, each holding four company Strings: id, logo, name and project
 * name.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class SearchCompanyListBean {

    /**
     * Null until setList is called. getList returns the stored reference, not a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Has the same company_id and company_project_name as SelectCompanyListBean.ListBean and adds
     * company_logo and company_name. The types are unrelated, so rows can't be passed from one
     * list to the other.
     */
    public static class ListBean {

        private String company_id;
        private String company_logo;
        private String company_name;
        private String company_project_name;

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getCompany_logo() {
            return company_logo;
        }

        public void setCompany_logo(String company_logo) {
            this.company_logo = company_logo;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCompany_project_name() {
            return company_project_name;
        }

        public void setCompany_project_name(String company_project_name) {
            this.company_project_name = company_project_name;
        }
    }
}
