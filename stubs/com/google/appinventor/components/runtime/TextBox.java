// Stand-in for the builder's component runtime: a box to type text in, an Android EditText.
package com.google.appinventor.components.runtime;

import android.widget.EditText;

public class TextBox extends Label {
  public TextBox(ComponentContainer container) {
    super(container, new EditText(container.$form()));
  }

  public void Hint(String hint) {
    view.setHint(hint);
  }
}
