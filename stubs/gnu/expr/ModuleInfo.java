// Stand-in for Kawa 1.x's gnu.expr.ModuleInfo: the table of module instances, one a class.
package gnu.expr;

import java.util.Map;
import java.util.WeakHashMap;

public class ModuleInfo {
  private static final Map<Class<?>, Object> INSTANCES = new WeakHashMap<>();

  public static synchronized void register(Object instance) {
    INSTANCES.put(instance.getClass(), instance);
  }

  /** The registered instance of a module class, made by its no-argument constructor at first. */
  public static synchronized Object find(Class<?> moduleClass) throws ReflectiveOperationException {
    Object instance = INSTANCES.get(moduleClass);
    if (instance == null) {
      instance = moduleClass.getConstructor().newInstance();
      INSTANCES.put(moduleClass, instance);
    }
    return instance;
  }
}
