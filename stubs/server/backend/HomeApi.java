package backend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 主界面各标签打开时的接口：首页各栏目、IP 广场、访客、我的、话题广场、未读消息数，以及定位城市和文件上传。
 */
public class HomeApi {

    private final Store s;

    HomeApi(Store s) {
        this.s = s;
    }

    void routes(Map<String, BackendServer.Handler> r) {
        r.put("index/index", this::index);
        r.put("index/circleindex", this::circleIndex);
        r.put("index/iplist", q -> Out.map("list", ips(q.str("keyword"))));
        r.put("index/getunreadmailnum", this::unreadMailNum);
        r.put("customer/index", this::customer);
        r.put("membercenter/index", this::memberCenter);
        r.put("article/topicsquare", this::topicSquare);
        r.put("ajax/getcitybylonglat", this::city);
        r.put("ajax/uploadimages", this::uploadImages);
        r.put("ajax/callbackcacheuploadimg", this::uploadCallback);
        r.put("ajax/uploadtoalicloud", this::uploadToAliCloud);
    }

    private List<Object> adverts(String place) {
        List<Object> list = new ArrayList<>();
        for (Store.Advert a : s.adverts) {
            if (a.place.equals(place)) {
                list.add(Out.map("adv_image", s.abs(a.image), "adv_image_format", s.abs(a.image), "adv_url", s.abs(a.url),
                        "adv_title", a.title));
            }
        }
        return list;
    }

    private List<Object> articles(List<Store.Article> list) {
        List<Object> out = new ArrayList<>();
        for (Store.Article a : list) out.add(Out.article(s, a));
        return out;
    }

    private List<Store.Article> newestArticles() {
        List<Store.Article> list = new ArrayList<>(s.articles);
        list.sort((a, b) -> Long.compare(b.time, a.time));
        return list;
    }

    /** 首页：tab_bar 1 关注，2 推荐，3 热门，4 项目，5 本地动态 */
    private Object index(Req q) {
        int page = q.page();
        int size = q.num("limit", 10);
        String tab = q.str("tab_bar");
        if (tab.equals("1")) {
            Store.Member me = q.login();
            List<Object> mine = new ArrayList<>();
            List<Object> others = new ArrayList<>();
            for (Store.Topic t : s.topics) {
                (s.subscribed(me, t.topic_id) ? mine : others).add(Out.topic(s, t, me));
            }
            List<Store.Article> list = new ArrayList<>();
            for (Store.Article a : newestArticles()) if (s.subscribed(me, a.topic_id)) list.add(a);
            return Out.map("list", mine, "topic_list", others,
                    "article_data", Out.map("article_list", articles(Out.slice(list, page, size))),
                    "total", Out.pages(list.size(), size));
        }
        if (tab.equals("2")) {
            List<Object> list = articles(Out.slice(newestArticles(), page, size));
            if (page == 1) {
                for (Store.Advert a : s.adverts) {
                    if (a.place.equals("home_feed") && list.size() >= 3) {
                        list.add(3, Out.map("is_banner", true, "adv_url", s.abs(a.url), "article_title", a.title,
                                "article_image_format", s.abs(a.image), "article_view", "0", "topic_title", "", "link", ""));
                    }
                }
            }
            return Out.map("banner_list", adverts("home_banner"), "icon_list", adverts("home_icon"),
                    "article_list", list, "search_text", s.search_text, "total", Out.pages(s.articles.size(), size));
        }
        if (tab.equals("3") || tab.equals("4")) {
            List<Store.Article> list = new ArrayList<>();
            for (Store.Article a : s.articles) if (tab.equals("3") || a.project == 1) list.add(a);
            if (tab.equals("3")) list.sort((a, b) -> b.view - a.view);
            else list.sort((a, b) -> Long.compare(b.time, a.time));
            return Out.map("list", articles(Out.slice(list, page, size)), "total", Out.pages(list.size(), size));
        }
        if (tab.equals("5")) {
            List<Store.Post> list = local(Out.visiblePosts(s, false), q);
            List<Object> out = new ArrayList<>();
            for (Store.Post p : Out.slice(list, page, size)) out.add(Out.post(s, p, q.me));
            return Out.map("list", out, "total", Out.pages(list.size(), size), "search_text", s.search_text,
                    "mail_total", unread(q.me), "sign_url", s.abs("/h5/sign"));
        }
        throw Req.fail("参数错误");
    }

    /**
     * 本地：有位置的动态，带了经纬度时按远近排序。App 把经度放在 lat、纬度放在 lon 里发来。
     */
    private List<Store.Post> local(List<Store.Post> posts, Req q) {
        final double lng = q.dbl("lat"), lat = q.dbl("lon");
        List<Store.Post> list = new ArrayList<>();
        for (Store.Post p : posts) if (!p.position.isEmpty()) list.add(p);
        if (!Double.isNaN(lat) && !Double.isNaN(lng)) {
            list.sort((a, b) -> Double.compare(dist(a.lat, a.lon, lat, lng), dist(b.lat, b.lon, lat, lng)));
        }
        return list;
    }

    private static double dist(double lat1, double lng1, double lat2, double lng2) {
        double x = (lng1 - lng2) * Math.cos(Math.toRadians((lat1 + lat2) / 2));
        return x * x + (lat1 - lat2) * (lat1 - lat2);
    }

    /** IP 广场：tab 1 个人动态（cate_id：0 推荐，-1 本地），tab 2 企业动态（cc_id：0 全部） */
    private Object circleIndex(Req q) {
        boolean company = q.str("tab").equals("2");
        int page = q.page();
        int size = 10;
        List<Object> tabs = new ArrayList<>();
        List<Store.Post> list = new ArrayList<>();
        if (company) {
            tabs.add(Out.map("cate_id", 0, "cate_name", "全部"));
            for (Store.Cate c : s.company_cates) tabs.add(Out.map("cate_id", c.cate_id, "cate_name", c.cate_name));
            int cc = q.num("cc_id", 0);
            for (Store.Post p : Out.visiblePosts(s, true)) {
                Store.Company c = s.company(p.company_id);
                if (cc == 0 || c != null && c.cate_id == cc) list.add(p);
            }
        } else {
            tabs.add(Out.map("cate_id", 0, "cate_name", "推荐"));
            tabs.add(Out.map("cate_id", -1, "cate_name", "本地"));
            for (Store.Cate c : s.post_cates) tabs.add(Out.map("cate_id", c.cate_id, "cate_name", c.cate_name));
            int cate = q.num("cate_id", 0);
            if (cate == -1) {
                list = local(Out.visiblePosts(s, false), q);
            } else {
                for (Store.Post p : Out.visiblePosts(s, false)) if (cate == 0 || p.cate_id == cate) list.add(p);
            }
        }
        List<Object> items = new ArrayList<>();
        for (Store.Post p : Out.slice(list, page, size)) items.add(Out.post(s, p, q.me));
        return Out.map("tab_list", tabs, "banners", adverts("ip_banner"), "slider_list", adverts("ip_slider"),
                "ip_list", ips(""), "list", items, "total", Out.pages(list.size(), size), "mail_total", unread(q.me));
    }

    /** IP 直达与 IP 广场的 IP：已开通的企业在前，然后是会员，keyword 按项目名、昵称筛选 */
    private List<Object> ips(String keyword) {
        List<Object> ips = new ArrayList<>();
        for (Store.Company c : s.companies) {
            if (c.state != 1 || !c.project_name.contains(keyword)) continue;
            ips.add(Out.map("ip_id", Out.s(ips.size() + 1), "type", 2, "member_id", Out.s(c.member_id),
                    "ip_member_id", Out.s(c.member_id), "ip_company_id", Out.s(c.company_id),
                    "member_nickname", c.project_name, "member_avatar", s.abs(c.logo), "member_account", "",
                    "ip_sort", Out.s(ips.size() + 1)));
        }
        for (Store.Member m : s.members) {
            if (!m.nickname.contains(keyword)) continue;
            ips.add(Out.map("ip_id", Out.s(ips.size() + 1), "type", 1, "member_id", Out.s(m.member_id),
                    "ip_member_id", Out.s(m.member_id), "ip_company_id", "0", "member_nickname", m.nickname,
                    "member_avatar", s.abs(m.avatar), "member_account", "", "ip_sort", Out.s(ips.size() + 1)));
        }
        return ips;
    }

    private int unread(Store.Member me) {
        if (me == null) return 0;
        int n = 0;
        for (Store.Mail m : s.mails) {
            boolean mine = me.account_type.equals("2") ? m.company_id == me.company_id && me.company_id > 0
                    : m.member_id == me.member_id && m.company_id == 0;
            if (mine && m.read == 0) n++;
        }
        return n;
    }

    /** 未登录时为 "0" */
    private Object unreadMailNum(Req q) {
        return Out.s(unread(q.me));
    }

    /**
     * 访客：start/end（秒）限定统计时段；type 1 最近，2 最多；tab_bar 1 近 7 天，2 近 30 天。
     * 没开通（非 VIP，is_register 0）时不给名单。
     */
    private Object customer(Req q) {
        // 名单子页随主界面创建，未登录时也会来取：给空名单
        if (q.me == null && !q.str("type").isEmpty()) return Out.map("total", 0, "list", new ArrayList<>());
        Store.Member me = q.login();
        long start = q.str("start").isEmpty() ? 0 : Long.parseLong(q.str("start"));
        long end = q.str("end").isEmpty() ? Long.MAX_VALUE : Long.parseLong(q.str("end"));
        long since = q.str("tab_bar").equals("1") ? Store.now() - 7 * 86400L
                : q.str("tab_bar").equals("2") ? Store.now() - 30 * 86400L : 0;
        int shares = 0, pv = 0;
        Set<Integer> uv = new HashSet<>();
        Set<Integer> all = new HashSet<>();
        List<Store.Visit> list = new ArrayList<>();
        for (Store.MemberArticle a : s.member_articles) if (a.member_id == me.member_id) shares += a.shares;
        for (Store.Visit v : s.visits) {
            if (v.member_id != me.member_id) continue;
            all.add(v.visitor_id);
            if (v.time >= start && v.time <= end) {
                pv += v.views;
                uv.add(v.visitor_id);
            }
            if (v.time >= since) list.add(v);
        }
        if (q.str("type").equals("2")) list.sort((a, b) -> b.views - a.views);
        else list.sort((a, b) -> Long.compare(b.time, a.time));
        int register = s.isVip(me) ? 1 : 0;
        if (register == 0) list.clear();
        List<Object> items = new ArrayList<>();
        for (Store.Visit v : Out.slice(list, q.page(), 10)) {
            Store.Member m = s.member(v.visitor_id);
            Store.MemberArticle ma = s.memberArticle(v.ma_id);
            Store.Article a = ma == null ? null : s.article(ma.article_id);
            items.add(Out.map("customer_id", Out.s(v.visit_id), "customer_member_id", Out.s(v.visitor_id),
                    "customer_article_member_id", Out.s(me.member_id), "customer_ma_id", Out.s(v.ma_id),
                    "customer_time", Out.time(v.time), "customer_view", Out.s(v.views), "member_id", Out.s(v.visitor_id),
                    "member_nickname", m.nickname, "member_avatar", s.abs(m.avatar), "member_phone", m.phone,
                    "member_type", s.isVip(m) ? "1" : "0", "article_title", a == null ? "" : a.title, "member_wechat", s.abs(m.card_wechat)));
        }
        return Out.map("info", Out.map("share_count", Out.s(shares), "pv_count", Out.s(pv), "uv_count", Out.s(uv.size()),
                "is_register", register, "chance_count", Out.s(all.size())),
                "open_url", s.abs("/h5/vip"), "total", Out.pages(list.size(), 10), "list", items);
    }

    /** 我的：会员与 VIP 信息、企业信息、推荐话题、横幅、我的文章（没有时为最新文章） */
    private Object memberCenter(Req q) {
        Store.Member me = q.login();
        Store.Company c = s.company(me.company_id);
        List<Object> topics = new ArrayList<>();
        for (Store.Topic t : s.topics) {
            if (topics.size() == 3) break;
            Map<String, Object> o = Out.topic(s, t, me);
            for (Store.Article a : newestArticles()) {
                if (a.topic_id == t.topic_id) {
                    o.put("article", Out.article(s, a));
                    break;
                }
            }
            topics.add(o);
        }
        List<Store.Article> mine = new ArrayList<>();
        for (Store.MemberArticle ma : s.member_articles) {
            if (ma.member_id == me.member_id && s.article(ma.article_id) != null) mine.add(s.article(ma.article_id));
        }
        if (mine.isEmpty()) mine = newestArticles();
        boolean vip = s.isVip(me);
        return Out.map("vip_member_info", Out.map("member_id", Out.s(me.member_id), "member_avatar", s.abs(me.avatar),
                "member_nickname", me.nickname, "member_type", vip ? "1" : "0",
                "vip_end_time", vip ? Out.s(me.vip_end_time) : "0", "open_url", s.abs("/h5/vip"),
                "member_golds", Out.s(me.gold), "member_points", Out.s(me.points)),
                "company_info", Out.map("company_id", c == null ? "" : Out.s(c.company_id),
                        "company_logo", c == null ? "" : s.abs(c.logo),
                        "company_project_name", c == null ? "" : c.project_name, "company_state", s.companyState(me)),
                "topic_list", topics, "member_banner", adverts("member_banner"),
                "article", articles(Out.slice(mine, 1, q.num("limit", 15))), "extend_url", s.abs("/h5/extend"));
    }

    /** 话题广场：topic_cate_id 为空时取第一个分类 */
    private Object topicSquare(Req q) {
        int cate = q.num("topic_cate_id", s.topic_cates.isEmpty() ? 0 : s.topic_cates.get(0).topic_cate_id);
        String name = "";
        List<Object> cates = new ArrayList<>();
        for (Store.TopicCate c : s.topic_cates) {
            cates.add(Out.map("topic_cate_id", Out.s(c.topic_cate_id), "topic_cate_name", c.cate_name, "select", false));
            if (c.topic_cate_id == cate) name = c.cate_name;
        }
        List<Store.Topic> list = new ArrayList<>();
        for (Store.Topic t : s.topics) if (t.topic_cate_id == cate) list.add(t);
        List<Object> items = new ArrayList<>();
        for (Store.Topic t : Out.slice(list, q.page(), 10)) items.add(Out.topic(s, t, q.me));
        return Out.map("cate_list", cates, "cate_name", name, "list", items, "total", Out.pages(list.size(), 10));
    }

    /** 离给出位置最近的城市名。App 把经度放在 lat、纬度放在 lon 里发来。 */
    private Object city(Req q) {
        double lng = q.dbl("lat"), lat = q.dbl("lon");
        if (Double.isNaN(lat) || Double.isNaN(lng)) throw Req.fail("定位失败");
        Store.City best = null;
        for (Store.City c : s.cities) {
            if (best == null || dist(c.lat, c.lng, lat, lng) < dist(best.lat, best.lng, lat, lng)) best = c;
        }
        return best == null ? "" : best.name;
    }

    private String keep(Req.Part p) {
        Store.Upload u = new Store.Upload();
        int dot = p.filename.lastIndexOf('.');
        u.name = "u" + s.newId() + (dot < 0 ? "" : p.filename.substring(dot).toLowerCase());
        u.type = p.type;
        u.bytes = p.bytes;
        s.uploads.put(u.name, u);
        return s.abs("/uploads/" + u.name);
    }

    /** 成功 code 为 1。字段 files → {member_poster: [url…]}；其他字段名 x → {x: url} */
    private Object uploadImages(Req q) {
        if (q.files.isEmpty()) throw Req.fail("请选择图片");
        List<String> urls = new ArrayList<>();
        Map<String, Object> data = Out.map();
        for (Req.Part p : q.files) {
            String url = keep(p);
            if (p.name.equals("files")) urls.add(url);
            else data.put(p.name, url);
        }
        if (!urls.isEmpty()) data.put("member_poster", urls);
        return new Out.Res(1, "上传成功", data);
    }

    /** 网页上传完图片后回调，media 为页面的图片字段：card_wechat 为名片的微信二维码 */
    private Object uploadCallback(Req q) {
        Store.Member me = q.login();
        if (!q.str("media").equals("card_wechat")) throw Req.fail("不支持的图片");
        me.card_wechat = q.str("image_src");
        return "上传成功";
    }

    /** 字段 files → [{file_url}]；字段 file（视频）→ {file_url, poster} */
    private Object uploadToAliCloud(Req q) {
        if (q.files.isEmpty()) throw Req.fail("请选择文件");
        if (q.files.get(0).name.equals("file")) {
            // Although the route is named for Alibaba Cloud, this stub does not send the file
            // anywhere: keep stores the bytes in the store's uploads map and returns a local
            // /uploads/ address. The video poster URL is only built from the stored file name, and
            // no frame is taken from the video.
            String url = keep(q.files.get(0));
            return Out.map("file_url", url, "poster", s.abs("/img/poster_" + url.substring(url.lastIndexOf('/') + 1) + ".png"));
        }
        List<Object> list = new ArrayList<>();
        for (Req.Part p : q.files) list.add(Out.map("file_url", keep(p)));
        return list;
    }
}
