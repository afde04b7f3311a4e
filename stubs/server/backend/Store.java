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
        /** 名片（card_wechat 为微信二维码图片）和个人主页（签名、背景；hp_view_* 为 "1" 时他人可见） */
        public String card_company = "", card_job = "", card_tel = "", card_qq = "", card_email = "", card_address = "",
                card_web = "", card_remark = "", card_wechat = "", hp_sign_text = "", hp_bg_url = "";
        public List<String> card_posters = new ArrayList<>();
        public String hp_view_attitude = "1", hp_view_history = "1", hp_view_follow = "1", hp_view_fans = "1", hp_view_contact = "1";
    }

    public static class Company {
        public int company_id, member_id, cate_id, state = 1;
        public String project_name = "", name = "", logo = "", desc = "", tel = "", url = "";
        /** 详细介绍；年费到期时间（秒，0 为未付过年费） */
        public String profile = "";
        public long duedate;
    }

    /** 企业风采：cs_type image / video；sort 大的在前（置顶时取最大值加一） */
    public static class CompanyStyle {
        public int cs_id, company_id, sort;
        public String cs_type = "image", image = "", video = "", poster = "";
    }

    /** 会员对企业的赞（1）踩（-1），每人一次 */
    public static class CompanyAttitude {
        public int member_id, company_id, attitude;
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
        /** 个人动态关联的企业（发布时的 fc_company_id），0 为未关联 */
        public int linked_company_id;
        public List<String> images = new ArrayList<>();
        public double lat, lon;
        public int views, video_width, video_height;
        public long time;
    }

    public static class Theme {
        public int dt_id, member_id;
        public String dt_title = "";
    }

    /** fc_id 为 0、company_id > 0 时是对企业的评价 */
    public static class Comment {
        public int uc_id, fc_id, member_id, parent_id, attitude = 1, company_id;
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

    /** 收藏的动态（个人或企业） */
    public static class Collection {
        public int member_id, fc_id;
        public long time;
    }

    /** 动态的浏览记录，member_id -1 为游客 */
    public static class PostView {
        public int member_id, fc_id;
        public long time;
    }

    /** 举报：fc_id 动态，或 company_id 企业 */
    public static class Report {
        public int report_id, member_id, fc_id, company_id, reason;
        public String content = "";
        public long time;
    }

    /** 收藏的文章 */
    public static class ArticleCollect {
        public int member_id, article_id;
        public long time;
    }

    /** 我的足迹：看过的文章 */
    public static class Footprint {
        public int member_id, article_id;
        public long time;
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
        /** 动态互动（type 2）：circle_type 1 赞，2 评论，3 回复，4 转发，5 评价（企业）；operate_id 为发出人，fc_id 为动态 */
        public int circle_type, operate_id, fc_id;
        public String comment = "", info_type = "", is_public = "1";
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

    /** 支付订单：type vip / gold / company；state 0 待支付。替身从不把订单标为已支付。 */
    public static class Order {
        public String pay_sn = "", type = "", prepay_id = "";
        public int member_id, vip_type, gold, state;
        public double amount;
        public long time;
    }

    /** 金币（kind gold）和积分（kind points）流水，amount 带正负 */
    public static class Ledger {
        public int member_id, amount;
        public String kind = "gold", remark = "";
        public long time;
    }

    /** 金币充值套餐 */
    public static class GoldPackage {
        public int gold_id, gold_num;
        public String gold_price = "";
    }

    /** 邀请：inviter_id 邀请的人；state 1 成功邀请（开通会员），2 只点了链接（member_id 0），3 已注册；commission 佣金（元） */
    public static class Invite {
        public int inviter_id, member_id, state;
        public String nickname = "", avatar = "";
        public double commission;
        public long time;
    }

    /** 佣金提现：state 0 待打款，1 已打款，-1 已驳回 */
    public static class Cash {
        public int cash_id, member_id, state;
        public double money;
        public String account = "", remark = "";
        public long time;
    }

    /** 任务中心的任务：每天最多做 limit 次，每次奖励 gold 金币 */
    public static class Task {
        public int task_id, gold, limit = 1;
        public String title = "", desc = "";
    }

    /** 做完一次任务（看完激励视频） */
    public static class TaskRecord {
        public int member_id, task_id;
        public long time;
    }

    /** 发动态时可选的地点（附近地点、搜索地点） */
    public static class Place {
        public String name = "", city = "";
        public double lat, lng;
    }

    public static class Upload {
        public String name, type;
        public byte[] bytes;
    }

    public List<Member> members = new ArrayList<>();
    public List<Company> companies = new ArrayList<>();
    public List<CompanyStyle> company_styles = new ArrayList<>();
    public List<CompanyAttitude> company_attitudes = new ArrayList<>();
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
    public List<Collection> collections = new ArrayList<>();
    public List<PostView> post_views = new ArrayList<>();
    public List<Report> reports = new ArrayList<>();
    public List<ArticleCollect> article_collects = new ArrayList<>();
    public List<Footprint> footprints = new ArrayList<>();
    public List<Sub> subs = new ArrayList<>();
    public List<Mail> mails = new ArrayList<>();
    public List<MemberArticle> member_articles = new ArrayList<>();
    public List<Visit> visits = new ArrayList<>();
    public List<Advert> adverts = new ArrayList<>();
    public List<City> cities = new ArrayList<>();
    public List<Place> places = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Ledger> ledgers = new ArrayList<>();
    public List<GoldPackage> gold_packages = new ArrayList<>();
    public List<Invite> invites = new ArrayList<>();
    public List<Cash> cashes = new ArrayList<>();
    public List<Task> tasks = new ArrayList<>();
    public List<TaskRecord> task_records = new ArrayList<>();
    /** 签到规则和等级说明（签到规则页的两段） */
    public List<String> sign_rules = new ArrayList<>(), sign_levels = new ArrayList<>();
    /** /h5/<name> 页面标题 */
    public Map<String, String> pages = new LinkedHashMap<>();
    public String search_text = "";
    /** 客服电话（关于我们、代理页） */
    public String service_tel = "";
    /** 搜索页的热门搜索词 */
    public List<String> hot_search = new ArrayList<>();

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
                        // Zero and any value of magnitude 10^9 or more are left alone, so unset
                        // times and seeded absolute timestamps pass through unchanged.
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

    /** 会员的企业状态；已开通而年费已到期时按未缴年费（0）算 */
    public int companyState(Member m) {
        Company c = company(m.company_id);
        return m.company_state == 1 && (c == null || c.duedate <= now()) ? 0 : m.company_state;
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

    /** 新的待支付订单（会员、金币、企业年费共用，由 MemberCenter/callPay 取支付参数） */
    public Order newOrder(Member m, String type, double amount) {
        Order o = new Order();
        o.pay_sn = type.toUpperCase() + System.currentTimeMillis() + newId();
        o.member_id = m.member_id;
        o.type = type;
        o.amount = amount;
        o.time = now();
        orders.add(o);
        return o;
    }
}
