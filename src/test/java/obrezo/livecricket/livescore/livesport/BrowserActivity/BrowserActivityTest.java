/*
 * Opens BrowserActivity from the "Stream 4 Web" link row through PlayerActivityTest.clickRow, or
 * from intents carrying myMatchLink, and inspects its WebView through ShadowWebView. The tests
 * check the loaded url and the progress bar driven by the WebChromeClient. They also check that
 * back moves through the page history before it closes the screen, and that an intent with no link
 * closes it at once.
 */
package obrezo.livecricket.livescore.livesport.BrowserActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.obnerex.player.PlayerActivityTest;

import obrezo.livecricket.livescore.livesport.R;
import obrezo.livecricket.livescore.livesport.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/** A "Browser" link row opens its page in BrowserActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BrowserActivityTest {

    @Before
    public void setUp() {
        // Called first so the server whose baseUrl the url assertion uses exists before the links
        // page loads.
        StandIn.server();
    }

    @Test(timeout = 60_000)
    public void aBrowserRowLoadsItsLinkAndShowsTheProgress() {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class,
                PlayerActivityTest.clickRow("Stream 4 Web")).setup().get();
        WebView webView = browser.findViewById(R.id.my_webview);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(StandIn.server().baseUrl() + "web/ind-aus.html", shadow.getLastLoadedUrl());
        assertNotNull(shadow.getWebViewClient());

        View bar = browser.findViewById(R.id.webViewProgressBar);
        // Progress 40 shows the bar and 100 hides it, both through the activity's own
        // WebChromeClient.
        shadow.getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        shadow.getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void backGoesBackInThePageHistoryThenCloses() {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class,
                new Intent().putExtra("myMatchLink", "http://127.0.0.1:9/a.html")).setup().get();
        WebView webView = browser.findViewById(R.id.my_webview);
        // The page and a link followed inside it.
        shadowOf(webView).pushEntryToHistory("http://127.0.0.1:9/a.html");
        shadowOf(webView).pushEntryToHistory("http://127.0.0.1:9/b.html");
        // The first back press goes back one page and keeps the screen open.
        browser.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(browser.isFinishing());
        // The go-back count stays at 1, so the second press closes the screen instead of going
        // back again.
        browser.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertTrue(browser.isFinishing());

        // Without myMatchLink the activity finishes during setup.
        assertTrue(Robolectric.buildActivity(BrowserActivity.class, new Intent()).setup().get().isFinishing());
    }
}
