/*
 * Holds a msg and a status, both Strings, so a status check has to compare text with equals rather
 * than numbers.
 */
package com.Cysavik.leverage.bean;

public class SubscribeBean {

    private String msg;
    private String status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
