package backend;

/**
 * /h5/<名字> 网页（App 在 ArtecleDetailActivity 里打开）：标题和页面上的链接。页面跳转到
 * "...?jsBrige:action=..." 时由 App 接手，所以每页列出它通往的 App 界面：VIP 页开通、继续支付；
 * 签到页积分、金币、签到规则、任务中心；推广页分享的文章、名片、提现记录；开通企业页开通企业账号；
 * 分享出去的个人主页有主页、名片、动态、联系方式（本人还有自己的主页、名片编辑、二维码上传、消息）。
 */
public class PageApi {

    private final Store s;

    PageApi(Store s) {
        this.s = s;
    }

    /** 页上的一个 jsBrige 链接，path 为所在页面的路径 */
    static String bridge(String path, String action, String text) {
        return "<a href=\"" + path + "?jsBrige:action=" + action.replace("&", "&amp;") + "\">" + text + "</a><br>";
    }

    /** 不带 key 的分享：页面直接给出标题、描述、图标和链接 */
    private static String share(String path, String title, String desc, String logo, String url, String text) {
        return bridge(path, "share&title=" + title + "&desc=" + desc + "&logo=" + logo + "&url=" + url, text);
    }

    Out.Html page(String name, Req q) {
        String path = "/h5/" + name;
        Store.Member me = q.me;
        StringBuilder b = new StringBuilder();
        switch (name) {
            case "vip":
                b.append(bridge(path, "open_vip&vip_type=1", "开通月卡 9.9元（仅限新用户）"));
                b.append(bridge(path, "open_vip&vip_type=2", "开通年卡 365元"));
                for (Store.Order o : s.orders) {
                    if (me != null && o.member_id == me.member_id && o.type.equals("vip") && o.state == 0) {
                        b.append(bridge(path, "call_pay&pay_sn=" + o.pay_sn + "&payment_code=Wxpay", "继续支付 " + o.pay_sn));
                    }
                }
                b.append(bridge(path, "open_member", "会员权益"));
                break;
            case "help":
            case "invite":
                if (me != null) {
                    String title = name.equals("help") ? me.nickname + "请你助力开通会员" : me.nickname + "邀请你一起拓展人脉";
                    b.append(share(path, title, "注册即可阅读行业文章、结识同行", s.abs(me.avatar),
                            s.abs(path + "?inviter=" + me.member_id), name.equals("help") ? "找好友助力" : "邀请好友"));
                }
                b.append(bridge(path, "open_member", "开通会员"));
                break;
            case "agent":
                b.append(bridge(path, "open_member", "开通会员成为代理"));
                b.append(bridge(path, "call&phone=" + s.service_tel, "代理咨询 " + s.service_tel));
                break;
            case "about":
                b.append(bridge(path, "call&phone=" + s.service_tel, "客服电话 " + s.service_tel));
                break;
            case "extend":
                b.append(bridge(path, "member_article", "我分享的文章"));
                b.append(bridge(path, "card_edit", "我的名片"));
                b.append(bridge(path, "cash", "提现记录"));
                break;
            case "sign":
                b.append(bridge(path, "sign_rule", "签到规则"));
                b.append(bridge(path, "point_detail", "积分明细"));
                b.append(bridge(path, "rise_level", "升级"));
                b.append(bridge(path, "gold_recharge", "金币充值"));
                b.append(bridge(path, "gold_detail", "金币明细"));
                b.append(bridge(path, "task_center", "任务中心"));
                break;
            case "company_open":
                b.append(bridge(path, "open_company", "开通企业账号"));
                break;
            case "homepage":
                homepage(path, s.member(q.num("member_id", 0)), me, b);
                break;
            default:
                break;
        }
        if (me == null) b.append(bridge(path, "login", "登录"));
        b.append(bridge(path, "back", "返回"));
        return new Out.Html(s.pages.get(name), b.toString());
    }

    /** 分享出去的个人主页；联系方式按 hp_view_contact，本人总能看到 */
    private void homepage(String path, Store.Member m, Store.Member me, StringBuilder b) {
        if (m == null) {
            b.append("用户不存在<br>");
            return;
        }
        String id = "&member_id=" + m.member_id;
        b.append(m.nickname).append("<br>");
        b.append(bridge(path, "homepage" + id, "在 App 中查看主页"));
        b.append(bridge(path, "card_detail" + id, "查看名片"));
        for (Store.Post p : Out.visiblePosts(s, false)) {
            if (p.member_id == m.member_id && "1".equals(p.state)) b.append(bridge(path, "circle_detail&fc_id=" + p.fc_id, p.title));
        }
        boolean own = me != null && me.member_id == m.member_id;
        if (own || "1".equals(m.hp_view_contact)) {
            if (!m.card_tel.isEmpty()) b.append(bridge(path, "call&phone=" + m.card_tel, "电话 " + m.card_tel));
            if (!m.card_wechat.isEmpty()) b.append(bridge(path, "download&image_url=" + s.abs(m.card_wechat), "保存微信二维码"));
        }
        if (own) {
            b.append(bridge(path, "mycircle", "我的主页"));
            b.append(bridge(path, "card_edit", "编辑名片"));
            b.append(bridge(path, "upload&media=card_wechat", "上传微信二维码"));
            b.append(bridge(path, "member_mail", "我的消息"));
        }
    }

    /** 分享出去的企业页：企业主页、评价、企业动态、电话；企业主本人还有企业消息 */
    static Out.Html company(Store s, Store.Company c, Store.Member me) {
        String path = "/Mobile/Company/companyPage";
        StringBuilder b = new StringBuilder(c.desc).append("<br>");
        b.append(bridge(path, "company_index&company_id=" + c.company_id, "企业主页"));
        b.append(bridge(path, "company_comment_detail&company_id=" + c.company_id, "企业评价"));
        for (Store.Post p : Out.visiblePosts(s, true)) {
            if (p.company_id == c.company_id) b.append(bridge(path, "company_post_detail&fc_id=" + p.fc_id, p.title));
        }
        if (!c.tel.isEmpty()) b.append(bridge(path, "call&phone=" + c.tel, "电话 " + c.tel));
        if (me != null && me.company_id == c.company_id) b.append(bridge(path, "company_mail", "企业消息"));
        if (me == null) b.append(bridge(path, "login", "登录"));
        b.append(bridge(path, "back", "返回"));
        return new Out.Html(c.project_name, b.toString());
    }
}
