/*
 * Holds an int total and a list of entries, each keeping a dt_id, title, member id, creation time,
 * recommend marker and dt_total as strings. total and the list are set separately and never
 * checked against each other.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class ThemeListBean {

    /**
     * Reads 0 when unset.
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Every field here is a String, even dt_create_time, dt_is_recommend and dt_total, so sorting
     * by time or comparing counts needs parsing; as text, "9" sorts after "10".
     */
    public static class ListBean {

        private String dt_id;
        private String dt_title;
        private String dt_member_id;
        private String dt_create_time;
        private String dt_is_recommend;
        private String dt_total;

        public String getDt_id() {
            return dt_id;
        }

        public void setDt_id(String dt_id) {
            this.dt_id = dt_id;
        }

        public String getDt_title() {
            return dt_title;
        }

        public void setDt_title(String dt_title) {
            this.dt_title = dt_title;
        }

        public String getDt_member_id() {
            return dt_member_id;
        }

        public void setDt_member_id(String dt_member_id) {
            this.dt_member_id = dt_member_id;
        }

        public String getDt_create_time() {
            return dt_create_time;
        }

        public void setDt_create_time(String dt_create_time) {
            this.dt_create_time = dt_create_time;
        }

        public String getDt_is_recommend() {
            return dt_is_recommend;
        }

        public void setDt_is_recommend(String dt_is_recommend) {
            this.dt_is_recommend = dt_is_recommend;
        }

        public String getDt_total() {
            return dt_total;
        }

        public void setDt_total(String dt_total) {
            this.dt_total = dt_total;
        }
    }
}
