/*
 * Robolectric shadow of WebView that appends every script given to evaluateJavascript to scripts,
 * in call order, for tests to read; the callback is never called, so callers get no result.
 */
package io.zaldatec.shenyusoftware.simtaro_viewer;

import android.webkit.ValueCallback;
import android.webkit.WebView;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** Keeps every script that the page was asked to run, where Robolectric keeps the last. */
@Implements(WebView.class)
public class RecordingWebView extends ShadowWebView {
  final List<String> scripts = new ArrayList<>();

  @Implementation
  @Override
  protected void evaluateJavascript(String script, ValueCallback<String> callback) {
    scripts.add(script);
  }
}
