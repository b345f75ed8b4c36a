// Stand-in for the builder's component runtime: a visible component, an Android View in its
// container's layout. Sizes are in dp; -1 is automatic and -2 fills the parent.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component {
  protected final ComponentContainer container;
  private final View view;
  private int height = -1;

  protected AndroidViewComponent(ComponentContainer container, View view) {
    this.container = container;
    this.view = view;
    view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    container.$add(this);
  }

  public View getView() {
    return view;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return container.$form();
  }

  public void Visible(boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public boolean Visible() {
    return view.getVisibility() == View.VISIBLE;
  }

  public void Width(int width) {
    size(false, width);
  }

  public void Height(int height) {
    this.height = height;
    size(true, height);
  }

  /** The height last set in dp, or the laid-out height where it was automatic or filling. */
  public int Height() {
    return height >= 0 ? height : Math.round(view.getHeight() / density());
  }

  public void BackgroundColor(int color) {
    view.setBackgroundColor(color);
  }

  public void Clickable(boolean clickable) {
    view.setOnClickListener(clickable ? v -> EventDispatcher.dispatchEvent(this, "Click") : null);
    view.setClickable(clickable);
  }

  private float density() {
    return view.getResources().getDisplayMetrics().density;
  }

  /** Filling along the parent's orientation takes a share of its room; across it, all of it. */
  private void size(boolean vertical, int value) {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
    // Percent sizes, which App Inventor passes as -1000 minus the percent, become wrap-content in
    // this stub rather than a share of the screen.
    int size = value == -2 ? LinearLayout.LayoutParams.MATCH_PARENT
        : value < 0 ? LinearLayout.LayoutParams.WRAP_CONTENT : Math.round(value * density());
    boolean along = view.getParent() instanceof LinearLayout
        && ((LinearLayout) view.getParent()).getOrientation() == (vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
    if (along) {
      params.weight = value == -2 ? 1 : 0;
      size = value == -2 ? 0 : size;
    }
    if (vertical) {
      params.height = size;
    } else {
      params.width = size;
    }
    view.setLayoutParams(params);
  }
}
