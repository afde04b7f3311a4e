/*
 * Receives callbacks from the WeChat open SDK and sends the user to the matching screen. onCreate
 * and onNewIntent pass each incoming intent to IWXAPI.handleIntent, which calls onReq for content
 * opened from WeChat and onResp for authorization results. A shared message opens either a member
 * profile or an article page. A successful authorization code goes to the backend to log in or to
 * bind WeChat, depending on the type string held in MyApp. Those requests then lead to RecoreUdid,
 * which records the push registration ID and app version, stores the token and member ID, and
 * picks the next screen; a login whose phone is not yet bound goes to the bind-phone screen
 * instead.
 */
package com.Cysavik.leverage.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.WechatLoginBean;
import com.Cysavik.leverage.businessUi.activity.ArtecleDetailActivity;
import com.Cysavik.leverage.businessUi.activity.ChangeLoginTypeActivity;
import com.Cysavik.leverage.businessUi.activity.LookUserInfoActivity;
import com.Cysavik.leverage.businessUi.activity.MainActivity;
import com.Cysavik.leverage.businessUi.activity.SelectStyleActivity;
import com.Cysavik.leverage.loginUi.BindPhoneActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

public class WXEntryActivity extends Activity implements
	IWXAPIEventHandler {


	private IWXAPI api;
	private Handler mHandler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.entry);
		
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

		// Dispatches the launching intent to onReq or onResp. It must run after api is assigned,
		// since both callbacks may close this activity.
		api.handleIntent(getIntent(), this);
		// When it receives a message, opens the article detail page with a fixed article address
		// through the application context, then closes this activity.
		mHandler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				Log.i("wxentry","跳转到文章详情页面");
				Intent intent = new Intent(MyApp.getInstance(),ArtecleDetailActivity.class);
				intent.putExtra("url","https://api.backend.example//Mobile/Article/detail?article_id=1303");
				MyApp.getInstance().startActivity(intent);
				finish();
			}
		};
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// Replaces the stored intent so that later getIntent calls see the newest one. The reused
		// activity hands it to the SDK again so its callback still fires.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {

		Log.i("wxentryonReq","get  date");
		switch (req.getType()) {
		case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
			break;
		case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
			if (req instanceof ShowMessageFromWX.Req) {
				WXMediaMessage wx = ((ShowMessageFromWX.Req) req).message;
				String extInfo = wx.messageExt;
				// A shown message with no extra info has nothing to route, so the activity just
				// closes.
				if (extInfo == null) {
					finish();
					break;
				}
				Log.i("wxentryonReq",extInfo);
				if (extInfo.contains("action=card_detail")){
					// Keeps the text after the last "jsBrige:" marker, which is 8 characters long.
					// For example, "...jsBrige:a=1&member_id=42" becomes "a=1&member_id=42", which
					// splits into ["a=1", "member_id=42"] and yields the id "42".
					String leverageUrl = extInfo.substring(extInfo.lastIndexOf("jsBrige:") + 8);
					String[] split = leverageUrl.split("&");
					// Stays empty when no parameter contains member_id, and the profile screen
					// then receives an empty id.
					String leverageId = "";
					for (int i = 0; i < split.length; i++) {
						if (split[i].contains("member_id")) {
							// skip the "member_id=" prefix
							leverageId= split[i].substring(10);
							break;
						}
					}
					Log.i("leverageUrl", "Member_id  :   " + leverageId);
					Intent intent = new Intent(WXEntryActivity.this,LookUserInfoActivity.class);
					intent.putExtra("id",leverageId);
					startActivity(intent);
					finish();
				}else{
					Log.i("wxentry","跳转到文章详情页面");
					Intent intent = new Intent(WXEntryActivity.this,ArtecleDetailActivity.class);
					intent.putExtra("url",extInfo);
					startActivity(intent);
					finish();
				}
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onResp(BaseResp resp) {
		// Only a success code is acted on. Any other code closes this activity.
		if (resp.errCode == 0){
			// A response that carries an openId has no login or bind work here and only closes the
			// screen.
			if (resp.openId != null){
				finish();
			}else {
				if (MyApp.getInstance().getWechatType().equals("login")){
					// The cast assumes that a successful response without an openId is an
					// authorization result.
					SendAuth.Resp authResp = (SendAuth.Resp) resp;
					String code = authResp.code;
					WechatLogin(code);
				}else if (MyApp.getInstance().getWechatType().equals("bind")){
					SendAuth.Resp authResp = (SendAuth.Resp) resp;
					String code = authResp.code;
					BindWechat(code);

				}
			}
		} else {
			finish();
		}
	}


	public void change(String key){
		HashMap<String, String> map = new HashMap<>();
		map.put("key",key);
		// Sends the share key to the share-success callback. Any server reply closes the screen,
		// and a non-zero code also shows the server's message. A network error only shows a toast.
		HttpUtil.getInstance().httpGetRequest("https://api.backend.example/Mobile/Article/shareSuccessCallback", map, new OnResultListener<LYResultBean>() {
			@Override
			public void onResult(LYResultBean bean) {
				finish();
				if (bean.code != 0){
					MyApp.getInstance().ShowToast(bean.errmsg);
				}
			}

			@Override
			public void onError(Exception e) {
				MyApp.getInstance().ShowToast("网络异常");

			}
		});

	}
	public void WechatLogin(String code){
		Log.i("code",code);
		HashMap<String,String> map = new HashMap<>();
		map.put("code",code);
		map.put("type","APP");
		// Exchanges the authorization code for a login. A network error shows a toast but leaves
		// this activity open.
		HttpUtil.getInstance().httpGetRequest("https://api.backend.example/Mobile/Member/wechatLogin", map, new OnResultListener<LYResultBean>() {
			@Override
			public void onResult(LYResultBean bean) {
				if(bean.code == 0) {
					Gson gson = new Gson();
					WechatLoginBean wechatLoginBean = gson.fromJson(bean.data,WechatLoginBean.class);
					// This value must be stored before RecoreUdid runs, because RecoreUdid reads
					// it to choose the next screen.
					MyApp.getInstance().setCompany_state(wechatLoginBean.getCompany_state());
					// A value of "0" means no phone is bound yet. The token and member ID go to
					// the bind-phone screen instead of being saved here.
					if (wechatLoginBean.getMember_phone_bind().equals("0")){
						Intent intent = new Intent(WXEntryActivity.this, BindPhoneActivity.class);
						intent.putExtra("token", wechatLoginBean.getToken());
						intent.putExtra("member_id", wechatLoginBean.getMember_id());
						startActivity(intent);
						finish();
					}else {
						// Type 2 makes RecoreUdid open MainActivity when the company state is not
						// "1".
						RecoreUdid(wechatLoginBean.getMember_id(),wechatLoginBean.getToken(), 2);
					}
				}else {
					MyApp.getInstance().ShowToast(bean.errmsg);
					finish();

				}
			}

			@Override
			public void onError(Exception e) {
				MyApp.getInstance().ShowToast("网络异常");

			}
		});
	}

	/**
	 * 绑定微信
	 */
	public void BindWechat(String code){
		HashMap<String, String> map = new HashMap<>();
		map.put("code", code);
		map.put("type", "APP");
		HttpUtil.getInstance().httpGetWechatRequest("https://api.backend.example/Mobile/MemberCenter/bindWechat", map, new OnResultListener<LYResultBean>() {
			@Override
			public void onResult(LYResultBean bean) {
				// Closes first, so the activity is already finishing whichever way the reply goes.
				finish();
				if (bean.code == 0) {
					// Binding reuses the cached member ID and token. Type 1 sends a non-company
					// user to SelectStyleActivity.
					RecoreUdid(MyApp.getInstance().getCacheMember_id(), MyApp.getInstance().getCacheToken(),1);
				} else {
					MyApp.getInstance().ShowToast(bean.errmsg);
				}
			}

			@Override
			public void onError(Exception e) {
				finish();
				MyApp.getInstance().ShowToast("网络异常");
			}
		});
	}

	public void RecoreUdid(final String member_id, final String token,final int type) {
		HashMap<String, String> map = new HashMap<>();
		map.put("member_id", member_id);
		map.put("registration_id", MyApp.getInstance().getRegistrationID());
		PackageManager pakageManager = this.getPackageManager();
		try {
			PackageInfo packInfo = pakageManager.getPackageInfo(this.getPackageName(), 0);
			String version = packInfo.versionName;
			// If the package lookup fails, the version parameter is left out and the request is
			// still sent.
			map.put("version", version);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		map.put("from", "android");
		HttpUtil.getInstance().httpGetRequest("https://api.backend.example/Mobile/Member/recordUdid", map, new OnResultListener<LYResultBean>() {
			@Override
			public void onResult(LYResultBean bean) {
				if (bean.code == 0) {
					// The token and member ID are saved only after the server accepts the record,
					// so a failed request keeps the earlier session values.
					MyApp.getInstance().setToken(token);
					MyApp.getInstance().setMember_id(member_id);
					// A company state of "1" leads to the login-type choice screen, and the
					// success toast is not shown.
					if (MyApp.getInstance().getCompany_state().equals("1")){
						Intent intent = new Intent(WXEntryActivity.this,ChangeLoginTypeActivity.class);
						intent.putExtra("type","login");
						startActivity(intent);
					}else {
						MyApp.getInstance().setIntentFrom("login");
						if (type == 1){
							Intent intent = new Intent(WXEntryActivity.this, SelectStyleActivity.class);
							startActivity(intent);
						}else {
							Intent intent = new Intent(WXEntryActivity.this, MainActivity.class);
							startActivity(intent);
						}
						MyApp.getInstance().ShowToast("登录成功");

					}
					finish();
				}else {
					// On failure the activity stays open.
					MyApp.getInstance().ShowToast(bean.errmsg);

				}
			}
			@Override
			public void onError(Exception e) {
				MyApp.getInstance().ShowToast("网络异常");
			}
		});
	}

	public String getRegistrationId() {
		// Reads the push registration ID directly from JPush for this context. RecoreUdid uses the
		// value stored in MyApp instead.
		return JPushInterface.getRegistrationID(this);
	}





}
