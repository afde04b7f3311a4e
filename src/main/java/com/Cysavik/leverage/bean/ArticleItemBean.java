/*
 * The list rows of ArticleRecommendListBean, HomepageHotListBean and HomepageAttentionBean extend
 * this class without changes. The rows of MyArtecleTabOneListBean and MyCollectionListBean extend
 * it and each add one id field.
 */
package com.Cysavik.leverage.bean;

/**
 * The article row that several list responses share (title, topic, views, image, link).
 */
public class ArticleItemBean {

    /**
     * Held as a string rather than a number, so counting or sorting by views needs parsing first:
     * as text, "1200" sorts before "900".
     */
    private String article_view;
    private String link;
    private String article_title;
    private String topic_title;
    private String article_image_format;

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

    public String getArticle_title() {
        return article_title;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public String getTopic_title() {
        return topic_title;
    }

    public void setTopic_title(String topic_title) {
        this.topic_title = topic_title;
    }

    public String getArticle_image_format() {
        return article_image_format;
    }

    public void setArticle_image_format(String article_image_format) {
        this.article_image_format = article_image_format;
    }
}
