package com.Cysavik.leverage.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.EventMessage;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat calls this after a payment. A paid order posts EventMessage type 2 (JoinMembershipActivity
 * closes on it); a failed or cancelled one is toasted. The screen then closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
		// The SDK reads the result out of the intent and reports it through onResp.
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			// 0 成功, -2 用户取消, 其他 失败
			if (resp.errCode == 0) {
				MyApp.getInstance().ShowToast("支付成功");
				EventBus.getDefault().post(new EventMessage(2, "支付成功"));
			} else if (resp.errCode == -2) {
				MyApp.getInstance().ShowToast("支付已取消");
			} else {
				MyApp.getInstance().ShowToast("支付失败");
			}
		}
		finish();
	}
}
