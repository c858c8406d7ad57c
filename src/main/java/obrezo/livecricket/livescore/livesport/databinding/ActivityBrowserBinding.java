/*
 * Binds the activity_browser layout to typed fields. inflate creates the view tree and hands its
 * root to bind, which looks up the WebView and the ProgressBar by id and builds the binding, or
 * throws if either is missing. The root RelativeLayout fills both rootView and main.
 */
package obrezo.livecricket.livescore.livesport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import obrezo.livecricket.livescore.livesport.R;

public final class ActivityBrowserBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RelativeLayout main;
    public final WebView myWebview;
    public final ProgressBar webViewProgressBar;

    private ActivityBrowserBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, WebView webView, ProgressBar progressBar) {
        this.rootView = relativeLayout;
        this.main = relativeLayout2;
        this.myWebview = webView;
        this.webViewProgressBar = progressBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * The root is cast to RelativeLayout before any lookup, so a different root type throws
     * ClassCastException. After that, my_webview and webViewProgressBar are looked up in that
     * order, and the second is tried only if the first was found.
     */
    public static ActivityBrowserBinding bind(View view) {
        RelativeLayout relativeLayout = (RelativeLayout) view;
        int i = R.id.my_webview;
        WebView webView = ViewBindings.findChildViewById(view, i);
        if (webView != null) {
            i = R.id.webViewProgressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, i);
            if (progressBar != null) {
                return new ActivityBrowserBinding(relativeLayout, relativeLayout, webView, progressBar);
            }
        }
        // Reached when a lookup returns null. i still holds the id that failed, so a missing
        // progress bar gives a message ending in a name of the form package:id/webViewProgressBar.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and no attaching, so the caller places the returned root itself.
     */
    public static ActivityBrowserBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityBrowserBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached and added only when attachToParent is true. Passing
        // attachToParent true with a null viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.activity_browser, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so if a lookup fails the exception propagates while the new
        // view stays added to viewGroup.
        return bind(inflate);
    }
}
