/*
 * Holds a member's profile values together with a list of posts, where each post carries its own
 * list of media files, across three levels of plain mutable objects: the holder, its ListBean
 * entries and each entry's FilesBean items. Every class here implements Serializable, so a whole
 * tree can go through default Java object serialization as long as the List objects set into it
 * are serializable too, for example ArrayList. Values pass only through setters and getters, with
 * nothing computed, validated or copied, and unset references read as null.
 */
package com.Cysavik.leverage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * None of these classes declares a serialVersionUID, so the JVM computes one from each class's
 * structure. Adding, removing or retyping a field changes that value, and bytes written before the
 * change then fail to read back with InvalidClassException.
 */
public class PersonalPhotoLIstBean implements Serializable {

    private InfoBean info;
    /**
     * A primitive, so it is written with the holder even when zero. It is never computed from
     * list, which means total 40 with a list of 8 is a valid state here.
     */
    private int total;
    /**
     * The elements are serializable ListBean objects, but the List implementation itself must be
     * serializable too. Setting a list type that is not serializable makes writeObject throw
     * NotSerializableException.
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

    /**
     * Returns the stored list itself. Edits through the result change this holder and what it
     * serializes.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Must stay Serializable, because the info field is written as part of the holder. Removing
     * the interface would make writing any holder with non-null info throw
     * NotSerializableException.
     */
    public static class InfoBean implements Serializable {

        private String hp_id;
        private String hp_patch_level;
        private String hp_level;
        private String hp_view_count;
        private String hp_view_follow;
        private String hp_view_fans;
        private String hp_view_contact;
        private String hp_view_attitude;
        private String hp_view_history;
        private String hp_follow_count;
        private String hp_fans_count;
        private String hp_likes_count;
        private String hp_sign_text;
        private String hp_bg_url;
        private String hp_member_id;
        /**
         * An int here, while member_type is a String. An unset value reads 0, and after
         * deserialization it reads back exactly as written.
         */
        private int hp_member_type;
        private String member_id;
        private String member_avatar;
        private String member_nickname;
        private String member_phone;
        private String level_icon;
        private String format_level;
        private boolean is_vip;
        private String member_account;
        private String member_type;

        public String getHp_id() {
            return hp_id;
        }

        public void setHp_id(String hp_id) {
            this.hp_id = hp_id;
        }

        public String getHp_patch_level() {
            return hp_patch_level;
        }

        public void setHp_patch_level(String hp_patch_level) {
            this.hp_patch_level = hp_patch_level;
        }

        public String getHp_level() {
            return hp_level;
        }

        public void setHp_level(String hp_level) {
            this.hp_level = hp_level;
        }

        public String getHp_view_count() {
            return hp_view_count;
        }

        public void setHp_view_count(String hp_view_count) {
            this.hp_view_count = hp_view_count;
        }

        public String getHp_view_follow() {
            return hp_view_follow;
        }

        public void setHp_view_follow(String hp_view_follow) {
            this.hp_view_follow = hp_view_follow;
        }

        public String getHp_view_fans() {
            return hp_view_fans;
        }

        public void setHp_view_fans(String hp_view_fans) {
            this.hp_view_fans = hp_view_fans;
        }

        public String getHp_view_contact() {
            return hp_view_contact;
        }

        public void setHp_view_contact(String hp_view_contact) {
            this.hp_view_contact = hp_view_contact;
        }

        public String getHp_view_attitude() {
            return hp_view_attitude;
        }

        public void setHp_view_attitude(String hp_view_attitude) {
            this.hp_view_attitude = hp_view_attitude;
        }

        public String getHp_view_history() {
            return hp_view_history;
        }

        public void setHp_view_history(String hp_view_history) {
            this.hp_view_history = hp_view_history;
        }

        public String getHp_follow_count() {
            return hp_follow_count;
        }

        public void setHp_follow_count(String hp_follow_count) {
            this.hp_follow_count = hp_follow_count;
        }

        public String getHp_fans_count() {
            return hp_fans_count;
        }

        public void setHp_fans_count(String hp_fans_count) {
            this.hp_fans_count = hp_fans_count;
        }

        public String getHp_likes_count() {
            return hp_likes_count;
        }

        public void setHp_likes_count(String hp_likes_count) {
            this.hp_likes_count = hp_likes_count;
        }

        public String getHp_sign_text() {
            return hp_sign_text;
        }

        public void setHp_sign_text(String hp_sign_text) {
            this.hp_sign_text = hp_sign_text;
        }

        public String getHp_bg_url() {
            return hp_bg_url;
        }

        public void setHp_bg_url(String hp_bg_url) {
            this.hp_bg_url = hp_bg_url;
        }

        public String getHp_member_id() {
            return hp_member_id;
        }

        public void setHp_member_id(String hp_member_id) {
            this.hp_member_id = hp_member_id;
        }

        public int getHp_member_type() {
            return hp_member_type;
        }

        public void setHp_member_type(int hp_member_type) {
            this.hp_member_type = hp_member_type;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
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

        public String getMember_phone() {
            return member_phone;
        }

        public void setMember_phone(String member_phone) {
            this.member_phone = member_phone;
        }

        public String getLevel_icon() {
            return level_icon;
        }

        public void setLevel_icon(String level_icon) {
            this.level_icon = level_icon;
        }

        public String getFormat_level() {
            return format_level;
        }

        public void setFormat_level(String format_level) {
            this.format_level = format_level;
        }

        /**
         * The JavaBeans boolean rule maps isIs_vip to the property name is_vip. The field is a
         * primitive, so unset reads as false.
         */
        public boolean isIs_vip() {
            return is_vip;
        }

        public void setIs_vip(boolean is_vip) {
            this.is_vip = is_vip;
        }

        public String getMember_account() {
            return member_account;
        }

        public void setMember_account(String member_account) {
            this.member_account = member_account;
        }

        public String getMember_type() {
            return member_type;
        }

        public void setMember_type(String member_type) {
            this.member_type = member_type;
        }
    }

    /**
     * Represents one post entry. It is Serializable because it sits inside the holder's list, and
     * writing the holder writes each entry in turn.
     */
    public static class ListBean implements Serializable {

        private String fc_id;
        private String fc_title;
        private String fc_content;
        /**
         * poster and format_poster_url are stored independently, and neither is derived from the
         * other. A caller wanting both must set both.
         */
        private String poster;
        private String format_poster_url;
        /**
         * The duration is kept as text with no unit or format checked here. Using it as a number
         * needs a parse, which fails on null or non-numeric text.
         */
        private String duration;
        /**
         * Null until setFiles is called. The same serializability rule as the holder's list
         * applies to the List implementation set here.
         */
        private List<FilesBean> files;

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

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

        public String getFc_content() {
            return fc_content;
        }

        public void setFc_content(String fc_content) {
            this.fc_content = fc_content;
        }

        public String getFormat_poster_url() {
            return format_poster_url;
        }

        public void setFormat_poster_url(String format_poster_url) {
            this.format_poster_url = format_poster_url;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }


        /**
         * Returns the stored reference, so callers share one list with this entry.
         */
        public List<FilesBean> getFiles() {
            return files;
        }

        public void setFiles(List<FilesBean> files) {
            this.files = files;
        }

        /**
         * Represents one media file of a post. It must remain Serializable, because the files list
         * is written along with its entry.
         */
        public static class FilesBean implements Serializable {

            private String url;
            /**
             * type is free text. Nothing here checks it or ties it to whether thumb is present.
             */
            private String type;
            /**
             * thumb is kept separate from url, and either may be null regardless of the other.
             */
            private String thumb;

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

            /**
             * Replaces the stored url without checking its form. An empty or null value is kept as
             * given.
             */
            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
