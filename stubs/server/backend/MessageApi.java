package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * 消息：个人和企业消息中心、系统消息、访客通知、动态互动消息（分标签）、标记已读。
 * 个人消息为 company_id == 0 且 member_id 为本人；企业消息为 company_id 为本人的企业。
 * 两边共用的接口（系统消息、updateMailState）按当前账号类型取个人或企业消息，与未读数一致。
 */
public class MessageApi {

    private static final int SIZE = 10;
    private final Store s;

    MessageApi(Store s) {
        this.s = s;
    }

    void routes(Map<String, BackendServer.Handler> r) {
        r.put("membercenter/mailcenter", q -> center(personal(q.login()), true));
        r.put("membercenter/companymailcenter", q -> center(company(q.login()), false));
        r.put("membercenter/updatemailstate", q -> markRead(mine(q.login()), q.str("mail_type")));
        r.put("membercenter/updatecompanymailstate", q -> markRead(company(q.login()), q.str("mail_type")));
        r.put("membercenter/companysystemmessage", q -> page(q, mine(q.login()).and(m -> m.type == 1), false));
        r.put("membercenter/customermessage", q -> page(q, personal(q.login()).and(m -> m.type == 3), false));
        r.put("membercenter/circlemail", q -> circle(q, personal(q.login())));
        r.put("membercenter/companycirclemail", q -> circle(q, company(q.login())));
        r.put("membercenter/circlemailtotal", q -> circleTotal(personal(q.login()), false));
        r.put("membercenter/companycirclemailtotal", q -> circleTotal(company(q.login()), true));
    }

    private static Predicate<Store.Mail> personal(Store.Member me) {
        return m -> m.member_id == me.member_id && m.company_id == 0;
    }

    private static Predicate<Store.Mail> company(Store.Member me) {
        return m -> me.company_id > 0 && m.company_id == me.company_id;
    }

    private static Predicate<Store.Mail> mine(Store.Member me) {
        return me.account_type.equals("2") ? company(me) : personal(me);
    }

    /** 新的在前 */
    private List<Store.Mail> mails(Predicate<Store.Mail> p) {
        List<Store.Mail> list = new ArrayList<>();
        for (Store.Mail m : s.mails) if (p.test(m)) list.add(m);
        list.sort((a, b) -> Long.compare(b.time, a.time));
        return list;
    }

    private int unread(Predicate<Store.Mail> p) {
        return mails(p.and(m -> m.read == 0)).size();
    }

    /** 一个信箱：最新一条的文字和时间 */
    private Object box(Predicate<Store.Mail> p) {
        List<Store.Mail> list = mails(p);
        return list.isEmpty() ? Out.map("mail_text", "", "mail_time", "")
                : Out.map("mail_text", list.get(0).text, "mail_time", Out.time(list.get(0).time));
    }

    private Object center(Predicate<Store.Mail> p, boolean customer) {
        Predicate<Store.Mail> system = p.and(m -> m.type == 1), circle = p.and(m -> m.type == 2);
        Map<String, Object> o = Out.map("system_mail", box(system), "system_mail_total", Out.s(unread(system)),
                "circle_mail", box(circle), "circle_mail_total", Out.s(unread(circle)));
        int total = unread(system) + unread(circle);
        if (customer) {
            Predicate<Store.Mail> visitor = p.and(m -> m.type == 3);
            o.put("customer_mail", box(visitor));
            o.put("customer_mail_total", Out.s(unread(visitor)));
            total += unread(visitor);
        }
        o.put("mail_total", Out.s(total));
        return o;
    }

    /** mail_type -1 为全部，否则为该类消息 */
    private Object markRead(Predicate<Store.Mail> p, String type) {
        for (Store.Mail m : mails(p)) if (type.equals("-1") || type.equals(Out.s(m.type))) m.read = 1;
        return "操作成功";
    }

    private Map<String, Object> row(Store.Mail m) {
        Store.Member from = s.member(m.operate_id);
        Store.Post post = s.post(m.fc_id);
        Store.Company c = s.company(m.company_id);
        String title = post != null ? post.title : m.circle_type == 5 && c != null ? c.project_name : "";
        return Out.map("mail_id", Out.s(m.mail_id), "mail_member_id", Out.s(m.member_id), "mail_type", Out.s(m.type),
                "mail_state", Out.s(m.read), "mail_text", m.text, "mail_time", Out.time(m.time),
                "mail_operate_id", Out.s(m.operate_id), "mail_company_id", Out.s(m.company_id),
                "mail_fc_id", Out.s(m.fc_id), "mail_fc_title", title, "mail_article_id", "",
                "mail_circle_type", Out.s(m.circle_type), "mail_comment", m.comment,
                "mail_info_type", m.info_type, "mail_is_public", m.is_public, "member_id", Out.s(m.operate_id),
                "member_nickname", from == null ? "" : from.nickname,
                "member_avatar", s.abs(from == null ? "/img/avatar_default.png" : from.avatar));
    }

    /** {total 页数, list}；read 为 true 时把这一页标为已读 */
    private Object page(Req q, Predicate<Store.Mail> p, boolean read) {
        List<Store.Mail> all = mails(p);
        List<Object> list = new ArrayList<>();
        for (Store.Mail m : Out.slice(all, q.page(), SIZE)) {
            list.add(row(m));
            if (read) m.read = 1;
        }
        return Out.map("total", Out.pages(all.size(), SIZE), "list", list);
    }

    /** mail_circle_type 1 赞，2 评论，3 回复，4 转发，5 评价；返回的一页即为已读 */
    private Object circle(Req q, Predicate<Store.Mail> p) {
        int type = q.num("mail_circle_type", 1);
        return page(q, p.and(m -> m.type == 2 && m.circle_type == type), true);
    }

    private Object circleTotal(Predicate<Store.Mail> p, boolean company) {
        String[] n = new String[6];
        for (int i = 1; i <= 5; i++) {
            int type = i;
            n[i] = Out.s(unread(p.and(m -> m.type == 2 && m.circle_type == type)));
        }
        if (company) {
            return Out.map("attitude_total", n[1], "company_comment_total", n[2], "company_reply_total", n[3],
                    "company_forward_total", n[4], "comment_total", n[5]);
        }
        return Out.map("attitude_total", n[1], "comment_total", n[2], "replay_total", n[3], "forward_total", n[4]);
    }
}
