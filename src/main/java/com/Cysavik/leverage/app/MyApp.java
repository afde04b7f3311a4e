/*
 * Application subclass that, on start, keeps a static reference to itself, creates an external
 * cache folder and starts the MobSDK, WeChat, JPush, AdHub and Bugly SDKs. Most methods read or
 * write one string each in the private preferences file "Setting", opening it lazily through the
 * shared mSharePre field, and every setter commits synchronously. It also shows toasts through a
 * main-thread Handler that reuses one Toast. It keeps a static list of open activities that can
 * all be finished together, and stores a name/time list as a JSON array under one preference key.
 */
package com.Cysavik.leverage.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.Cysavik.leverage.uitl.LYLog;
import com.adhub.ads.AdHubs;
import com.adhub.ads.AdhubCustomController;
import com.mob.MobSDK;
import com.tencent.bugly.Bugly;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyApp extends Application{
    /**
     * Set first thing in onCreate; getInstance returns null before that.
     */
    private static MyApp sApplication;      // 当前应用的application对象

    /**
     * Lazily opened handle to the "Setting" file, shared by every getter and setter; whichever
     * accessor runs first opens it, and later calls reuse it.
     */
    private SharedPreferences mSharePre;
    private static final String cacheDirName = "leverage";
    /**
     * Absolute path filled in by initCachePath; because it is static, setCache_path on any
     * instance changes what getCache_path returns everywhere.
     */
    protected static String cachePath;
    private Toast toast;
    /**
     * Created while the Application is constructed on the main thread, so posted toasts run there
     * even when ShowToast is called from another thread.
     */
    private Handler handler=new Handler();
    private static LYLog mLyLog;

    private String token;
    private String cacheToken;
    private String member_id;
    private String cacheMember_id;
    public String RegistrationID;
    public String intentFrom;
    public String SearchText;
    private String LoginUrl;
    private String VipUrl;
    private String fristStart;
    public String AccountType = "1";
    public String company_state = "0";
    public String key;
    public String wechatType;
    public String companyid;
    /**
     * Filled by addActivity and shrunk only by removeActivity; finishAllActivity leaves its
     * entries in place.
     */
    public static ArrayList<Activity> mActivityList = new ArrayList<Activity>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any SDK init so that getInstance already returns this object during
        // those calls.
        sApplication = this;

        APIService.getInstance().init(this);
        initCachePath();
        MobSDK.init(this);
        WXAPIFactory.createWXAPI(sApplication,null).registerApp("YOUR_WECHAT_APP_ID");
        // Reports to MobSDK that the privacy policy was accepted, with no callback for the result.
        MobSDK.submitPolicyGrantResult(true, null);
        // JPush debug logging is switched on before JPush is initialised.
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        // Every permission callback returns true, letting the ad SDK use location, phone state,
        // Wi-Fi state, OAID and GAID.
        AdHubs.init(this, "YOUR_ADHUB_APP_ID", new AdhubCustomController() {
            @Override
            public boolean isCanUseLocation() {
                return true;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return true;
            }

            @Override
            public boolean isCanUseWifiState() {
                return true;
            }

            @Override
            public boolean isCanUseOaid() {
                return true;
            }

            @Override
            public boolean isCanUseGaid() {
                return true;
            }
        }); //初始化广告SDK
        // The false argument keeps Bugly's debug mode off.
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * 缓存目录设置
     */
    private void initCachePath()
    {
        // Folder "leverage" at the root of external storage; the mkdirs result is not checked, so
        // cachePath is set even when the folder could not be made.
        File f = new File(Environment.getExternalStorageDirectory() + File.separator + cacheDirName);
        if (!f.exists())
        {
            f.mkdirs();
        }
        cachePath = f.getAbsolutePath();
    }

    public static String getCache_path() {
        return cachePath;
    }

    public void setCache_path(String cache_path) {
        this.cachePath = cache_path;
    }

    public static MyApp getInstance() {
        return sApplication;
    }

    /**
     * Returns "" when no token is stored; the other getters follow the same lazy-open pattern and
     * differ only in key and default.
     */
    public String getToken(){
        if (mSharePre == null) {
            mSharePre = sApplication.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        }
        return mSharePre.getString("token","");
    }

    public void setToken(String token){
        if (mSharePre == null) {
            mSharePre = sApplication.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = mSharePre.edit();
        editor.putString("token",token);
        // commit writes to disk on the calling thread before returning, so the value is persisted
        // when the method ends.
        editor.commit();
    }

    public String getCacheToken(){
        if (mSharePre == null) {
            mSharePre = sApplication.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        }
        return mSharePre.getString("CacheToken","");
    }

    public void setCacheToken(String CacheToken){
        if (mSharePre == null) {
            mSharePre = sApplication.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = mSharePre.edit();
        editor.putString("CacheToken",CacheToken);
        editor.commit();
    }

    public String getMember_id(){
        if (mSharePre == null) {
            mSharePre = sApplication.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        }
        // Stored under the key "getMember_id", so anything reading the file directly must use that
        // exact key.
        return mSharePre.getString("getMember_id","");
    }

    public void setMember_id(String memberId){
        if (mSharePre == null) {
            mSharePre = sApplication.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = mSharePre.edit();
        editor.putString("getMember_id",memberId);
        editor.commit();
    }

    public String getRegistrationID(){
        if (mSharePre == null) {
            mSharePre = sApplication.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        }
        return mSharePre.getString("RegistrationID","");
    }

    public void setRegistrationID(String registrationId){
        if (mSharePre == null) {
            mSharePre = sApplication.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = mSharePre.edit();
        editor.putString("RegistrationID",registrationId);
        editor.commit();
    }

    public String getIntentFrom(){
        if (mSharePre == null) {
            mSharePre = sApplication.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        }
        return mSharePre.getString("IntentFrom","");
    }

    public void setIntentFrom(String intentFrom){
        if (mSharePre == null) {
            mSharePre = sApplication.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = mSharePre.edit();
        editor.putString("IntentFrom",intentFrom);
        editor.commit();
    }

    /**
     * Reads this package's versionName from PackageManager with no extra flags; returns "" if the
     * package lookup fails.
     */
    public String getVresionName() {
        PackageManager packageManager = MyApp.getInstance().getPackageManager();
        try {
            PackageInfo info = packageManager.getPackageInfo(MyApp.getInstance().getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
    public String getCacheMember_id(){
        if (mSharePre == null) {
            mSharePre = sApplication.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        }
        return mSharePre.getString("CacheMember_id","");
    }

    public void setCacheMember_id(String memberId){
        if (mSharePre == null) {
            mSharePre = sApplication.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = mSharePre.edit();
        editor.putString("CacheMember_id",memberId);
        editor.commit();
    }

    public String getLoginUrl(){
        if (mSharePre == null) {
            mSharePre = sApplication.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        }
        return mSharePre.getString("loginurl","");
    }

    public void setLoginUrl(String loginurl){
        if (mSharePre == null) {
            mSharePre = sApplication.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = mSharePre.edit();
        editor.putString("loginurl",loginurl);
        editor.commit();
    }
    public String getSearchText(){
        if (mSharePre == null) {
            mSharePre = sApplication.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        }
        return mSharePre.getString("SearchText","");
    }

    public void setSearchText(String SearchText){
        if (mSharePre == null) {
            mSharePre = sApplication.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = mSharePre.edit();
        editor.putString("SearchText",SearchText);
        editor.commit();
    }

    public String getVipUrl(){
        if (mSharePre == null) {
            mSharePre = sApplication.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        }
        return mSharePre.getString("vipurl","");
    }

    public void setVipUrl(String vipurl){
        if (mSharePre == null) {
            mSharePre = sApplication.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = mSharePre.edit();
        editor.putString("vipurl",vipurl);
        editor.commit();
    }

    public String getAccountType(){
        if (mSharePre == null) {
            mSharePre = sApplication.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        }
        // The default "1" matches the initial value of the AccountType field.
        return mSharePre.getString("AccountType","1");
    }

    public void setAccountType(String AccountType){
        if (mSharePre == null) {
            mSharePre = sApplication.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = mSharePre.edit();
        editor.putString("AccountType",AccountType);
        editor.commit();
    }

    public String getCompany_state(){
        if (mSharePre == null) {
            mSharePre = sApplication.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        }
        // The default "0" matches the initial value of the company_state field.
        return mSharePre.getString("Company_state","0");
    }

    public void setCompany_state(String Company_state){
        if (mSharePre == null) {
            mSharePre = sApplication.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = mSharePre.edit();
        editor.putString("Company_state",Company_state);
        editor.commit();
    }

    public void ShowToast(String note) {
        // Null or empty text is dropped without posting anything.
        if (!TextUtils.isEmpty(note)) {
            handler.post(new ToastHandler(note));
        }
    }

    public void ShowToast(int note) {
        // Resolves the string resource before posting; unlike the String overload, this one does
        // no empty check.
        handler.post(new ToastHandler(getResources().getString(note)));
    }

    public static LYLog getLyLog() {
        // Created on the first call and reused afterwards.
        if (mLyLog == null) {
            mLyLog = LYLog.tLog();
        }
        return mLyLog;
    }

    public String getFristStart(Context context){
        // The passed context is used only if the preferences are not yet open; otherwise it is
        // ignored.
        if (mSharePre == null) {
            mSharePre = context.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        }
        return mSharePre.getString("friststart","");
    }

    public void setFristStart(Context context,String frist){
        if (mSharePre == null) {
            mSharePre = context.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = mSharePre.edit();
        editor.putString("friststart",frist);
        editor.commit();
    }

    public static void addActivity(Activity activity) {

        // contains compares with equals, which Activity leaves as identity, so the same instance
        // is added only once.
        if (!mActivityList.contains(activity)) {

            mActivityList.add(activity);

        }

    }



    public static void removeActivity(Activity activity) {

        mActivityList.remove(activity);

    }



    public static void finishAllActivity() {

        // Finishes each listed activity that is not already finishing, but does not clear the
        // list; entries leave it only through removeActivity.
        for (Activity activity : mActivityList) {

            if (!activity.isFinishing()) {

                activity.finish();

            }

        }

    }
    /**
     * Toast用的Handler
     */
    private class ToastHandler implements Runnable {
        private String msg;
        private ToastHandler(String m) {
            msg = m;
        }
        @Override
        public void run() {
            // One Toast is kept and its text replaced, so rapid calls update the visible message
            // instead of queueing new toasts.
            if (toast == null) {
                if (!TextUtils.isEmpty(msg)) {
                    toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG);
                }
            }else{
                toast.setText(msg);
            }
            toast.show();
        }
    }
    public String getKey(){
        if (mSharePre == null) {
            mSharePre = MyApp.getInstance().getSharedPreferences("Setting", Context.MODE_PRIVATE);
        }
        return mSharePre.getString("key","");
    }

    public void setKey(String key){
        if (mSharePre == null) {
            mSharePre = MyApp.getInstance().getSharedPreferences("Setting", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = mSharePre.edit();
        editor.putString("key",key);
        editor.commit();
    }

    public String getWechatType(){
        if (mSharePre == null) {
            mSharePre = MyApp.getInstance().getSharedPreferences("Setting", Context.MODE_PRIVATE);
        }
        return mSharePre.getString("wechatType","");
    }

    public void setWechatType(String wechatType){
        if (mSharePre == null) {
            mSharePre = MyApp.getInstance().getSharedPreferences("Setting", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = mSharePre.edit();
        editor.putString("wechatType",wechatType);
        editor.commit();
    }
    public String getCompanyid(){
        if (mSharePre == null) {
            mSharePre = MyApp.getInstance().getSharedPreferences("Setting", Context.MODE_PRIVATE);
        }
        return mSharePre.getString("Companyid","");
    }

    public void setCompanyid(String companyid){
        if (mSharePre == null) {
            mSharePre = MyApp.getInstance().getSharedPreferences("Setting", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = mSharePre.edit();
        editor.putString("Companyid",companyid);
        editor.commit();
    }
    /**
     * Parses the "listjson" string as an array of objects with name and time fields into maps
     * keyed by the same two names.
     */
    public List<Map> getListJson(Context context){
        if (mSharePre == null) {
            mSharePre = context.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        }
        String listjson = mSharePre.getString("listjson","");
        JSONArray jsonArray;
        List<Map> list = new ArrayList<>();
        try {
            // An empty or malformed stored string throws JSONException here, and the method
            // returns an empty list.
            jsonArray = new JSONArray(listjson);
            for (int i = 0;i<jsonArray.length();i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Map map = new HashMap();
                // getString throws when a key is missing, ending the loop but keeping entries
                // already read; if the second of three items lacks time, only the first is
                // returned.
                String keywork = jsonObject.getString("name");
                String time = jsonObject.getString("time");
                map.put("name",keywork);
                map.put("time",time);
                list.add(map);
            }
        } catch (JSONException e) {
        }
        return list;
    }

    /**
     * Inverse of getListJson: each map's name and time become one JSON object, and the whole array
     * replaces the stored string.
     */
    public void setListJson(List<Map> listjson){
        JSONArray jsonArray = new JSONArray();
        for (int i = 0;i<listjson.size();i++){
            try {
                JSONObject jsonObject = new JSONObject();
                // With a null value put leaves the key out, so getListJson would stop reading at
                // that entry.
                jsonObject.put("name", listjson.get(i).get("name"));
                jsonObject.put("time", listjson.get(i).get("time"));
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
            }
        }
        // Opens the file through sApplication, whereas getListJson opens it with the caller's
        // context.
        if (mSharePre == null) {
            mSharePre = sApplication.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = mSharePre.edit();
        editor.putString("listjson",jsonArray.toString());
        editor.commit();
    }
}
