/*
 * Holds a search result with its keyword, an int total and a list of entries. Each entry mixes
 * post fields (title, content, poster, video) with member fields (avatar, nickname, account,
 * company name). Every field is set one by one and nothing is computed, so keyword, total and list
 * are only as consistent as the code that fills them.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class SearchPeopleDyanicmListBean {

    /**
     * total is independent of list: setting one never updates the other, and an unset total reads
     * 0.
     */
    private int total;
    /**
     * Null until setKeyword is called.
     */
    private String keyword;
    private List<ListBean> list;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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
     * One entry; every text field is a String, including support_count and fc_state, so counting
     * or comparing states needs parsing by the caller.
     */
    public static class ListBean {

        private String fc_id;
        /**
         * fc_member_id and member_id are two separate fields; the class neither copies one into
         * the other nor checks that they match.
         */
        private String fc_member_id;
        private String dt_title;
        private String fc_title;
        private String fc_content;
        private String fc_poster_url;
        /**
         * Stored as text, so adding 1 to "12" with + yields "121"; parse it before any arithmetic.
         */
        private String support_count;
        /**
         * A String here, while ShareIpGetDataBean.InfoBean keeps fc_state as an int, so comparing
         * the two needs a conversion.
         */
        private String fc_state;
        private String poster;
        private String fc_videos;
        private String cate_name;
        /**
         * Kept apart from fc_poster_url and poster; the class does not derive any of the three
         * from the others.
         */
        private String format_poster_url;
        private String member_avatar;
        private String member_nickname;
        private String member_account;
        private String company_name;
        private String member_id;
        /**
         * Defaults to 0 and is not tied to fc_videos; the class does not check that one matches
         * the other.
         */
        private int has_video;
        private String duration;
        /**
         * Both dimensions default to 0 if unset; integer division such as 720/1280 gives 0, so
         * cast to double first and check that the divisor is not 0.
         */
        private int video_width;
        private int video_height;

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

        public String getDt_title() {
            return dt_title;
        }

        public void setDt_title(String dt_title) {
            this.dt_title = dt_title;
        }

        public String getFc_title() {
            return fc_title;
        }

        public void setFc_title(String fc_title) {
            this.fc_title = fc_title;
        }

        public String getFc_content() {
            return fc_content;
        }

        public void setFc_content(String fc_content) {
            this.fc_content = fc_content;
        }

        public String getFc_poster_url() {
            return fc_poster_url;
        }

        public void setFc_poster_url(String fc_poster_url) {
            this.fc_poster_url = fc_poster_url;
        }

        public String getSupport_count() {
            return support_count;
        }

        public void setSupport_count(String support_count) {
            this.support_count = support_count;
        }

        public String getFc_state() {
            return fc_state;
        }

        public void setFc_state(String fc_state) {
            this.fc_state = fc_state;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public String getFc_videos() {
            return fc_videos;
        }

        public void setFc_videos(String fc_videos) {
            this.fc_videos = fc_videos;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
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

        public String getMember_account() {
            return member_account;
        }

        public void setMember_account(String member_account) {
            this.member_account = member_account;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public int getHas_video() {
            return has_video;
        }

        public void setHas_video(int has_video) {
            this.has_video = has_video;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public int getVideo_width() {
            return video_width;
        }

        public void setVideo_width(int video_width) {
            this.video_width = video_width;
        }

        public int getVideo_height() {
            return video_height;
        }

        public void setVideo_height(int video_height) {
            this.video_height = video_height;
        }
    }
}
