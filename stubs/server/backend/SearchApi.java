/*
 * Registers search handlers that scan Store lists in memory, keep entries containing the keyword,
 * which must not be empty, and return one page of ten built with Out helpers. Articles are sorted
 * newest first; member rows count type-1 follows and visible posts whose state is not 3. The
 * settings route shows the nickname when a WeChat openid is stored.
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 搜索（热门词，文章、用户、个人动态、企业、企业动态按关键词分页）和设置页的数据。
 * 文章的 article_view 为 "引流N次"：搜索页点开文章时从这段文字里截出次数加一。
 */
public class SearchApi {

    private static final int SIZE = 10;
    private final Store s;

    SearchApi(Store s) {
        this.s = s;
    }

    void routes(Map<String, BackendServer.Handler> r) {
        r.put("search/search", this::hot);
        r.put("search/list", this::articles);
        r.put("search/searchmember", this::members);
        r.put("search/searchcircle", q -> posts(q, false));
        r.put("search/searchcompany", this::companies);
        r.put("search/searchcompanypost", q -> posts(q, true));
        r.put("membercenter/setting", this::setting);
    }

    private static String keyword(Req q) {
        String k = q.str("keyword");
        if (k.isEmpty()) throw Req.fail("请输入关键词");
        return k;
    }

    private Object hot(Req q) {
        List<Object> words = new ArrayList<>();
        for (int i = 0; i < s.hot_search.size(); i++) {
            words.add(Out.map("sk_id", Out.s(i + 1), "sk_keyword", s.hot_search.get(i)));
        }
        return Out.map("hot_search_list", s.hot_search, "keywordList", words);
    }

    /** 标题或话题名含关键词的文章，新的在前 */
    private Object articles(Req q) {
        String k = keyword(q);
        List<Store.Article> found = new ArrayList<>();
        for (Store.Article a : s.articles) {
            Store.Topic t = s.topic(a.topic_id);
            if (a.title.contains(k) || t != null && t.title.contains(k)) found.add(a);
        }
        found.sort((a, b) -> Long.compare(b.time, a.time));
        List<Object> list = new ArrayList<>();
        for (Store.Article a : Out.slice(found, q.page(), SIZE)) {
            Store.Topic t = s.topic(a.topic_id);
            list.add(Out.map("article_title", a.title, "topic_title", t == null ? "" : t.title,
                    "article_image_format", s.abs(a.image), "link", Out.link(s, a), "article_view", "引流" + a.view + "次"));
        }
        return Out.map("list", list);
    }

    private Object members(Req q) {
        String k = keyword(q);
        List<Store.Member> found = new ArrayList<>();
        for (Store.Member m : s.members) if (m.nickname.contains(k)) found.add(m);
        List<Object> list = new ArrayList<>();
        for (Store.Member m : Out.slice(found, q.page(), SIZE)) {
            int fans = 0, posts = 0;
            for (Store.Follow f : s.follows) if (f.type == 1 && f.object_id == m.member_id) fans++;
            for (Store.Post p : Out.visiblePosts(s, false)) if (p.member_id == m.member_id && !"3".equals(p.state)) posts++;
            list.add(Out.map("member_id", Out.s(m.member_id), "member_nickname", m.nickname, "member_avatar", s.abs(m.avatar),
                    "level_icon", CommentApi.level(s, m), "fans_count", Out.s(fans), "circle_count", Out.s(posts)));
        }
        return Out.map("list", list);
    }

    /** 标题或内容含关键词的公开动态（company 为 true 时是企业动态） */
    private Object posts(Req q, boolean company) {
        String k = keyword(q);
        List<Store.Post> found = new ArrayList<>();
        for (Store.Post p : Out.visiblePosts(s, company)) if (p.title.contains(k) || p.content.contains(k)) found.add(p);
        List<Object> list = new ArrayList<>();
        for (Store.Post p : Out.slice(found, q.page(), SIZE)) list.add(Out.post(s, p, q.me));
        return Out.map("total", Out.pages(found.size(), SIZE), "keyword", k, "list", list);
    }

    /** 已开通（state 1）且项目名或公司名含关键词的企业 */
    private Object companies(Req q) {
        String k = keyword(q);
        List<Store.Company> found = new ArrayList<>();
        for (Store.Company c : s.companies) if (c.state == 1 && (c.project_name.contains(k) || c.name.contains(k))) found.add(c);
        List<Object> list = new ArrayList<>();
        for (Store.Company c : Out.slice(found, q.page(), SIZE)) {
            list.add(Out.map("company_id", Out.s(c.company_id), "company_logo", s.abs(c.logo), "company_name", c.name,
                    "company_project_name", c.project_name));
        }
        return Out.map("list", list);
    }

    /** wechat：绑定了微信时为会员昵称，否则“未绑定” */
    private Object setting(Req q) {
        Store.Member me = q.login();
        return Out.map("wechat", me.wechat_openid.isEmpty() ? "未绑定" : me.nickname, "about_url", s.abs("/h5/about"));
    }
}
