package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 文章与话题：文章页（H5）、文章推荐、话题详情与订阅、我的订阅（置顶）、我的文章（分享、删除）、
 * 讨论主题下的动态、换一换话题。文章页的分享 key 为 "a<文章 id>"，我的文章里的分享 key 为 ma_id。
 */
public class ArticleApi {

    private final Store s;

    ArticleApi(Store s) {
        this.s = s;
    }

    void routes(Map<String, BackendServer.Handler> r) {
        r.put("article/detail", this::detail);
        r.put("article/articlerecommend", this::recommend);
        r.put("article/topicdetail", this::topicDetail);
        r.put("article/subscribe", this::subscribe);
        r.put("article/getsharecontent", this::shareContent);
        r.put("article/sharesuccesscallback", this::shareSuccess);
        r.put("membercenter/membersubscribe", this::memberSubscribe);
        r.put("membercenter/toppingajax", this::topping);
        r.put("membercenter/memberarticle", this::memberArticle);
        r.put("membercenter/delmemberarticle", this::delMemberArticle);
        r.put("membercenter/getrandtopicajax", this::randTopics);
        r.put("post/topicdetail", this::themePosts);
    }

    /**
     * 文章页：读一次浏览量 +1，登录的会员记一条足迹；经别人分享的链接（key 为分享人的 ma_id）打开时，
     * 给分享人记一次浏览和访客，并发访客通知。页里的链接按 jsBrige 约定通知 App。
     */
    private Object detail(Req q) {
        Store.Article a = s.article(q.num("article_id", 0));
        if (a == null) return new Out.Html("文章不存在", "");
        a.view++;
        if (q.me != null) {
            footprint(q.me, a);
            Store.MemberArticle shared = s.memberArticle(q.num("key", 0));
            if (shared != null && shared.article_id == a.article_id && shared.member_id != q.me.member_id) visit(shared, q.me);
        }
        Store.Topic t = s.topic(a.topic_id);
        String path = "/Mobile/Article/detail";
        return new Out.Html(a.title, "<img src=\"" + a.image + "\"></p><p>阅读 " + a.view + "</p><p>"
                + PageApi.bridge(path, "topic&id=" + a.topic_id, "#" + (t == null ? "" : t.title))
                + PageApi.bridge(path, "share&key=a" + a.article_id, "分享")
                + PageApi.bridge(path, "back", "返回"));
    }

    /** 足迹：同一篇文章只留最近一次 */
    private void footprint(Store.Member me, Store.Article a) {
        s.footprints.removeIf(f -> f.member_id == me.member_id && f.article_id == a.article_id);
        Store.Footprint f = new Store.Footprint();
        f.member_id = me.member_id;
        f.article_id = a.article_id;
        f.time = Store.now();
        s.footprints.add(f);
    }

    /** 同一访客看同一次分享：浏览次数累加 */
    private void visit(Store.MemberArticle shared, Store.Member visitor) {
        Store.Visit v = null;
        for (Store.Visit x : s.visits) if (x.ma_id == shared.ma_id && x.visitor_id == visitor.member_id) v = x;
        if (v == null) {
            v = new Store.Visit();
            v.visit_id = s.newId();
            v.member_id = shared.member_id;
            v.visitor_id = visitor.member_id;
            v.ma_id = shared.ma_id;
            v.views = 0;
            s.visits.add(v);
        }
        v.views++;
        v.time = Store.now();
        Store.Mail m = new Store.Mail();
        m.mail_id = s.newId();
        m.member_id = shared.member_id;
        m.type = 3;
        m.operate_id = visitor.member_id;
        m.text = visitor.nickname + " 查看了你分享的文章";
        m.time = v.time;
        s.mails.add(m);
    }

    private List<Object> articles(List<Store.Article> list) {
        List<Object> out = new ArrayList<>();
        for (Store.Article a : list) out.add(Out.article(s, a));
        return out;
    }

    private List<Store.Article> newest() {
        List<Store.Article> list = new ArrayList<>(s.articles);
        list.sort((a, b) -> Long.compare(b.time, a.time));
        return list;
    }

    /** 文章推荐：已订阅话题的文章在前，各自新的在前 */
    private Object recommend(Req q) {
        List<Store.Article> list = newest();
        list.sort((a, b) -> Boolean.compare(s.subscribed(q.me, b.topic_id), s.subscribed(q.me, a.topic_id)));
        return Out.map("list", articles(Out.slice(list, q.page(), 10)), "total", Out.pages(list.size(), 10));
    }

    /** 话题详情：type new 按时间，hot 按浏览量 */
    private Object topicDetail(Req q) {
        Store.Topic t = s.topic(q.num("id", 0));
        if (t == null) throw Req.fail("话题不存在");
        List<Store.Article> list = new ArrayList<>();
        for (Store.Article a : newest()) if (a.topic_id == t.topic_id) list.add(a);
        if (q.str("type").equals("hot")) list.sort((a, b) -> b.view - a.view);
        return Out.map("info", Out.topic(s, t, q.me), "list", articles(Out.slice(list, q.page(), 10)),
                "total", Out.pages(list.size(), 10));
    }

    private Store.Sub sub(Store.Member me, int topicId) {
        for (Store.Sub x : s.subs) if (x.member_id == me.member_id && x.topic_id == topicId) return x;
        return null;
    }

    /** 订阅 / 取消订阅 */
    private Object subscribe(Req q) {
        Store.Member me = q.login();
        Store.Topic t = s.topic(q.num("id", 0));
        if (t == null) throw Req.fail("话题不存在");
        Store.Sub x = sub(me, t.topic_id);
        if (x != null) {
            s.subs.remove(x);
            return Out.map("status", "0", "msg", "已取消订阅");
        }
        x = new Store.Sub();
        x.sub_id = s.newId();
        x.member_id = me.member_id;
        x.topic_id = t.topic_id;
        x.time = Store.now();
        s.subs.add(x);
        return Out.map("status", "1", "msg", "订阅成功");
    }

    /** 我的订阅：置顶的在前，其余新订阅的在前；每个话题带最新三篇文章 */
    private Object memberSubscribe(Req q) {
        Store.Member me = q.login();
        List<Store.Sub> mine = new ArrayList<>();
        for (Store.Sub x : s.subs) if (x.member_id == me.member_id && s.topic(x.topic_id) != null) mine.add(x);
        mine.sort((a, b) -> a.is_top != b.is_top ? b.is_top - a.is_top : Long.compare(b.time, a.time));
        int size = q.num("limit", 20);
        List<Object> items = new ArrayList<>();
        for (Store.Sub x : Out.slice(mine, q.page(), size)) {
            Store.Topic t = s.topic(x.topic_id);
            List<Object> arts = new ArrayList<>();
            for (Store.Article a : newest()) {
                if (a.topic_id == t.topic_id && arts.size() < 3) {
                    arts.add(Out.map("link", Out.link(s, a), "article_title", a.title, "article_view", Out.s(a.view)));
                }
            }
            items.add(Out.map("sub_id", Out.s(x.sub_id), "sub_topic_id", Out.s(t.topic_id), "topic_id", Out.s(t.topic_id),
                    "topic_title", t.title, "topic_icon", s.abs(t.icon), "article_sum", Out.s(s.articleCount(t.topic_id)),
                    "is_top", x.is_top == 1, "article_list", arts));
        }
        return Out.map("list", items, "total", Out.pages(mine.size(), size));
    }

    /** 置顶 / 取消置顶我的一个订阅 */
    private Object topping(Req q) {
        Store.Member me = q.login();
        for (Store.Sub x : s.subs) {
            if (x.sub_id == q.num("id", 0) && x.member_id == me.member_id) {
                x.is_top = 1 - x.is_top;
                return x.is_top == 1 ? "置顶成功" : "已取消置顶";
            }
        }
        throw Req.fail("订阅不存在");
    }

    /** 我的文章：tab_bar 1 我编辑的，2 我分享的 */
    private Object memberArticle(Req q) {
        Store.Member me = q.login();
        int tab = q.num("tab_bar", 1);
        List<Store.MemberArticle> mine = new ArrayList<>();
        for (Store.MemberArticle ma : s.member_articles) {
            if (ma.member_id == me.member_id && ma.tab == tab && s.article(ma.article_id) != null) mine.add(ma);
        }
        mine.sort((a, b) -> Long.compare(b.time, a.time));
        int size = q.num("limit", 20);
        List<Object> items = new ArrayList<>();
        for (Store.MemberArticle ma : Out.slice(mine, q.page(), size)) {
            Map<String, Object> o = Out.article(s, s.article(ma.article_id));
            o.put("ma_id", Out.s(ma.ma_id));
            o.put("share_count", Out.s(ma.shares));
            items.add(o);
        }
        return Out.map("list", items, "total", Out.pages(mine.size(), size));
    }

    private Store.MemberArticle mine(Store.Member me, int maId) {
        Store.MemberArticle ma = s.memberArticle(maId);
        if (ma == null || ma.member_id != me.member_id) throw Req.fail("文章不存在");
        return ma;
    }

    private Object delMemberArticle(Req q) {
        s.member_articles.remove(mine(q.login(), q.num("ma_id", 0)));
        return "删除成功";
    }

    /** key 为 "a<文章 id>"（文章页）或 ma_id（我的文章） */
    private Store.Article sharedArticle(Req q) {
        String key = q.str("key");
        Store.Article a = key.startsWith("a") ? s.article(Integer.parseInt("0" + key.substring(1).replaceAll("\\D", "")))
                : s.article(mine(q.login(), q.num("key", 0)).article_id);
        if (a == null) throw Req.fail("文章不存在");
        return a;
    }

    /** 分享链接带上分享人的 key（ma_id），别人经它打开时记为分享人的访客 */
    private Object shareContent(Req q) {
        if (q.str("key").isEmpty()) return inviteShare(q);
        Store.Article a = sharedArticle(q);
        Store.Topic t = s.topic(a.topic_id);
        String url = Out.link(s, a) + (q.me == null ? "" : "&key=" + sharedBy(q).ma_id);
        return Out.map("title", a.title, "desc", t == null ? "" : t.desc, "url", url, "logo", s.abs(a.image),
                "img_url", "");
    }

    /** key 为空：邀请好友的分享 */
    private Object inviteShare(Req q) {
        Store.Member me = q.login();
        return Out.map("title", me.nickname + "邀请你一起拓展人脉", "desc", "注册即可阅读行业文章、结识同行",
                "url", s.abs("/h5/invite?inviter=" + me.member_id), "logo", s.abs(me.avatar), "img_url", "");
    }

    /** 分享人的这篇文章：文章页分享的文章没有时进“我分享的” */
    private Store.MemberArticle sharedBy(Req q) {
        Store.Member me = q.login();
        if (!q.str("key").startsWith("a")) return mine(me, q.num("key", 0));
        Store.Article a = sharedArticle(q);
        for (Store.MemberArticle x : s.member_articles) {
            if (x.member_id == me.member_id && x.article_id == a.article_id && x.tab == 2) return x;
        }
        Store.MemberArticle ma = new Store.MemberArticle();
        ma.ma_id = s.newId();
        ma.member_id = me.member_id;
        ma.article_id = a.article_id;
        ma.tab = 2;
        ma.time = Store.now();
        s.member_articles.add(ma);
        return ma;
    }

    /** 记一次分享：分享次数 +1 */
    private Object shareSuccess(Req q) {
        sharedBy(q).shares++;
        return "分享成功";
    }

    /** 换一换：随机三个话题，带订阅状态和最新一篇文章 */
    private Object randTopics(Req q) {
        List<Store.Topic> all = new ArrayList<>(s.topics);
        Collections.shuffle(all);
        List<Object> out = new ArrayList<>();
        for (Store.Topic t : all.subList(0, Math.min(3, all.size()))) {
            Map<String, Object> o = Out.topic(s, t, q.me);
            for (Store.Article a : newest()) {
                if (a.topic_id == t.topic_id) {
                    o.put("article", Out.article(s, a));
                    break;
                }
            }
            out.add(o);
        }
        return out;
    }

    /** 讨论主题下的动态：tab 1 最新，2 最热（按赞数） */
    private Object themePosts(Req q) {
        int dt = q.num("dt_id", 0);
        List<Store.Post> list = new ArrayList<>();
        for (Store.Post p : Out.visiblePosts(s, false)) if (p.dt_id == dt) list.add(p);
        if (q.str("tab").equals("2")) list.sort((a, b) -> s.attitudeCount(b.fc_id, 1) - s.attitudeCount(a.fc_id, 1));
        List<Object> items = new ArrayList<>();
        for (Store.Post p : Out.slice(list, q.page(), 10)) items.add(Out.post(s, p, q.me));
        return Out.map("list", items, "total", Out.pages(list.size(), 10));
    }
}
