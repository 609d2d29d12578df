// The start: opens the app's launcher under Robolectric against the backend stand-in and prints each screen it reaches.
package com.belveren.host;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.belveren.component.welcome.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Host.backend();
        Activity screen = Host.launchApp();
        for (Activity next = screen; next != null; next = Host.next()) {
            screen = next;
            show(screen);
            if (screen instanceof GuideActivity) {
                // The guide on the first open: the user pages to the last page and taps its button there.
                ViewPager pager = screen.findViewById(com.belveren.component.R.id.vp_guide);
                // Jumps straight to the last page rather than swiping through each one as a user
                // would.
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                Host.idle();
                show(screen);
                screen.findViewById(com.belveren.component.R.id.tv_enter).performClick();
            }
        }
        shoot(screen);
    }

    private static void show(Activity a) {
        System.out.println("=== " + a.getClass().getSimpleName() + " ===");
        System.out.print(Host.texts(a));
    }

    private static void shoot(Activity a) throws Exception {
        View root = a.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        File path = new File(System.getProperty("start.screenshot", "target/start.png"));
        path.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + path);
    }
}
