/*
 * Registers the wallet routes on top of the shared Store. They read and append ledgers, cashes,
 * task_records and orders. Commission balances are recomputed from invites and cash rows on each
 * call. Paged lists use slices of 10.
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 金币、积分、邀请佣金和提现、签到规则、任务中心（MemberCenter 下的钱包类接口）。
 * 充值只生成待支付订单，不加金币；看完激励视频的任务奖励金币并记流水。
 */
public class WalletApi {

    private static final int PAGE = 10;

    private final Store s;

    WalletApi(Store s) {
        this.s = s;
    }

    void routes(Map<String, BackendServer.Handler> r) {
        r.put("membercenter/getmembergold", q -> Out.map("member_golds", Out.s(q.login().gold)));
        r.put("membercenter/getgoldrechargelist", this::goldRechargeList);
        r.put("membercenter/goldrecharge", this::goldRecharge);
        r.put("membercenter/goldcoin", q -> ledger(q, "gold", "mg_remark", "mg_golds", "mg_time"));
        r.put("membercenter/integraldetail", q -> ledger(q, "points", "mp_remark", "mp_points", "mp_time"));
        r.put("membercenter/invitereward", this::inviteReward);
        r.put("membercenter/membercash", this::memberCash);
        r.put("membercenter/cashdetail", this::cashDetail);
        r.put("membercenter/myinvite", this::myInvite);
        r.put("membercenter/inviterule", q -> Out.map("member_type", s.isVip(q.login()) ? "1" : "0"));
        r.put("membercenter/signrule", q -> Out.map("rule_list", s.sign_rules, "level_list", s.sign_levels));
        r.put("membercenter/taskcenter", this::taskCenter);
        r.put("membercenter/addrewardandrecord", this::addReward);
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    private Object goldRechargeList(Req q) {
        q.login();
        List<Object> list = new ArrayList<>();
        for (Store.GoldPackage p : s.gold_packages) {
            list.add(Out.map("gold_id", Out.s(p.gold_id), "gold_num", Out.s(p.gold_num), "gold_price", p.gold_price));
        }
        return list;
    }

    /** 按价格找套餐，金币数以套餐为准；订单待支付，金币不变 */
    private Object goldRecharge(Req q) {
        Store.Member me = q.login();
        for (Store.GoldPackage p : s.gold_packages) {
            if (p.gold_price.equals(q.str("gold_price"))) {
                Store.Order o = s.newOrder(me, "gold", Double.parseDouble(p.gold_price));
                o.gold = p.gold_num;
                return Out.map("pay_sn", o.pay_sn);
            }
        }
        throw Req.fail("请选择充值金额");
    }

    /** 金币或积分流水：mp_type 1 收入，-1 支出，新的在前 */
    private Object ledger(Req q, String kind, String remark, String amount, String time) {
        Store.Member me = q.login();
        boolean income = !q.str("mp_type").equals("-1");
        List<Store.Ledger> all = new ArrayList<>();
        for (Store.Ledger l : s.ledgers) {
            if (l.member_id == me.member_id && l.kind.equals(kind) && (l.amount > 0) == income) all.add(l);
        }
        all.sort((a, b) -> Long.compare(b.time, a.time));
        List<Object> list = new ArrayList<>();
        for (Store.Ledger l : Out.slice(all, q.page(), PAGE)) {
            list.add(Out.map(remark, l.remark, amount, (l.amount > 0 ? "+" : "") + l.amount, time, Out.time(l.time)));
        }
        return Out.map("total", Out.pages(all.size(), PAGE), "list", list);
    }

    /** 佣金：累计 = 成功邀请的佣金之和；已打款、提现中按提现记录算；可提现为余下的 */
    private Map<String, Object> commission(Store.Member me) {
        double sum = 0, paid = 0, cashing = 0;
        for (Store.Invite i : s.invites) if (i.inviter_id == me.member_id) sum += i.commission;
        for (Store.Cash c : s.cashes) {
            if (c.member_id != me.member_id) continue;
            if (c.state == 1) paid += c.money;
            if (c.state == 0) cashing += c.money;
        }
        return Out.map("can_commission_money", money(sum - paid - cashing), "sum_commission_money", money(sum),
                "loan_money", money(paid), "cashing_money", money(cashing));
    }

    private Object inviteReward(Req q) {
        return Out.map("commission", commission(q.login()));
    }

    private Object memberCash(Req q) {
        Store.Member me = q.login();
        if (q.str("cash_account").isEmpty()) throw Req.fail("请输入微信账号");
        double money = q.dbl("cash_money");
        if (Double.isNaN(money) || money <= 0) throw Req.fail("请输入正确的提现金额");
        if (money > Double.parseDouble((String) commission(me).get("can_commission_money"))) throw Req.fail("可提现金额不足");
        Store.Cash c = new Store.Cash();
        c.cash_id = s.newId();
        c.member_id = me.member_id;
        c.money = money;
        c.account = q.str("cash_account");
        c.time = Store.now();
        s.cashes.add(c);
        return "提现申请已提交，请等待审核";
    }

    private Object cashDetail(Req q) {
        Store.Member me = q.login();
        List<Store.Cash> all = new ArrayList<>();
        for (Store.Cash c : s.cashes) if (c.member_id == me.member_id) all.add(c);
        all.sort((a, b) -> Long.compare(b.time, a.time));
        List<Object> list = new ArrayList<>();
        for (Store.Cash c : Out.slice(all, q.page(), PAGE)) {
            list.add(Out.map("cash_id", Out.s(c.cash_id), "cash_num_sn", "TX" + c.time + c.cash_id,
                    "cash_member_id", Out.s(c.member_id), "cash_money", money(c.money), "cash_state", Out.s(c.state),
                    "cash_state_txt", c.state == 0 ? "待打款" : c.state == 1 ? "已打款" : "已驳回",
                    "cash_remark", c.remark, "cash_apply_time", Out.time(c.time)));
        }
        return Out.map("total", Out.pages(all.size(), PAGE), "list", list);
    }

    /** 我的邀请：state 1 成功邀请，2 点击链接，3 已注册 */
    private Object myInvite(Req q) {
        Store.Member me = q.login();
        List<Store.Invite> all = new ArrayList<>();
        for (Store.Invite i : s.invites) {
            if (i.inviter_id == me.member_id && Out.s(i.state).equals(q.str("state"))) all.add(i);
        }
        all.sort((a, b) -> Long.compare(b.time, a.time));
        List<Object> list = new ArrayList<>();
        for (Store.Invite i : Out.slice(all, q.page(), PAGE)) {
            Store.Member m = s.member(i.member_id);
            list.add(Out.map("member_avatar", s.abs(m == null ? i.avatar : m.avatar),
                    "member_nickname", m == null ? i.nickname : m.nickname, "format_time", Out.time(i.time)));
        }
        return Out.map("total", Out.pages(all.size(), PAGE), "member_list", list);
    }

    private int doneToday(Store.Member me, Store.Task t) {
        // Subtracting now mod 86400 gives the start of the current UTC day, so at 90000 seconds
        // the day starts at 86400 and only records from then on count.
        long day = Store.now() - Store.now() % 86400;
        int n = 0;
        for (Store.TaskRecord r : s.task_records) {
            if (r.member_id == me.member_id && r.task_id == t.task_id && r.time >= day) n++;
        }
        return n;
    }

    private Object taskCenter(Req q) {
        Store.Member me = q.login();
        List<Object> list = new ArrayList<>();
        for (Store.Task t : Out.slice(s.tasks, q.page(), 10)) {
            list.add(Out.map("task_id", Out.s(t.task_id), "task_title", t.title,
                    "task_desc", t.desc + "（今日 " + doneToday(me, t) + "/" + t.limit + "）"));
        }
        return Out.map("list", list);
    }

    /** 看完激励视频：记一次任务，奖励金币并记流水 */
    private Object addReward(Req q) {
        Store.Member me = q.login();
        Store.Task t = null;
        for (Store.Task x : s.tasks) if (Out.s(x.task_id).equals(q.str("task_id"))) t = x;
        if (t == null) throw Req.fail("任务不存在");
        if (doneToday(me, t) >= t.limit) throw Req.fail("今日该任务已完成");
        Store.TaskRecord r = new Store.TaskRecord();
        r.member_id = me.member_id;
        r.task_id = t.task_id;
        r.time = Store.now();
        s.task_records.add(r);
        me.gold += t.gold;
        Store.Ledger l = new Store.Ledger();
        l.member_id = me.member_id;
        l.amount = t.gold;
        l.remark = t.title;
        l.time = r.time;
        s.ledgers.add(l);
        return "任务完成，获得" + t.gold + "金币";
    }
}
