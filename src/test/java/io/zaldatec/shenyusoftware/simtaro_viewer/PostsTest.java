/*
 * Robolectric tests of the posts screen against the site that Start.site() serves. Each test
 * launches the screen with Start.launch(), acts by clicking component views or by dispatching
 * events, and reads the list back through rows() and titles(). Answers come on other threads, so
 * list checks go through waitForTitles() or Start.waitUntil(), which turn the main looper until
 * the list matches.
 */
package io.zaldatec.shenyusoftware.simtaro_viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.EventDispatcher;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PostsTest {
  static final String SITE = "http://localhost:18080";
  /**
   * Titles of the first listing, newest first, as the dates in the launch test show.
   */
  static final List<String> LATEST = Arrays.asList("Choosing a data plan", "Moving your number to a new carrier", "Setting up a SIM card");

  /** Each row's image address, title and subtitle. */
  static List<List<String>> rows(posts screen) {
    List<List<String>> rows = new ArrayList<>();
    ViewGroup list = Start.rows(screen);
    for (int i = 0; i < list.getChildCount(); i++) {
      ViewGroup row = (ViewGroup) list.getChildAt(i);
      // A row is an image view tagged with its address, then a vertical layout of title and
      // subtitle TextViews, as ListViewImageAndText builds it; these casts fail if that layout
      // changes.
      ViewGroup texts = (ViewGroup) row.getChildAt(1);
      rows.add(Arrays.asList((String) row.getChildAt(0).getTag(), ((TextView) texts.getChildAt(0)).getText().toString(),
          ((TextView) texts.getChildAt(1)).getText().toString()));
    }
    return rows;
  }

  static List<String> titles(posts screen) {
    List<String> titles = new ArrayList<>();
    for (List<String> row : rows(screen)) {
      titles.add(row.get(1));
    }
    return titles;
  }

  static void waitForTitles(posts screen, List<String> expected) throws InterruptedException {
    // waitUntil gives up quietly after its rounds, so this assert is what fails a test whose list
    // never matches.
    Start.waitUntil(() -> titles(screen).equals(expected));
    assertEquals(expected, titles(screen));
  }

  @Test
  public void launchListsTheLatestPostsAndCollapsesTheOverlay() throws Exception {
    posts screen = Start.launch();
    // The third post has no image, so its tag is the empty address; each subtitle is the date as
    // the site sends it.
    assertEquals(Arrays.asList(
        Arrays.asList(SITE + "/wp-content/uploads/2020/08/plan.png", "Choosing a data plan", "2020-08-31T09:00:00"),
        Arrays.asList(SITE + "/wp-content/uploads/2020/08/number.png", "Moving your number to a new carrier", "2020-08-24T09:00:00"),
        Arrays.asList("", "Setting up a SIM card", "2020-08-17T09:00:00")), rows(screen));
    assertFalse(screen.Custom_Progress1.Visible());
    assertTrue(screen.Clock1.TimerEnabled());
    // Advances the main looper one second; the test expects the clock's Timer to have hidden the
    // overlay and stopped the clock by then.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertFalse(screen.Vertical_Arrangement1.Visible());
    assertFalse(screen.Clock1.TimerEnabled());

    // A JSON answer that ends with a newline is listed too.
    EventDispatcher.dispatchEvent(screen.Web1, "GotText", SITE, 200, "application/json",
        "[{\"date\":\"2020-09-07T09:00:00\",\"link\":\"" + SITE + "/next/\",\"title\":{\"rendered\":\"Next\"}}]\n");
    // The new answer replaces the whole list rather than adding to it.
    assertEquals(Arrays.asList(Arrays.asList("", "Next", "2020-09-07T09:00:00")), rows(screen));
  }

  @Test
  public void searchListsTheMatchingPostsAndReloadListsTheLatest() throws Exception {
    posts screen = Start.launch();
    screen.TextBox1.Text("number carrier");
    screen.searchbtn.getView().performClick();
    waitForTitles(screen, Arrays.asList("Moving your number to a new carrier"));

    // The reload control; the test expects it to clear the search box and list the latest posts
    // again.
    screen.Horizontal_Arrangement3_copy_copy.getView().performClick();
    assertEquals("", screen.TextBox1.Text());
    waitForTitles(screen, LATEST);
  }

  @Test
  public void tappingAPostOpensItsArticle() throws Exception {
    posts screen = Start.launch();
    // Child 1 is the second row, the post whose article is checked below.
    Start.rows(screen).getChildAt(1).performClick();
    Intent started = shadowOf(screen).getNextStartedActivity();
    assertEquals(article.class.getName(), started.getComponent().getClassName());
    // Building the article from the started intent hands it the start value that the list screen
    // sent.
    article opened = Robolectric.buildActivity(article.class, started).setup().get();
    assertEquals(SITE + "/2020/08/24/moving-your-number/", shadowOf(ArticleTest.webView(opened)).getLastLoadedUrl());
  }

  @Test
  public void anAnswerThatIsNotJsonBringsTheErrorAlert() throws Exception {
    posts screen = Start.launch();
    // Repoints the screen's g$url global, so the reload fetches a path whose answer is not JSON.
    screen.addToGlobalVarEnvironment(misc.string$To$Symbol("g$url"), SITE + "/missing");
    screen.Horizontal_Arrangement3_copy_copy.getView().performClick();
    Start.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
    assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).isShowing());
    // The failed reload leaves the earlier list in place.
    assertEquals(LATEST, titles(screen));
  }
}
