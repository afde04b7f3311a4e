/*
 * Holds an int total and a list of cash records. Each record has an id, serial number, member id,
 * amount, state code, state text, remark and apply time, all as strings. The class does no checks
 * or conversions, and total is set apart from the list.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class WithdrawalsRecordListBean {

    /**
     * Defaults to 0 and is not derived from list.size().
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

    public static class ListBean {

        private String cash_id;
        private String cash_num_sn;
        private String cash_member_id;
        /**
         * The amount is text; parse it into an exact decimal type such as BigDecimal rather than
         * adding strings, since "10.5" + "2" gives "10.52".
         */
        private String cash_money;
        /**
         * cash_state and cash_state_txt are stored separately; the class does not derive the text
         * from the code or keep them in step.
         */
        private String cash_state;
        private String cash_state_txt;
        private String cash_remark;
        /**
         * Apply time is kept as a String in whatever format the code that fills the bean supplies.
         */
        private String cash_apply_time;

        public String getCash_id() {
            return cash_id;
        }

        public void setCash_id(String cash_id) {
            this.cash_id = cash_id;
        }

        public String getCash_num_sn() {
            return cash_num_sn;
        }

        public void setCash_num_sn(String cash_num_sn) {
            this.cash_num_sn = cash_num_sn;
        }

        public String getCash_member_id() {
            return cash_member_id;
        }

        public void setCash_member_id(String cash_member_id) {
            this.cash_member_id = cash_member_id;
        }

        public String getCash_money() {
            return cash_money;
        }

        public void setCash_money(String cash_money) {
            this.cash_money = cash_money;
        }

        public String getCash_state() {
            return cash_state;
        }

        public void setCash_state(String cash_state) {
            this.cash_state = cash_state;
        }

        public String getCash_state_txt() {
            return cash_state_txt;
        }

        public void setCash_state_txt(String cash_state_txt) {
            this.cash_state_txt = cash_state_txt;
        }

        public String getCash_remark() {
            return cash_remark;
        }

        public void setCash_remark(String cash_remark) {
            this.cash_remark = cash_remark;
        }

        public String getCash_apply_time() {
            return cash_apply_time;
        }

        public void setCash_apply_time(String cash_apply_time) {
            this.cash_apply_time = cash_apply_time;
        }
    }
}
