/*
 * Holds a list of entries together with a separate int total. Each ListBean row carries one
 * topic's ids, title, icon and a pinned flag, plus its own nested list of ArticleListBean rows.
 * The types only nest: no method reads another field, so whatever fills them decides whether
 * total, list and each article_list agree.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class MySubscriptionListBean {

    /**
     * Null until setList is called. getList returns this same reference, so a caller that changes
     * the list changes this bean.
     */
    private List<ListBean> list;
    /**
     * Nothing here keeps total equal to list.size(), and it reads 0 when never set.
     */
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

    /**
     * Each row owns its own article_list, so a row's articles are reached through that row's
     * getter, not through the outer bean.
     */
    public static class ListBean {

        private List<ArticleListBean> article_list;
        /**
         * article_sum is stored as a String, so any counting or comparison needs a null check and
         * parsing first.
         */
        private String article_sum;
        private String sub_id;
        private String sub_topic_id;
        private String topic_icon;
        private String topic_id;
        private String topic_title;
        /**
         * Primitive boolean: an unset value reads as false, so a missing value and false can't be
         * told apart.
         */
        private boolean is_top;

        public List<ArticleListBean> getArticle_list() {
            return article_list;
        }

        public void setArticle_list(List<ArticleListBean> article_list) {
            this.article_list = article_list;
        }

        public String getArticle_sum() {
            return article_sum;
        }

        public void setArticle_sum(String article_sum) {
            this.article_sum = article_sum;
        }

        public String getSub_id() {
            return sub_id;
        }

        public void setSub_id(String sub_id) {
            this.sub_id = sub_id;
        }

        public String getSub_topic_id() {
            return sub_topic_id;
        }

        public void setSub_topic_id(String sub_topic_id) {
            this.sub_topic_id = sub_topic_id;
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

        public boolean isIs_top() {
            return is_top;
        }

        public void setIs_top(boolean is_top) {
            this.is_top = is_top;
        }

        /**
         * Static and nested two levels deep, so instances can be built without an outer ListBean.
         * All three fields are Strings, including article_view.
         */
        public static class ArticleListBean {

            private String link;
            private String article_title;
            private String article_view;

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

            public String getArticle_view() {
                return article_view;
            }

            public void setArticle_view(String article_view) {
                this.article_view = article_view;
            }
        }
    }
}
