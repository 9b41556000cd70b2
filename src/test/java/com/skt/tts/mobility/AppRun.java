/*
 * Runs the app under Robolectric as one test, reporting every screen the driver shows. A local
 * server starts once beforehand, a callback on the driver prints and saves each screen under a
 * running number, the app starts from the launcher or a link intent, and the comma-separated taps
 * follow in order.
 */
package com.skt.tts.mobility;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The run command (README): starts the stand-in server and the app, follows the screens that open,
 * prints each one's visible texts and saves a PNG of each under target/screens.
 * mvn test -Dtest=AppRun [-Dlink=ptrans://...] [-Dtap=Text,Text...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {PlayServicesLocation.Settings.class, PlayServicesLocation.Fused.class})
public class AppRun {

    @BeforeClass
    public static void server() {
        System.out.println("stand-in server: " + AppDriver.startServer());
    }

    @Test
    public void run() throws Exception {
        AppDriver.grantAllPermissions();
        String link = System.getProperty("link", "");
        AppDriver driver = new AppDriver();
        File dir = new File("target/screens");
        // A one-element array lets the lambda increment the counter, since captured locals must be
        // effectively final, so the first screen is named "1-" plus its class.
        int[] n = {0};
        driver.onShown = s -> {
            Activity a = s.activity();
            String name = (++n[0]) + "-" + a.getClass().getSimpleName();
            System.out.println("== " + name);
            for (String t : AppDriver.visibleTexts(a)) {
                System.out.println("   " + t);
            }
            // A failed picture is only reported, so the run continues with the next screen.
            try {
                System.out.println("   -> " + AppDriver.savePng(a, dir, name));
            } catch (Exception e) {
                System.out.println("   (no picture: " + e + ")");
            }
        };
        driver.start(link.isEmpty() ? AppDriver.launcherIntent() : AppDriver.linkIntent(link));
        // An unset property splits to one empty string, which the check skips, as are the gaps in
        // "A,,B".
        for (String text : System.getProperty("tap", "").split(",")) {
            if (!text.isEmpty()) {
                System.out.println("-- tap " + text);
                int before = driver.screens.size();
                driver.tap(text);
                // A tap that opens no new screen still gets the current top reported again under
                // the next number.
                if (driver.screens.size() == before) {
                    driver.onShown.accept(driver.top());
                }
            }
        }
        AppDriver.Screen top = driver.top();
        System.out.println("settled on " + (top == null ? "nothing" : top.activity().getClass().getSimpleName()));
    }
}
