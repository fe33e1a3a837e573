/* Stand-in for the WebViewSettings library: two WebSettings switches of a WebView (written for this project from
   the app's calls). */
package uk.co.martinpearman.b4a.webviewsettings;

import android.webkit.WebView;

public class WebViewSettings {
    public static void setLoadWithOverviewMode(WebView webView, boolean enabled) {
        webView.getSettings().setLoadWithOverviewMode(enabled);
    }

    public static void setUseWideViewPort(WebView webView, boolean enabled) {
        webView.getSettings().setUseWideViewPort(enabled);
    }
}
