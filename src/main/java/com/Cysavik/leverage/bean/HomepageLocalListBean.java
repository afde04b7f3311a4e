/*
 * Carries a list page with two top-level strings and two separate counts, total and mail_total,
 * alongside entries that describe posts with poster, video and author fields. Entry fields mix
 * String and int: has_video, video_height and video_width are ints and read 0 when never set,
 * while the other fields read null. The bean only stores and returns values, so callers choose,
 * for example, which of the several poster fields to show.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class HomepageLocalListBean {

    private String search_text;
    private String sign_url;
    /**
     * total and mail_total are unrelated ints held side by side. Neither is derived from list, so
     * list.size() may differ from both.
     */
    private int total;

    private int mail_total;
    /**
     * Null until setList runs. getList returns this same reference rather than a copy.
     */
    private List<ListBean> list;

    public int getMail_total() {
        return mail_total;
    }

    public void setMail_total(int mail_total) {
        this.mail_total = mail_total;
    }

    public String getSearch_text() {
        return search_text;
    }

    public void setSearch_text(String search_text) {
        this.search_text = search_text;
    }

    public String getSign_url() {
        return sign_url;
    }

    public void setSign_url(String sign_url) {
        this.sign_url = sign_url;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Entry type nested statically, so it can be created without a HomepageLocalListBean. Its
     * fields are filled only through the setters below.
     */
    public static class ListBean {

        /**
         * fc_videos and format_videos are two separate strings, and nothing here derives one from
         * the other.
         */
        private String fc_videos;
        private String format_videos;
        private String fc_id;
        private String fc_member_id;
        private String fc_create_time;
        private String fc_title;
        private String fc_poster_url;
        private String fc_state;

        /**
         * Three poster strings (fc_poster_url, format_poster_url and poster) are stored
         * independently, so setting one never fills the others.
         */
        private String format_poster_url;

        private String poster;

        private String dt_title;
        private String support_count;
        /**
         * Stored as an int, not a boolean. An entry never given a value reads 0, the same as an
         * explicit 0.
         */
        private int has_video;
        private String cate_name;
        private String member_id;
        private String member_nickname;
        private String member_account;
        private String member_avatar;
        /**
         * duration is text, so any arithmetic on it needs parsing by the caller.
         */
        private String duration;
        /**
         * Both dimensions default to 0, so an aspect ratio must guard the height. 1280 / 0 throws
         * ArithmeticException in int arithmetic, while 1280f / 720 gives about 1.78.
         */
        private int video_height;
        private int video_width;
        private String support;

        /**
         * cc_fc_id is held apart from fc_id and is never checked against it.
         */
        private String cc_fc_id;

        private String format_time;

        public String getSupport() {
            return support;
        }

        public void setSupport(String support) {
            this.support = support;
        }

        public String getCc_fc_id() {
            return cc_fc_id;
        }

        public void setCc_fc_id(String cc_fc_id) {
            this.cc_fc_id = cc_fc_id;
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

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public String getDt_title() {
            return dt_title;
        }

        public void setDt_title(String dt_title) {
            this.dt_title = dt_title;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getFc_create_time() {
            return fc_create_time;
        }

        public void setFc_create_time(String fc_create_time) {
            this.fc_create_time = fc_create_time;
        }

        public String getFc_id() {
            return fc_id;
        }

        public void setFc_id(String fc_id) {
            this.fc_id = fc_id;
        }

        public String getFc_member_id() {
            return fc_member_id;
        }

        public void setFc_member_id(String fc_member_id) {
            this.fc_member_id = fc_member_id;
        }

        public String getFc_poster_url() {
            return fc_poster_url;
        }

        public void setFc_poster_url(String fc_poster_url) {
            this.fc_poster_url = fc_poster_url;
        }

        public String getFc_state() {
            return fc_state;
        }

        public void setFc_state(String fc_state) {
            this.fc_state = fc_state;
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

        public String getFormat_time() {
            return format_time;
        }

        public void setFormat_time(String format_time) {
            this.format_time = format_time;
        }

        public int getHas_video() {
            return has_video;
        }

        public void setHas_video(int has_video) {
            this.has_video = has_video;
        }

        public String getMember_account() {
            return member_account;
        }

        public void setMember_account(String member_account) {
            this.member_account = member_account;
        }

        public String getMember_avatar() {
            return member_avatar;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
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

        public String getSupport_count() {
            return support_count;
        }

        public void setSupport_count(String support_count) {
            this.support_count = support_count;
        }

        public String getFormat_videos() {
            return format_videos;
        }

        public void setFormat_videos(String format_videos) {
            this.format_videos = format_videos;
        }
    }
}
