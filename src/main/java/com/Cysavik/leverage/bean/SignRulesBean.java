/*
 * Holds two independent String lists, level_list and rule_list. No code here links their lengths
 * or order, and each is null until set.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class SignRulesBean {

    private List<String> level_list;
    private List<String> rule_list;

    public List<String> getLevel_list() {
        return level_list;
    }

    public void setLevel_list(List<String> level_list) {
        this.level_list = level_list;
    }

    public List<String> getRule_list() {
        return rule_list;
    }

    public void setRule_list(List<String> rule_list) {
        this.rule_list = rule_list;
    }
}
