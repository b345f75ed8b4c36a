package io.zaldatec.shenyusoftware.simtaro_viewer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest {
  @Test
  public void opens() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), article.class).putExtra("APP_INVENTOR_START", "\"http://localhost/x\"");
    article screen = Robolectric.buildActivity(article.class, intent).setup().get();
    WebView view = (WebView) screen.Web_Viewer1.getView();
    System.out.println("URL " + shadowOf(view).getLastLoadedUrl() + " h1=" + screen.Vertical_Arrangement1.Height() + " h2=" + screen.Vertical_Arrangement2.Height());
  }
}
