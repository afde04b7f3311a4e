/*
 * Holds three independent strings: open_url, is_vip and msg. is_vip is text, not a boolean, so a
 * check must compare strings and handle null.
 */
package com.Cysavik.leverage.bean;

public class CheckVipBean {

    private String open_url;
    private String is_vip;
    private String msg;

    public String getOpen_url() {
        return open_url;
    }

    public void setOpen_url(String open_url) {
        this.open_url = open_url;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
