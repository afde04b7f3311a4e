/*
 * Holds one tag as topic_id and topic_title Strings; both are null until set and nothing checks
 * them.
 */
package com.Cysavik.leverage.bean;

public class SelectTagsListBean {

    private String topic_id;
    private String topic_title;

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
