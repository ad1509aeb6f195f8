/*
 * Robolectric builds MainActivity, then the test checks three things in turn: that the package's
 * launcher intent resolves to this class, that its WebView last loaded the bundled index page, and
 * that this page really exists among the assets.
 */
package app.gartefen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherStartsMainActivityOnTheBundledPage() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // If no launcher activity is declared, getLaunchIntentForPackage returns null and this
        // line throws.
        assertEquals(MainActivity.class.getName(), activity.getPackageManager()
                .getLaunchIntentForPackage("app.gartefen").getComponent().getClassName());
        // Assumes the WebView is the sole child that setContentView put in the content frame.
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("file:///android_asset/public/index.html", shadowOf(webView).getLastLoadedUrl());
        // Throws IOException, failing the test, when public/index.html is absent from assets.
        activity.getAssets().open("public/index.html").close();
    }
}
