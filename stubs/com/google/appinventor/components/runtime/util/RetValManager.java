// Stand-in for the builder's component runtime: hands errors to the REPL's companion. Without a
// companion the error goes to the log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
