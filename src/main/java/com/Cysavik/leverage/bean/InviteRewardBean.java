/*
 * Wraps a single commission object whose four money amounts are all strings. getCommission returns
 * null until set, so reading any amount needs a null check on the wrapper first.
 */
package com.Cysavik.leverage.bean;

public class InviteRewardBean {

    private CommissionBean commission;

    public CommissionBean getCommission() {
        return commission;
    }

    public void setCommission(CommissionBean commission) {
        this.commission = commission;
    }

    /**
     * Holds only string fields; nothing here checks that the amounts are consistent with one
     * another.
     */
    public static class CommissionBean {

        /**
         * Money is text here, so arithmetic between these amounts needs parsing: "10.5" + "2"
         * concatenates to "10.52" instead of adding.
         */
        private String can_commission_money;
        private String cashing_money;
        private String loan_money;
        private String sum_commission_money;

        public String getCan_commission_money() {
            return can_commission_money;
        }

        public void setCan_commission_money(String can_commission_money) {
            this.can_commission_money = can_commission_money;
        }

        public String getCashing_money() {
            return cashing_money;
        }

        public void setCashing_money(String cashing_money) {
            this.cashing_money = cashing_money;
        }

        public String getLoan_money() {
            return loan_money;
        }

        public void setLoan_money(String loan_money) {
            this.loan_money = loan_money;
        }

        public String getSum_commission_money() {
            return sum_commission_money;
        }

        public void setSum_commission_money(String sum_commission_money) {
            this.sum_commission_money = sum_commission_money;
        }
    }
}
