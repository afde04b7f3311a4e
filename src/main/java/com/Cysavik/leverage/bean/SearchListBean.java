/*
 * Wraps a list of ListBean rows, each of which is an ArticleItemBean with nothing added.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class SearchListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * The body is empty, so every member comes from ArticleItemBean.
     */
    public static class ListBean extends ArticleItemBean {
    }
}
