/*
 * Holds a mutable record of two int counters and five lists, each list typed to its own nested
 * class: BannersBean, IpListBean, ListBean, SliderListBean and TabListBean. Every accessor is a
 * plain field read or write with no checks, so lists stay null and ints stay 0 until set, and
 * getters and setters share list references with callers rather than copying. The counters are
 * independent of list sizes, and no call order is required.
 */
package com.Cysavik.leverage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so any change to the fields changes the computed version and
 * breaks reading bytes written before the change. Each list's element class also implements
 * Serializable, which writing the whole graph requires.
 */
public class PostIpListBean implements Serializable {

    /**
     * mail_total and total are plain ints set only through their setters; neither is derived from
     * any list, so total need not equal list.size().
     */
    private int mail_total;
    private int total;
    /**
     * Each list starts null; getters return the same reference the setter stored, so edits through
     * either side are visible to both.
     */
    private List<BannersBean> banners;
    private List<IpListBean> ip_list;
    private List<ListBean> list;
    private List<SliderListBean> slider_list;
    private List<TabListBean> tab_list;

    public int getMail_total() {
        return mail_total;
    }

    public void setMail_total(int mail_total) {
        this.mail_total = mail_total;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<BannersBean> getBanners() {
        return banners;
    }

    public void setBanners(List<BannersBean> banners) {
        this.banners = banners;
    }

    public List<IpListBean> getIp_list() {
        return ip_list;
    }

    public void setIp_list(List<IpListBean> ip_list) {
        this.ip_list = ip_list;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<SliderListBean> getSlider_list() {
        return slider_list;
    }

    public void setSlider_list(List<SliderListBean> slider_list) {
        this.slider_list = slider_list;
    }

    public List<TabListBean> getTab_list() {
        return tab_list;
    }

    public void setTab_list(List<TabListBean> tab_list) {
        this.tab_list = tab_list;
    }

    /**
     * Has the same three fields as SliderListBean, but the two are unrelated classes, so a
     * List<BannersBean> cannot be used where a List<SliderListBean> is expected; converting means
     * building new objects field by field.
     */
    public static class BannersBean implements Serializable{

        private String adv_image;
        private String adv_image_format;
        private String adv_url;

        public String getAdv_image() {
            return adv_image;
        }

        public void setAdv_image(String adv_image) {
            this.adv_image = adv_image;
        }

        public String getAdv_image_format() {
            return adv_image_format;
        }

        public void setAdv_image_format(String adv_image_format) {
            this.adv_image_format = adv_image_format;
        }

        public String getAdv_url() {
            return adv_url;
        }

        public void setAdv_url(String adv_url) {
            this.adv_url = adv_url;
        }
    }

    /**
     * Every field is a String except type, an int that defaults to 0, so an unset type and an
     * explicit 0 look the same.
     */
    public static class IpListBean implements Serializable{

        private String ip_company_id;
        private String ip_id;
        private String ip_member_id;
        /**
         * Held as text, so ordering by it is lexical: "10" sorts before "9" unless the values are
         * parsed to numbers first.
         */
        private String ip_sort;
        private String member_account;
        private String member_avatar;
        private String member_id;
        private String member_nickname;
        private int type;

        public String getIp_company_id() {
            return ip_company_id;
        }

        public void setIp_company_id(String ip_company_id) {
            this.ip_company_id = ip_company_id;
        }

        public String getIp_id() {
            return ip_id;
        }

        public void setIp_id(String ip_id) {
            this.ip_id = ip_id;
        }

        public String getIp_member_id() {
            return ip_member_id;
        }

        public void setIp_member_id(String ip_member_id) {
            this.ip_member_id = ip_member_id;
        }

        public String getIp_sort() {
            return ip_sort;
        }

        public void setIp_sort(String ip_sort) {
            this.ip_sort = ip_sort;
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Element type of list. Mixes String fields with three ints, has_video, video_height and
     * video_width, all 0 until set.
     */
    public static class ListBean implements Serializable{

        private String cate_name;
        private String dt_title;
        private String duration;
        private String fc_create_time;
        private String fc_id;
        private String fc_member_id;
        private String fc_poster_url;
        private String fc_state;
        private String fc_title;
        private String fc_videos;
        private String format_poster_url;
        private String format_time;
        /**
         * An int, not a boolean, so tests compare it with a number; nothing here ties it to
         * fc_videos or format_videos, which may be null or set whatever its value.
         */
        private int has_video;
        private String member_account;
        private String member_avatar;
        private String member_id;
        private String member_nickname;
        private String poster;
        /**
         * A count held as a String; Integer.parseInt throws NumberFormatException on null or
         * non-numeric text.
         */
        private String support_count;

        private String format_videos;
        private String fc_type_text;
        private String format_fc_img;
        /**
         * With both sizes 0 by default, an int aspect ratio video_width / video_height throws
         * ArithmeticException until the height is set to a non-zero value.
         */
        private int video_height;
        private int video_width;
        private String company_project_name;
        private String company_logo;
        private String attitude;

        public String getAttitude() {
            return attitude;
        }

        public void setAttitude(String attitude) {
            this.attitude = attitude;
        }

        public String getCompany_project_name() {
            return company_project_name;
        }

        public void setCompany_project_name(String company_project_name) {
            this.company_project_name = company_project_name;
        }

        public String getCompany_logo() {
            return company_logo;
        }

        public void setCompany_logo(String company_logo) {
            this.company_logo = company_logo;
        }

        public String getFc_type_text() {
            return fc_type_text;
        }

        public void setFc_type_text(String fc_type_text) {
            this.fc_type_text = fc_type_text;
        }

        public String getFormat_fc_img() {
            return format_fc_img;
        }

        public void setFormat_fc_img(String format_fc_img) {
            this.format_fc_img = format_fc_img;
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

    /**
     * Same three String fields as BannersBean, kept as a separate type, so values cannot be
     * assigned across without copying.
     */
    public static class SliderListBean implements Serializable{

        private String adv_image;
        private String adv_image_format;
        private String adv_url;

        public String getAdv_image() {
            return adv_image;
        }

        public void setAdv_image(String adv_image) {
            this.adv_image = adv_image;
        }

        public String getAdv_image_format() {
            return adv_image_format;
        }

        public void setAdv_image_format(String adv_image_format) {
            this.adv_image_format = adv_image_format;
        }

        public String getAdv_url() {
            return adv_url;
        }

        public void setAdv_url(String adv_url) {
            this.adv_url = adv_url;
        }
    }

    /**
     * cate_id is an int while cate_name is a String; ListBean carries cate_name but no cate_id, so
     * a tab and a list entry share only the name field.
     */
    public static class TabListBean implements Serializable{

        private int cate_id;
        private String cate_name;

        public int getCate_id() {
            return cate_id;
        }

        public void setCate_id(int cate_id) {
            this.cate_id = cate_id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }
    }
}
