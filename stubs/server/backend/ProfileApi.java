/*
 * Serves a member's homepage, follow list, business card, saved posts and articles, and article
 * history from the shared in-memory Store, once `routes` has registered each handler by its
 * request path. Read handlers filter Store lists by member, sort newest first, take a page with
 * `Out.slice` and return maps built by `Out`. A viewer who is not the owner sees another member's
 * likes/dislikes, viewed posts and follow list only when that member's matching `hp_view_*` flag
 * is "1". Write handlers change the logged-in member or the Store lists in place, and `Req.fail`
 * stops a request with a message.
 */
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人主页（我的 / 他人的，五个标签）、主页设置与分享、关注列表、名片、收藏、足迹、IP 直达。
 * 他人主页的赞/踩、足迹、关注列表按对方的 hp_view_* 设置决定是否给出。
 */
public class ProfileApi {

    private final Store s;

    ProfileApi(Store s) {
        this.s = s;
    }

    void routes(Map<String, BackendServer.Handler> r) {
        r.put("membercenter/mycircle", q -> homepage(q, q.login()));
        r.put("homepage/index", q -> homepage(q, member(q)));
        r.put("membercenter/circlesetting", this::circleSetting);
        r.put("homepage/gethomepageshare", this::share);
        r.put("membercenter/memberfollow", q -> follows(q, q.login()));
        r.put("homepage/memberfollow", q -> follows(q, member(q)));
        r.put("membercenter/memberinfo", this::memberInfo);
        r.put("membercenter/savememberinfo", this::saveMemberInfo);
        r.put("article/businesscard", this::businessCard);
        r.put("membercenter/membercollect", this::memberCollect);
        r.put("membercenter/collectionajax", this::collectionAjax);
        r.put("membercenter/circlecollection", q -> collectedPosts(q, false));
        r.put("membercenter/companypostcollection", q -> collectedPosts(q, true));
        r.put("membercenter/history", this::history);
        r.put("membercenter/deletehistory", this::deleteHistory);
    }

    private Store.Member member(Req q) {
        Store.Member m = s.member(q.num("member_id", 0));
        if (m == null) throw Req.fail("用户不存在");
        return m;
    }

    private boolean follows(Store.Member me, int objectId, int type) {
        if (me == null) return false;
        for (Store.Follow f : s.follows) if (f.member_id == me.member_id && f.object_id == objectId && f.type == type) return true;
        return false;
    }

    private int level(Store.Member m) {
        return 1 + m.points / 100;
    }

    /** 个人动态：本人看到全部（含私密、匿名），他人只看到公开的 */
    private List<Store.Post> posts(Store.Member m, boolean own) {
        List<Store.Post> list = new ArrayList<>();
        for (Store.Post p : s.posts) {
            if (p.member_id == m.member_id && p.company_id == 0 && p.draft == 0 && (own || "1".equals(p.state))) list.add(p);
        }
        list.sort((a, b) -> Long.compare(b.time, a.time));
        return list;
    }

    private Map<String, Object> info(Store.Member m, Store.Member me) {
        int fans = 0, following = 0, likes = 0, views = 0;
        for (Store.Follow f : s.follows) {
            if (f.type == 1 && f.object_id == m.member_id) fans++;
            if (f.member_id == m.member_id) following++;
        }
        for (Store.Post p : posts(m, true)) {
            likes += s.attitudeCount(p.fc_id, 1);
            views += p.views;
        }
        boolean vip = s.isVip(m);
        return Out.map("member_id", Out.s(m.member_id), "member_type", vip ? "1" : "0", "is_vip", vip,
                "member_nickname", m.nickname, "member_account", "", "member_phone", m.phone,
                "is_follow", follows(me, m.member_id, 1) ? "1" : "0", "member_avatar", s.abs(m.avatar),
                "format_level", "Lv" + level(m), "hp_id", Out.s(m.member_id), "hp_member_id", Out.s(m.member_id),
                "hp_sign_text", m.hp_sign_text, "hp_bg_url", s.abs(m.hp_bg_url), "hp_likes_count", Out.s(likes),
                "hp_follow_count", Out.s(following), "hp_fans_count", Out.s(fans), "hp_view_count", Out.s(views),
                "hp_level", Out.s(level(m)), "hp_member_type", Integer.parseInt(m.account_type),
                "hp_view_history", m.hp_view_history, "hp_view_attitude", m.hp_view_attitude,
                "hp_view_follow", m.hp_view_follow, "hp_view_fans", m.hp_view_fans, "hp_view_contact", m.hp_view_contact);
    }

    /** 主页头部 info 加 tab 的列表：1 动态，2 相册，3 评论，4 赞/踩，5 足迹（按天分组） */
    private Object homepage(Req q, Store.Member m) {
        boolean own = q.me != null && q.me.member_id == m.member_id;
        String tab = q.str("tab").isEmpty() ? "1" : q.str("tab");
        List<Object> items = new ArrayList<>();
        int count;
        if (tab.equals("1") || tab.equals("2")) {
            List<Store.Post> list = posts(m, own);
            if (tab.equals("2")) list.removeIf(p -> p.images.isEmpty() && p.video.isEmpty());
            count = list.size();
            for (Store.Post p : Out.slice(list, q.page(), 10)) items.add(tab.equals("1") ? dynamic(p, q.me) : photo(p));
        } else if (tab.equals("3")) {
            List<Store.Comment> list = new ArrayList<>();
            for (Store.Comment c : s.comments) if (c.member_id == m.member_id && (own || "1".equals(c.is_public))) list.add(c);
            list.sort((a, b) -> Long.compare(b.time, a.time));
            count = list.size();
            for (Store.Comment c : Out.slice(list, q.page(), 10)) items.add(comment(c));
        } else if (tab.equals("4")) {
            List<Store.Attitude> list = new ArrayList<>();
            for (Store.Attitude a : s.attitudes) {
                if (a.member_id == m.member_id && s.post(a.fc_id) != null && (own || m.hp_view_attitude.equals("1"))) list.add(0, a);
            }
            count = list.size();
            for (Store.Attitude a : Out.slice(list, q.page(), 10)) items.add(attitude(a, m));
        } else {
            List<Store.PostView> list = new ArrayList<>();
            for (Store.PostView v : s.post_views) {
                if (v.member_id == m.member_id && s.post(v.fc_id) != null && (own || m.hp_view_history.equals("1"))) list.add(v);
            }
            list.sort((a, b) -> Long.compare(b.time, a.time));
            count = list.size();
            Map<String, List<Object>> days = new LinkedHashMap<>();
            for (Store.PostView v : Out.slice(list, q.page(), 20)) {
                Store.Post p = s.post(v.fc_id);
                days.computeIfAbsent(Out.date(v.time), k -> new ArrayList<>()).add(Out.map("fc_id", Out.s(p.fc_id),
                        "fc_title", p.title, "format_time", Out.time(v.time), "type", p.company_id > 0 ? "2" : "1"));
            }
            for (Map.Entry<String, List<Object>> e : days.entrySet()) items.add(Out.map("time", e.getKey(), "list", e.getValue()));
            return Out.map("info", info(m, q.me), "total", Out.pages(count, 20), "list", items);
        }
        return Out.map("info", info(m, q.me), "total", Out.pages(count, 10), "list", items);
    }

    private int commentCount(int fcId) {
        int n = 0;
        for (Store.Comment c : s.comments) if (c.fc_id == fcId) n++;
        return n;
    }

    private Object dynamic(Store.Post p, Store.Member me) {
        Map<String, Object> o = Out.post(s, p, me);
        o.put("not_support_count", Out.s(s.attitudeCount(p.fc_id, -1)));
        o.put("comment_count", Out.s(commentCount(p.fc_id)));
        return o;
    }

    private Object photo(Store.Post p) {
        List<Object> files = new ArrayList<>();
        for (String img : p.images) files.add(Out.map("type", "image", "url", s.abs(img), "thumb", s.abs(img)));
        if (!p.video.isEmpty()) files.add(Out.map("type", "video", "url", s.abs(p.video), "thumb", s.abs(p.poster)));
        return Out.map("fc_id", Out.s(p.fc_id), "fc_title", p.title, "fc_content", p.content, "poster", s.abs(p.poster),
                "format_poster_url", s.abs(p.images.isEmpty() ? p.poster : p.images.get(0)), "duration", "", "files", files);
    }

    /** uc_type 1 个人动态，2 企业动态，3 对企业的评价（uc_fc_id 为 company_id） */
    private Object comment(Store.Comment c) {
        Store.Member m = s.member(c.member_id);
        Store.Post p = s.post(c.fc_id);
        Store.Company company = s.company(c.company_id);
        Store.Comment parent = null;
        for (Store.Comment x : s.comments) if (c.parent_id > 0 && x.uc_id == c.parent_id) parent = x;
        Store.Member pm = parent == null ? null : s.member(parent.member_id);
        String type = p == null ? "3" : p.company_id > 0 ? "2" : "1";
        return Out.map("uc_id", Out.s(c.uc_id), "uc_member_id", Out.s(c.member_id),
                "uc_fc_id", Out.s(p == null ? c.company_id : c.fc_id), "uc_parent_id", Out.s(c.parent_id),
                "uc_content", c.content, "uc_attitude", Out.s(c.attitude), "uc_create_time", Out.s(c.time),
                "uc_image", c.image, "member_nickname", m.nickname, "member_avatar", s.abs(m.avatar), "is_vip", s.isVip(m),
                "format_image", s.abs(c.image), "format_time", Out.time(c.time),
                "parent_comment", parent == null ? "" : parent.content,
                "parent_attitude", parent == null ? "" : Out.s(parent.attitude),
                "parent_member_avatar", pm == null ? "" : s.abs(pm.avatar),
                "parent_member_nickname", pm == null ? "" : pm.nickname,
                "parent_format_image", parent == null ? "" : s.abs(parent.image),
                "parent_format_time", parent == null ? "" : Out.time(parent.time),
                "fc_title", p != null ? p.title : company == null ? "" : company.project_name, "uc_type", type);
    }

    /** 赞/踩的动态，行上显示动态作者（企业动态为企业） */
    private Object attitude(Store.Attitude a, Store.Member m) {
        Store.Post p = s.post(a.fc_id);
        Store.Member author = s.member(p.member_id);
        Store.Company c = s.company(p.company_id);
        return Out.map("ca_id", "", "ca_member_id", Out.s(m.member_id), "ca_fc_id", Out.s(p.fc_id),
                "ca_attitude", Out.s(a.attitude), "ca_type", c == null ? "1" : "2", "ca_create_time", Out.s(p.time),
                "fc_title", p.title, "member_id", Out.s(p.member_id), "member_account", "",
                "member_avatar", c != null ? s.abs(c.logo) : author == null ? "" : s.abs(author.avatar),
                "member_nickname", c != null ? c.project_name : author == null ? "" : author.nickname,
                "format_time", Out.time(p.time));
    }

    /** 主页设置：五个开关之一（checked -1 关，1 开）、背景图或签名 */
    private Object circleSetting(Req q) {
        Store.Member me = q.login();
        String on = q.str("checked").equals("-1") ? "0" : "1";
        if (q.str("hp_view_attitude").equals("1")) me.hp_view_attitude = on;
        if (q.str("hp_view_history").equals("1")) me.hp_view_history = on;
        if (q.str("hp_view_follow").equals("1")) me.hp_view_follow = on;
        if (q.str("hp_view_fans").equals("1")) me.hp_view_fans = on;
        if (q.str("hp_view_contact").equals("1")) me.hp_view_contact = on;
        if (q.params.containsKey("hp_bg_url")) {
            if (q.str("hp_bg_url").isEmpty()) throw Req.fail("请上传背景图");
            me.hp_bg_url = q.str("hp_bg_url");
        }
        if (q.params.containsKey("hp_sign_text")) {
            if (q.str("hp_sign_text").length() > 100) throw Req.fail("签名不能超过100字");
            me.hp_sign_text = q.str("hp_sign_text");
        }
        return "设置成功";
    }

    private Object share(Req q) {
        Store.Member m = member(q);
        return Out.map("title", m.nickname + "的个人主页",
                "desc", m.hp_sign_text.isEmpty() ? "这个人很懒什么都没留下" : m.hp_sign_text,
                "url", s.abs("/h5/homepage?member_id=" + m.member_id), "logo", s.abs(m.avatar), "img_url", "");
    }

    /** 关注列表：tab 1 个人，2 企业；is_follow 为当前用户是否关注了该行 */
    private Object follows(Req q, Store.Member m) {
        if ((q.me == null || q.me.member_id != m.member_id) && !m.hp_view_follow.equals("1")) {
            throw Req.fail("TA设置了关注列表不公开");
        }
        boolean company = q.str("tab").equals("2");
        List<Store.Follow> list = new ArrayList<>();
        for (Store.Follow f : s.follows) {
            if (f.member_id == m.member_id && f.type == (company ? 2 : 1)
                    && (company ? s.company(f.object_id) != null : s.member(f.object_id) != null)) list.add(0, f);
        }
        List<Object> items = new ArrayList<>();
        for (Store.Follow f : Out.slice(list, q.page(), 10)) {
            Map<String, Object> o = Out.map("follow_id", "", "follow_member_id", Out.s(m.member_id),
                    "follow_object_id", Out.s(f.object_id), "follow_type", Out.s(f.type), "follow_time", "", "format_time", "",
                    "is_follow", follows(q.me, f.object_id, f.type) ? 1 : 0);
            if (company) {
                Store.Company c = s.company(f.object_id);
                o.put("company_id", Out.s(c.company_id));
                o.put("company_project_name", c.project_name);
                o.put("company_desc", c.desc);
                o.put("company_logo", s.abs(c.logo));
            } else {
                Store.Member x = s.member(f.object_id);
                int fans = 0;
                for (Store.Follow g : s.follows) if (g.type == 1 && g.object_id == x.member_id) fans++;
                o.put("member_id", Out.s(x.member_id));
                o.put("member_nickname", x.nickname);
                o.put("member_account", "");
                o.put("member_avatar", s.abs(x.avatar));
                o.put("format_level", "Lv" + level(x));
                o.put("is_vip", s.isVip(x));
                o.put("circle_count", Out.s(posts(x, false).size()));
                o.put("fans_count", Out.s(fans));
                o.put("level_icon", "");
            }
            items.add(o);
        }
        return Out.map("total", Out.pages(list.size(), 10), "list", items);
    }

    private List<String> absAll(List<String> paths) {
        List<String> out = new ArrayList<>();
        for (String p : paths) out.add(s.abs(p));
        return out;
    }

    /** MyCardBean */
    private Object memberInfo(Req q) {
        Store.Member me = q.login();
        return Out.map("member_avatar", s.abs(me.avatar), "member_nickname", me.nickname, "member_phone", me.phone,
                "member_company", me.card_company, "member_job", me.card_job, "member_tel", me.card_tel,
                "member_qq", me.card_qq, "member_email", me.card_email, "member_address", me.card_address,
                "member_web", me.card_web, "member_remark", me.card_remark, "member_wechat", s.abs(me.card_wechat),
                "member_poster", absAll(me.card_posters));
    }

    /** 保存名片；手机号是登录账号，这里不改 */
    private Object saveMemberInfo(Req q) {
        Store.Member me = q.login();
        if (q.str("member_nickname").isEmpty()) throw Req.fail("请填写姓名");
        if (!q.str("member_avatar").isEmpty()) me.avatar = q.str("member_avatar");
        me.nickname = q.str("member_nickname");
        me.card_wechat = q.str("member_wechat");
        me.card_company = q.str("member_company");
        me.card_job = q.str("member_job");
        me.card_tel = q.str("member_tel");
        me.card_qq = q.str("member_qq");
        me.card_email = q.str("member_email");
        me.card_address = q.str("member_address");
        me.card_web = q.str("member_web");
        me.card_remark = q.str("member_remark");
        me.card_posters = new ArrayList<>(Arrays.asList(q.str("member_poster").split(";")));
        me.card_posters.removeIf(String::isEmpty);
        return "保存成功";
    }

    /** LookUserInfoBean */
    private Object businessCard(Req q) {
        Store.Member m = member(q);
        return Out.map("member_avatar", s.abs(m.avatar), "member_nickname", m.nickname, "member_phone", m.phone,
                "member_company", m.card_company, "member_job", m.card_job, "member_tel", m.card_tel,
                "member_qq", m.card_qq, "member_email", m.card_email, "member_address", m.card_address,
                "member_web", m.card_web, "member_remark", m.card_remark, "member_wechat", s.abs(m.card_wechat));
    }

    /** 收藏的文章，collect_article_id 为文章 id */
    private Object memberCollect(Req q) {
        Store.Member me = q.login();
        int size = q.num("limit", 20);
        List<Store.ArticleCollect> list = new ArrayList<>();
        for (Store.ArticleCollect c : s.article_collects) if (c.member_id == me.member_id && s.article(c.article_id) != null) list.add(c);
        list.sort((a, b) -> Long.compare(b.time, a.time));
        List<Object> items = new ArrayList<>();
        for (Store.ArticleCollect c : Out.slice(list, q.page(), size)) {
            Map<String, Object> o = Out.article(s, s.article(c.article_id));
            o.put("collect_article_id", Out.s(c.article_id));
            items.add(o);
        }
        return Out.map("total", Out.pages(list.size(), size), "list", items);
    }

    /** 收藏 / 取消收藏文章 */
    private Object collectionAjax(Req q) {
        Store.Member me = q.login();
        Store.Article a = s.article(q.num("id", 0));
        if (a == null) throw Req.fail("文章不存在");
        if (s.article_collects.removeIf(c -> c.member_id == me.member_id && c.article_id == a.article_id)) return "已取消收藏";
        Store.ArticleCollect c = new Store.ArticleCollect();
        c.member_id = me.member_id;
        c.article_id = a.article_id;
        c.time = Store.now();
        s.article_collects.add(c);
        return "收藏成功";
    }

    /** 收藏的个人动态（HomepageLocalListBean）或企业动态（MyCollectionCompanyListBean） */
    private Object collectedPosts(Req q, boolean company) {
        Store.Member me = q.login();
        List<Store.Collection> list = new ArrayList<>();
        for (Store.Collection c : s.collections) {
            Store.Post p = s.post(c.fc_id);
            if (c.member_id == me.member_id && p != null && (p.company_id > 0) == company) list.add(c);
        }
        list.sort((a, b) -> Long.compare(b.time, a.time));
        List<Object> items = new ArrayList<>();
        for (Store.Collection c : Out.slice(list, q.page(), 10)) {
            Map<String, Object> o = Out.post(s, s.post(c.fc_id), me);
            o.put("cc_fc_id", Out.s(c.fc_id));
            o.put("cc_member_id", Out.s(me.member_id));
            o.put("cc_create_time", Out.s(c.time));
            items.add(o);
        }
        return Out.map("total", Out.pages(list.size(), 10), "list", items);
    }

    /** 看过的文章，按天分组 */
    private Object history(Req q) {
        Store.Member me = q.login();
        List<Store.Footprint> list = new ArrayList<>();
        for (Store.Footprint f : s.footprints) if (f.member_id == me.member_id && s.article(f.article_id) != null) list.add(f);
        list.sort((a, b) -> Long.compare(b.time, a.time));
        Map<String, List<Object>> days = new LinkedHashMap<>();
        for (Store.Footprint f : Out.slice(list, q.page(), 20)) {
            Map<String, Object> a = Out.article(s, s.article(f.article_id));
            a.put("foot_create_time", Out.s(f.time));
            days.computeIfAbsent(Out.date(f.time), k -> new ArrayList<>()).add(a);
        }
        List<Object> foot = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : days.entrySet()) foot.add(Out.map("time", e.getKey(), "list", e.getValue()));
        return Out.map("total", Out.pages(list.size(), 20), "foot_list", foot);
    }

    /** ids 与 foot_create_times 一一对应，形如 'a';'b' */
    private Object deleteHistory(Req q) {
        Store.Member me = q.login();
        if (q.str("ids").isEmpty()) throw Req.fail("请选择要删除的足迹");
        String[] ids = q.str("ids").replace("'", "").split(";");
        String[] times = q.str("foot_create_times").replace("'", "").split(";");
        for (int i = 0; i < ids.length && i < times.length; i++) {
            final String id = ids[i], time = times[i];
            s.footprints.removeIf(f -> f.member_id == me.member_id && Out.s(f.article_id).equals(id) && Out.s(f.time).equals(time));
        }
        return "删除成功";
    }
}
