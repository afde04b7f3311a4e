/*
 * Holds five Strings for one shared item (title, desc, url, logo and img_url) with plain accessors
 * and no logic.
 */
package com.Cysavik.leverage.bean;

public class ShareContentBean {

    private String title;
    private String desc;
    private String url;
    private String logo;
    /**
     * img_url and logo are separate fields. Nothing here falls back from one to the other when
     * either is null.
     */
    private String img_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
