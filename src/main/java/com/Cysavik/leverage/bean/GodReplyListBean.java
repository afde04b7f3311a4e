/*
 * A page of video posts: each row carries a title, a video string, two poster strings, the
 * author's avatar and nickname, a support value held as text and the video's pixel size. total is
 * stored apart from the list size.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class GodReplyListBean {

    private List<ListBean> list;
    private int total;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ListBean {

        /**
         * The id is a string, so compare it with equals, not ==.
         */
        private String fc_id;
        private String fc_title;
        private String fc_videos;
        /**
         * Sits beside poster; the bean keeps both strings and never derives one from the other.
         */
        private String format_poster_url;
        private String member_avatar;
        private String member_nickname;
        private String poster;
        /**
         * A string, so in Java "12" + 1 gives "121"; parse it before doing arithmetic.
         */
        private String support;
        /**
         * Width and height are ints that read 0 when unset. A ratio needs floating-point division:
         * 1920 / 1080 gives 1 in int math, but about 1.78 after casting to float.
         */
        private int video_height;
        private int video_width;

        public String getFc_id() {
            return fc_id;
        }

        public void setFc_id(String fc_id) {
            this.fc_id = fc_id;
        }

        public String getFc_title() {
            return fc_title;
        }

        public void setFc_title(String fc_title) {
            this.fc_title = fc_title;
        }

        public String getFc_videos() {
            return fc_videos;
        }

        public void setFc_videos(String fc_videos) {
            this.fc_videos = fc_videos;
        }

        public String getFormat_poster_url() {
            return format_poster_url;
        }

        public void setFormat_poster_url(String format_poster_url) {
            this.format_poster_url = format_poster_url;
        }

        public String getMember_avatar() {
            return member_avatar;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }

        public String getMember_nickname() {
            return member_nickname;
        }

        public void setMember_nickname(String member_nickname) {
            this.member_nickname = member_nickname;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public String getSupport() {
            return support;
        }

        public void setSupport(String support) {
            this.support = support;
        }

        public int getVideo_height() {
            return video_height;
        }

        public void setVideo_height(int video_height) {
            this.video_height = video_height;
        }

        public int getVideo_width() {
            return video_width;
        }

        public void setVideo_width(int video_width) {
            this.video_width = video_width;
        }
    }
}
