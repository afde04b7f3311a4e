/*
 * Holds one page of gold records: a total plus a list of entries whose seven fields are all
 * strings, stored and returned without conversion. As in the other list beans, total is set
 * independently of the list, and each reads 0 or null until its setter runs.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class GoldDetailBean {

    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        // Returns the same list reference that was set, so mutations through it affect this bean.
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Each entry keeps its amount in mg_golds as text, so summing entries means parsing each one.
     * Integer.parseInt("15") gives 15, while null or empty text throws NumberFormatException.
     */
    public static class ListBean {

        private String mg_id;
        private String mg_member_id;
        private String mg_golds;
        private String mg_remark;
        private String mg_type;
        private String mg_desc;
        private String mg_time;

        public String getMg_id() {
            return mg_id;
        }

        public void setMg_id(String mg_id) {
            this.mg_id = mg_id;
        }

        public String getMg_member_id() {
            return mg_member_id;
        }

        public void setMg_member_id(String mg_member_id) {
            this.mg_member_id = mg_member_id;
        }

        public String getMg_golds() {
            return mg_golds;
        }

        public void setMg_golds(String mg_golds) {
            this.mg_golds = mg_golds;
        }

        public String getMg_remark() {
            return mg_remark;
        }

        public void setMg_remark(String mg_remark) {
            this.mg_remark = mg_remark;
        }

        public String getMg_type() {
            return mg_type;
        }

        public void setMg_type(String mg_type) {
            this.mg_type = mg_type;
        }

        public String getMg_desc() {
            return mg_desc;
        }

        public void setMg_desc(String mg_desc) {
            this.mg_desc = mg_desc;
        }

        public String getMg_time() {
            return mg_time;
        }

        public void setMg_time(String mg_time) {
            this.mg_time = mg_time;
        }
    }
}
