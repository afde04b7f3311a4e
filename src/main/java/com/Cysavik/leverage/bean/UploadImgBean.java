/*
 * Holds a single String, media, with a plain getter and setter.
 */
package com.Cysavik.leverage.bean;

public class UploadImgBean {

    private String media;

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }
}
