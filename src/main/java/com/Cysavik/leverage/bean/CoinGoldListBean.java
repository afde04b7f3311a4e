/*
 * Holds three strings for one gold option, plus an isSelect flag that starts false. setSelect
 * writes the flag without a this. prefix because its parameter, select, does not shadow the field.
 */
package com.Cysavik.leverage.bean;

public class CoinGoldListBean {

    private String gold_id;
    private String gold_price;
    private String gold_num;
    private boolean isSelect;

    /**
     * Boolean accessors named isSelect and setSelect give the property name select, not isSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getGold_id() {
        return gold_id;
    }

    public void setGold_id(String gold_id) {
        this.gold_id = gold_id;
    }

    public String getGold_price() {
        return gold_price;
    }

    public void setGold_price(String gold_price) {
        this.gold_price = gold_price;
    }

    public String getGold_num() {
        return gold_num;
    }

    public void setGold_num(String gold_num) {
        this.gold_num = gold_num;
    }
}
