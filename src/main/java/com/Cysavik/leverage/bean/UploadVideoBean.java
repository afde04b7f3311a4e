/*
 * Pairs a file_url with a poster, both Strings. Nothing links them or checks either, and each is
 * null until set.
 */
package com.Cysavik.leverage.bean;

public class UploadVideoBean {

    private String file_url;
    private String poster;

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }
}
