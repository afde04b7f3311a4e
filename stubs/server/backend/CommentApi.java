/*
 * Holds comments on personal and company posts, and company reviews, all in the shared Store's
 * comments list. comment() checks the post and, for a reply, attaches it to the top-level comment
 * even when a reply is answered. add() then stores the Comment, and notify() records a Mail for
 * the post's author. A company review is a Comment with fc_id 0 and company_id set, which is the
 * form score() and reviews() filter on. companyComment() takes the gold, writes a Ledger entry and
 * notifies the company owner through a temporary Post. Each handler runs inside BackendServer's
 * synchronized(store) block, so the lists are changed without further locking.
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 评论：个人动态和企业动态的评论与回复、一条评论的回复列表、企业评价（消耗金币）、删除我的评论。
 * 评论条目的字段合了各评论 bean 的字段名（PostDetailBean、CompanyDetailBean、JoinCommentListBean、CompanyCommentListBean）。
 */
public class CommentApi {

    /** 评价一次企业消耗的金币 */
    static final int COMPANY_COMMENT_PRICE = 10;

    private final Store s;

    CommentApi(Store s) {
        this.s = s;
    }

    void routes(Map<String, BackendServer.Handler> r) {
        r.put("post/comment", q -> comment(q, false));
        r.put("companypost/companypostcomment", q -> comment(q, true));
        r.put("post/joincomment", q -> comment(q, false));
        r.put("companypost/joincompanypostcomment", q -> comment(q, true));
        r.put("post/hotdiscussion", this::hotDiscussion);
        r.put("companypost/companycommentdetail", this::companyCommentDetail);
        r.put("companypost/judgecompanycommentscene", this::judge);
        r.put("companypost/companycomment", this::companyComment);
        r.put("membercenter/delmembercomment", this::delete);
    }

    static String level(Store s, Store.Member m) {
        return s.abs(s.isVip(m) ? "/img/level_2.png" : "/img/level_1.png");
    }

    /** 动态的一级评论，新的在前 */
    static List<Store.Comment> top(Store s, int fcId) {
        List<Store.Comment> list = new ArrayList<>();
        for (Store.Comment c : s.comments) if (c.fc_id == fcId && fcId > 0 && c.parent_id == 0) list.add(c);
        list.sort((a, b) -> Long.compare(b.time, a.time));
        return list;
    }

    /** uc_id 的回复，先发的在前 */
    static List<Store.Comment> replies(Store s, int ucId) {
        List<Store.Comment> list = new ArrayList<>();
        for (Store.Comment c : s.comments) if (c.parent_id == ucId) list.add(c);
        list.sort((a, b) -> Long.compare(a.time, b.time));
        return list;
    }

    /** 一条评论；不公开的评论不显示评论人 */
    static Map<String, Object> item(Store s, Store.Comment c, int authorId) {
        Store.Member m = s.member(c.member_id);
        boolean open = "1".equals(c.is_public) && m != null;
        String avatar = s.abs(open ? m.avatar : "/img/avatar_default.png");
        return Out.map("uc_id", Out.s(c.uc_id), "uc_fc_id", Out.s(c.fc_id > 0 ? c.fc_id : c.company_id),
                "uc_member_id", Out.s(c.member_id), "member_id", Out.s(c.member_id), "uc_parent_id", Out.s(c.parent_id),
                "uc_content", c.content, "uc_image", c.image, "format_image", s.abs(c.image),
                "uc_create_time", Out.s(c.time), "format_time", Out.time(c.time), "uc_is_public", c.is_public,
                "uc_delete_state", "0", "uc_attitude", Out.s(c.attitude), "member_account", "",
                "member_nickname", open ? m.nickname : "匿名用户", "member_avatar", avatar, "uc_member_avatar", avatar,
                "is_vip", open && s.isVip(m), "level_icon", open ? level(s, m) : "",
                "join_comment_count", Out.s(replies(s, c.uc_id).size()), "is_author", c.member_id == authorId ? "1" : "0",
                "uc_type", c.fc_id > 0 ? "1" : "3", "uc_comment_sort", "0", "tab", c.attitude == 1 ? 2 : 3);
    }

    static List<Object> items(Store s, List<Store.Comment> list, Store.Post p, Store.Member me) {
        List<Object> out = new ArrayList<>();
        for (Store.Comment c : list) out.add(item(s, c, p.member_id));
        return out;
    }

    /**
     * 动态互动消息（circle_type 1 赞，2 评论，3 回复，5 评价）发给动态作者，企业动态发到企业；自己的操作不发。
     */
    static void notify(Store s, Store.Post p, Store.Member from, int type, String comment, String isPublic) {
        if (p.member_id == from.member_id) return;
        String[] what = {"", "赞了你的动态", "评论了你的动态", "回复了你的评论", "", "评价了你的企业"};
        Store.Mail m = new Store.Mail();
        m.mail_id = s.newId();
        m.member_id = p.member_id;
        m.company_id = p.company_id;
        m.type = 2;
        m.circle_type = type;
        m.operate_id = from.member_id;
        m.fc_id = p.fc_id;
        m.comment = comment;
        m.is_public = isPublic;
        m.text = ("1".equals(isPublic) ? from.nickname : "匿名用户") + " " + what[type];
        m.time = Store.now();
        s.mails.add(m);
    }

    private Store.Comment add(Req q, Store.Member me, int fcId, int companyId, int parentId, int attitude) {
        String content = q.str("uc_content");
        if (content.isEmpty()) throw Req.fail("请输入评论内容");
        if (attitude != 1 && attitude != -1) throw Req.fail("请发表您的该评论的态度");
        Store.Comment c = new Store.Comment();
        c.uc_id = s.newId();
        c.fc_id = fcId;
        c.company_id = companyId;
        c.member_id = me.member_id;
        c.parent_id = parentId;
        c.attitude = attitude;
        c.content = content;
        c.image = q.str("uc_image");
        c.is_public = q.str("uc_is_public").equals("0") ? "0" : "1";
        c.time = Store.now();
        s.comments.add(c);
        return c;
    }

    /** 评论动态；带 uc_id 时为回复那条一级评论（带赞/踩态度） */
    private Object comment(Req q, boolean company) {
        Store.Member me = q.login();
        Store.Post p = s.post(q.num("fc_id", 0));
        if (p == null || p.draft == 1 || (p.company_id > 0) != company) throw Req.fail("动态不存在");
        if ("2".equals(p.state) && p.member_id != me.member_id) throw Req.fail("动态不存在");
        int parent = 0;
        if (!q.str("uc_id").isEmpty()) {
            Store.Comment to = null;
            for (Store.Comment c : s.comments) if (c.uc_id == q.num("uc_id", 0)) to = c;
            if (to == null || to.fc_id != p.fc_id) throw Req.fail("评论不存在");
            parent = to.parent_id == 0 ? to.uc_id : to.parent_id;
        }
        Store.Comment c = add(q, me, p.fc_id, 0, parent, parent == 0 ? 1 : q.num("uc_attitude", 0));
        notify(s, p, me, parent == 0 ? 2 : 3, c.content, c.is_public);
        return parent == 0 ? "评论成功" : "回复成功";
    }

    /** JoinCommentListBean：info 为这条评论，list 为它的回复（每页 10 条），total 页数 */
    private Object hotDiscussion(Req q) {
        Store.Comment c = null;
        for (Store.Comment x : s.comments) if (x.uc_id == q.num("uc_id", 0)) c = x;
        if (c == null) throw Req.fail("评论不存在");
        Store.Post p = s.post(c.fc_id);
        int author = p == null ? 0 : p.member_id;
        List<Store.Comment> all = replies(s, c.uc_id);
        List<Object> list = new ArrayList<>();
        int n = (q.page() - 1) * 10;
        for (Store.Comment r : Out.slice(all, q.page(), 10)) {
            Map<String, Object> o = item(s, r, author);
            o.put("serial_number", ++n);
            list.add(o);
        }
        return Out.map("info", item(s, c, author), "list", list, "total", Out.pages(all.size(), 10));
    }

    /** 评分：好评占比折成 5 分制，没有评价时 5.0 */
    static String score(Store s, int companyId) {
        int all = 0, good = 0;
        for (Store.Comment c : s.comments) {
            if (c.fc_id == 0 && c.company_id == companyId && c.parent_id == 0) {
                all++;
                if (c.attitude == 1) good++;
            }
        }
        return String.format("%.1f", all == 0 ? 5.0 : 5.0 * good / all);
    }

    /** 企业收到的评价，新的在前 */
    private List<Store.Comment> reviews(int companyId, int attitude) {
        List<Store.Comment> list = new ArrayList<>();
        for (Store.Comment c : s.comments) {
            if (c.fc_id == 0 && c.company_id == companyId && (attitude == 0 || c.attitude == attitude)) list.add(c);
        }
        list.sort((a, b) -> Long.compare(b.time, a.time));
        return list;
    }

    /** CompanyCommentListBean：tab 1 全部，2 好评，3 差评；info 为三种计数 */
    private Object companyCommentDetail(Req q) {
        Store.Company c = s.company(q.num("company_id", 0));
        if (c == null) throw Req.fail("企业不存在");
        int tab = q.num("tab", 1);
        List<Store.Comment> list = reviews(c.company_id, tab == 2 ? 1 : tab == 3 ? -1 : 0);
        List<Object> items = new ArrayList<>();
        for (Store.Comment r : Out.slice(list, q.page(), 10)) items.add(item(s, r, c.member_id));
        return Out.map("info", Out.map("comment_count", Out.s(reviews(c.company_id, 0).size()),
                "good_comment_count", Out.s(reviews(c.company_id, 1).size()),
                "bad_comment_count", Out.s(reviews(c.company_id, -1).size())),
                "list", items, "total", Out.pages(list.size(), 10));
    }

    private Store.Company reviewable(Req q) {
        Store.Company c = s.company(q.num("company_id", 0));
        if (c == null) throw Req.fail("企业不存在");
        return c;
    }

    /** is_can 1 可以评价，-1 金币不足，-2 不能评价自己的企业（errmsg 给出原因） */
    private Object judge(Req q) {
        Store.Member me = q.login();
        Store.Company c = reviewable(q);
        int can = c.member_id == me.member_id ? -2 : me.gold < COMPANY_COMMENT_PRICE ? -1 : 1;
        return Out.ok(Out.map("is_can", can, "member_golds", Out.s(me.gold),
                "company_comment_price", Out.s(COMPANY_COMMENT_PRICE)), can == -2 ? "不能评价自己的企业" : "");
    }

    /** 评价企业：扣 COMPANY_COMMENT_PRICE 金币 */
    private Object companyComment(Req q) {
        Store.Member me = q.login();
        Store.Company c = reviewable(q);
        if (c.member_id == me.member_id) throw Req.fail("不能评价自己的企业");
        if (me.gold < COMPANY_COMMENT_PRICE) throw Req.fail("您的金币不足");
        Store.Comment r = add(q, me, 0, c.company_id, 0, q.num("uc_attitude", 0));
        me.gold -= COMPANY_COMMENT_PRICE;
        Store.Ledger l = new Store.Ledger();
        l.member_id = me.member_id;
        l.amount = -COMPANY_COMMENT_PRICE;
        l.remark = "评价企业";
        l.time = r.time;
        s.ledgers.add(l);
        Store.Post to = new Store.Post();
        to.member_id = c.member_id;
        to.company_id = c.company_id;
        notify(s, to, me, 5, r.content, r.is_public);
        return "评价成功";
    }

    /** 删除我的评论及它的回复 */
    private Object delete(Req q) {
        Store.Member me = q.login();
        Store.Comment c = null;
        for (Store.Comment x : s.comments) if (x.uc_id == q.num("uc_id", 0)) c = x;
        if (c == null) throw Req.fail("评论不存在");
        if (c.member_id != me.member_id) throw Req.fail("只能删除自己的评论");
        final int id = c.uc_id;
        s.comments.removeIf(x -> x.uc_id == id || x.parent_id == id);
        return "删除成功";
    }
}
