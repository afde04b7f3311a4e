package com.Cysavik.leverage.bean;

import java.util.List;

public class TopicDetailBean {

    private InfoBean info;
    private List<ListBean> list;
    private int total;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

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

    public static class InfoBean {

        private String topic_desc;
        private String topic_icon_format;
        private String topic_title;
        private boolean is_subscribe;

        public String getTopic_desc() {
            return topic_desc;
        }

        public void setTopic_desc(String topic_desc) {
            this.topic_desc = topic_desc;
        }

        public String getTopic_icon_format() {
            return topic_icon_format;
        }

        public void setTopic_icon_format(String topic_icon_format) {
            this.topic_icon_format = topic_icon_format;
        }

        public String getTopic_title() {
            return topic_title;
        }

        public void setTopic_title(String topic_title) {
            this.topic_title = topic_title;
        }

        public boolean isIs_subscribe() {
            return is_subscribe;
        }

        public void setIs_subscribe(boolean is_subscribe) {
            this.is_subscribe = is_subscribe;
        }
    }

    public static class ListBean {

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
}
