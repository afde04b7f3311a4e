/*
 * Holds a mutable record made of one InfoBean, an int total and a List of ListBean entries, and
 * InfoBean in turn carries three nested lists of FormatImagesBean, GalleryBean and
 * ViewMembersBean. No method computes anything: each getter returns its field as stored and each
 * setter overwrites it, so data enters only through setters or deserialization and leaves through
 * getters. Nothing is validated or defaulted, so reference fields stay null and numeric fields
 * stay 0 until set, and every reader has to cope with that. No call order is required.
 */
package com.Cysavik.leverage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM computes the version from
 * the class structure. Adding, removing or retyping a field changes that value, and bytes written
 * with an earlier shape then fail to read back with InvalidClassException. Writing succeeds only
 * if every reachable object is serializable, which is why each nested class here also implements
 * Serializable.
 */
public class PostDetailBean implements Serializable {

    /**
     * Null until setInfo runs, so a chain such as getInfo().getFc_id() on a fresh bean throws
     * NullPointerException.
     */
    private InfoBean info;
    /**
     * Stored independently of list: setting one never updates the other, so total need not equal
     * list.size().
     */
    private int total;
    /**
     * Null until setList runs. The List implementation passed in must itself be serializable, or
     * writing this bean with ObjectOutputStream throws NotSerializableException.
     */
    private List<ListBean> list;

    /**
     * Returns the stored InfoBean itself, so changes made through the returned object alter this
     * bean.
     */
    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Returns 0 both when total was never set and when it was set to 0; the two cases cannot be
     * told apart.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored reference, not a copy, so adding to or clearing the returned list changes
     * this bean; may return null.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to it show through
     * getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Groups the main record's fields. Its own serialization also depends on the element types of
     * its three lists, each of which implements Serializable.
     */
    public static class InfoBean implements Serializable{

        private String attitude;
        private String cate_name;
        /**
         * Counts here are Strings rather than ints, so arithmetic needs parsing first;
         * Integer.parseInt throws NumberFormatException on null or non-numeric text, so check
         * before converting.
         */
        private String collect_count;
        private String comment_count;
        private String dt_title;
        private String fc_cate_id;
        private String fc_company_id;
        private String fc_content;
        private String fc_coordinate;
        private String fc_create_time;
        private String fc_dt_id;
        private String fc_id;
        private String fc_images;
        /**
         * Flag-like values such as this one are Strings, so compare them with equals, not ==,
         * which tests reference identity.
         */
        private String fc_is_delete;
        private String fc_is_recommend;
        private String fc_member_id;
        private String fc_position;
        private String fc_poster_url;
        /**
         * Held as a String, so ordering by it compares text: under String.compareTo "10" sorts
         * before "9", while after Integer.parseInt 9 comes first.
         */
        private String fc_sort;
        private String fc_state;
        private String fc_title;
        private String fc_videos;
        private String format_poster_url;
        private String format_time;
        private String member_avatar;
        private String member_id;
        private String member_nickname;
        private String not_support;
        private String support;
        private String view_count;
        private String member_account;
        private String company_name;
        private String download_url;
        /**
         * is_follow and is_collection are int flags that default to 0 until set; the setters
         * accept any int and nothing here checks the range.
         */
        private int is_follow;
        private int is_collection;
        /**
         * These three lists are null until their setters run, and, like the outer list, they are
         * returned and stored by reference.
         */
        private List<FormatImagesBean> format_images;
        private List<GalleryBean> gallery;
        private List<ViewMembersBean> view_members;

        private String company_project_name;
        private String company_desc;
        private  String company_logo;
        private  String company_score;

        /**
         * These two sizes are ints, while GalleryBean declares fields with the same names as
         * String, so moving values between them needs explicit conversion. Both default to 0, so
         * an int ratio such as video_width / video_height throws ArithmeticException until the
         * height is set to a non-zero value.
         */
        private int video_width;
        private int video_height;

        public String getCompany_project_name() {
            return company_project_name;
        }

        public void setCompany_project_name(String company_project_name) {
            this.company_project_name = company_project_name;
        }

        public String getCompany_desc() {
            return company_desc;
        }

        public void setCompany_desc(String company_desc) {
            this.company_desc = company_desc;
        }

        public String getCompany_logo() {
            return company_logo;
        }

        public void setCompany_logo(String company_logo) {
            this.company_logo = company_logo;
        }

        public String getCompany_score() {
            return company_score;
        }

        public void setCompany_score(String company_score) {
            this.company_score = company_score;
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

        public String getAttitude() {
            return attitude;
        }

        public void setAttitude(String attitude) {
            this.attitude = attitude;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public String getCollect_count() {
            return collect_count;
        }

        public void setCollect_count(String collect_count) {
            this.collect_count = collect_count;
        }

        public String getComment_count() {
            return comment_count;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getDownload_url() {
            return download_url;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }

        public String getDt_title() {
            return dt_title;
        }

        public void setDt_title(String dt_title) {
            this.dt_title = dt_title;
        }

        public String getFc_cate_id() {
            return fc_cate_id;
        }

        public void setFc_cate_id(String fc_cate_id) {
            this.fc_cate_id = fc_cate_id;
        }

        public String getFc_company_id() {
            return fc_company_id;
        }

        public void setFc_company_id(String fc_company_id) {
            this.fc_company_id = fc_company_id;
        }

        public String getFc_content() {
            return fc_content;
        }

        public void setFc_content(String fc_content) {
            this.fc_content = fc_content;
        }

        public String getFc_coordinate() {
            return fc_coordinate;
        }

        public void setFc_coordinate(String fc_coordinate) {
            this.fc_coordinate = fc_coordinate;
        }

        public String getFc_create_time() {
            return fc_create_time;
        }

        public void setFc_create_time(String fc_create_time) {
            this.fc_create_time = fc_create_time;
        }

        public String getFc_dt_id() {
            return fc_dt_id;
        }

        public void setFc_dt_id(String fc_dt_id) {
            this.fc_dt_id = fc_dt_id;
        }

        public String getFc_id() {
            return fc_id;
        }

        public void setFc_id(String fc_id) {
            this.fc_id = fc_id;
        }

        public String getFc_images() {
            return fc_images;
        }

        public void setFc_images(String fc_images) {
            this.fc_images = fc_images;
        }

        public String getFc_is_delete() {
            return fc_is_delete;
        }

        public void setFc_is_delete(String fc_is_delete) {
            this.fc_is_delete = fc_is_delete;
        }

        public String getFc_is_recommend() {
            return fc_is_recommend;
        }

        public void setFc_is_recommend(String fc_is_recommend) {
            this.fc_is_recommend = fc_is_recommend;
        }

        public String getFc_member_id() {
            return fc_member_id;
        }

        public void setFc_member_id(String fc_member_id) {
            this.fc_member_id = fc_member_id;
        }

        public String getFc_position() {
            return fc_position;
        }

        public void setFc_position(String fc_position) {
            this.fc_position = fc_position;
        }

        public String getFc_poster_url() {
            return fc_poster_url;
        }

        public void setFc_poster_url(String fc_poster_url) {
            this.fc_poster_url = fc_poster_url;
        }

        public String getFc_sort() {
            return fc_sort;
        }

        public void setFc_sort(String fc_sort) {
            this.fc_sort = fc_sort;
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

        public int getIs_collection() {
            return is_collection;
        }

        public void setIs_collection(int is_collection) {
            this.is_collection = is_collection;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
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

        public String getNot_support() {
            return not_support;
        }

        public void setNot_support(String not_support) {
            this.not_support = not_support;
        }

        public String getSupport() {
            return support;
        }

        public void setSupport(String support) {
            this.support = support;
        }

        public String getView_count() {
            return view_count;
        }

        public void setView_count(String view_count) {
            this.view_count = view_count;
        }

        public List<FormatImagesBean> getFormat_images() {
            return format_images;
        }

        /**
         * Stores the list by reference; the caller still holds the same list and can change it
         * afterwards.
         */
        public void setFormat_images(List<FormatImagesBean> format_images) {
            this.format_images = format_images;
        }

        public List<GalleryBean> getGallery() {
            return gallery;
        }

        public void setGallery(List<GalleryBean> gallery) {
            this.gallery = gallery;
        }

        public List<ViewMembersBean> getView_members() {
            return view_members;
        }

        public void setView_members(List<ViewMembersBean> view_members) {
            this.view_members = view_members;
        }

        /**
         * Pairs two image strings per entry; both start null and are set independently, so either
         * can be present without the other.
         */
        public static class FormatImagesBean implements Serializable{
            private String image;
            private String thumb_image;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getThumb_image() {
                return thumb_image;
            }

            public void setThumb_image(String thumb_image) {
                this.thumb_image = thumb_image;
            }
        }

        /**
         * Every field here, the two size fields included, is a String, so video_width and
         * video_height must be parsed before use as numbers, and an unset or non-numeric value
         * makes Integer.parseInt throw.
         */
        public static class GalleryBean implements Serializable{

            private String thumb;
            /**
             * Free text; nothing in this class restricts it to a fixed set of values.
             */
            private String type;
            private String url;
            private String video_width;
            private String video_height;

            public String getVideo_width() {
                return video_width;
            }

            public void setVideo_width(String video_width) {
                this.video_width = video_width;
            }

            public String getVideo_height() {
                return video_height;
            }

            public void setVideo_height(String video_height) {
                this.video_height = video_height;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Carries nothing but a member_avatar string, so a list of these yields avatars with no
         * member ids or names beside them.
         */
        public static class ViewMembersBean implements Serializable{
            private String member_avatar;

            public String getMember_avatar() {
                return member_avatar;
            }

            public void setMember_avatar(String member_avatar) {
                this.member_avatar = member_avatar;
            }
        }
    }

    /**
     * Element type of the outer list. Every field is a String except is_vip, a boolean that
     * defaults to false when never set, so unset and false cannot be distinguished.
     */
    public static class ListBean implements Serializable{

        private String is_author;
        private String format_image;
        private String format_time;
        private boolean is_vip;
        /**
         * A count held as text, like the counts in InfoBean; parse it before any arithmetic.
         */
        private String join_comment_count;
        private String level_icon;
        private String member_account;
        private String member_avatar;
        private String member_id;
        private String member_nickname;
        private String uc_attitude;
        private String uc_content;
        private String uc_create_time;
        /**
         * Stored as a String, so checks against a particular state need equals rather than ==.
         */
        private String uc_delete_state;
        private String uc_fc_id;
        private String uc_id;
        private String uc_image;
        private String uc_is_public;
        private String uc_member_id;
        /**
         * Held as a plain String; the class keeps no link between entries, so any parent and child
         * grouping of the list has to be built from these ids by whoever reads them.
         */
        private String uc_parent_id;

        public String getIs_author() {
            return is_author;
        }

        public void setIs_author(String is_author) {
            this.is_author = is_author;
        }

        public String getFormat_image() {
            return format_image;
        }

        public void setFormat_image(String format_image) {
            this.format_image = format_image;
        }

        public String getFormat_time() {
            return format_time;
        }

        public void setFormat_time(String format_time) {
            this.format_time = format_time;
        }

        /**
         * Named by the JavaBeans rule for booleans, an is prefix before the property name, so
         * introspection tools pair this reader with setIs_vip as the property is_vip. Renaming
         * either the method or the field breaks that pairing.
         */
        public boolean isIs_vip() {
            return is_vip;
        }

        public void setIs_vip(boolean is_vip) {
            this.is_vip = is_vip;
        }

        public String getJoin_comment_count() {
            return join_comment_count;
        }

        public void setJoin_comment_count(String join_comment_count) {
            this.join_comment_count = join_comment_count;
        }

        public String getLevel_icon() {
            return level_icon;
        }

        public void setLevel_icon(String level_icon) {
            this.level_icon = level_icon;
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

        public String getUc_attitude() {
            return uc_attitude;
        }

        public void setUc_attitude(String uc_attitude) {
            this.uc_attitude = uc_attitude;
        }

        public String getUc_content() {
            return uc_content;
        }

        public void setUc_content(String uc_content) {
            this.uc_content = uc_content;
        }

        public String getUc_create_time() {
            return uc_create_time;
        }

        public void setUc_create_time(String uc_create_time) {
            this.uc_create_time = uc_create_time;
        }

        public String getUc_delete_state() {
            return uc_delete_state;
        }

        public void setUc_delete_state(String uc_delete_state) {
            this.uc_delete_state = uc_delete_state;
        }

        public String getUc_fc_id() {
            return uc_fc_id;
        }

        public void setUc_fc_id(String uc_fc_id) {
            this.uc_fc_id = uc_fc_id;
        }

        public String getUc_id() {
            return uc_id;
        }

        public void setUc_id(String uc_id) {
            this.uc_id = uc_id;
        }

        public String getUc_image() {
            return uc_image;
        }

        public void setUc_image(String uc_image) {
            this.uc_image = uc_image;
        }

        public String getUc_is_public() {
            return uc_is_public;
        }

        public void setUc_is_public(String uc_is_public) {
            this.uc_is_public = uc_is_public;
        }

        public String getUc_member_id() {
            return uc_member_id;
        }

        public void setUc_member_id(String uc_member_id) {
            this.uc_member_id = uc_member_id;
        }

        public String getUc_parent_id() {
            return uc_parent_id;
        }

        public void setUc_parent_id(String uc_parent_id) {
            this.uc_parent_id = uc_parent_id;
        }
    }
}
