/*
 * Holds seven counts as strings: four general totals and three company ones. Each getter returns
 * its field as set, or null when unset. No total is computed here, so a combined figure means
 * parsing each value first. For example, "3" and "4" add to 7 as ints but join to "34" as text.
 */
package com.Cysavik.leverage.bean;

public class MessageIpPostBean {

    private String attitude_total;
    private String comment_total;

    /**
     * The company counts are separate fields, not parts of the general ones. Nothing here relates
     * company_comment_total to comment_total.
     */
    private String company_comment_total;
    private String company_reply_total;
    private String company_forward_total;

    private String forward_total;
    private String replay_total;

    public String getAttitude_total() {
        return attitude_total;
    }

    public void setAttitude_total(String attitude_total) {
        this.attitude_total = attitude_total;
    }

    public String getComment_total() {
        return comment_total;
    }

    public void setComment_total(String comment_total) {
        this.comment_total = comment_total;
    }

    public String getForward_total() {
        return forward_total;
    }

    public void setForward_total(String forward_total) {
        this.forward_total = forward_total;
    }

    public String getReplay_total() {
        return replay_total;
    }

    public void setReplay_total(String replay_total) {
        this.replay_total = replay_total;
    }

    public String getCompany_comment_total() {
        return company_comment_total;
    }

    public void setCompany_comment_total(String company_comment_total) {
        this.company_comment_total = company_comment_total;
    }

    public String getCompany_reply_total() {
        return company_reply_total;
    }

    public void setCompany_reply_total(String company_reply_total) {
        this.company_reply_total = company_reply_total;
    }

    public String getCompany_forward_total() {
        return company_forward_total;
    }

    public void setCompany_forward_total(String company_forward_total) {
        this.company_forward_total = company_forward_total;
    }
}
