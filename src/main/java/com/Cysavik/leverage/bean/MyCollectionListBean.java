/*
 * One page of collected article rows that add collect_article_id to ArticleItemBean's fields, with
 * total kept apart from the list size.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class MyCollectionListBean {

    private List<ListBean> list;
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

    public static class ListBean extends ArticleItemBean {

        /**
         * The row's only id, since ArticleItemBean has none; it is a string, so compare it with
         * equals.
         */
        private String collect_article_id;

        public String getCollect_article_id() {
            return collect_article_id;
        }

        public void setCollect_article_id(String collect_article_id) {
            this.collect_article_id = collect_article_id;
        }
    }
}
