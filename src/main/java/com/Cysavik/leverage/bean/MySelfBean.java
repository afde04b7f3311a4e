/*
 * Gathers the parts of one screen in a single object: an article list, a company summary, an
 * extension URL, member banners, topic rows with a subscribe flag, and a VIP member summary. Each
 * topic row nests one article object rather than a list. Every object and list field is null until
 * set, so callers check each part separately.
 */
package com.Cysavik.leverage.bean;

import java.util.List;

public class MySelfBean {

    /**
     * These rows carry title, views, link and topic like ArticleItemBean but no image. ArticleBean
     * is a separate type, so code written for ArticleItemBean cannot read them.
     */
    private List<ArticleBean> article;
    /**
     * Null when absent; check it before reading company_state.
     */
    private CompanyInfoBean company_info;
    /**
     * One URL string for the whole response; nothing here checks its form.
     */
    private String extend_url;
    /**
     * A list of image-only rows; unlike HomepageRecommendBean's banners, these have no adv_url.
     */
    private List<MemberBannerBean> member_banner;
    /**
     * Each row carries its own subscribe flag.
     */
    private List<TopicListBean> topic_list;
    /**
     * Null when absent, like every object field here.
     */
    private VipMemberInfoBean vip_member_info;

    public List<ArticleBean> getArticle() {
        return article;
    }

    public void setArticle(List<ArticleBean> article) {
        this.article = article;
    }

    public CompanyInfoBean getCompany_info() {
        return company_info;
    }

    public void setCompany_info(CompanyInfoBean company_info) {
        this.company_info = company_info;
    }

    public String getExtend_url() {
        return extend_url;
    }

    public void setExtend_url(String extend_url) {
        this.extend_url = extend_url;
    }

    public List<MemberBannerBean> getMember_banner() {
        return member_banner;
    }

    public void setMember_banner(List<MemberBannerBean> member_banner) {
        this.member_banner = member_banner;
    }

    public List<TopicListBean> getTopic_list() {
        return topic_list;
    }

    public void setTopic_list(List<TopicListBean> topic_list) {
        this.topic_list = topic_list;
    }

    public VipMemberInfoBean getVip_member_info() {
        return vip_member_info;
    }

    public void setVip_member_info(VipMemberInfoBean vip_member_info) {
        this.vip_member_info = vip_member_info;
    }

    /**
     * Has four of ArticleItemBean's five fields, lacking article_image_format. Views stay a
     * string, so numeric use needs parsing.
     */
    public static class ArticleBean {

        private String article_title;
        private String article_view;
        private String link;
        private String topic_title;

        public String getArticle_title() {
            return article_title;
        }

        public void setArticle_title(String article_title) {
            this.article_title = article_title;
        }

        public String getArticle_view() {
            return article_view;
        }

        public void setArticle_view(String article_view) {
            this.article_view = article_view;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getTopic_title() {
            return topic_title;
        }

        public void setTopic_title(String topic_title) {
            this.topic_title = topic_title;
        }
    }

    /**
     * Adds company_id and company_state to the fields of MemberAndCompanyBean's company summary,
     * but the two classes are still unrelated types.
     */
    public static class CompanyInfoBean {

        private String company_id;
        private String company_logo;
        private String company_project_name;
        /**
         * The only int here; it reads 0 when unset, and the bean gives its values no meaning.
         */
        private int company_state;

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getCompany_logo() {
            return company_logo;
        }

        public void setCompany_logo(String company_logo) {
            this.company_logo = company_logo;
        }

        public String getCompany_project_name() {
            return company_project_name;
        }

        public void setCompany_project_name(String company_project_name) {
            this.company_project_name = company_project_name;
        }

        public int getCompany_state() {
            return company_state;
        }

        public void setCompany_state(int company_state) {
            this.company_state = company_state;
        }
    }

    /**
     * Holds just an image string, with no link or id.
     */
    public static class MemberBannerBean {

        private String adv_image;

        public String getAdv_image() {
            return adv_image;
        }

        public void setAdv_image(String adv_image) {
            this.adv_image = adv_image;
        }
    }

    /**
     * Adds topic_desc, a subscribe flag and one nested article to the topic fields. Its icon field
     * is topic_icon_format, not the topic_icon used by HomepageAttentionBean.
     */
    public static class TopicListBean {

        /**
         * A single object, not a list, so each topic row holds at most one article, and it is null
         * when absent.
         */
        private ArticleBeanX article;
        private String topic_desc;
        private String topic_icon_format;
        private String topic_id;
        private String topic_title;
        /**
         * A primitive, so a row that never sets it reads false.
         */
        private boolean subscribe;

        public ArticleBeanX getArticle() {
            return article;
        }

        public void setArticle(ArticleBeanX article) {
            this.article = article;
        }

        public String getTopic_desc() {
            return topic_desc;
        }

        public void setTopic_desc(String topic_desc) {
            this.topic_desc = topic_desc;
        }

        public String getTopic_icon_format() {
            return topic_icon_format;
        }

        public void setTopic_icon_format(String topic_icon_format) {
            this.topic_icon_format = topic_icon_format;
        }

        public String getTopic_id() {
            return topic_id;
        }

        public void setTopic_id(String topic_id) {
            this.topic_id = topic_id;
        }

        public String getTopic_title() {
            return topic_title;
        }

        public void setTopic_title(String topic_title) {
            this.topic_title = topic_title;
        }

        public boolean isSubscribe() {
            return subscribe;
        }

        public void setSubscribe(boolean subscribe) {
            this.subscribe = subscribe;
        }

        /**
         * Has title, views and link but no topic_title or image, and is a separate class from
         * MySelfBean.ArticleBean despite the overlap.
         */
        public static class ArticleBeanX {

            private String article_title;
            private String article_view;
            private String link;

            public String getArticle_title() {
                return article_title;
            }

            public void setArticle_title(String article_title) {
                this.article_title = article_title;
            }

            public String getArticle_view() {
                return article_view;
            }

            public void setArticle_view(String article_view) {
                this.article_view = article_view;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }
    }

    /**
     * Holds member type and VIP end time as strings, so any expiry check must parse vip_end_time
     * first. open_url is a further URL kept beside them.
     */
    public static class VipMemberInfoBean {

        private String member_avatar;
        private String member_nickname;
        /**
         * A string, not an int, so compare it with equals against the expected text.
         */
        private String member_type;
        private String open_url;
        private String vip_end_time;

        public String getMember_avatar() {
            return member_avatar;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }

        public String getMember_nickname() {
            return member_nickname;
        }

        public void setMember_nickname(String member_nickname) {
            this.member_nickname = member_nickname;
        }

        public String getMember_type() {
            return member_type;
        }

        public void setMember_type(String member_type) {
            this.member_type = member_type;
        }

        public String getOpen_url() {
            return open_url;
        }

        public void setOpen_url(String open_url) {
            this.open_url = open_url;
        }

        public String getVip_end_time() {
            return vip_end_time;
        }

        public void setVip_end_time(String vip_end_time) {
            this.vip_end_time = vip_end_time;
        }
    }
}
