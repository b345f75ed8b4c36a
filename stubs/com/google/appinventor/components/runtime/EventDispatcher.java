// Stand-in for the builder's component runtime: which component names each form registered for
// which events, and the dispatch of a component's event to them.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EventDispatcher {
  private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry = new WeakHashMap<>();

  public static synchronized void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    registry.computeIfAbsent(form, key -> new HashMap<>()).computeIfAbsent(eventName, key -> new HashSet<>()).add(componentName);
  }

  public static synchronized void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    registry.getOrDefault(form, new HashMap<>()).getOrDefault(eventName, new HashSet<>()).remove(componentName);
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /**
   * Offers the event to each component name its form registered for it, then to the form's
   * generic handlers. True when a handler took it.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    HandlesEventDispatching form = component.getDispatchDelegate();
    if (form instanceof Form) {
      Form.activeForm = (Form) form;
    }
    ArrayList<String> names;
    synchronized (EventDispatcher.class) {
      names = new ArrayList<>(registry.getOrDefault(form, new HashMap<>()).getOrDefault(eventName, new HashSet<>()));
    }
    boolean handled = false;
    for (String name : names) {
      handled |= form.dispatchEvent(component, name, eventName, args);
    }
    form.dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }
}
