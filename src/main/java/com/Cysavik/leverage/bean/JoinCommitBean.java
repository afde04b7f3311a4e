/*
 * Wraps one string, pay_sn, which reads null until setPay_sn runs.
 */
package com.Cysavik.leverage.bean;

public class JoinCommitBean {

    private String pay_sn;

    public String getPay_sn() {
        return pay_sn;
    }

    public void setPay_sn(String pay_sn) {
        this.pay_sn = pay_sn;
    }
}
