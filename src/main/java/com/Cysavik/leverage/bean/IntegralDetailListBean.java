/*
 * A page of point records, each holding a remark, a points amount and a time, all as strings.
 * total is stored apart from the list size.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class IntegralDetailListBean {

    private List<ListBean> list;
    private int total;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ListBean {

        private String mp_remark;
        /**
         * Text, not a number: summing two rows needs parsing first, since "5" + "10" joins to
         * "510".
         */
        private String mp_points;
        /**
         * Kept as the string given; nothing here parses it.
         */
        private String mp_time;

        public String getMp_remark() {
            return mp_remark;
        }

        public void setMp_remark(String mp_remark) {
            this.mp_remark = mp_remark;
        }

        public String getMp_points() {
            return mp_points;
        }

        public void setMp_points(String mp_points) {
            this.mp_points = mp_points;
        }

        public String getMp_time() {
            return mp_time;
        }

        public void setMp_time(String mp_time) {
            this.mp_time = mp_time;
        }
    }
}
