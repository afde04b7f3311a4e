package com.Cysavik.leverage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.businessUi.activity.ArtecleDetailActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Base of the app's tests: the real MyApp from the manifest, a fresh backend stand-in for each
 * test, and the app pointed at it through the leverage.api setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("leverage.api", server.url());
        // ButterKnife ignores clicks until the main looper runs after the last one; a test that
        // ended right after a click must not leave the next one without clicks.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void stopBackend() throws Exception {
        System.clearProperty("leverage.api");
        server.stop();
        // The screens of a test stay subscribed to the default bus: the next test gets a new one.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Signs the seed member with this phone in, as a finished login leaves the app. */
    protected Store.Member login(String phone) {
        Store.Member m = server.store().memberByPhone(phone);
        MyApp.getInstance().setToken(server.store().newToken(m));
        MyApp.getInstance().setMember_id(String.valueOf(m.member_id));
        return m;
    }

    /**
     * The only way to a paid state: no seed member is VIP or holds an approved company. Makes the
     * member VIP for a year (vip) and, with companyId > 0, the owner of that approved company (its
     * posts and mail included) with its annual fee paid for a year.
     */
    protected Store.Member makePaid(Store.Member m, boolean vip, int companyId) {
        long year = Store.now() + 365L * 86400;
        if (vip) {
            m.vip = 1;
            m.vip_end_time = year;
        }
        if (companyId > 0) {
            Store.Company c = server.store().company(companyId);
            c.member_id = m.member_id;
            c.state = 1;
            c.duedate = year;
            m.company_id = companyId;
            m.company_state = 1;
            for (Store.Post p : server.store().posts) if (p.company_id == companyId) p.member_id = m.member_id;
            for (Store.Mail x : server.store().mails) if (x.company_id == companyId) x.member_id = m.member_id;
        }
        return m;
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the stand-in serves at this URL, as text. */
    protected static String read(String url) throws Exception {
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").hasNext() ? in.next() : "";
        }
    }

    /** A stand-in web page as the app's entries open it (banners, icons, open_url...): ArtecleDetailActivity. */
    protected ArtecleDetailActivity page(String path) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ArtecleDetailActivity.class);
        i.putExtra("url", server.url() + path);
        return start(ArtecleDetailActivity.class, i);
    }

    /** The page's HTML, fetched from the stand-in as its web view loads it (Robolectric's loads nothing). */
    protected static String loaded(Activity page) throws Exception {
        return read(shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
    }

    /**
     * The loaded page navigates to its own link whose jsBrige action starts with this (e.g.
     * "open_vip&vip_type=2", "call_pay"). Returns what the page's WebViewClient decided (true = the
     * app took it over).
     */
    protected boolean follow(Activity page, String action) throws Exception {
        WebView web = page.findViewById(R.id.web);
        String html = loaded(page);
        Matcher m = Pattern.compile("href=\"([^\"]*jsBrige:action=" + Pattern.quote(action.replace("&", "&amp;")) + "[^\"]*)\"").matcher(html);
        if (!m.find()) throw new AssertionError("no link " + action + " on " + html);
        String link = m.group(1).replace("&amp;", "&");
        boolean handled = shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link.startsWith("/") ? server.url() + link : link);
        shadowOf(Looper.getMainLooper()).idle();
        return handled;
    }

    protected <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        return c.get();
    }

    /** The next activity the app started, as a class name. */
    protected String nextStarted() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i == null || i.getComponent() == null ? null : i.getComponent().getClassName();
    }

    protected String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Lays a dialog's content out at its window's size, as the window gives it. */
    protected static void layOut(View content, int width, int height) {
        content.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, width, height);
    }

    /** Every text shown (visible) below the view, in layout order. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
