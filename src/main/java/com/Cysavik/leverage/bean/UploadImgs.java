/*
 * Holds string lists; member_poster is read and written through its accessors, which pass the list
 * reference through unchanged.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class UploadImgs {

    private List<String> member_poster;

    private List<String> files;

    public List<String> getMember_poster() {
        return member_poster;
    }

    public void setMember_poster(List<String> member_poster) {
        this.member_poster = member_poster;
    }
}
