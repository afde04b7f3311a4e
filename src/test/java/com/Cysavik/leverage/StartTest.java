package com.Cysavik.leverage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.businessUi.activity.MainActivity;
import com.Cysavik.leverage.loginUi.GuideActivity;
import com.Cysavik.leverage.loginUi.WelcomeActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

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
        show(welcome, "1-welcome");
        welcome.findViewById(R.id.img_welcome).performClick();
        assertEquals(GuideActivity.class.getName(), nextStarted());

        GuideActivity guide = start(GuideActivity.class);
        show(guide, "2-guide");
        guide.findViewById(R.id.tv_start).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted());

        MainActivity main = startMain("3-main");
        assertTrue(texts(main.getWindow().getDecorView()).contains("私域运营的三个误区"));
    }

    @Test
    public void laterStartGoesStraightToMain() throws Exception {
        MyApp.getInstance().setFristStart(MyApp.getInstance(), "do");
        WelcomeActivity welcome = start(WelcomeActivity.class);
        welcome.findViewById(R.id.img_welcome).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted());
        startMain("main-later-start");
    }

    private MainActivity startMain(String name) throws Exception {
        final MainActivity main = start(MainActivity.class);
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("私域运营的三个误区"));
        show(main, name);
        return main;
    }

    /** Prints the texts the screen shows and saves its screenshot. */
    private void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + "): "
                + String.join(" | ", texts(root)));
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
