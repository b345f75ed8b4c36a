// Stand-in for the builder's component runtime: a screen. It is an Android Activity whose content
// is a vertical layout; onCreate builds the screen with $define() and raises Initialize once the
// screen is laid out. Another screen is started by class name with its start value as JSON.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import com.google.youngandroid.runtime;
import gnu.kawa.reflect.Invoke;
import gnu.mapping.Symbol;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  private static final String START_VALUE = "APP_INVENTOR_START";

  /** The form whose code runs now: the one last created or resumed, or whose event is dispatched. */
  public static Form activeForm;

  private LinearLayout layout;
  // Designer properties that Android has no setting for are kept as they were set.
  private int accentColor;
  private String appId, appName, receiveSharedText;
  private boolean rtlSupport;

  public abstract void $define();

  public abstract Object lookupInFormEnvironment(Symbol name, Object defaultValue);

  public abstract void addToFormEnvironment(Symbol name, Object object);

  public abstract void addToGlobalVarEnvironment(Symbol name, Object object);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    activeForm = this;
    runtime.setThisForm();
    $define();
    layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        EventDispatcher.dispatchEvent(Form.this, "Initialize");
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    layout.addView(component.getView());
  }

  /** Calls the component's own Initialize method, where it has one. */
  public void callInitialize(Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize");
    } catch (NoSuchMethodException e) {
      return;
    }
    Invoke.invokeMethod(component, "Initialize", new Object[0]);
  }

  public void PermissionDenied(Component component, String functionName, String permissionName) {
    EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
  }

  /** The start value that the screen was opened with, or "" when there is none. */
  public Object getStartValue() {
    String json = getIntent().getStringExtra(START_VALUE);
    try {
      return json == null ? "" : new JSONTokener(json).nextValue();
    } catch (JSONException e) {
      return json;
    }
  }

  /** Opens the screen of that name, a class beside this one, with the start value as JSON. */
  public void startNewForm(String screenName, Object startValue) throws ClassNotFoundException {
    Intent intent = new Intent(this, Class.forName(getClass().getPackage().getName() + "." + screenName));
    // Values other than text are sent as String.valueOf, not through a JSON encoder as in App
    // Inventor, so they arrive as JSON only where that text already is JSON, as for numbers and
    // booleans.
    intent.putExtra(START_VALUE, startValue instanceof CharSequence ? JSONObject.quote(startValue.toString()) : String.valueOf(startValue));
    startActivity(intent);
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void AccentColor(int color) {
    accentColor = color;
  }

  public void PrimaryColor(int color) {
    if (getActionBar() != null) {
      getActionBar().setBackgroundDrawable(new ColorDrawable(color));
    }
  }

  public void PrimaryColorDark(int color) {
    getWindow().setStatusBarColor(color);
  }

  public void AppId(String id) {
    appId = id;
  }

  public void AppName(String name) {
    appName = name;
  }

  public void ReceiveSharedText(String receive) {
    receiveSharedText = receive;
  }

  public void RTLSupport(boolean support) {
    rtlSupport = support;
  }

  public void TitleVisible(boolean visible) {
    if (getActionBar() != null) {
      if (visible) {
        getActionBar().show();
      } else {
        getActionBar().hide();
      }
    }
  }
}
