/*
 * Groups three kinds of messages, each a text-and-time pair with its own total, plus an overall
 * total, as plain mutable fields. The three nested message classes are identical in shape but are
 * separate types, so an object of one cannot be stored in the field of another. All totals are
 * Strings held exactly as set.
 */
package com.Cysavik.leverage.bean;

public class NewsCenterBean {

    /**
     * Null until setCircle_mail is called; the same holds for customer_mail and system_mail.
     */
    private CircleMailBean circle_mail;
    private String circle_mail_total;
    private CustomerMailBean customer_mail;
    private String customer_mail_total;
    /**
     * Not computed from the three per-kind totals. With circle "2", customer "1" and system "0",
     * it still holds whatever was last set, and adding the three needs each String parsed first.
     */
    private String mail_total;
    private SystemMailBean system_mail;
    private String system_mail_total;

    public CircleMailBean getCircle_mail() {
        return circle_mail;
    }

    public void setCircle_mail(CircleMailBean circle_mail) {
        this.circle_mail = circle_mail;
    }

    public String getCircle_mail_total() {
        return circle_mail_total;
    }

    public void setCircle_mail_total(String circle_mail_total) {
        this.circle_mail_total = circle_mail_total;
    }

    public CustomerMailBean getCustomer_mail() {
        return customer_mail;
    }

    public void setCustomer_mail(CustomerMailBean customer_mail) {
        this.customer_mail = customer_mail;
    }

    public String getCustomer_mail_total() {
        return customer_mail_total;
    }

    public void setCustomer_mail_total(String customer_mail_total) {
        this.customer_mail_total = customer_mail_total;
    }

    public String getMail_total() {
        return mail_total;
    }

    public void setMail_total(String mail_total) {
        this.mail_total = mail_total;
    }

    public SystemMailBean getSystem_mail() {
        return system_mail;
    }

    public void setSystem_mail(SystemMailBean system_mail) {
        this.system_mail = system_mail;
    }

    public String getSystem_mail_total() {
        return system_mail_total;
    }

    public void setSystem_mail_total(String system_mail_total) {
        this.system_mail_total = system_mail_total;
    }

    /**
     * CustomerMailBean and SystemMailBean repeat this exact pair of fields; a change to one class
     * must be copied to the others by hand if they are to stay alike.
     */
    public static class CircleMailBean {

        private String mail_text;
        /**
         * mail_time is plain text; no ordering or parsing of it happens here.
         */
        private String mail_time;

        public String getMail_text() {
            return mail_text;
        }

        public void setMail_text(String mail_text) {
            this.mail_text = mail_text;
        }

        public String getMail_time() {
            return mail_time;
        }

        public void setMail_time(String mail_time) {
            this.mail_time = mail_time;
        }
    }

    public static class CustomerMailBean {

        private String mail_text;
        private String mail_time;

        public String getMail_text() {
            return mail_text;
        }

        public void setMail_text(String mail_text) {
            this.mail_text = mail_text;
        }

        public String getMail_time() {
            return mail_time;
        }

        public void setMail_time(String mail_time) {
            this.mail_time = mail_time;
        }
    }

    public static class SystemMailBean {

        private String mail_text;
        private String mail_time;

        public String getMail_text() {
            return mail_text;
        }

        public void setMail_text(String mail_text) {
            this.mail_text = mail_text;
        }

        public String getMail_time() {
            return mail_time;
        }

        public void setMail_time(String mail_time) {
            this.mail_time = mail_time;
        }
    }
}
