/*
 * Registers route handlers that read request fields through Req and read or change the shared
 * in-memory Store lists, mainly posts and themes. Personal and company publishing both look up
 * fc_id and update that post in place only when it is a draft of the caller (or of the caller's
 * company); otherwise they append a new post with a fresh id. Image and video URLs are stored
 * without the store base prefix and made absolute again with abs on output. Place lists are
 * filtered by keyword and, when both coordinates parse, sorted by squared distance before one page
 * is cut.
 */
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * 发动态：VIP 校验、个人动态的草稿/发布/转发、分类、附近地点与地点搜索、可关联的企业、讨论主题；
 * 企业动态的初始信息、草稿/发布/转发。fc_id 是本人（本企业）的草稿时就地更新，否则新建一条。
 */
public class PublishApi {

    private final Store s;

    PublishApi(Store s) {
        this.s = s;
    }

    void routes(Map<String, BackendServer.Handler> r) {
        r.put("post/checkmembertype", q -> Out.map("is_vip", s.isVip(q.login()) ? "1" : "0", "open_url", s.abs("/h5/vip")));
        r.put("post/getcircledraft", this::circleDraft);
        r.put("post/getfriendcatelog", this::friendCatelog);
        r.put("post/release", this::release);
        r.put("post/forwardcircle", this::forwardCircle);
        r.put("ajax/getaddressbybaiduapi", this::address);
        r.put("post/getcompanylist", this::companyList);
        r.put("post/topiclist", this::topicList);
        r.put("post/createtopic", this::createTopic);
        r.put("companypost/getcompanyinitinfo", this::companyInitInfo);
        r.put("companypost/getcompanypostdraft", this::companyPostDraft);
        r.put("companypost/releasecompanyinfo", this::releaseCompanyInfo);
        r.put("companypost/forwardcompanypost", this::forwardCompanyPost);
    }

    /** 上传或种子里的地址存成相对路径，返回时由 abs 补全 */
    private String rel(String url) {
        return url.startsWith(s.base) ? url.substring(s.base.length()) : url;
    }

    /** App 以 List.toString() 发来图片："[u1, u2]" */
    private List<String> images(String text) {
        List<String> list = new ArrayList<>();
        for (String u : text.replaceAll("^\\[|\\]$", "").split(",")) if (!u.trim().isEmpty()) list.add(rel(u.trim()));
        return list;
    }

    private List<Object> imageList(Store.Post p) {
        List<Object> list = new ArrayList<>();
        for (String u : p.images) list.add(Out.map("image", s.abs(u), "thumb_image", s.abs(u)));
        return list;
    }

    private static String id(int id) {
        return id == 0 ? "" : Out.s(id);
    }

    private String companyCateName(int id) {
        for (Store.Cate c : s.company_cates) if (c.cate_id == id) return c.cate_name;
        return "";
    }

    /** 最新的草稿：companyId 为 0 时是本人的个人草稿 */
    private Store.Post draft(Store.Member me, int companyId) {
        Store.Post d = null;
        for (Store.Post p : s.posts) {
            boolean mine = companyId == 0 ? p.company_id == 0 && p.member_id == me.member_id : p.company_id == companyId;
            if (p.draft == 1 && mine && (d == null || p.time >= d.time)) d = p;
        }
        return d;
    }

    private static double dist(double lat1, double lng1, double lat2, double lng2) {
        double x = (lng1 - lng2) * Math.cos(Math.toRadians((lat1 + lat2) / 2));
        return x * x + (lat1 - lat2) * (lat1 - lat2);
    }

    /** 地点按离 (lat, lng) 的远近排序，没有位置时保持原序 */
    private List<Object> places(double lat, double lng, String keyword, int page, int size) {
        List<Store.Place> list = new ArrayList<>();
        for (Store.Place p : s.places) if (p.name.contains(keyword) || p.city.contains(keyword)) list.add(p);
        if (!Double.isNaN(lat) && !Double.isNaN(lng)) list.sort(Comparator.comparingDouble(p -> dist(p.lat, p.lng, lat, lng)));
        List<Object> out = new ArrayList<>();
        for (Store.Place p : Out.slice(list, page, size)) {
            out.add(Out.map("name", p.name, "city", p.city, "location", Out.map("lat", Out.s(p.lat), "lng", Out.s(p.lng))));
        }
        return out;
    }

    /** 草稿（has_draft 0/1）和附近地点（没有位置时为空） */
    private Object circleDraft(Req q) {
        Store.Member me = q.login();
        Store.Post d = draft(me, 0);
        Map<String, Object> info = null;
        if (d != null) {
            Store.Theme th = s.theme(d.dt_id);
            info = Out.map("fc_id", Out.s(d.fc_id), "fc_title", d.title, "fc_content", d.content, "fc_state", d.state,
                    "fc_cate_id", id(d.cate_id), "cate_name", s.postCateName(d.cate_id), "fc_dt_id", id(d.dt_id),
                    "dt_title", th == null ? "" : th.dt_title, "fc_videos", s.abs(d.video), "fc_poster_url", s.abs(d.poster),
                    "fc_images", imageList(d));
        }
        double lat = q.dbl("lat"), lng = q.dbl("lon");
        List<Object> near = Double.isNaN(lat) || Double.isNaN(lng) ? new ArrayList<>() : places(lat, lng, "", 1, 5);
        return Out.map("has_draft", d == null ? 0 : 1, "draft_info", info, "location", near);
    }

    private Object friendCatelog(Req q) {
        List<Object> list = new ArrayList<>();
        for (Store.Cate c : s.post_cates) list.add(Out.map("cate_id", Out.s(c.cate_id), "cate_name", c.cate_name));
        return list;
    }

    /** 发布（is_draft 不为 1）要求内容和分类；草稿什么都可以空着 */
    private Object release(Req q) {
        Store.Member me = q.login();
        boolean draft = q.str("is_draft").equals("1");
        if (!draft && q.str("fc_content").isEmpty()) throw Req.fail("请先输入内容");
        if (!draft && s.postCateName(q.num("fc_cate_id", 0)).isEmpty()) throw Req.fail("请先选择类型");
        String state = q.str("fc_state");
        if (!state.equals("1") && !state.equals("2") && !state.equals("3")) throw Req.fail("参数错误");
        Store.Post p = s.post(q.num("fc_id", 0));
        if (p == null || p.draft == 0 || p.company_id > 0 || p.member_id != me.member_id) {
            p = new Store.Post();
            p.fc_id = s.newId();
            p.member_id = me.member_id;
            s.posts.add(p);
        }
        p.title = q.str("fc_title");
        p.content = q.str("fc_content");
        p.state = state;
        p.cate_id = q.num("fc_cate_id", 0);
        p.dt_id = s.theme(q.num("fc_dt_id", 0)) == null ? 0 : q.num("fc_dt_id", 0);
        p.linked_company_id = s.company(q.num("fc_company_id", 0)) == null ? 0 : q.num("fc_company_id", 0);
        p.video = rel(q.str("fc_videos"));
        p.poster = rel(q.str("fc_poster_url"));
        p.images = images(q.str("fc_images"));
        p.position = q.str("fc_position");
        p.lat = q.dbl("lat");
        p.lon = q.dbl("lon");
        if (Double.isNaN(p.lat) || Double.isNaN(p.lon)) p.lat = p.lon = 0;
        p.draft = draft ? 1 : 0;
        p.time = Store.now();
        if (draft) return "保存成功";
        return Out.map("data", "发布成功", "fc_id", Out.s(p.fc_id));
    }

    /** 转发：已发布、别人可见（私密的只有作者自己）的个人动态 */
    private Object forwardCircle(Req q) {
        Store.Member me = q.login();
        Store.Post p = s.post(q.num("fc_id", 0));
        if (p == null || p.draft == 1 || p.company_id > 0 || p.state.equals("2") && p.member_id != me.member_id) {
            throw Req.fail("动态不存在或已删除");
        }
        Store.Theme th = s.theme(p.dt_id);
        List<Object> topics = new ArrayList<>();
        for (Store.Theme t : s.themes) topics.add(Out.map("dt_id", Out.s(t.dt_id), "dt_title", t.dt_title));
        return Out.map("info", Out.map("fc_id", Out.s(p.fc_id), "fc_title", p.title, "fc_content", p.content,
                "fc_state", Integer.parseInt(p.state), "fc_cate_id", id(p.cate_id), "cate_name", s.postCateName(p.cate_id),
                "fc_dt_id", id(p.dt_id), "dt_title", th == null ? "" : th.dt_title, "fc_company_id", Out.s(p.linked_company_id),
                "fc_videos", s.abs(p.video), "fc_poster_url", s.abs(p.poster), "poster", s.abs(p.poster), "duration", "",
                "fc_images", imageList(p)), "company", new ArrayList<>(), "topics", topics);
    }

    /** 地点搜索：App 把纬度放在 lat、经度放在 lon；每页 10 条 */
    private Object address(Req q) {
        return places(q.dbl("lat"), q.dbl("lon"), q.str("keyword"), q.page(), 10);
    }

    /** 可关联的企业：已开通的企业，按简称或全称搜索 */
    private Object companyList(Req q) {
        String keyword = q.str("keyword");
        List<Store.Company> list = new ArrayList<>();
        for (Store.Company c : s.companies) {
            if (c.state == 1 && (c.project_name.contains(keyword) || c.name.contains(keyword))) list.add(c);
        }
        List<Object> out = new ArrayList<>();
        for (Store.Company c : Out.slice(list, q.page(), 10)) {
            out.add(Out.map("company_id", Out.s(c.company_id), "company_project_name", c.project_name,
                    "company_name", c.name, "company_logo", s.abs(c.logo)));
        }
        return Out.map("list", out, "total", Out.pages(list.size(), 10));
    }

    /** 讨论主题，新建的在前；dt_total 为用到它的已发布动态数 */
    private Object topicList(Req q) {
        List<Store.Theme> list = new ArrayList<>(s.themes);
        list.sort((a, b) -> b.dt_id - a.dt_id);
        List<Object> out = new ArrayList<>();
        for (Store.Theme t : Out.slice(list, q.page(), 10)) {
            int n = 0;
            for (Store.Post p : s.posts) if (p.dt_id == t.dt_id && p.draft == 0) n++;
            out.add(Out.map("dt_id", Out.s(t.dt_id), "dt_title", t.dt_title, "dt_member_id", Out.s(t.member_id),
                    "dt_create_time", "", "dt_is_recommend", "0", "dt_total", Out.s(n)));
        }
        return Out.map("total", Out.pages(list.size(), 10), "list", out);
    }

    private Object createTopic(Req q) {
        Store.Member me = q.login();
        String title = q.str("dt_title");
        if (title.isEmpty()) throw Req.fail("请输入主题名称");
        for (Store.Theme t : s.themes) if (t.dt_title.equals(title)) throw Req.fail("该主题已存在");
        Store.Theme t = new Store.Theme();
        t.dt_id = s.newId();
        t.member_id = me.member_id;
        t.dt_title = title;
        s.themes.add(t);
        return "创建成功";
    }

    /** 本人已开通的企业 */
    private Store.Company myCompany(Store.Member me) {
        Store.Company c = s.company(me.company_id);
        if (c == null || s.companyState(me) != 1 || c.state != 1) throw Req.fail("请先开通企业账号");
        return c;
    }

    private Object companyInitInfo(Req q) {
        Store.Member me = q.login();
        Store.Company c = s.company(q.num("company_id", me.company_id));
        if (c == null) throw Req.fail("企业不存在");
        return Out.map("company_cate_id", Out.s(c.cate_id), "company_cate_name", companyCateName(c.cate_id),
                "company_logo", s.abs(c.logo));
    }

    private Object companyPostDraft(Req q) {
        Store.Member me = q.login();
        Store.Post d = me.company_id == 0 ? null : draft(me, me.company_id);
        if (d == null) return Out.map("has_draft", 0, "draft_info", null);
        return Out.map("has_draft", 1, "draft_info", Out.map("fc_id", Out.s(d.fc_id), "fc_cate_id", Out.s(d.cate_id),
                "fc_company_id", Out.s(d.company_id), "fc_title", d.title, "fc_content", d.content, "fc_img", s.abs(d.poster),
                "fc_video", s.abs(d.video), "poster", s.abs(d.poster), "fc_is_draft", 1, "fc_cate_name", companyCateName(d.cate_id),
                "duration", "", "fc_images", imageList(d)));
    }

    /** 企业动态（fc_type 1 动态，2 招聘）：发到本人企业；草稿 is_draft 1 */
    private Object releaseCompanyInfo(Req q) {
        Store.Member me = q.login();
        Store.Company c = myCompany(me);
        if (q.str("fc_title").isEmpty()) throw Req.fail("请输入标题");
        if (q.str("fc_content").isEmpty()) throw Req.fail("请输入内容");
        String type = q.str("fc_type");
        if (!type.equals("1") && !type.equals("2")) throw Req.fail("参数错误");
        boolean draft = q.str("is_draft").equals("1");
        Store.Post p = s.post(q.num("fc_id", 0));
        if (p == null || p.draft == 0 || p.company_id != c.company_id) {
            p = new Store.Post();
            p.fc_id = s.newId();
            s.posts.add(p);
        }
        p.member_id = me.member_id;
        p.company_id = c.company_id;
        p.fc_type = Integer.parseInt(type);
        p.title = q.str("fc_title");
        p.content = q.str("fc_content");
        p.video = rel(q.str("fc_video"));
        p.poster = rel(q.str("fc_img"));
        p.images = images(q.str("fc_images"));
        p.cate_id = c.cate_id;
        p.draft = draft ? 1 : 0;
        p.time = Store.now();
        return Out.map("data", draft ? "保存成功" : "发布成功", "fc_id", Out.s(p.fc_id));
    }

    /** 转发企业动态：已发布的企业动态 */
    private Object forwardCompanyPost(Req q) {
        q.login();
        Store.Post p = s.post(q.num("fc_id", 0));
        if (p == null || p.draft == 1 || p.company_id == 0) throw Req.fail("动态不存在或已删除");
        return Out.map("fc_id", Out.s(p.fc_id), "fc_cate_id", Out.s(p.cate_id), "fc_company_id", Out.s(p.company_id),
                "fc_title", p.title, "fc_content", p.content, "fc_img", s.abs(p.poster), "fc_video", s.abs(p.video),
                "poster", s.abs(p.poster), "fc_cate_name", companyCateName(p.cate_id), "duration", "", "fc_images", imageList(p));
    }
}
