// Stand-in for the builder's component runtime: what every component is.
package com.google.appinventor.components.runtime;

public interface Component {
  /** The form that receives this component's events. */
  HandlesEventDispatching getDispatchDelegate();
}
