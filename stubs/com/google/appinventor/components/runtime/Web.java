// Stand-in for the builder's component runtime: the Web component. Get fetches Url on a
// background thread and raises GotText on the main thread; JSON text is decoded into lists
// (java.util.List) and dictionaries (java.util.Map).
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import gnu.math.IntNum;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class Web implements Component {
  private final Form form;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private String url = "";

  public Web(ComponentContainer container) {
    form = container.$form();
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public String Url() {
    return url;
  }

  public void Url(String url) {
    this.url = url;
  }

  /**
   * Get sends a plain request with no headers, cookie store or timeout, whereas App Inventor's Web
   * applies its RequestHeaders, AllowCookies and Timeout properties.
   */
  public void Get() {
    String requested = url;
    new Thread(() -> {
      try {
        HttpURLConnection connection = (HttpURLConnection) new URL(requested).openConnection();
        int code = connection.getResponseCode();
        String type = String.valueOf(connection.getContentType());
        InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (in != null) {
          in.transferTo(body);
          in.close();
        }
        String content = body.toString(StandardCharsets.UTF_8);
        handler.post(() -> EventDispatcher.dispatchEvent(this, "GotText", requested, code, type, content));
      } catch (IOException e) {
        // A failed request opens a dialog that ends the screen, whereas App Inventor's Web raises
        // the screen's ErrorOccurred event.
        handler.post(() -> RuntimeErrorAlert.alert(form, "Unable to get " + requested + ": " + e, "Runtime Error", "End Application"));
      }
    }).start();
  }

  public String UriEncode(String text) {
    return URLEncoder.encode(text, StandardCharsets.UTF_8);
  }

  public Object JsonTextDecodeWithDictionaries(String json) throws JSONException {
    JSONTokener tokener = new JSONTokener(json);
    Object value = tokener.nextValue();
    if (tokener.nextClean() != 0) {
      throw new JSONException("Not one JSON value: " + json);
    }
    return decode(value);
  }

  private static Object decode(Object value) throws JSONException {
    if (value instanceof JSONArray) {
      List<Object> list = new ArrayList<>();
      for (int i = 0; i < ((JSONArray) value).length(); i++) {
        list.add(decode(((JSONArray) value).get(i)));
      }
      return list;
    }
    if (value instanceof JSONObject) {
      Map<String, Object> dictionary = new LinkedHashMap<>();
      for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
        String key = keys.next();
        dictionary.put(key, decode(((JSONObject) value).get(key)));
      }
      return dictionary;
    }
    if (value instanceof Integer || value instanceof Long) {
      return IntNum.make(((Number) value).longValue());
    }
    return value == JSONObject.NULL ? null : value;
  }
}
