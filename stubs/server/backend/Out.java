package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 响应的构造：信封、分页，以及多个接口共用的条目（文章、话题、动态）。字段名与 App 的 Gson bean 一致。
 */
public class Out {

    /** 明确给出 code/errmsg 的响应（成功时默认 code 0、errmsg ""） */
    public static class Res {
        final int code;
        final String errmsg;
        final Object data;

        Res(int code, String errmsg, Object data) {
            this.code = code;
            this.errmsg = errmsg;
            this.data = data;
        }
    }

    /** 网页（协议、H5 页面） */
    public static class Html {
        final String html;

        Html(String title, String body) {
            html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                    + title + "</h3><p>" + body + "</p></body></html>";
        }
    }

    public static Res ok(Object data, String errmsg) {
        return new Res(0, errmsg, data);
    }

    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    public static String s(Object o) {
        return String.valueOf(o);
    }

    /** 第 page 页（从 1 起）的条目 */
    public static <T> List<T> slice(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** App 的 total 是页数：page < total 时才加载下一页 */
    public static int pages(int count, int size) {
        return (count + size - 1) / size;
    }

    public static String date(long secs) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(secs * 1000));
    }

    public static String time(long secs) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(secs * 1000));
    }

    public static String link(Store s, Store.Article a) {
        return s.abs("/Mobile/Article/detail?article_id=" + a.article_id);
    }

    public static Map<String, Object> article(Store s, Store.Article a) {
        Store.Topic t = s.topic(a.topic_id);
        return map("article_id", s(a.article_id), "article_title", a.title, "article_image_format", s.abs(a.image),
                "article_view", s(a.view), "topic_id", s(a.topic_id), "topic_title", t == null ? "" : t.title,
                "link", link(s, a), "format_time", date(a.time), "is_banner", false, "adv_url", "");
    }

    public static Map<String, Object> topic(Store s, Store.Topic t, Store.Member me) {
        boolean sub = s.subscribed(me, t.topic_id);
        return map("topic_id", s(t.topic_id), "topic_cate_id", s(t.topic_cate_id), "topic_title", t.title,
                "topic_icon", s.abs(t.icon), "topic_icon_format", s.abs(t.icon), "topic_desc", t.desc,
                "article_sum", s(s.articleCount(t.topic_id)), "is_subscribe", sub, "subscribe", sub);
    }

    /** 个人动态条目（PostIpListBean / HomepageLocalListBean 的 list） */
    public static Map<String, Object> post(Store s, Store.Post p, Store.Member me) {
        Store.Member m = s.member(p.member_id);
        boolean anonymous = "3".equals(p.state);
        Store.Theme th = s.theme(p.dt_id);
        String image = p.images.isEmpty() ? p.poster : p.images.get(0);
        Map<String, Object> o = map("fc_id", s(p.fc_id), "fc_member_id", s(p.member_id), "member_id", s(p.member_id),
                "member_nickname", anonymous || m == null ? "匿名用户" : m.nickname,
                "member_avatar", anonymous || m == null ? s.abs("/img/avatar_default.png") : s.abs(m.avatar),
                "member_account", "", "fc_title", p.title, "fc_content", p.content, "fc_state", p.state,
                "fc_poster_url", image, "format_poster_url", s.abs(image), "poster", s.abs(p.poster),
                "fc_videos", p.video, "format_videos", s.abs(p.video), "has_video", p.video.isEmpty() ? 0 : 1,
                "video_width", p.video_width, "video_height", p.video_height, "duration", "",
                "support_count", s(s.attitudeCount(p.fc_id, 1)), "support", s(s.attitudeCount(p.fc_id, 1)),
                "attitude", s(s.attitudeOf(me, p.fc_id)), "format_time", time(p.time), "fc_create_time", s(p.time),
                "cate_name", s.postCateName(p.cate_id), "dt_title", th == null ? "" : th.dt_title,
                "fc_position", p.position);
        if (p.company_id > 0) {
            Store.Company c = s.company(p.company_id);
            o.put("company_id", s(p.company_id));
            o.put("company_logo", c == null ? "" : s.abs(c.logo));
            o.put("company_project_name", c == null ? "" : c.project_name);
            o.put("fc_type", s(p.fc_type));
            o.put("fc_type_text", p.fc_type == 2 ? "招聘" : "动态");
            o.put("format_fc_img", s.abs(p.video.isEmpty() ? image : p.poster));
        }
        return o;
    }

    /** 公开（1）和匿名（3）的已发布动态，新的在前 */
    public static List<Store.Post> visiblePosts(Store s, boolean company) {
        List<Store.Post> list = new ArrayList<>();
        for (Store.Post p : s.posts) {
            if (p.draft == 0 && (p.company_id > 0) == company && ("1".equals(p.state) || "3".equals(p.state))) list.add(p);
        }
        list.sort((a, b) -> Long.compare(b.time, a.time));
        return list;
    }
}
