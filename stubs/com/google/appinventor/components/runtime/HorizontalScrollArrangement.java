// Stand-in for the builder's component runtime: components side by side that scroll sideways.
package com.google.appinventor.components.runtime;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class HorizontalScrollArrangement extends HVArrangement {
  public HorizontalScrollArrangement(ComponentContainer container) {
    super(container, LinearLayout.HORIZONTAL, new HorizontalScrollView(container.$form()));
  }

  public void Scrollbar(boolean shown) {
    frame.setHorizontalScrollBarEnabled(shown);
  }
}
