/*
 * Wraps a list of ListBean rows, each a company_id with its company_project_name, both Strings.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class SelectCompanyListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A narrower row than SearchCompanyListBean.ListBean, holding only the id and project name,
     * with no type relation to it.
     */
    public static class ListBean {

        private String company_id;
        private String company_project_name;

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getCompany_project_name() {
            return company_project_name;
        }

        public void setCompany_project_name(String company_project_name) {
            this.company_project_name = company_project_name;
        }
    }
}
