// Stand-in for the builder's component runtime: a web page viewer wrapping android.webkit.WebView.
// It loads its blank home page when created, raises ProgressChanged and PageLoaded from the
// view's clients, and keeps the title that the page reports.
package com.google.appinventor.components.runtime;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewer extends AndroidViewComponent {
  private final WebView webView;
  private String title = "";
  // Designer properties kept as set.
  private boolean desktopMode, followLinks, ignoreSslErrors, useExternalBrowser;

  public WebViewer(ComponentContainer container) {
    super(container, new WebView(container.$form()));
    webView = (WebView) getView();
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        EventDispatcher.dispatchEvent(WebViewer.this, "PageLoaded");
      }
    });
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int progress) {
        EventDispatcher.dispatchEvent(WebViewer.this, "ProgressChanged", progress);
      }

      @Override
      public void onReceivedTitle(WebView view, String pageTitle) {
        title = pageTitle;
      }
    });
    webView.loadUrl("about:blank");
  }

  public void GoToUrl(String url) {
    webView.loadUrl(url);
  }

  public void EvaluateJS(String script) {
    webView.evaluateJavascript(script, null);
  }

  public String CurrentPageTitle() {
    return title;
  }

  public String CurrentUrl() {
    return webView.getUrl();
  }

  public void Scrollbar(boolean shown) {
    webView.setVerticalScrollBarEnabled(shown);
    webView.setHorizontalScrollBarEnabled(shown);
  }

  public void ZoomDisplay(boolean shown) {
    webView.getSettings().setDisplayZoomControls(shown);
  }

  /**
   * These four setters only record the flag, whereas in App Inventor DesktopMode changes the user
   * agent, FollowLinks false stops tapped links and IgnoreSslErrors loads pages despite
   * certificate errors.
   */
  public void DesktopMode(boolean desktop) {
    desktopMode = desktop;
  }

  public void FollowLinks(boolean follow) {
    followLinks = follow;
  }

  public void IgnoreSslErrors(boolean ignore) {
    ignoreSslErrors = ignore;
  }

  public void UseExternalBrowser(boolean external) {
    useExternalBrowser = external;
  }
}
