/*
 * Combines one InfoBean header, a list of ListBean rows and an int total. InfoBean holds the
 * description, icon string, title and a subscribe flag. Each row is an ArticleItemBean with
 * nothing added.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class TopicDetailBean {

    private InfoBean info;
    private List<ListBean> list;
    /**
     * Set separately from list. Nothing keeps it equal to list.size(), and it reads 0 if never
     * set.
     */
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
        /**
         * Primitive boolean, so a value that was never set reads as false.
         */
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

    /**
     * Empty subclass with exactly ArticleItemBean's members, like SearchListBean.ListBean. The two
     * are still distinct types.
     */
    public static class ListBean extends ArticleItemBean {
    }
}
