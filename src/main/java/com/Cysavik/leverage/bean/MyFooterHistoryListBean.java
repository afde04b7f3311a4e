/*
 * A two-level history page: foot_list holds groups, each with a time label and its own list of
 * article rows, and total sits at the top level. Groups and rows each carry a selection boolean.
 * These are plain fields with no link between them, so code that selects a group must also set
 * each row itself.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class MyFooterHistoryListBean {

    /**
     * Null until set, and each group's own list can also be null.
     */
    private List<FootListBean> foot_list;
    private int total;

    public List<FootListBean> getFoot_list() {
        return foot_list;
    }

    public void setFoot_list(List<FootListBean> foot_list) {
        this.foot_list = foot_list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class FootListBean {

        private List<ListBean> list;
        /**
         * A label for the whole group; each row also keeps its own foot_create_time.
         */
        private String time;
        /**
         * Not kept in sync with the rows' selectChild: setSelectParent(true) leaves every child
         * unchanged.
         */
        private boolean selectParent;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public boolean isSelectParent() {
            return selectParent;
        }

        public void setSelectParent(boolean selectParent) {
            this.selectParent = selectParent;
        }

        /**
         * Does not extend ArticleItemBean; it has article_id and foot_create_time but no view
         * count or image.
         */
        public static class ListBean {

            private String article_id;
            private String article_title;
            private String foot_create_time;
            private String link;
            private String topic_title;
            /**
             * A primitive, so each row starts unselected (false).
             */
            private boolean selectChild;

            public String getArticle_id() {
                return article_id;
            }

            public void setArticle_id(String article_id) {
                this.article_id = article_id;
            }

            public String getArticle_title() {
                return article_title;
            }

            public void setArticle_title(String article_title) {
                this.article_title = article_title;
            }

            public String getFoot_create_time() {
                return foot_create_time;
            }

            public void setFoot_create_time(String foot_create_time) {
                this.foot_create_time = foot_create_time;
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

            public boolean isSelectChild() {
                return selectChild;
            }

            public void setSelectChild(boolean selectChild) {
                this.selectChild = selectChild;
            }
        }
    }
}
