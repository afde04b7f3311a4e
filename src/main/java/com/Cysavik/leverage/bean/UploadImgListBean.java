/*
 * Holds one file_url String with a plain getter and setter; it is null until set.
 */
package com.Cysavik.leverage.bean;

public class UploadImgListBean {

    private String file_url;

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }
}
