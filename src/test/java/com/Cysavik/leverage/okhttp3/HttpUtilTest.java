/*
 * Tests HttpUtil's POST requests end to end: a login, a refused login, a request that carries the
 * stored token, and a refused connection. Each test calls post, which clears result, sends through
 * the shared listener and blocks in waitFor until a callback has set result or error. The listener
 * records the bean, the exception, and whether onResult ran on the main looper. The token test
 * depends on order: the first checkPassword goes out before MyApp holds a token, the second after.
 */
package com.Cysavik.leverage.okhttp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.Cysavik.leverage.AppTest;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.UserBean;
import com.google.gson.Gson;

import org.junit.Test;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.HashMap;

public class HttpUtilTest extends AppTest {
    private LYResultBean result;
    private Exception error;
    private boolean onMainThread;

    private final OnResultListener<LYResultBean> listener = new OnResultListener<LYResultBean>() {
        @Override
        public void onResult(LYResultBean bean) {
            // The login test reads this to check that callbacks arrive on the main thread.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            result = bean;
        }

        @Override
        public void onError(Exception e) {
            error = e;
        }
    };

    private LYResultBean post(String path, HashMap<String, String> map) throws Exception {
        result = null;
        HttpUtil.getInstance().httpPostRequest("https://api.app.example" + path, map, listener);
        waitFor(() -> result != null || error != null);
        return result;
    }

    @Test
    public void phoneLoginGetsTokenAndTokenGoesWithLaterRequests() throws Exception {
        HashMap<String, String> map = new HashMap<>();
        map.put("account", "13800000002");
        map.put("password", "123456");
        LYResultBean bean = post("/Mobile/Member/loginPost", map);
        assertEquals(0, bean.code);
        assertTrue(onMainThread);
        UserBean user = new Gson().fromJson(bean.data, UserBean.class);
        // The login only counts if the server's store maps the returned token to the same member
        // id.
        assertEquals(server.store().tokens.get(user.getToken()), Integer.valueOf(user.getMember_id()));

        // Without the token the server refuses; once stored, HttpUtil sends it by itself.
        assertTrue(post("/Mobile/MemberCenter/checkPassword", new HashMap<String, String>()).code != 0);
        MyApp.getInstance().setToken(user.getToken());
        MyApp.getInstance().setMember_id(user.getMember_id());
        assertEquals(0, post("/Mobile/MemberCenter/checkPassword", new HashMap<String, String>()).code);
    }

    @Test
    public void refusedLoginReachesListenerWithCodeAndMessage() throws Exception {
        HashMap<String, String> map = new HashMap<>();
        map.put("account", "13800000002");
        map.put("password", "wrong");
        LYResultBean bean = post("/Mobile/Member/loginPost", map);
        assertTrue(bean.code != 0);
        assertEquals("账号或密码错误", bean.errmsg);
    }

    @Test
    public void refusedConnectionGoesToOnError() throws Exception {
        int port;
        // Binding port 0 picks a free port, and closing the socket at once leaves nothing
        // listening there, so the connection is refused.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        System.setProperty("leverage.api", "http://127.0.0.1:" + port);
        post("/Mobile/Member/loginPost", new HashMap<String, String>());
        assertNotNull(error);
        // post reset result to null before sending, so null here means onResult never ran.
        assertSame(null, result);
    }
}
