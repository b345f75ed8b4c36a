// Stand-in for the builder's component runtime: an arrangement, a LinearLayout that holds
// components, inside a scroll view for the scrolling kinds.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class HVArrangement extends AndroidViewComponent implements ComponentContainer {
  private static final int[] HORIZONTAL_GRAVITY = { Gravity.LEFT, Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL };
  private static final int[] VERTICAL_GRAVITY = { Gravity.TOP, Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM };

  protected final FrameLayout frame;
  private final LinearLayout layout;
  private int alignHorizontal = 1;
  private int alignVertical = 1;

  HVArrangement(ComponentContainer container, int orientation, FrameLayout frame) {
    super(container, frame != null ? frame : new LinearLayout(container.$form()));
    this.frame = frame;
    layout = frame != null ? new LinearLayout(frame.getContext()) : (LinearLayout) getView();
    layout.setOrientation(orientation);
    if (frame != null) {
      frame.addView(layout);
    }
  }

  @Override
  public Form $form() {
    return container.$form();
  }

  @Override
  public void $add(AndroidViewComponent component) {
    layout.addView(component.getView());
  }

  /** 1 left, 2 right, 3 center. */
  public void AlignHorizontal(int align) {
    alignHorizontal = align;
    layout.setGravity(HORIZONTAL_GRAVITY[alignHorizontal] | VERTICAL_GRAVITY[alignVertical]);
  }

  /** 1 top, 2 center, 3 bottom. */
  public void AlignVertical(int align) {
    alignVertical = align;
    layout.setGravity(HORIZONTAL_GRAVITY[alignHorizontal] | VERTICAL_GRAVITY[alignVertical]);
  }
}
