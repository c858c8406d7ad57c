package obrezo.livecricket.livescore.livesport.BrowserActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import obrezo.livecricket.livescore.livesport.R;

/**
 * Shows the "myMatchLink" page of a "Browser" link row. Links open inside the WebView, the bar
 * shows the loading progress, and back steps through the page history before closing.
 */
public class BrowserActivity extends AppCompatActivity {
    WebView webView;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and hides the content in the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_browser);

        String myMatchLink = getIntent().getStringExtra("myMatchLink");
        Log.e("leolog", "BrowserActivity " + getIntent().getStringExtra("videoTittle") + " " + myMatchLink);
        if (TextUtils.isEmpty(myMatchLink)) {
            finish();
            return;
        }

        webView = findViewById(R.id.my_webview);
        progressBar = findViewById(R.id.webViewProgressBar);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Without a WebViewClient a link would leave for the system browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });

        webView.loadUrl(myMatchLink);
    }
}
