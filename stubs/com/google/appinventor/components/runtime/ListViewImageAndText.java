// Stand-in for the list view of image and text rows that the posts screen uses: each row shows an
// image, a title and a subtitle, and a tap on it raises Click with the row's position (from 1),
// image, title and subtitle. Images are not fetched: a row keeps its image's address as the
// ImageView's tag, and the view stays blank.
package com.google.appinventor.components.runtime;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class ListViewImageAndText extends AndroidViewComponent {
  private final LinearLayout rows;

  public ListViewImageAndText(ComponentContainer container) {
    super(container, new ScrollView(container.$form()));
    rows = new LinearLayout(container.$form());
    rows.setOrientation(LinearLayout.VERTICAL);
    ((ScrollView) getView()).addView(rows);
  }

  public void Clear() {
    rows.removeAllViews();
  }

  public void AddItem(String image, String title, String subtitle) {
    int position = rows.getChildCount() + 1;
    LinearLayout row = new LinearLayout(rows.getContext());
    ImageView picture = new ImageView(rows.getContext());
    picture.setTag(image);
    row.addView(picture, new LinearLayout.LayoutParams(120, 90));
    LinearLayout texts = new LinearLayout(rows.getContext());
    texts.setOrientation(LinearLayout.VERTICAL);
    for (String text : new String[] { title, subtitle }) {
      TextView line = new TextView(rows.getContext());
      line.setText(text);
      texts.addView(line);
    }
    row.addView(texts);
    row.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click", position, image, title, subtitle));
    rows.addView(row);
  }
}
