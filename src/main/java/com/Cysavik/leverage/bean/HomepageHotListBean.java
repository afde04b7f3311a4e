/*
 * One page of hot articles: list holds rows with ArticleItemBean's fields unchanged, and total is
 * a separate count.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class HomepageHotListBean {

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

    /**
     * No fields of its own.
     */
    public static class ListBean extends ArticleItemBean {
    }
}
