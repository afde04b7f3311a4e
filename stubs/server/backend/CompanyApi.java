/*
 * Serves company pages and the member's own company from the Store's companies, follows,
 * company_attitudes and company_styles lists. Counts such as likes, followers and styles are
 * recomputed by scanning those lists on every call, not kept as fields. company() shows a company
 * when its state is 1, or to the member who owns it in any state, and most read handlers go
 * through it. createCard() sets a new or rejected company to state 0, and openCard() only creates
 * an order through Store.newOrder. save() needs state 1, which no handler in this class sets.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 企业：企业主页、赞踩、关注、分享、粉丝、关联的会员、企业风采、企业动态列表，以及“我的企业”的开通、
 * 名片、年费订单（只下单，不会被标为已支付）和资料保存。
 */
public class CompanyApi {

    /** 企业年费（元） */
    static final double COMPANY_FEE = 1980;

    private final Store s;

    CompanyApi(Store s) {
        this.s = s;
    }

    void routes(Map<String, BackendServer.Handler> r) {
        r.put("company/companyindex", this::index);
        r.put("company/clickcompanylikeorunlike", this::like);
        r.put("company/getcompanyshare", this::share);
        r.put("company/companypage", q -> PageApi.company(s, company(q), q.me));
        r.put("company/askeverybody", this::askEverybody);
        r.put("company/companystyle", this::style);
        r.put("company/delcompanystyle", this::delStyle);
        r.put("company/topcompanystyleajax", this::topStyle);
        r.put("company/companylist", this::companyList);
        r.put("companypost/followcompany", this::follow);
        r.put("membercenter/memberfans", q -> fans(q, q.str("tab").equals("2") ? q.login().company_id : q.login().member_id));
        r.put("homepage/memberfans", q -> fans(q, q.num("member_id", 0)));
        r.put("membercenter/deletecompanypost", this::deletePost);
        r.put("membercenter/companyenter", this::enter);
        r.put("membercenter/getcompanyprojectinfo", this::projectInfo);
        r.put("membercenter/getcompanycate", this::cates);
        r.put("membercenter/createcompanyprojectcard", this::createCard);
        r.put("membercenter/opencompanycard", this::openCard);
        r.put("membercenter/savecompany", this::save);
    }

    /** 已开通的企业；自己的企业在任何状态下都能看 */
    private Store.Company company(Req q) {
        Store.Company c = s.company(q.num("company_id", 0));
        if (c == null || c.state != 1 && (q.me == null || q.me.company_id != c.company_id)) {
            throw Req.fail("企业不存在或已下架");
        }
        return c;
    }

    /** 我的企业（没有时为 null） */
    private Store.Company mine(Store.Member me) {
        return me.company_id == 0 ? null : s.company(me.company_id);
    }

    private List<Store.Comment> reviews(int companyId) {
        List<Store.Comment> list = new ArrayList<>();
        for (Store.Comment c : s.comments) if (c.fc_id == 0 && c.company_id == companyId && c.parent_id == 0) list.add(c);
        return list;
    }

    private int likes(int companyId, int attitude) {
        int n = 0;
        for (Store.CompanyAttitude a : s.company_attitudes) if (a.company_id == companyId && a.attitude == attitude) n++;
        return n;
    }

    private Store.CompanyAttitude attitudeOf(Store.Member me, int companyId) {
        if (me == null) return null;
        for (Store.CompanyAttitude a : s.company_attitudes) if (a.member_id == me.member_id && a.company_id == companyId) return a;
        return null;
    }

    private List<Store.Follow> followers(int objectId, int type) {
        List<Store.Follow> list = new ArrayList<>();
        for (Store.Follow f : s.follows) if (f.object_id == objectId && f.type == type) list.add(f);
        return list;
    }

    private List<Store.CompanyStyle> styles(int companyId, String type) {
        List<Store.CompanyStyle> list = new ArrayList<>();
        for (Store.CompanyStyle c : s.company_styles) {
            if (c.company_id == companyId && (type.isEmpty() || c.cs_type.equals(type))) list.add(c);
        }
        list.sort((a, b) -> b.sort != a.sort ? b.sort - a.sort : b.cs_id - a.cs_id);
        return list;
    }

    private int styleCount(int companyId, String type) {
        return styles(companyId, type).size();
    }

    /** 会员的公开动态（发布在个人名下的） */
    private List<Store.Post> linkedPosts(int companyId) {
        List<Store.Post> list = new ArrayList<>();
        for (Store.Post p : Out.visiblePosts(s, false)) if (p.linked_company_id == companyId) list.add(p);
        return list;
    }

    private int postCount(int memberId) {
        int n = 0;
        for (Store.Post p : Out.visiblePosts(s, false)) if (p.member_id == memberId) n++;
        return n;
    }

    private List<Store.Post> companyPosts(int companyId) {
        List<Store.Post> list = new ArrayList<>();
        for (Store.Post p : Out.visiblePosts(s, true)) if (p.company_id == companyId) list.add(p);
        return list;
    }

    /** 企业动态卡片（CompanyHomepageBean / CompanyDynamicListBean 的 company_info_list） */
    private Map<String, Object> postItem(Store.Post p, Store.Member me) {
        Map<String, Object> o = Out.post(s, p, me);
        o.put("not_support_count", Out.s(s.attitudeCount(p.fc_id, -1)));
        o.put("comment_count", Out.s(CommentApi.top(s, p.fc_id).size()));
        return o;
    }

    private Map<String, Object> styleItem(Store.CompanyStyle c, Store.Member me) {
        Store.Company co = s.company(c.company_id);
        boolean own = me != null && co != null && me.member_id == co.member_id;
        return Out.map("cs_id", Out.s(c.cs_id), "cs_type", c.cs_type, "cs_image", s.abs(c.image), "cs_video", s.abs(c.video),
                "cs_poster_url", s.abs(c.poster), "poster", s.abs(c.poster), "is_show_btn", own ? 1 : 0);
    }

    /** 企业主页：企业信息、前 6 个风采、关联的会员、第 page 页企业动态（每页 10 条） */
    private Object index(Req q) {
        Store.Company c = company(q);
        Store.CompanyAttitude a = attitudeOf(q.me, c.company_id);
        boolean own = q.me != null && q.me.company_id == c.company_id;
        Map<String, Object> info = Out.map("company_id", Out.s(c.company_id), "company_project_name", c.project_name,
                "company_name", c.name, "company_logo", s.abs(c.logo), "company_profile", c.profile,
                "company_url", c.url, "company_tel", c.tel,
                "company_score", CommentApi.score(s, c.company_id), "company_comment_num", Out.s(reviews(c.company_id).size()),
                "company_like", Out.s(likes(c.company_id, 1)), "company_unlike", Out.s(likes(c.company_id, -1)),
                "attitude", a == null ? "0" : Out.s(a.attitude),
                "company_follow_num", Out.s(followers(c.company_id, 2).size()),
                "is_follow", PostApi.follows(s, q.me, c.company_id, 2) ? 1 : 0, "is_show_follow", own ? 0 : 1,
                "cs_image_num", styleCount(c.company_id, "image") + "张相片",
                "cs_video_num", styleCount(c.company_id, "video") + "个视频");
        List<Object> style = new ArrayList<>();
        for (Store.CompanyStyle cs : Out.slice(styles(c.company_id, ""), 1, 6)) style.add(styleItem(cs, q.me));
        Map<Integer, Object> members = new LinkedHashMap<>();
        for (Store.Post p : linkedPosts(c.company_id)) {
            Store.Member m = s.member(p.member_id);
            if (m != null && !members.containsKey(m.member_id)) {
                members.put(m.member_id, Out.map("fc_member_id", Out.s(m.member_id), "member_avatar", s.abs(m.avatar)));
            }
        }
        List<Object> posts = new ArrayList<>();
        for (Store.Post p : Out.slice(companyPosts(c.company_id), q.page(), 10)) posts.add(postItem(p, q.me));
        return Out.map("company_info", info, "company_style", style, "member_list", new ArrayList<>(members.values()),
                "company_info_list", posts);
    }

    /** ca_attitude 1 赞，-1 踩；每人对一家企业只能表态一次 */
    private Object like(Req q) {
        Store.Member me = q.login();
        Store.Company c = company(q);
        int a = q.num("ca_attitude", 0);
        if (a != 1 && a != -1) throw Req.fail("参数错误");
        if (attitudeOf(me, c.company_id) != null) throw Req.fail("您已经表过态了");
        Store.CompanyAttitude at = new Store.CompanyAttitude();
        at.member_id = me.member_id;
        at.company_id = c.company_id;
        at.attitude = a;
        s.company_attitudes.add(at);
        return a == 1 ? "点赞成功" : "已踩";
    }

    /** ShareContentBean，url 指向 company/companyPage 网页 */
    private Object share(Req q) {
        Store.Company c = company(q);
        return Out.map("title", c.project_name, "desc", c.desc, "url", s.abs("/Mobile/Company/companyPage?company_id=" + c.company_id),
                "logo", s.abs(c.logo), "img_url", "");
    }

    /** 关注 / 取消关注企业（同一个接口切换）；不能关注自己的企业 */
    private Object follow(Req q) {
        Store.Member me = q.login();
        Store.Company c = company(q);
        if (me.company_id == c.company_id) throw Req.fail("不能关注自己的企业");
        for (Store.Follow f : followers(c.company_id, 2)) {
            if (f.member_id == me.member_id) {
                s.follows.remove(f);
                return "已取消关注";
            }
        }
        Store.Follow f = new Store.Follow();
        f.member_id = me.member_id;
        f.object_id = c.company_id;
        f.type = 2;
        s.follows.add(f);
        return "关注成功";
    }

    /** FansListBean：tab 1 会员 id 的粉丝，tab 2 企业 id 的粉丝；MemberCenter 版的 id 是自己 */
    private Object fans(Req q, int id) {
        int tab = q.str("tab").equals("2") ? 2 : 1;
        if (tab == 1 ? s.member(id) == null : s.company(id) == null) throw Req.fail(tab == 1 ? "用户不存在" : "企业不存在");
        List<Store.Follow> all = followers(id, tab);
        List<Object> list = new ArrayList<>();
        for (Store.Follow f : Out.slice(all, q.page(), 10)) {
            Store.Member m = s.member(f.member_id);
            if (m == null) continue;
            list.add(Out.map("follow_member_id", Out.s(m.member_id), "member_id", Out.s(m.member_id),
                    "member_nickname", m.nickname, "member_avatar", s.abs(m.avatar), "level_icon", CommentApi.level(s, m),
                    "is_follow", PostApi.follows(s, q.me, m.member_id, 1) ? "1" : "0",
                    "fans_count", Out.s(followers(m.member_id, 1).size()), "circle_count", Out.s(postCount(m.member_id))));
        }
        return Out.map("total", Out.pages(all.size(), 10), "list", list);
    }

    /** AskPeopleListBean：发动态关联了这家企业的会员，每人一条（最新的那条动态） */
    private Object askEverybody(Req q) {
        Store.Company c = company(q);
        Map<Integer, Store.Post> latest = new LinkedHashMap<>();
        for (Store.Post p : linkedPosts(c.company_id)) latest.putIfAbsent(p.member_id, p);
        List<Store.Post> all = new ArrayList<>(latest.values());
        List<Object> list = new ArrayList<>();
        for (Store.Post p : Out.slice(all, q.page(), 10)) {
            Store.Member m = s.member(p.member_id);
            Map<String, Object> o = Out.post(s, p, q.me);
            o.put("is_follow", PostApi.follows(s, q.me, m.member_id, 1) ? 1 : 0);
            o.put("member_follow_num", Out.s(followers(m.member_id, 1).size()));
            o.put("member_note_num", Out.s(postCount(m.member_id)));
            o.put("level_icon", CommentApi.level(s, m));
            list.add(o);
        }
        return Out.map("total", Out.pages(all.size(), 10), "member_list", list);
    }

    /** CompanyStyleListBean：cs_type image / video，每页 12 个 */
    private Object style(Req q) {
        Store.Company c = company(q);
        List<Object> list = new ArrayList<>();
        for (Store.CompanyStyle cs : Out.slice(styles(c.company_id, q.str("cs_type")), q.page(), 12)) list.add(styleItem(cs, q.me));
        return Out.map("list", list);
    }

    /** 自己企业的一个风采 */
    private Store.CompanyStyle myStyle(Req q) {
        Store.Member me = q.login();
        for (Store.CompanyStyle c : s.company_styles) {
            if (c.cs_id == q.num("cs_id", 0)) {
                if (c.company_id != me.company_id) throw Req.fail("无权操作");
                return c;
            }
        }
        throw Req.fail("内容不存在");
    }

    private Object delStyle(Req q) {
        s.company_styles.remove(myStyle(q));
        return "删除成功";
    }

    private Object topStyle(Req q) {
        Store.CompanyStyle c = myStyle(q);
        int max = 0;
        for (Store.CompanyStyle o : s.company_styles) if (o.company_id == c.company_id) max = Math.max(max, o.sort);
        c.sort = max + 1;
        return "置顶成功";
    }

    /** CompanyDynamicListBean：企业动态，每页 10 条 */
    private Object companyList(Req q) {
        Store.Company c = company(q);
        List<Store.Post> all = companyPosts(c.company_id);
        List<Object> list = new ArrayList<>();
        for (Store.Post p : Out.slice(all, q.page(), 10)) {
            Map<String, Object> o = postItem(p, q.me);
            o.put("company_like", Out.s(likes(c.company_id, 1)));
            o.put("company_unlike", Out.s(likes(c.company_id, -1)));
            list.add(o);
        }
        return Out.map("total", Out.pages(all.size(), 10), "company_info_list", list);
    }

    /** 删除自己企业的动态 */
    private Object deletePost(Req q) {
        Store.Member me = q.login();
        Store.Post p = s.post(q.num("fc_id", 0));
        if (p == null || p.company_id == 0) throw Req.fail("动态不存在");
        if (p.company_id != me.company_id) throw Req.fail("无权删除");
        s.posts.remove(p);
        s.comments.removeIf(c -> c.fc_id == p.fc_id);
        s.attitudes.removeIf(a -> a.fc_id == p.fc_id);
        s.collections.removeIf(c -> c.fc_id == p.fc_id);
        return "删除成功";
    }

    /**
     * PublicBean.company_state：没有企业时 -4（company_open_url 为开通说明页），
     * 否则为企业的状态（0 已建名片待付年费，1 已开通，2 审核中，-1/-3 已下架，-2 未通过）。
     */
    private Object enter(Req q) {
        Store.Member me = q.login();
        Store.Company c = mine(me);
        return Out.map("company_state", c == null ? -4 : c.state, "company_open_url", s.abs("/h5/company_open"));
    }

    /** CompanyProjectInfoBean；还没有企业时各项为空 */
    private Object projectInfo(Req q) {
        Store.Company c = mine(q.login());
        if (c == null) c = new Store.Company();
        String cate = "";
        for (Store.Cate t : s.company_cates) if (t.cate_id == c.cate_id) cate = t.cate_name;
        return Out.map("company_id", Out.s(c.company_id), "company_cate_id", Out.s(c.cate_id), "company_cate_name", cate, "company_project_name", c.project_name,
                "company_name", c.name, "company_desc", c.desc, "company_url", c.url, "company_tel", c.tel,
                "company_logo", s.abs(c.logo), "company_profile", c.profile, "company_score", CommentApi.score(s, c.company_id),
                "company_like", Out.s(likes(c.company_id, 1)), "company_unlike", Out.s(likes(c.company_id, -1)),
                "company_duedate", c.duedate == 0 ? "" : Out.date(c.duedate), "cs_image_num", Out.s(styleCount(c.company_id, "image")),
                "cs_video_num", Out.s(styleCount(c.company_id, "video")));
    }

    private Object cates(Req q) {
        List<Object> list = new ArrayList<>();
        for (Store.Cate c : s.company_cates) list.add(Out.map("cc_id", Out.s(c.cate_id), "cc_cate_name", c.cate_name));
        return list;
    }

    /** 建企业名片：新企业状态 0（待付年费），is_pay "1" 表示还要付年费 */
    private Object createCard(Req q) {
        Store.Member me = q.login();
        Store.Company c = mine(me);
        if (c != null && c.state != -2) throw Req.fail("您已提交过企业资料");
        if (q.str("company_project_name").isEmpty()) throw Req.fail("请输入企业简称");
        if (q.str("company_profile").isEmpty()) throw Req.fail("请输入企业简介");
        if (q.str("company_logo").isEmpty()) throw Req.fail("请上传企业logo");
        boolean cate = false;
        for (Store.Cate t : s.company_cates) cate |= Out.s(t.cate_id).equals(q.str("company_cate_id"));
        if (!cate) throw Req.fail("请选择企业分类");
        if (c == null) {
            c = new Store.Company();
            c.company_id = s.newId();
            c.member_id = me.member_id;
            s.companies.add(c);
        }
        c.state = 0;
        c.project_name = q.str("company_project_name");
        c.name = q.str("company_name");
        c.desc = q.str("company_desc");
        c.profile = q.str("company_profile");
        c.url = q.str("company_url");
        c.tel = q.str("company_tel");
        c.logo = q.str("company_logo");
        c.cate_id = Integer.parseInt(q.str("company_cate_id"));
        me.company_id = c.company_id;
        me.company_state = 0;
        return Out.map("is_pay", "1");
    }

    /** 年费订单（JoinCommitBean.pay_sn），付款参数由 MemberCenter/callPay 给出 */
    private Object openCard(Req q) {
        Store.Member me = q.login();
        Store.Company c = mine(me);
        if (c == null) throw Req.fail("请先创建企业名片");
        if (c.state != 0 && c.state != 1) throw Req.fail("企业当前状态不能缴费");
        return Out.map("pay_sn", s.newOrder(me, "company", COMPANY_FEE).pay_sn);
    }

    /** 已开通企业保存资料；cs_images 为 "[u1, u2]"，cs_video 和 cs_poster_url 为一个视频 */
    private Object save(Req q) {
        Store.Member me = q.login();
        Store.Company c = mine(me);
        if (c == null || c.state != 1) throw Req.fail("企业未开通");
        if (q.str("company_desc").isEmpty()) throw Req.fail("请输入企业简介");
        if (q.str("company_tel").isEmpty()) throw Req.fail("请输入联系电话");
        c.url = q.str("company_url");
        c.desc = q.str("company_desc");
        c.profile = q.str("company_profile");
        c.tel = q.str("company_tel");
        for (String url : q.str("cs_images").replaceAll("[\\[\\]]", "").split(",")) {
            if (!url.trim().isEmpty()) addStyle(c, "image", url.trim(), "");
        }
        if (!q.str("cs_video").isEmpty()) addStyle(c, "video", q.str("cs_video"), q.str("cs_poster_url"));
        return "保存成功";
    }

    private void addStyle(Store.Company c, String type, String url, String poster) {
        Store.CompanyStyle cs = new Store.CompanyStyle();
        cs.cs_id = s.newId();
        cs.company_id = c.company_id;
        cs.cs_type = type;
        if (type.equals("image")) cs.image = url;
        else cs.video = url;
        cs.poster = poster;
        s.company_styles.add(cs);
    }
}
