/*
 * Registers the membership routes. openvipmember makes a pending vip order of 9.9 or 365 once
 * hadVip allows it. Both callpay routes find that order by pay_sn for the logged-in member and
 * return generated App payment fields signed with MD5.
 */
package backend;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.UUID;

/**
 * VIP 会员开通和微信支付参数（callPay / callPayOperate）。
 * 支付参数只是生成的，没有微信商户在后面：订单一直待支付，会员和金币不会因此变化。
 */
public class VipApi {

    private final Store s;

    VipApi(Store s) {
        this.s = s;
    }

    void routes(Map<String, BackendServer.Handler> r) {
        r.put("membercenter/isopenvipmember", this::isOpenVipMember);
        r.put("membercenter/openvipmember", this::openVipMember);
        r.put("membercenter/callpay", this::callPay);
        r.put("membercenter/callpayoperate", this::callPay);
    }

    /** 开通过会员的（vip_end_time 有值）member_type 为 1，只能开年卡 */
    private static boolean hadVip(Store.Member m) {
        return m.vip == 1 || m.vip_end_time > 0;
    }

    private Object isOpenVipMember(Req q) {
        Store.Member me = q.login();
        return Out.map("member_type", hadVip(me) ? "1" : "0", "site_help_status", "1",
                "friend_help_url", s.abs("/h5/help"));
    }

    /** vip_type 1 月卡 9.9 元（仅限新用户），2 年卡 365 元 */
    private Object openVipMember(Req q) {
        Store.Member me = q.login();
        String type = q.str("vip_type");
        if (!type.equals("1") && !type.equals("2")) throw Req.fail("请选择会员类型");
        if (type.equals("1") && hadVip(me)) throw Req.fail("月卡仅限新用户");
        Store.Order o = s.newOrder(me, "vip", type.equals("1") ? 9.9 : 365);
        o.vip_type = Integer.parseInt(type);
        return Out.map("pay_sn", o.pay_sn);
    }

    /** 给自己的待支付订单生成微信 App 支付参数（PayReq 用） */
    private Object callPay(Req q) throws Exception {
        Store.Member me = q.login();
        if (!q.str("payment_code").equals("Wxpay")) throw Req.fail("不支持的支付方式");
        Store.Order o = null;
        for (Store.Order x : s.orders) if (x.member_id == me.member_id && x.pay_sn.equals(q.str("pay_sn"))) o = x;
        if (o == null) throw Req.fail("订单不存在");
        if (o.state != 0) throw Req.fail("订单已支付");
        o.prepay_id = "wx" + UUID.randomUUID().toString().replace("-", "");
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String time = Out.s(Store.now());
        String text = "appid=YOUR_WECHAT_APP_ID&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1230000001&prepayid="
                + o.prepay_id + "&timestamp=" + time;
        String sign = String.format("%032X", new BigInteger(1,
                MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
        return Out.map("appId", "YOUR_WECHAT_APP_ID", "partnerId", "1230000001", "prepayId", o.prepay_id,
                "nonceStr", nonce, "timeStamp", time, "sign", sign);
    }
}
