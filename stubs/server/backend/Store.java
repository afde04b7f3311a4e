package backend;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * 后端替身的内存数据，启动时从同目录的 seed.json 读入。
 * 种子里的时间（long 字段，绝对值小于 10^9）按“相对现在的小时数”换算：-48 = 两天前，8760 = 一年后。
 */
public class Store {

    public static class Member {
        public int member_id;
        public String phone = "", password = "", nickname = "", avatar = "", wechat_openid = "";
        public int vip;                 // 1 = VIP
        public long vip_end_time;       // 秒
        public int gold, points;
        public String account_type = "1";   // 1 个人 2 企业
        public int company_state;       // 0 未申请 1 已开通 2 审核中 ...
        public int company_id;
        public String registration_id = "", version = "";
        public long time;
    }

    public static class Company {
        public int company_id, member_id, cate_id, state = 1;
        public String project_name = "", name = "", logo = "", desc = "", tel = "", url = "";
    }

    public static class TopicCate {
        public int topic_cate_id;
        public String cate_name = "";
    }

    public static class Topic {
        public int topic_id, topic_cate_id;
        public String title = "", icon = "", desc = "";
    }

    public static class Article {
        public int article_id, topic_id, project;
        public String title = "", image = "";
        public int view;
        public long time;
    }

    public static class Cate {
        public int cate_id;
        public String cate_name = "";
    }

    /** 个人动态（company_id == 0）和企业动态（company_id > 0） */
    public static class Post {
        public int fc_id, member_id, company_id, fc_type = 1, cate_id, dt_id, draft;
        public String title = "", content = "", video = "", poster = "", state = "1", position = "";
        public List<String> images = new ArrayList<>();
        public double lat, lon;
        public int views, video_width, video_height;
        public long time;
    }

    public static class Theme {
        public int dt_id, member_id;
        public String dt_title = "";
    }

    public static class Comment {
        public int uc_id, fc_id, member_id, parent_id, attitude = 1;
        public String content = "", image = "", is_public = "1";
        public long time;
    }

    /** attitude 1 = 赞，-1 = 踩 */
    public static class Attitude {
        public int member_id, fc_id, attitude;
    }

    /** type 1 = 关注个人，2 = 关注企业 */
    public static class Follow {
        public int member_id, object_id, type = 1;
    }

    public static class Sub {
        public int sub_id, member_id, topic_id, is_top;
        public long time;
    }

    /** type 1 系统，2 动态互动，3 访客；company_id > 0 为企业消息 */
    public static class Mail {
        public int mail_id, member_id, company_id, type = 1, read;
        public String text = "";
        public long time;
    }

    /** 会员的文章（tab 1 编辑过，2 分享过），shares 为分享次数 */
    public static class MemberArticle {
        public int ma_id, member_id, article_id, tab = 2, shares;
        public long time;
    }

    /** 访客记录：visitor_id 看了 member_id 分享的文章 ma_id */
    public static class Visit {
        public int visit_id, member_id, visitor_id, ma_id, views = 1;
        public long time;
    }

    /** place: home_banner, home_icon, home_feed, member_banner, ip_banner, ip_slider */
    public static class Advert {
        public String place = "", image = "", url = "", title = "";
    }

    public static class City {
        public String name = "";
        public double lat, lng;
    }

    public static class Upload {
        public String name, type;
        public byte[] bytes;
    }

    public List<Member> members = new ArrayList<>();
    public List<Company> companies = new ArrayList<>();
    public List<TopicCate> topic_cates = new ArrayList<>();
    public List<Topic> topics = new ArrayList<>();
    public List<Article> articles = new ArrayList<>();
    public List<Cate> post_cates = new ArrayList<>();
    public List<Cate> company_cates = new ArrayList<>();
    public List<Post> posts = new ArrayList<>();
    public List<Theme> themes = new ArrayList<>();
    public List<Comment> comments = new ArrayList<>();
    public List<Attitude> attitudes = new ArrayList<>();
    public List<Follow> follows = new ArrayList<>();
    public List<Sub> subs = new ArrayList<>();
    public List<Mail> mails = new ArrayList<>();
    public List<MemberArticle> member_articles = new ArrayList<>();
    public List<Visit> visits = new ArrayList<>();
    public List<Advert> adverts = new ArrayList<>();
    public List<City> cities = new ArrayList<>();
    /** /h5/<name> 页面标题 */
    public Map<String, String> pages = new LinkedHashMap<>();
    public String search_text = "";

    /** token -> member_id */
    public transient Map<String, Integer> tokens = new HashMap<>();
    /** 手机号 -> 最近一次发出的短信验证码 */
    public transient Map<String, String> smsCodes = new HashMap<>();
    public transient Map<String, Upload> uploads = new HashMap<>();
    /** 本服务地址，如 http://127.0.0.1:8089 */
    public transient String base = "";
    private transient int nextId = 1000;
    private transient Random random = new Random();

    static Store load() {
        Store s = new Gson().fromJson(new InputStreamReader(
                BackendServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8), Store.class);
        s.tokens = new HashMap<>();
        s.smsCodes = new HashMap<>();
        s.uploads = new HashMap<>();
        s.random = new Random();
        s.nextId = 1000;
        long now = now();
        try {
            for (Field f : Store.class.getFields()) {
                if (f.getType() != List.class) continue;
                for (Object o : (List<?>) f.get(s)) {
                    for (Field g : o.getClass().getFields()) {
                        if (g.getType() == long.class && Math.abs(g.getLong(o)) < 1000000000L && g.getLong(o) != 0) {
                            g.setLong(o, now + g.getLong(o) * 3600);
                        }
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return s;
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    public int newId() {
        return ++nextId;
    }

    /** 相对路径加上本服务地址 */
    public String abs(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) return path == null ? "" : path;
        return base + path;
    }

    public Member member(int id) {
        for (Member m : members) if (m.member_id == id) return m;
        return null;
    }

    public Member memberByPhone(String phone) {
        for (Member m : members) if (!phone.isEmpty() && m.phone.equals(phone)) return m;
        return null;
    }

    public Company company(int id) {
        for (Company c : companies) if (c.company_id == id) return c;
        return null;
    }

    public Topic topic(int id) {
        for (Topic t : topics) if (t.topic_id == id) return t;
        return null;
    }

    public Article article(int id) {
        for (Article a : articles) if (a.article_id == id) return a;
        return null;
    }

    public MemberArticle memberArticle(int id) {
        for (MemberArticle a : member_articles) if (a.ma_id == id) return a;
        return null;
    }

    public Post post(int id) {
        for (Post p : posts) if (p.fc_id == id) return p;
        return null;
    }

    public Theme theme(int id) {
        for (Theme t : themes) if (t.dt_id == id) return t;
        return null;
    }

    public String postCateName(int id) {
        for (Cate c : post_cates) if (c.cate_id == id) return c.cate_name;
        return "";
    }

    /** 登录：发一个新 token */
    public String newToken(Member m) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, m.member_id);
        return token;
    }

    public Member byToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : member(id);
    }

    /** 生成短信验证码，只记在内存并打印到日志，不发送 */
    public String sendSms(String phone, String purpose) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[sms] " + purpose + " code for " + phone + ": " + code);
        return code;
    }

    /** 验证码正确则作废并返回 true */
    public boolean checkSms(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) return false;
        smsCodes.remove(phone);
        return true;
    }

    public boolean isVip(Member m) {
        return m.vip == 1 && m.vip_end_time > now();
    }

    public boolean subscribed(Member m, int topicId) {
        if (m == null) return false;
        for (Sub s : subs) if (s.member_id == m.member_id && s.topic_id == topicId) return true;
        return false;
    }

    public int articleCount(int topicId) {
        int n = 0;
        for (Article a : articles) if (a.topic_id == topicId) n++;
        return n;
    }

    public int attitudeOf(Member m, int fcId) {
        if (m == null) return 0;
        for (Attitude a : attitudes) if (a.member_id == m.member_id && a.fc_id == fcId) return a.attitude;
        return 0;
    }

    public int attitudeCount(int fcId, int attitude) {
        int n = 0;
        for (Attitude a : attitudes) if (a.fc_id == fcId && a.attitude == attitude) n++;
        return n;
    }
}
