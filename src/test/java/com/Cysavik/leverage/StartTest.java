package com.Cysavik.leverage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.businessUi.activity.MainActivity;
import com.Cysavik.leverage.loginUi.GuideActivity;
import com.Cysavik.leverage.loginUi.WelcomeActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start, as a person sees it: the launcher through to the main screen, printing what
 * each screen shows and saving a screenshot of each under target/screens/. The README's start
 * command runs this class.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    @Test
    public void firstStartGoesThroughGuideToMainWithFeed() throws Exception {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        assertEquals(GuideActivity.class.getName(), afterWelcome());
        show(welcome, "1-welcome");

        GuideActivity guide = start(GuideActivity.class);
        show(guide, "2-guide");
        guide.findViewById(R.id.tv_start).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted());

        MainActivity main = startMain("3-main");
        assertTrue(texts(main.getWindow().getDecorView()).contains("私域运营的三个误区"));

        // A first start then asks for consent to the user and privacy rules.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(rules.isShowing());
        show(rules.getWindow().getDecorView(), "4-rules-dialog");
    }

    @Test
    public void laterStartGoesStraightToMain() throws Exception {
        MyApp.getInstance().setFristStart(MyApp.getInstance(), "do");
        start(WelcomeActivity.class);
        assertEquals(MainActivity.class.getName(), afterWelcome());
        startMain("main-later-start");
    }

    /** The screen the welcome page's own timer opens after its two seconds. */
    private String afterWelcome() throws Exception {
        final String[] next = new String[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    private MainActivity startMain(String name) throws Exception {
        final MainActivity main = start(MainActivity.class);
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("私域运营的三个误区"));
        show(main, name);
        return main;
    }

    /** Prints the texts the screen shows and saves its screenshot. */
    private void show(Activity activity, String name) throws Exception {
        System.out.print("== " + activity.getClass().getSimpleName() + " ");
        show(activity.getWindow().getDecorView(), name);
    }

    private void show(View root, String name) throws Exception {
        System.out.println("== " + name + ": " + String.join(" | ", texts(root)));
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
