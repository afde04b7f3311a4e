/*
 * Holds a list of CateListBean categories, one cate_name String, and a list of ListBean topics.
 * CateListBean pairs a category id and name with a mutable select flag. ListBean holds a topic's
 * id, title, description and icon string. Nothing here ties cate_name to any entry of cate_list,
 * or limits how many entries are selected.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class TopicSquareListBean {

    private List<CateListBean> cate_list;
    /**
     * A single String kept beside cate_list. It is not derived from, or checked against, the
     * select flags.
     */
    private String cate_name;
    private List<ListBean> list;

    public List<CateListBean> getCate_list() {
        return cate_list;
    }

    public void setCate_list(List<CateListBean> cate_list) {
        this.cate_list = cate_list;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class CateListBean {

        private String topic_cate_id;
        /**
         * False until set. Setting one entry to true leaves the others unchanged, so two entries
         * can both read true unless the caller clears the rest.
         */
        private boolean select;
        private String topic_cate_name;

        public String getTopic_cate_id() {
            return topic_cate_id;
        }

        public void setTopic_cate_id(String topic_cate_id) {
            this.topic_cate_id = topic_cate_id;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getTopic_cate_name() {
            return topic_cate_name;
        }

        public void setTopic_cate_name(String topic_cate_name) {
            this.topic_cate_name = topic_cate_name;
        }
    }

    /**
     * Shares topic_title, topic_desc and topic_icon_format with TopicDetailBean.InfoBean and adds
     * topic_id. The types are unrelated, so converting between them means copying fields one by
     * one.
     */
    public static class ListBean {

        private String topic_id;
        private String topic_title;
        private String topic_desc;
        private String topic_icon_format;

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
    }
}
