// Stand-in for the builder's component runtime: a text label, an Android TextView.
package com.google.appinventor.components.runtime;

import android.util.TypedValue;
import android.widget.TextView;

public class Label extends AndroidViewComponent {
  protected final TextView view;
  /** The typeface number is kept: the builder's icon font is not part of this app. */
  private int typeface;

  public Label(ComponentContainer container) {
    this(container, new TextView(container.$form()));
  }

  Label(ComponentContainer container, TextView view) {
    super(container, view);
    this.view = view;
  }

  public String Text() {
    return view.getText().toString();
  }

  public void Text(String text) {
    view.setText(text);
  }

  public void TextColor(int color) {
    view.setTextColor(color);
  }

  public void FontSize(float size) {
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
  }

  public void FontTypeface(int typeface) {
    this.typeface = typeface;
  }
}
