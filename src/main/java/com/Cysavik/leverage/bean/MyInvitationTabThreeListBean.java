/*
 * Holds its own member_list and total pair. As a distinct class, it cannot be used where
 * MyInvitationTabOneListBean or MyInvitationTabTwoListBean is expected.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

/**
 * Same page shape as MyInvitationTabOneListBean; its members are MyInvitationTabOneListBean.MemberListBean rows.
 */
public class MyInvitationTabThreeListBean {

    /**
     * Null until set.
     */
    private List<MyInvitationTabOneListBean.MemberListBean> member_list;
    private int total;

    public List<MyInvitationTabOneListBean.MemberListBean> getMember_list() {
        return member_list;
    }

    public void setMember_list(List<MyInvitationTabOneListBean.MemberListBean> member_list) {
        this.member_list = member_list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
