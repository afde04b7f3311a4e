/*
 * Holds one string, about_url, behind a getter and setter pair; it reads null until set.
 */
package com.Cysavik.leverage.bean;

public class AboutMeBean {

    private String about_url;

    public String getAbout_url() {
        return about_url;
    }

    public void setAbout_url(String about_url) {
        this.about_url = about_url;
    }
}
