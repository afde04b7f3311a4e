/*
 * Public methods gather the params, token and member id, then pass through url (optional host
 * override), request (token and member_id headers) and send. send enqueues the call, parses the
 * JSON envelope, and posts either onResult or onError to the main-thread handler. Per-request data
 * stays local; the singleton shares only the client, the handler and Gson.
 */
package com.Cysavik.leverage.okhttp3;

import android.os.Handler;
import android.os.Looper;

import com.Cysavik.leverage.app.MyApp;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求工具（OkHttp 3.x 单例）。
 * 每个请求都带上登录 token（参数 token + 请求头 token）和请求头 member_id；
 * 返回的 {code, errmsg, data} 解析为 LYResultBean，回调在主线程执行。
 * 设置了系统属性 leverage.api（如 http://127.0.0.1:8089）时，所有地址的协议、主机和端口换成它，路径和参数不变。
 */
public class HttpUtil {

    private static HttpUtil instance;
    /**
     * One client for every request, so connections and threads are pooled.
     */
    private OkHttpClient mClient = new OkHttpClient();
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Gson mGson = new Gson();

    /**
     * Synchronized so that two threads making the first call at once still get a single instance.
     */
    public static synchronized HttpUtil getInstance() {
        if (instance == null) {
            instance = new HttpUtil();
        }
        return instance;
    }

    public void httpGetRequest(String url, Map<String, String> params, OnResultListener<LYResultBean> listener) {
        get(url, params, MyApp.getInstance().getToken(), MyApp.getInstance().getMember_id(), listener);
    }

    /**
     * 绑定微信时正式 token 还没保存，用缓存的 token 和 member_id
     */
    public void httpGetWechatRequest(String url, HashMap<String, String> params, OnResultListener<LYResultBean> listener) {
        get(url, params, MyApp.getInstance().getCacheToken(), MyApp.getInstance().getCacheMember_id(), listener);
    }

    public void httpPostRequest(String url, Map<String, String> params, OnResultListener<LYResultBean> listener) {
        String token = MyApp.getInstance().getToken();
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Null values are sent as empty strings.
            body.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        // A token supplied by the caller is kept as given. Otherwise the login token is added to
        // the body. Either way the header carries the login token.
        if (!params.containsKey("token")) {
            body.add("token", token);
        }
        send(request(url(url), token, MyApp.getInstance().getMember_id()).post(body.build()).build(), listener);
    }

    //多张图片上传，字段 files
    public void uploadFiles(String url, List<File> files, OnResultListener<LYResultBean> listener) throws IOException {
        upload(url, "files", files, listener);
    }

    //多张图片上传到阿里云，字段 files
    public void uploadFilesAli(String url, List<File> files, OnResultListener<LYResultBean> listener) throws IOException {
        upload(url, "files", files, listener);
    }

    //视频上传，字段 file
    public void uploadMp4Files(String url, File file, OnResultListener<LYResultBean> listener) throws IOException {
        upload(url, "file", Collections.singletonList(file), listener);
    }

    //单张图片上传，字段名由调用方给出（member_avatar / member_wechat / media）
    public void uploadImgHeard(String url, String fieldName, File file, OnResultListener<LYResultBean> listener) throws IOException {
        // The same upload path as the multi-file methods, with one file under the caller's field
        // name.
        upload(url, fieldName, Collections.singletonList(file), listener);
    }

    private void get(String url, Map<String, String> params, String token, String memberId, OnResultListener<LYResultBean> listener) {
        HttpUrl httpUrl = url(url);
        HttpUrl.Builder builder = httpUrl.newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        // Example: with params {page=2} and a URL without a token, the query gains token set to
        // the login token. If either the params or the URL already has a token, no second one is
        // added.
        if (!params.containsKey("token") && httpUrl.queryParameter("token") == null) {
            builder.addQueryParameter("token", token);
        }
        send(request(builder.build(), token, memberId).get().build(), listener);
    }

    private void upload(String url, String name, List<File> files, OnResultListener<LYResultBean> listener) {
        String token = MyApp.getInstance().getToken();
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The token goes in as a plain form field, ahead of the file parts.
        body.addFormDataPart("token", token);
        for (File file : files) {
            // The content type is guessed from the file name. An unknown extension falls back to
            // application/octet-stream.
            String type = URLConnection.guessContentTypeFromName(file.getName());
            body.addFormDataPart(name, file.getName(),
                    RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file));
        }
        send(request(url(url), token, MyApp.getInstance().getMember_id()).post(body.build()).build(), listener);
    }

    private HttpUrl url(String url) {
        HttpUrl httpUrl = HttpUrl.get(url);
        String api = System.getProperty("leverage.api");
        if (api != null && !api.isEmpty()) {
            HttpUrl base = HttpUrl.get(api);
            // Only the base's scheme, host and port are used, and a path in the property is
            // ignored. A base without an explicit port gets its scheme's default port.
            httpUrl = httpUrl.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        }
        return httpUrl;
    }

    private Request.Builder request(HttpUrl url, String token, String memberId) {
        // header() replaces any header of the same name, so each request carries one token header
        // and one member_id header.
        return new Request.Builder().url(url).header("token", token).header("member_id", memberId);
    }

    private void send(Request request, final OnResultListener<LYResultBean> listener) {
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // This runs on OkHttp's background thread; error hands the exception over to the
                // main thread.
                error(listener, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                final LYResultBean bean;
                try {
                    if (!response.isSuccessful()) {
                        // A non-2xx status becomes an IOException so it reaches onError like a
                        // network failure. For example, status 500 gives "HTTP 500".
                        throw new IOException("HTTP " + response.code());
                    }
                    bean = parse(response.body().string());
                } catch (Exception e) {
                    error(listener, e);
                    return;
                } finally {
                    // Closes the response on both success and failure, after the body has been
                    // read.
                    response.close();
                }
                // Reached only when parsing succeeded. The listener runs on the main looper, so
                // callers may update views directly.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResult(bean);
                    }
                });
            }
        });
    }

    private void error(final OnResultListener<LYResultBean> listener, final Exception e) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(e);
            }
        });
    }

    /**
     * data 为对象、数组或数字时保留原始 JSON 文本，为字符串时取字符串本身，null 仍为 null
     */
    private LYResultBean parse(String body) {
        JsonObject json = mGson.fromJson(body, JsonObject.class);
        LYResultBean bean = new LYResultBean();
        // A body without a code field throws here, and send turns that into onError.
        bean.code = json.get("code").getAsInt();
        bean.errmsg = text(json.get("errmsg"));
        bean.data = text(json.get("data"));
        return bean;
    }

    private static String text(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        // Example: "data":"12" gives 12, "data":12 gives 12, and "data":{"a":1} gives {"a":1}.
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            return element.getAsString();
        }
        return element.toString();
    }
}
