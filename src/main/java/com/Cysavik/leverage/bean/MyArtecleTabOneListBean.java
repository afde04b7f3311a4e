/*
 * One page of article rows that add an ma_id to ArticleItemBean's fields, with total kept apart
 * from the list size.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class MyArtecleTabOneListBean {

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
         * The row's only id, since ArticleItemBean itself has none.
         */
        private String ma_id;

        public String getMa_id() {
            return ma_id;
        }

        public void setMa_id(String ma_id) {
            this.ma_id = ma_id;
        }
    }
}
