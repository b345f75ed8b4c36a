// Stand-in for the builder's component runtime: a button, an Android Button that raises Click.
package com.google.appinventor.components.runtime;

public class Button extends Label {
  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    // Only Click is wired here; App Inventor's button also raises LongClick.
    Clickable(true);
  }
}
