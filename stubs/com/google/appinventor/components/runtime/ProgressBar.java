// Stand-in for the builder's component runtime: a spinning progress indicator. The animation
// style is kept; Android's indeterminate spinner stands for each of them.
package com.google.appinventor.components.runtime;

import android.content.res.ColorStateList;

public class ProgressBar extends AndroidViewComponent {
  private String animationStyle;

  public ProgressBar(ComponentContainer container) {
    super(container, new android.widget.ProgressBar(container.$form()));
  }

  public void AnimationStyle(String style) {
    animationStyle = style;
  }

  public void Color(int color) {
    ((android.widget.ProgressBar) getView()).setIndeterminateTintList(ColorStateList.valueOf(color));
  }
}
