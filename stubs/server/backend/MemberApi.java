package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 登录、注册、短信验证码、微信登录和绑定、密码、账号类型（/Mobile/Member/* 及账号相关的 MemberCenter 接口）。
 * 微信授权的 code 在这里就当作该微信账号的 openid。
 */
public class MemberApi {

    private final Store s;

    MemberApi(Store s) {
        this.s = s;
    }

    void routes(Map<String, BackendServer.Handler> r) {
        r.put("member/loginpost", this::loginPost);
        r.put("member/smsloginsmsajax", q -> sms(q, "member_phone", "login", true));
        r.put("member/smslogin", this::smsLogin);
        r.put("member/sendregistersms", q -> sms(q, "mobile", "register", false));
        r.put("member/registerpost", this::registerPost);
        r.put("member/sendforgetsms", q -> sms(q, "mobile", "forget", true));
        r.put("member/forgetpost", this::forgetPost);
        r.put("member/sendbindphonesms", q -> sms(q, "mobile", "bind", false));
        r.put("member/bindmemberphone", this::bindMemberPhone);
        r.put("member/wechatlogin", this::wechatLogin);
        r.put("member/recordudid", this::recordUdid);
        r.put("member/logout", this::logout);
        r.put("member/selecttags", this::selectTags);
        r.put("member/bulksubscription", this::bulkSubscription);
        r.put("member/serviceagreement", q -> new Out.Html("用户协议", "本页为用户协议。"));
        r.put("member/privacyagreement", q -> new Out.Html("隐私政策", "本页为隐私政策。"));
        r.put("membercenter/bindwechat", this::bindWechat);
        r.put("membercenter/checkpassword", q -> Out.map("has_password", q.login().password.isEmpty() ? 0 : 1));
        r.put("membercenter/savepassword", this::savePassword);
        r.put("membercenter/getmembercompanydata", this::memberCompanyData);
        r.put("membercenter/switchaccount", this::switchAccount);
    }

    private static String phone(Req q, String key) {
        String phone = q.str(key);
        if (phone.isEmpty()) throw Req.fail("请输入手机号");
        if (!phone.matches("1\\d{10}")) throw Req.fail("手机号格式不正确");
        return phone;
    }

    private Object sms(Req q, String key, String purpose, boolean mustExist) {
        String phone = phone(q, key);
        Store.Member m = s.memberByPhone(phone);
        if (mustExist && m == null) throw Req.fail("该手机号未注册");
        if (!mustExist && m != null) throw Req.fail(purpose.equals("bind") ? "该手机号已被绑定" : "该手机号已注册");
        s.sendSms(phone, purpose);
        return "验证码已发送";
    }

    private void code(Req q, String phone) {
        if (!s.checkSms(phone, q.str("code"))) throw Req.fail("验证码错误");
    }

    private Object user(Store.Member m) {
        return Out.map("token", s.newToken(m), "member_id", Out.s(m.member_id),
                "bind_wechat", m.wechat_openid.isEmpty() ? "0" : "1", "company_state", Out.s(s.companyState(m)));
    }

    private Object loginPost(Req q) {
        Store.Member m = s.memberByPhone(q.str("account"));
        if (m == null || m.password.isEmpty() || !m.password.equals(q.params.get("password"))) throw Req.fail("账号或密码错误");
        return user(m);
    }

    private Object smsLogin(Req q) {
        String phone = phone(q, "member_phone");
        Store.Member m = s.memberByPhone(phone);
        if (m == null) throw Req.fail("该手机号未注册");
        code(q, phone);
        return user(m);
    }

    private static String newPassword(Req q, String key, String confirmKey) {
        String password = q.params.containsKey(key) ? q.params.get(key) : "";
        if (password.length() < 6) throw Req.fail("密码至少6位");
        if (!password.equals(q.params.get(confirmKey))) throw Req.fail("两次密码不一致");
        return password;
    }

    private Object registerPost(Req q) {
        String phone = phone(q, "mobile");
        if (s.memberByPhone(phone) != null) throw Req.fail("该手机号已注册");
        String password = newPassword(q, "password", "confirm_password");
        code(q, phone);
        Store.Member m = newMember("用户" + phone.substring(7));
        m.phone = phone;
        m.password = password;
        return user(m);
    }

    private Store.Member newMember(String nickname) {
        Store.Member m = new Store.Member();
        m.member_id = s.newId();
        m.nickname = nickname;
        m.avatar = "/img/avatar_default.png";
        m.time = Store.now();
        s.members.add(m);
        return m;
    }

    private Object forgetPost(Req q) {
        String phone = phone(q, "mobile");
        Store.Member m = s.memberByPhone(phone);
        if (m == null) throw Req.fail("该手机号未注册");
        String password = newPassword(q, "password", "confirm_password");
        code(q, phone);
        m.password = password;
        return Out.ok(null, "密码重置成功，请重新登录");
    }

    private Object bindMemberPhone(Req q) {
        Store.Member m = s.member(q.num("member_id", 0));
        if (m == null) throw Req.fail("用户不存在");
        String phone = phone(q, "mobile");
        Store.Member other = s.memberByPhone(phone);
        if (other != null && other != m) throw Req.fail("该手机号已被绑定");
        code(q, phone);
        m.phone = phone;
        return "绑定成功";
    }

    private Object wechatLogin(Req q) {
        String openid = q.str("code");
        if (openid.isEmpty()) throw Req.fail("微信授权失败");
        Store.Member m = null;
        // In WeChat's own OAuth flow, each code is short-lived, can be used once, and must be
        // exchanged for an openid. Here the same code string is matched again on every call, so
        // sending it twice logs into the same member.
        for (Store.Member x : s.members) if (x.wechat_openid.equals(openid)) m = x;
        if (m == null) {
            m = newMember("微信用户" + (s.members.size() + 1));
            m.wechat_openid = openid;
        }
        return Out.map("token", s.newToken(m), "member_id", Out.s(m.member_id),
                "member_phone_bind", m.phone.isEmpty() ? "0" : "1", "company_state", Out.s(s.companyState(m)));
    }

    private Object bindWechat(Req q) {
        Store.Member me = q.login();
        String openid = q.str("code");
        if (openid.isEmpty()) throw Req.fail("微信授权失败");
        for (Store.Member x : s.members) {
            if (x != me && x.wechat_openid.equals(openid)) throw Req.fail("该微信已绑定其他账号");
        }
        me.wechat_openid = openid;
        return "绑定成功";
    }

    private Object recordUdid(Req q) {
        Store.Member m = s.member(q.num("member_id", 0));
        if (m == null) throw Req.fail("用户不存在");
        m.registration_id = q.str("registration_id");
        m.version = q.str("version");
        return null;
    }

    private Object logout(Req q) {
        s.tokens.values().removeIf(id -> q.me != null && id == q.me.member_id);
        return "已退出登录";
    }

    private Object selectTags(Req q) {
        List<Object> list = new ArrayList<>();
        for (Store.Topic t : s.topics) list.add(Out.map("topic_id", Out.s(t.topic_id), "topic_title", t.title));
        return list;
    }

    private Object bulkSubscription(Req q) {
        Store.Member me = q.login();
        for (String id : q.str("topic_ids").replaceAll("[\\[\\] ]", "").split(",")) {
            if (id.isEmpty() || s.topic(Integer.parseInt(id)) == null || s.subscribed(me, Integer.parseInt(id))) continue;
            Store.Sub sub = new Store.Sub();
            sub.sub_id = s.newId();
            sub.member_id = me.member_id;
            sub.topic_id = Integer.parseInt(id);
            sub.time = Store.now();
            s.subs.add(sub);
        }
        return "订阅成功";
    }

    private Object savePassword(Req q) {
        Store.Member me = q.login();
        if (!me.password.isEmpty() && !me.password.equals(q.params.get("password"))) throw Req.fail("原密码错误");
        me.password = newPassword(q, "new_password", "password_confirm");
        return "密码修改成功";
    }

    private Object memberCompanyData(Req q) {
        Store.Member me = q.login();
        Store.Company c = s.company(me.company_id);
        return Out.map("member_info", Out.map("member_avatar", s.abs(me.avatar), "member_nickname", me.nickname),
                "company_info", Out.map("company_logo", c == null ? "" : s.abs(c.logo),
                        "company_project_name", c == null ? "" : c.project_name));
    }

    private Object switchAccount(Req q) {
        Store.Member me = q.login();
        String tab = q.str("tab");
        if (tab.equals("2") && s.companyState(me) != 1) throw Req.fail("您不是企业账号或企业年费到期");
        if (!tab.equals("1") && !tab.equals("2")) throw Req.fail("参数错误");
        me.account_type = tab;
        return tab.equals("2") ? "已切换为企业账号" : "已切换为个人账号";
    }
}
