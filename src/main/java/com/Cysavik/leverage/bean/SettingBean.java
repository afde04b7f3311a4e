/*
 * Holds two strings, about_url and wechat, each null until set and stored and returned unchanged
 * by its setter and getter.
 */
package com.Cysavik.leverage.bean;

public class SettingBean {

    private String about_url;
    private String wechat;

    public String getAbout_url() {
        return about_url;
    }

    public void setAbout_url(String about_url) {
        this.about_url = about_url;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }
}
