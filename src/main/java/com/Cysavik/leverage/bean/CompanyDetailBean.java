/*
 * Holds a company's detail record as plain data: an InfoBean describing the company and one
 * content entry, a total, and a list of comment rows, with nested beans for images, gallery items
 * and viewer avatars. No method computes anything; each getter returns what its setter or a
 * reflection-based mapper stored, unset object fields stay null and unset int fields read as 0.
 * Every class here implements Serializable, so a whole instance, nested beans and lists included,
 * can go through Java serialization, provided the List objects set at runtime are serializable, as
 * ArrayList is. Field and accessor names keep their underscores, so introspected property names
 * equal the field names.
 */
package com.Cysavik.leverage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from each class's structure;
 * adding, removing or retyping a field in a class changes that class's value, and bytes written
 * before the change then fail to deserialize with InvalidClassException.
 */
public class CompanyDetailBean implements Serializable {

    /**
     * Null until setInfo runs, so readers of any detail field must check it before dereferencing.
     */
    private InfoBean info;
    /**
     * A primitive, so an unset total reads as 0, the same as a real zero; it is independent of
     * list, so a total of 30 with 10 rows in the list is accepted unchanged.
     */
    private int total;
    /**
     * Declared as the List interface, which is not Serializable itself; writing this bean throws
     * NotSerializableException if the list set at runtime is of a non-serializable implementation.
     */
    private List<ListBean> list;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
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

    /**
     * Keeps the caller's list reference, not a copy, so the caller and this bean share any later
     * additions or removals.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Holds company_-prefixed and fc_-prefixed fields flat on one object; each has its own setter,
     * so nothing here keeps pairs such as company_id and fc_company_id in step.
     */
    public static class InfoBean implements Serializable {

        private String company_id;
        private String company_cate_id;
        private String company_logo;
        private String fc_img;
        private String company_profile;
        private String company_desc;
        private String company_tel;
        private String company_url;
        private String company_state;
        private String company_time;
        private String company_member_id;
        private String fc_id;
        private String fc_title;
        private String fc_content;
        private String fc_cate_id;
        /**
         * View, collect, comment and follow counts are Strings, so sorting or summing them needs
         * Integer.parseInt, which throws NumberFormatException on null or non-numeric text;
         * compared as Strings, "9" sorts after "10".
         */
        private String fc_view_count;
        private String fc_type;
        private String fc_sort;
        private String fc_video;
        private String fc_time;
        private String fc_member_id;
        private String fc_cate_name;
        private String fc_is_delete;
        private String fc_is_recommend;
        private String fc_is_draft;
        private String fc_company_id;
        private String fc_video_info;
        private String fc_type_text;
        private String company_follow_count;
        private String attitude;
        private String member_id;
        private String member_nickname;
        private String member_account;
        private String company_name;
        private String format_time;
        private String format_company_time;
        /**
         * Kept as text; any numeric use must parse it first, and Double.parseDouble throws
         * NullPointerException if it was never set.
         */
        private String company_score;
        private String company_like;
        private String company_unlike;
        private String company_project_name;
        private String company_duedate;
        private String duration;
        private String support;
        private String not_support;
        private String download_url;
        private String member_avatar;
        private String collect_count;
        private String view_count;
        private String poster;
        private String comment_count;
        /**
         * is_follow, is_collection and is_show_follow are ints, not booleans; an unset value reads
         * as 0 and cannot be told apart from an explicit 0, and any other number is stored as
         * given.
         */
        private int is_follow;
        private int is_collection;
        /**
         * Image data sits in several independent fields: fc_img, fc_images and format_fc_img as
         * Strings and format_images as a list; each setter touches only its own field, so none is
         * derived from another.
         */
        private String fc_images;
        private String format_fc_img;
        private int is_show_follow;
        /**
         * These dimensions are ints here but Strings in GalleryBean, so code using both must parse
         * the gallery values; both read 0 until set, so computing width / height in int arithmetic
         * throws ArithmeticException while height is still 0.
         */
        private int video_height;
        private int video_width;
        /**
         * The three lists stay null until set, so code iterating them must guard against null as
         * well as against empty lists.
         */
        private List<FormatImagesBean> format_images;
        private List<GalleryBean> gallery;
        private List<ViewMembersBean> view_members;

        /**
         * Accessors are ordered alphabetically rather than in field order; this has no effect on
         * behaviour, and default Java serialization works from the fields, not from these methods.
         */
        public String getAttitude() {
            return attitude;
        }

        public void setAttitude(String attitude) {
            this.attitude = attitude;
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

        public String getCompany_cate_id() {
            return company_cate_id;
        }

        public void setCompany_cate_id(String company_cate_id) {
            this.company_cate_id = company_cate_id;
        }

        public String getCompany_desc() {
            return company_desc;
        }

        public void setCompany_desc(String company_desc) {
            this.company_desc = company_desc;
        }

        public String getCompany_duedate() {
            return company_duedate;
        }

        public void setCompany_duedate(String company_duedate) {
            this.company_duedate = company_duedate;
        }

        public String getCompany_follow_count() {
            return company_follow_count;
        }

        public void setCompany_follow_count(String company_follow_count) {
            this.company_follow_count = company_follow_count;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getCompany_like() {
            return company_like;
        }

        public void setCompany_like(String company_like) {
            this.company_like = company_like;
        }

        public String getCompany_logo() {
            return company_logo;
        }

        public void setCompany_logo(String company_logo) {
            this.company_logo = company_logo;
        }

        public String getCompany_member_id() {
            return company_member_id;
        }

        public void setCompany_member_id(String company_member_id) {
            this.company_member_id = company_member_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCompany_profile() {
            return company_profile;
        }

        public void setCompany_profile(String company_profile) {
            this.company_profile = company_profile;
        }

        public String getCompany_project_name() {
            return company_project_name;
        }

        public void setCompany_project_name(String company_project_name) {
            this.company_project_name = company_project_name;
        }

        public String getCompany_score() {
            return company_score;
        }

        public void setCompany_score(String company_score) {
            this.company_score = company_score;
        }

        public String getCompany_state() {
            return company_state;
        }

        public void setCompany_state(String company_state) {
            this.company_state = company_state;
        }

        public String getCompany_tel() {
            return company_tel;
        }

        public void setCompany_tel(String company_tel) {
            this.company_tel = company_tel;
        }

        public String getCompany_time() {
            return company_time;
        }

        public void setCompany_time(String company_time) {
            this.company_time = company_time;
        }

        public String getCompany_unlike() {
            return company_unlike;
        }

        public void setCompany_unlike(String company_unlike) {
            this.company_unlike = company_unlike;
        }

        public String getCompany_url() {
            return company_url;
        }

        public void setCompany_url(String company_url) {
            this.company_url = company_url;
        }

        public String getDownload_url() {
            return download_url;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getFc_cate_id() {
            return fc_cate_id;
        }

        public void setFc_cate_id(String fc_cate_id) {
            this.fc_cate_id = fc_cate_id;
        }

        public String getFc_cate_name() {
            return fc_cate_name;
        }

        public void setFc_cate_name(String fc_cate_name) {
            this.fc_cate_name = fc_cate_name;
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

        public String getFc_img() {
            return fc_img;
        }

        public void setFc_img(String fc_img) {
            this.fc_img = fc_img;
        }

        public String getFc_is_delete() {
            return fc_is_delete;
        }

        public void setFc_is_delete(String fc_is_delete) {
            this.fc_is_delete = fc_is_delete;
        }

        public String getFc_is_draft() {
            return fc_is_draft;
        }

        public void setFc_is_draft(String fc_is_draft) {
            this.fc_is_draft = fc_is_draft;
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

        public String getFc_sort() {
            return fc_sort;
        }

        public void setFc_sort(String fc_sort) {
            this.fc_sort = fc_sort;
        }

        public String getFc_time() {
            return fc_time;
        }

        public void setFc_time(String fc_time) {
            this.fc_time = fc_time;
        }

        public String getFc_title() {
            return fc_title;
        }

        public void setFc_title(String fc_title) {
            this.fc_title = fc_title;
        }

        public String getFc_type() {
            return fc_type;
        }

        public void setFc_type(String fc_type) {
            this.fc_type = fc_type;
        }

        public String getFc_type_text() {
            return fc_type_text;
        }

        public void setFc_type_text(String fc_type_text) {
            this.fc_type_text = fc_type_text;
        }

        public String getFc_video() {
            return fc_video;
        }

        public void setFc_video(String fc_video) {
            this.fc_video = fc_video;
        }

        public String getFc_video_info() {
            return fc_video_info;
        }

        public void setFc_video_info(String fc_video_info) {
            this.fc_video_info = fc_video_info;
        }

        public String getFc_view_count() {
            return fc_view_count;
        }

        public void setFc_view_count(String fc_view_count) {
            this.fc_view_count = fc_view_count;
        }

        public String getFormat_company_time() {
            return format_company_time;
        }

        public void setFormat_company_time(String format_company_time) {
            this.format_company_time = format_company_time;
        }

        public String getFormat_fc_img() {
            return format_fc_img;
        }

        public void setFormat_fc_img(String format_fc_img) {
            this.format_fc_img = format_fc_img;
        }

        public String getFormat_time() {
            return format_time;
        }

        public void setFormat_time(String format_time) {
            this.format_time = format_time;
        }

        /**
         * Returns the raw int as stored; no method here turns it into a boolean.
         */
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

        public int getIs_show_follow() {
            return is_show_follow;
        }

        public void setIs_show_follow(int is_show_follow) {
            this.is_show_follow = is_show_follow;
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

        public String getView_count() {
            return view_count;
        }

        public void setView_count(String view_count) {
            this.view_count = view_count;
        }

        /**
         * Returns the stored list itself, so changes made through the returned list alter this
         * bean.
         */
        public List<FormatImagesBean> getFormat_images() {
            return format_images;
        }

        /**
         * Keeps the given reference, so a list shared with the caller or another bean changes in
         * both places.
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
         * Carries only an avatar string and no member id, so entries of view_members cannot be
         * matched back to a member from this data alone.
         */
        public static class ViewMembersBean implements Serializable {

            private String member_avatar;

            public String getMember_avatar() {
                return member_avatar;
            }

            public void setMember_avatar(String member_avatar) {
                this.member_avatar = member_avatar;
            }
        }

        /**
         * One gallery item; type is a free String, and nothing here links its value to which of
         * url, thumb or the dimensions are filled.
         */
        public static class GalleryBean implements Serializable {

            private String url;
            private String thumb;
            private String type;
            /**
             * Unlike InfoBean's int video_height and video_width, these are Strings, so arithmetic
             * needs Integer.parseInt first, which throws NumberFormatException on null or blank
             * values.
             */
            private String video_height;
            private String video_width;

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

            public String getVideo_height() {
                return video_height;
            }

            public void setVideo_height(String video_height) {
                this.video_height = video_height;
            }

            public String getVideo_width() {
                return video_width;
            }

            public void setVideo_width(String video_width) {
                this.video_width = video_width;
            }
        }

        /**
         * Pairs a full image with its thumbnail; each has its own setter, so either may be null
         * while the other is set.
         */
        public static class FormatImagesBean implements Serializable {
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
    }

    /**
     * Comment row for the detail view. Compared with CompanyCommentListBean.ListBean it adds
     * join_comment_count and format_image and has no tab, so the two types are not interchangeable
     * and copying between them means mapping field by field. No equals or hashCode is overridden,
     * so rows with identical fields are still distinct under equals.
     */
    public static class ListBean implements Serializable{

        private String format_time;
        /**
         * False when never set, which cannot be told apart from an explicit false.
         */
        private boolean is_vip;
        /**
         * A String count like the others, so it must be parsed before any arithmetic.
         */
        private String join_comment_count;
        private String level_icon;
        private String member_account;
        private String member_avatar;
        private String member_id;
        private String member_nickname;
        private String uc_attitude;
        private String uc_comment_sort;
        private String uc_content;
        private String uc_create_time;
        private String uc_delete_state;
        private String uc_fc_id;
        private String uc_id;
        private String uc_image;
        private String uc_is_public;
        private String uc_member_avatar;
        private String uc_member_id;
        private String uc_parent_id;
        private String uc_type;
        /**
         * Sits beside uc_image with its own setter, so neither field is filled from the other.
         */
        private String format_image;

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
         * The boolean getter prefix "is" is put in front of the field name; introspection
         * decapitalizes Is_vip to is_vip, matching the field.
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

        public String getUc_comment_sort() {
            return uc_comment_sort;
        }

        public void setUc_comment_sort(String uc_comment_sort) {
            this.uc_comment_sort = uc_comment_sort;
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

        /**
         * Ids are Strings; comparing two of them, such as one row's uc_id with another's
         * uc_parent_id, needs equals, not ==.
         */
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

        public String getUc_member_avatar() {
            return uc_member_avatar;
        }

        public void setUc_member_avatar(String uc_member_avatar) {
            this.uc_member_avatar = uc_member_avatar;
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

        /**
         * A raw String; no method checks it against any set of values, so any text, null included,
         * is stored and returned unchanged.
         */
        public String getUc_type() {
            return uc_type;
        }

        public void setUc_type(String uc_type) {
            this.uc_type = uc_type;
        }
    }
}
