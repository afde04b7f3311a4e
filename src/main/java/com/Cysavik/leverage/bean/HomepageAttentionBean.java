/*
 * Groups three separate payloads: article_data wraps its own article list, list holds topic rows
 * that also carry an article sum, and topic_list holds plain topic rows. Reaching the articles
 * takes two steps, getArticle_data().getArticle_list(), and either step returns null when that
 * part was never set.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class HomepageAttentionBean {

    private ArticleDataBean article_data;
    private List<ListBean> list;
    private List<TopicListBean> topic_list;

    public ArticleDataBean getArticle_data() {
        return article_data;
    }

    public void setArticle_data(ArticleDataBean article_data) {
        this.article_data = article_data;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<TopicListBean> getTopic_list() {
        return topic_list;
    }

    public void setTopic_list(List<TopicListBean> topic_list) {
        this.topic_list = topic_list;
    }

    /**
     * Wraps only article_list, so a wrapper that is present can still hold a null list.
     */
    public static class ArticleDataBean {

        private List<ArticleListBean> article_list;

        public List<ArticleListBean> getArticle_list() {
            return article_list;
        }

        public void setArticle_list(List<ArticleListBean> article_list) {
            this.article_list = article_list;
        }

        /**
         * Adds nothing to ArticleItemBean.
         */
        public static class ArticleListBean extends ArticleItemBean {
        }
    }

    /**
     * Has the three TopicListBean fields plus article_sum, yet the two classes are unrelated
     * types. A row of one cannot be passed where the other is expected without copying.
     */
    public static class ListBean {

        /**
         * A string, so parse it before comparing counts numerically.
         */
        private String article_sum;
        private String topic_icon;
        private String topic_id;
        private String topic_title;

        public String getArticle_sum() {
            return article_sum;
        }

        public void setArticle_sum(String article_sum) {
            this.article_sum = article_sum;
        }

        public String getTopic_icon() {
            return topic_icon;
        }

        public void setTopic_icon(String topic_icon) {
            this.topic_icon = topic_icon;
        }

        public String getTopic_id() {
            return topic_id;
        }

        public void setTopic_id(String topic_id) {
            this.topic_id = topic_id;
        }

        public String getTopic_title() {
            return topic_title;
        }

        public void setTopic_title(String topic_title) {
            this.topic_title = topic_title;
        }
    }

    public static class TopicListBean {

        /**
         * A plain string named topic_icon, like ListBean's, not the topic_icon_format name used in
         * MySelfBean.
         */
        private String topic_icon;
        private String topic_id;
        private String topic_title;

        public String getTopic_icon() {
            return topic_icon;
        }

        public void setTopic_icon(String topic_icon) {
            this.topic_icon = topic_icon;
        }

        public String getTopic_id() {
            return topic_id;
        }

        public void setTopic_id(String topic_id) {
            this.topic_id = topic_id;
        }

        public String getTopic_title() {
            return topic_title;
        }

        public void setTopic_title(String topic_title) {
            this.topic_title = topic_title;
        }
    }
}
