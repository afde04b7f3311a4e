/*
 * Carries four parts of one screen's data: an article list, a banner list, an icon list and a
 * search text string. Its article rows repeat ArticleItemBean's five fields and add adv_url and an
 * is_banner flag. They do not extend ArticleItemBean, so code written for that class cannot take
 * them directly.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class HomepageRecommendBean {

    /**
     * Each of the three lists reads null when unset, so check before iterating.
     */
    private List<ArticleListBean> article_list;
    private List<BannerListBean> banner_list;
    private List<IconListBean> icon_list;
    /**
     * A single string for the whole response, not one per row.
     */
    private String search_text;

    public List<ArticleListBean> getArticle_list() {
        return article_list;
    }

    public void setArticle_list(List<ArticleListBean> article_list) {
        this.article_list = article_list;
    }

    public List<BannerListBean> getBanner_list() {
        return banner_list;
    }

    public void setBanner_list(List<BannerListBean> banner_list) {
        this.banner_list = banner_list;
    }

    public List<IconListBean> getIcon_list() {
        return icon_list;
    }

    public void setIcon_list(List<IconListBean> icon_list) {
        this.icon_list = icon_list;
    }

    public String getSearch_text() {
        return search_text;
    }

    public void setSearch_text(String search_text) {
        this.search_text = search_text;
    }

    /**
     * Duplicates ArticleItemBean's fields instead of inheriting them, so a field added to
     * ArticleItemBean does not appear here.
     */
    public static class ArticleListBean {

        /**
         * The banner and icon rows share this field name, but each class keeps its own copy.
         */
        private String adv_url;
        private String article_image_format;
        private String article_title;
        private String article_view;
        private String link;
        private String topic_title;
        /**
         * A primitive, so it reads false unless set. Its getter is isIs_banner and must be called
         * by that name.
         */
        private boolean is_banner;

        public String getAdv_url() {
            return adv_url;
        }

        public void setAdv_url(String adv_url) {
            this.adv_url = adv_url;
        }

        public String getArticle_image_format() {
            return article_image_format;
        }

        public void setArticle_image_format(String article_image_format) {
            this.article_image_format = article_image_format;
        }

        public String getArticle_title() {
            return article_title;
        }

        public void setArticle_title(String article_title) {
            this.article_title = article_title;
        }

        public String getArticle_view() {
            return article_view;
        }

        public void setArticle_view(String article_view) {
            this.article_view = article_view;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getTopic_title() {
            return topic_title;
        }

        public void setTopic_title(String topic_title) {
            this.topic_title = topic_title;
        }

        public boolean isIs_banner() {
            return is_banner;
        }

        public void setIs_banner(boolean is_banner) {
            this.is_banner = is_banner;
        }
    }

    /**
     * Pairs an image with a URL; both are strings and read null when unset.
     */
    public static class BannerListBean {

        private String adv_image;
        private String adv_url;

        public String getAdv_image() {
            return adv_image;
        }

        public void setAdv_image(String adv_image) {
            this.adv_image = adv_image;
        }

        public String getAdv_url() {
            return adv_url;
        }

        public void setAdv_url(String adv_url) {
            this.adv_url = adv_url;
        }
    }

    /**
     * Holds only a URL; icon rows carry no image field here.
     */
    public static class IconListBean {

        private String adv_url;

        public String getAdv_url() {
            return adv_url;
        }

        public void setAdv_url(String adv_url) {
            this.adv_url = adv_url;
        }
    }
}
