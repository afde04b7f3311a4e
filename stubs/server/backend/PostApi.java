package backend;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 动态详情及其上的操作：个人和企业动态的详情（带第一页评论）、赞/踩、收藏、分享内容和浏览用户；
 * 关注会员、设为私密/公开、删除个人动态，举报动态或企业。
 */
public class PostApi {

    private final Store s;

    PostApi(Store s) {
        this.s = s;
    }

    void routes(Map<String, BackendServer.Handler> r) {
        r.put("post/detail", this::detail);
        r.put("post/attitude", this::attitude);
        r.put("companypost/companypostattitude", this::attitude);
        r.put("post/collection", this::collection);
        r.put("post/follow", this::follow);
        r.put("post/getcircleshare", this::share);
        r.put("post/circlepage", this::page);
        r.put("membercenter/setcirclestate", this::setState);
        r.put("membercenter/deletecircle", this::delete);
        r.put("post/report", q -> report(q, q.num("fc_id", 0), 0));
        r.put("companypost/reportcompanypost", q -> report(q, q.num("fc_id", 0), 0));
        r.put("companypost/reportcompany", q -> report(q, 0, q.num("company_id", 0)));
        r.put("companypost/companypostdetail", this::companyDetail);
        r.put("companypost/companypostcollection", this::collection);
        r.put("companypost/getcompanypostshare", this::share);
        r.put("post/circlerecord", this::record);
        r.put("companypost/companypostrecord", this::record);
    }

    /** 已发布的动态；私密（2）的只有作者能看 */
    private Store.Post visible(Req q) {
        Store.Post p = s.post(q.num("fc_id", 0));
        if (p == null || p.draft == 1) return null;
        if ("2".equals(p.state) && (q.me == null || q.me.member_id != p.member_id)) return null;
        return p;
    }

    /** 打开详情记一次浏览（翻页不算） */
    static void view(Store s, Store.Post p, Store.Member me) {
        p.views++;
        Store.PostView v = new Store.PostView();
        v.member_id = me == null ? -1 : me.member_id;
        v.fc_id = p.fc_id;
        v.time = Store.now();
        s.post_views.add(v);
    }

    /** 最近浏览过的会员（游客除外），新的在前，每人一次 */
    static List<Integer> viewers(Store s, int fcId) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (int i = s.post_views.size() - 1; i >= 0; i--) {
            Store.PostView v = s.post_views.get(i);
            if (v.fc_id == fcId && v.member_id > 0) ids.add(v.member_id);
        }
        return new ArrayList<>(ids);
    }

    static boolean follows(Store s, Store.Member me, int memberId, int type) {
        if (me == null) return false;
        for (Store.Follow f : s.follows) {
            if (f.member_id == me.member_id && f.object_id == memberId && f.type == type) return true;
        }
        return false;
    }

    static Store.Collection collected(Store s, Store.Member me, int fcId) {
        if (me == null) return null;
        for (Store.Collection c : s.collections) if (c.member_id == me.member_id && c.fc_id == fcId) return c;
        return null;
    }

    static int collectCount(Store s, int fcId) {
        int n = 0;
        for (Store.Collection c : s.collections) if (c.fc_id == fcId) n++;
        return n;
    }

    /** 图片和视频；没有尺寸时按正方形 */
    static List<Object> gallery(Store s, Store.Post p) {
        String w = Out.s(p.video_width == 0 ? 750 : p.video_width), h = Out.s(p.video_height == 0 ? 750 : p.video_height);
        List<Object> list = new ArrayList<>();
        if (!p.video.isEmpty()) {
            list.add(Out.map("type", "video", "url", s.abs(p.video), "thumb", s.abs(p.poster), "video_width", w, "video_height", h));
        }
        for (String img : p.images) {
            list.add(Out.map("type", "image", "url", s.abs(img), "thumb", s.abs(img), "video_width", w, "video_height", h));
        }
        return list;
    }

    /** 详情共有的计数、我的状态、图集和浏览者头像（个人和企业动态） */
    static void counts(Store s, Map<String, Object> info, Store.Post p, Store.Member me) {
        List<Object> members = new ArrayList<>();
        for (int id : viewers(s, p.fc_id)) {
            Store.Member m = s.member(id);
            if (m != null && members.size() < 8) members.add(Out.map("member_avatar", s.abs(m.avatar)));
        }
        info.put("support", Out.s(s.attitudeCount(p.fc_id, 1)));
        info.put("not_support", Out.s(s.attitudeCount(p.fc_id, -1)));
        info.put("collect_count", Out.s(collectCount(s, p.fc_id)));
        info.put("comment_count", Out.s(CommentApi.top(s, p.fc_id).size()));
        info.put("view_count", Out.s(p.views));
        info.put("is_collection", collected(s, me, p.fc_id) == null ? 0 : 1);
        info.put("video_width", p.video_width == 0 ? 750 : p.video_width);
        info.put("video_height", p.video_height == 0 ? 750 : p.video_height);
        info.put("gallery", gallery(s, p));
        info.put("view_members", members);
    }

    /** PostDetailBean：info、第 page 页评论（10 条）、total 页数。不存在或不可见时 code 404 */
    private Object detail(Req q) {
        Store.Post p = visible(q);
        if (p == null || p.company_id > 0) return new Out.Res(404, "动态不存在或已删除", null);
        if (q.str("page").isEmpty()) view(s, p, q.me);
        Map<String, Object> info = Out.post(s, p, q.me);
        counts(s, info, p, q.me);
        info.put("fc_cate_id", Out.s(p.cate_id));
        info.put("fc_dt_id", Out.s(p.dt_id));
        Store.Company c = s.company(p.linked_company_id);
        info.put("fc_company_id", Out.s(p.linked_company_id));
        info.put("company_logo", c == null ? "" : s.abs(c.logo));
        info.put("company_project_name", c == null ? "" : c.project_name);
        info.put("company_name", c == null ? "" : c.name);
        info.put("company_score", c == null ? "" : CommentApi.score(s, c.company_id));
        info.put("is_follow", follows(s, q.me, p.member_id, 1) ? 1 : 0);
        List<Store.Comment> top = CommentApi.top(s, p.fc_id);
        return Out.map("info", info, "list", CommentApi.items(s, Out.slice(top, q.page(), 10), p, q.me),
                "total", Out.pages(top.size(), 10));
    }

    /** CompanyDetailBean：企业动态的 info（企业名片、计数、我的状态）、第 page 页评论、total 页数；不存在时 code 404 */
    private Object companyDetail(Req q) {
        Store.Post p = visible(q);
        if (p == null || p.company_id == 0) return new Out.Res(404, "动态不存在或已删除", null);
        if (q.str("page").isEmpty()) view(s, p, q.me);
        Store.Company c = s.company(p.company_id);
        Map<String, Object> info = Out.post(s, p, q.me);
        counts(s, info, p, q.me);
        info.put("fc_company_id", Out.s(p.company_id));
        info.put("company_name", c == null ? "" : c.name);
        info.put("company_desc", c == null ? "" : c.desc);
        info.put("company_score", CommentApi.score(s, p.company_id));
        info.put("fc_video", p.video);
        info.put("fc_view_count", Out.s(p.views));
        info.put("is_follow", follows(s, q.me, p.company_id, 2) ? 1 : 0);
        List<Store.Comment> top = CommentApi.top(s, p.fc_id);
        return Out.map("info", info, "list", CommentApi.items(s, Out.slice(top, q.page(), 10), p, q.me),
                "total", Out.pages(top.size(), 10));
    }

    /** 个人或企业动态：ca_attitude 1 赞，-1 踩；每人对一条动态只能表态一次 */
    private Object attitude(Req q) {
        Store.Member me = q.login();
        Store.Post p = visible(q);
        if (p == null) throw Req.fail("动态不存在");
        int a = q.num("ca_attitude", 0);
        if (a != 1 && a != -1) throw Req.fail("参数错误");
        if (s.attitudeOf(me, p.fc_id) != 0) throw Req.fail("您已经表过态了");
        Store.Attitude at = new Store.Attitude();
        at.member_id = me.member_id;
        at.fc_id = p.fc_id;
        at.attitude = a;
        s.attitudes.add(at);
        if (a == 1) CommentApi.notify(s, p, me, 1, "", "1");
        return a == 1 ? "点赞成功" : "已踩";
    }

    /** 收藏 / 取消收藏（个人或企业动态） */
    private Object collection(Req q) {
        Store.Member me = q.login();
        Store.Post p = visible(q);
        if (p == null) throw Req.fail("动态不存在");
        Store.Collection c = collected(s, me, p.fc_id);
        if (c != null) {
            s.collections.remove(c);
            return "已取消收藏";
        }
        c = new Store.Collection();
        c.member_id = me.member_id;
        c.fc_id = p.fc_id;
        c.time = Store.now();
        s.collections.add(c);
        return "收藏成功";
    }

    /** 关注 / 取消关注一个会员（同一个接口切换） */
    private Object follow(Req q) {
        Store.Member me = q.login();
        Store.Member m = s.member(q.num("member_id", 0));
        if (m == null) throw Req.fail("用户不存在");
        if (m.member_id == me.member_id) throw Req.fail("不能关注自己");
        for (Store.Follow f : s.follows) {
            if (f.member_id == me.member_id && f.object_id == m.member_id && f.type == 1) {
                s.follows.remove(f);
                return "已取消关注";
            }
        }
        Store.Follow f = new Store.Follow();
        f.member_id = me.member_id;
        f.object_id = m.member_id;
        s.follows.add(f);
        return "关注成功";
    }

    /** ShareContentBean，url 指向 post/circlePage */
    private Object share(Req q) {
        Store.Post p = visible(q);
        if (p == null) throw Req.fail("动态不存在");
        String image = p.images.isEmpty() ? p.poster : p.images.get(0);
        return Out.map("title", p.title, "desc", p.content, "url", s.abs("/Mobile/Post/circlePage?fc_id=" + p.fc_id),
                "logo", s.abs(image), "img_url", "");
    }

    /** 分享出去的动态网页 */
    private Object page(Req q) {
        Store.Post p = visible(q);
        return p == null ? new Out.Html("动态不存在", "") : new Out.Html(p.title, p.content);
    }

    private Store.Post mine(Req q) {
        Store.Member me = q.login();
        Store.Post p = s.post(q.num("fc_id", 0));
        if (p == null) throw Req.fail("动态不存在");
        if (p.member_id != me.member_id) throw Req.fail("只能操作自己的动态");
        return p;
    }

    /** fc_state 1 公开，2 私密 */
    private Object setState(Req q) {
        Store.Post p = mine(q);
        String state = q.str("fc_state");
        if (!state.equals("1") && !state.equals("2")) throw Req.fail("参数错误");
        p.state = state;
        return state.equals("2") ? "已设为私密" : "已设为公开";
    }

    /** 删除动态和它的评论、表态、收藏 */
    private Object delete(Req q) {
        Store.Post p = mine(q);
        s.posts.remove(p);
        s.comments.removeIf(c -> c.fc_id == p.fc_id);
        s.attitudes.removeIf(a -> a.fc_id == p.fc_id);
        s.collections.removeIf(c -> c.fc_id == p.fc_id);
        return "删除成功";
    }

    /** report_reason 1..8，report_content 可空 */
    private Object report(Req q, int fcId, int companyId) {
        Store.Member me = q.login();
        if (fcId > 0 ? s.post(fcId) == null : s.company(companyId) == null) throw Req.fail("举报对象不存在");
        int reason = q.num("report_reason", 0);
        if (reason < 1 || reason > 8) throw Req.fail("请选择投诉原因");
        Store.Report r = new Store.Report();
        r.report_id = s.newId();
        r.member_id = me.member_id;
        r.fc_id = fcId;
        r.company_id = companyId;
        r.reason = reason;
        r.content = q.str("report_content");
        r.time = Store.now();
        s.reports.add(r);
        return "举报成功，我们会尽快处理";
    }

    /** CommentPeopleListBean：浏览过的会员（新的在前）和游客（cr_member_id -1），不分页 */
    private Object record(Req q) {
        Store.Post p = s.post(q.num("fc_id", 0));
        if (p == null) throw Req.fail("动态不存在");
        List<Object> list = new ArrayList<>();
        for (int id : viewers(s, p.fc_id)) {
            Store.Member m = s.member(id);
            if (m == null) continue;
            list.add(Out.map("cr_member_id", Out.s(id), "member_id", Out.s(id), "member_nickname", m.nickname,
                    "member_avatar", s.abs(m.avatar), "level_icon", CommentApi.level(s, m),
                    "format_time", Out.time(lastView(p.fc_id, id)), "is_follow", follows(s, q.me, id, 1) ? 1 : 0));
        }
        for (Store.PostView v : s.post_views) {
            if (v.fc_id == p.fc_id && v.member_id == -1) {
                list.add(Out.map("cr_member_id", "-1", "member_id", "-1", "member_nickname", "游客",
                        "member_avatar", s.abs("/img/avatar_default.png"), "level_icon", "",
                        "format_time", Out.time(v.time), "is_follow", 0));
            }
        }
        return Out.map("total", 1, "list", list);
    }

    private long lastView(int fcId, int memberId) {
        long t = 0;
        for (Store.PostView v : s.post_views) if (v.fc_id == fcId && v.member_id == memberId) t = Math.max(t, v.time);
        return t;
    }
}
