/*
 * Holds two lists for search: hot_search_list as bare strings and keywordList as entries pairing
 * an sk_id with its sk_keyword text. Both are null until set and are stored by reference.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class SearchHistoryBean {

    private List<String> hot_search_list;
    private List<KeywordListBean> keywordList;

    public List<String> getHot_search_list() {
        return hot_search_list;
    }

    public void setHot_search_list(List<String> hot_search_list) {
        this.hot_search_list = hot_search_list;
    }

    public List<KeywordListBean> getKeywordList() {
        return keywordList;
    }

    public void setKeywordList(List<KeywordListBean> keywordList) {
        this.keywordList = keywordList;
    }

    /**
     * Id and keyword are both strings; the class does not check that either is present.
     */
    public static class KeywordListBean {

        private String sk_id;
        private String sk_keyword;

        public String getSk_id() {
            return sk_id;
        }

        public void setSk_id(String sk_id) {
            this.sk_id = sk_id;
        }

        public String getSk_keyword() {
            return sk_keyword;
        }

        public void setSk_keyword(String sk_keyword) {
            this.sk_keyword = sk_keyword;
        }
    }
}
