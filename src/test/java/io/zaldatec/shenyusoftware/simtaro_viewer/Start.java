/*
 * Helpers that the screen tests share, plus a runnable test. site() starts the local posts site
 * once per run, launch() starts the manifest's launcher and waits for its list, and waitUntil()
 * turns the main looper while answers arrive from other threads. start() launches the screen and
 * lets a second pass, then print() walks the view tree.
 */
package io.zaldatec.shenyusoftware.simtaro_viewer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import java.io.IOException;
import java.net.BindException;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import site.PostsSite;

/**
 * The start: runs the stand-in site, starts the launcher activity that the manifest names under
 * Robolectric, waits for its list and prints what the screen shows. Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  /** Starts the stand-in site on the address that posts' Web1 names, unless it already runs. */
  static void site() throws IOException {
    try {
      // Any bind failure on the port is taken to mean that the site already runs.
      PostsSite.start(Path.of("stubs/posts.tsv"), PostsSite.PORT);
    } catch (BindException alreadyRunning) {
      // Another test class of this run started it.
    }
  }

  /** The launcher screen, started as Android starts it, once its list is filled. */
  static posts launch() throws Exception {
    site();
    Context app = RuntimeEnvironment.getApplication();
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // The launcher class is loaded by name; the next line casts the activity to posts, so a
    // different launcher fails there.
    Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    posts screen = (posts) Robolectric.buildActivity(launcher, intent).setup().get();
    // The screen's request is answered on another thread, so launch waits for the first rows, for
    // up to about ten seconds.
    waitUntil(() -> rows(screen).getChildCount() > 0);
    return screen;
  }

  static LinearLayout rows(posts screen) {
    // The list view is a ScrollView whose one child holds the rows.
    return (LinearLayout) ((ScrollView) screen.List_View_Image_and_Text1_copy.getView()).getChildAt(0);
  }

  /** Runs the main looper until done, as the answers of the site arrive on other threads. */
  static void waitUntil(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      // Idling runs what other threads have posted, and the sleep gives their requests time to
      // finish; after 500 rounds the loop returns even if done is still false.
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }

  @Test
  public void start() throws Exception {
    posts screen = launch();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    System.out.println("\n" + screen.getClass().getSimpleName() + " shows:");
    print(screen.getWindow().getDecorView(), "");
  }

  private static void print(View view, String indent) {
    // A hidden view is skipped together with all its children.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        // Only a LinearLayout deepens the indent, so frames and scroll views add no level.
        print(((ViewGroup) view).getChildAt(i), view instanceof LinearLayout ? indent + "  " : indent);
      }
    } else if (view instanceof EditText) {
      System.out.println(indent + "[" + ((EditText) view).getHint() + "] " + ((EditText) view).getText());
    } else if (view instanceof TextView) {
      System.out.println(indent + ((TextView) view).getText());
    } else if (view.getTag() != null) {
      System.out.println(indent + "image " + view.getTag());
    }
  }
}
