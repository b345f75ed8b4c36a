/*
 * Robolectric tests for the article screen, which shows one web page in a WebView behind an
 * overlay. Each test opens the activity with a link as its start value. Because Robolectric
 * renders nothing, the tests call the WebView's installed clients themselves to fake page loads,
 * progress and titles, and RecordingWebView keeps the scripts the screen evaluates. The helper
 * bind puts procedures into the form environment under symbol names. The dispatcher looks handlers
 * up by those names, so a bound procedure takes the place of the screen's handler and can record
 * its arguments or throw.
 */
package io.zaldatec.shenyusoftware.simtaro_viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import com.google.appinventor.components.runtime.errors.PermissionException;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import com.google.appinventor.components.runtime.EventDispatcher;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class ArticleTest {
  /**
   * Both the start value that open passes and the URL the web view is expected to load.
   */
  static final String LINK = "http://localhost:18080/2020/08/31/first-post/";
  /**
   * The page title. pageLoadedCleansThePageAndRevealsIt expects Label1 to hold only the part
   * before " | ", and shareSendsTitleAndUrl expects the whole title.
   */
  static final String TITLE = "First post | SIM\u592a\u90ce";
  /**
   * Ends with a space, because the label shows it followed directly by the percent, for example
   * LOADING + "42%".
   */
  static final String LOADING = "\u8aad\u307f\u8fbc\u307f\u4e2d ";

  /** Starts article as posts does: the link is the start value, as JSON. */
  static article open(String link) {
    // The double quotes make the start value a JSON string literal rather than bare text.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), article.class)
        .putExtra("APP_INVENTOR_START", "\"" + link + "\"");
    // setup() takes the activity through create, start and resume, so every component exists
    // before a test reads it.
    return Robolectric.buildActivity(article.class, intent).setup().get();
  }

  static WebView webView(article screen) {
    return (WebView) screen.Web_Viewer1.getView();
  }

  /** The renderer's part: a page finishes loading. */
  static void pageFinished(article screen, String url) {
    shadowOf(webView(screen)).getWebViewClient().onPageFinished(webView(screen), url);
  }

  static void progress(article screen, int percent) {
    // Calls the WebChromeClient the screen installed, with a percent from 0 to 100.
    shadowOf(webView(screen)).getWebChromeClient().onProgressChanged(webView(screen), percent);
  }

  /** The blank home page, then the article page with its title. */
  static article loaded() {
    article screen = open(LINK);
    // The blank page must finish first. Until one page has finished, the screen ignores progress,
    // as progressShowsOnlyAfterTheFirstLoad shows.
    pageFinished(screen, "about:blank");
    shadowOf(webView(screen)).getWebChromeClient().onReceivedTitle(webView(screen), TITLE);
    pageFinished(screen, LINK);
    return screen;
  }

  static void bind(article screen, String name, Object value) {
    // The name is turned into an interned symbol because handlers are found by symbol. Binding a
    // name again replaces the earlier value.
    screen.addToFormEnvironment(misc.string$To$Symbol(name), value);
  }

  /** A handler that keeps its arguments, or throws what it is given. */
  static Procedure handler(List<Object[]> calls, RuntimeException failure) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        // The arguments are recorded before any throw, so a test can count calls even when the
        // handler fails.
        calls.add(args);
        if (failure != null) {
          throw failure;
        }
        return null;
      }
    };
  }

  @Test
  public void openLoadsTheLinkAndSizesTheOverlay() {
    article screen = open(LINK);
    assertEquals(LINK, shadowOf(webView(screen)).getLastLoadedUrl());
    // The overlay arrangement is given a positive height, and the second arrangement is matched to
    // it.
    assertTrue(screen.Vertical_Arrangement2.Height() > 0);
    assertEquals(screen.Vertical_Arrangement2.Height(), screen.Vertical_Arrangement1.Height());
  }

  @Test
  public void progressShowsOnlyAfterTheFirstLoad() {
    article screen = open(LINK);
    screen.Label2.Text("waiting");
    // Nothing has finished loading yet, so 42 leaves the label unchanged.
    progress(screen, 42);
    assertEquals("waiting", screen.Label2.Text());
    pageFinished(screen, "about:blank");
    // The first 100 after the blank page clears the label. Every later value, 100 included, shows
    // LOADING plus the percent.
    progress(screen, 100);
    assertEquals("", screen.Label2.Text());
    progress(screen, 42);
    assertEquals(LOADING + "42%", screen.Label2.Text());
    progress(screen, 100);
    assertEquals(LOADING + "100%", screen.Label2.Text());
  }

  @Test
  public void pageLoadedCleansThePageAndRevealsIt() {
    article screen = loaded();
    List<String> scripts = ((RecordingWebView) shadowOf(webView(screen))).scripts;
    // Eleven scripts are expected. The first hides the header image and the fourth removes the
    // breadcrumb. The last two scroll the h1 into view and then call scrollTo(0).
    assertEquals(11, scripts.size());
    assertTrue(scripts.get(0).contains("header > div.item > a > img"));
    assertTrue(scripts.get(3).contains("#breadcrumb"));
    assertEquals("document.querySelector(\"h1\").scrollIntoView(true);", scripts.get(9));
    assertEquals("scrollTo(0);", scripts.get(10));
    assertTrue(screen.Web_Viewer1.Visible());
    assertTrue(screen.Clock1.TimerEnabled());
    assertFalse(screen.Custom_Progress1.Visible());
    assertFalse(screen.Label2.Visible());
    assertEquals("First post", screen.Label1.Text());
  }

  @Test
  public void clockTicksCollapseTheOverlay() {
    article screen = loaded();
    // From 30 each tick takes off one more than the tick before: 30-1=29, 29-2=27, 27-3=24,
    // 24-4=20, 20-5=15, 15-6=9. The last call still sees 9, and after it the overlay is hidden and
    // the timer is off.
    screen.Vertical_Arrangement1.Height(30);
    List<Object> heights = new ArrayList<>();
    bind(screen, "any$Clock$Timer", new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        return heights.add(screen.Vertical_Arrangement1.Height());
      }
    });
    // One second of idling is long enough for every tick of the collapse to run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(Arrays.asList(29, 27, 24, 20, 15, 9, 9), heights);
    assertFalse(screen.Vertical_Arrangement1.Visible());
    assertFalse(screen.Clock1.TimerEnabled());
  }

  @Test
  public void shareSendsTitleAndUrl() {
    article screen = loaded();
    // The label and its arrangement must behave the same. Each tap starts one chooser, which
    // getNextStartedActivity consumes.
    for (android.view.View tapped : new android.view.View[] { screen.Label3_copy.getView(), screen.Horizontal_Arrangement3.getView() }) {
      tapped.performClick();
      Intent chooser = shadowOf(screen).getNextStartedActivity();
      assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
      assertEquals("\u5171\u6709", chooser.getStringExtra(Intent.EXTRA_TITLE));
      Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
      // The text sent is the title, a space, then the link.
      assertEquals(TITLE + " " + LINK, send.getStringExtra(Intent.EXTRA_TEXT));
    }
  }

  @Test
  public void closeFinishesTheScreen() {
    article screen = open(LINK);
    screen.Label3.getView().performClick();
    assertTrue(screen.isFinishing());
    // A fresh screen is needed because the first one is already finishing.
    article other = open(LINK);
    other.Horizontal_Arrangement2.getView().performClick();
    assertTrue(other.isFinishing());
  }

  @Test
  public void failingHandlersBringTheErrorAlert() {
    article screen = open(LINK);
    pageFinished(screen, "about:blank");
    // Passing an Object where the handler expects a percent makes its join fail. That brings an
    // alert whose neutral button ends the application.
    EventDispatcher.dispatchEvent(screen.Web_Viewer1, "ProgressChanged", new Object());
    AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("Bad arguments to join", shadowOf(alert).getTitle().toString());
    assertEquals("End Application", alert.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());

    bind(screen, "Label3$Click", handler(new ArrayList<>(), new IllegalStateException("broken")));
    screen.Label3.getView().performClick();
    alert = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertEquals("broken", shadowOf(alert).getMessage().toString());
    alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    // The finish runs only once the main looper is idled after the button press.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void dispatchFindsHandlersByNameAndClass() {
    article screen = open(LINK);
    // A name that the form does not bind is unregistered at its first event.
    List<Object[]> ghost = new ArrayList<>();
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    // Label1 must be made clickable before performClick raises Click.
    screen.Label1.Clickable(true);
    screen.Label1.getView().performClick();
    // Binding the name after it was unregistered does not bring it back, so the handler below is
    // never called.
    bind(screen, "Ghost", screen.Label1);
    bind(screen, "Ghost$Click", handler(ghost, null));
    screen.Label1.getView().performClick();
    assertEquals(0, ghost.size());

    // A permission failure in a handler raises the form's PermissionDenied.
    List<Object[]> denied = new ArrayList<>();
    bind(screen, "Label3$Click", handler(new ArrayList<>(), new PermissionException("android.permission.CAMERA")));
    bind(screen, "article$PermissionDenied", handler(denied, null));
    EventDispatcher.registerEventForDelegation(screen, "article", "PermissionDenied");
    // The handler's PermissionException is not shown as an alert. It turns into a PermissionDenied
    // call with the component, the event name and the permission.
    screen.Label3.getView().performClick();
    assertEquals(1, denied.size());
    assertSame(screen.Label3, denied.get(0)[0]);
    assertEquals("Click", denied.get(0)[1]);
    assertEquals("android.permission.CAMERA", denied.get(0)[2]);

    // Generic handlers are named by the component's class.
    List<Object[]> any = new ArrayList<>();
    bind(screen, "any$Label$Click", handler(any, null));
    screen.Label1.getView().performClick();
    assertSame(screen.Label1, any.get(0)[0]);
    // A generic handler receives the component first, then Boolean.TRUE as its second argument.
    assertEquals(Boolean.TRUE, any.get(0)[1]);
  }

  @Test
  public void symbolAppendJoinsNames() {
    // The names are joined into one interned symbol, so assertSame holds against a symbol built
    // directly from "Label3$Click".
    SimpleSymbol joined = article.symbolAppend(new Object[] { misc.string$To$Symbol("Label3"), misc.string$To$Symbol("$Click") });
    assertSame(misc.string$To$Symbol("Label3$Click"), joined);
    try {
      // A plain String among the parts is rejected with WrongType.
      article.symbolAppend(new Object[] { misc.string$To$Symbol("Label3"), "$Click" });
      fail();
    } catch (WrongType expected) {
      assertNotNull(expected.getMessage());
    }
  }
}
