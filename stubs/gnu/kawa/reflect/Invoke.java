// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke: (make class args...) builds an object by its
// class name; invokeMethod calls a public method by name, converting numbers to the parameter
// types as Kawa does.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class Invoke extends Procedure {
  public static final Invoke make = new Invoke();

  @Override
  public Object applyN(Object[] args) throws Throwable {
    // The class is found only from its name, whereas Kawa's make also takes a class object or type
    // directly.
    Class<?> type = Class.forName(args[0].toString());
    Object[] constructorArgs = java.util.Arrays.copyOfRange(args, 1, args.length);
    for (Constructor<?> constructor : type.getConstructors()) {
      if (fits(constructor.getParameterTypes(), constructorArgs)) {
        try {
          return constructor.newInstance(convert(constructor.getParameterTypes(), constructorArgs));
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new NoSuchMethodException("no constructor of " + type.getName() + " takes " + constructorArgs.length + " arguments");
  }

  public static Object invokeMethod(Object target, String name, Object[] args) throws Throwable {
    // The first fitting method in the order of getMethods wins, and Java leaves that order
    // unspecified; Kawa picks the most specific applicable overload.
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(name) && !Modifier.isStatic(method.getModifiers())
          && fits(method.getParameterTypes(), args)) {
        try {
          Object result = method.invoke(target, convert(method.getParameterTypes(), args));
          // Reflection boxes a boolean result afresh; Scheme code tests it against Boolean.FALSE.
          return result instanceof Boolean ? Boolean.valueOf((Boolean) result) : result;
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new NoSuchMethodException(target.getClass().getSimpleName() + "." + name + " with " + args.length + " arguments");
  }

  private static boolean fits(Class<?>[] types, Object[] args) {
    if (types.length != args.length) {
      return false;
    }
    for (int i = 0; i < types.length; i++) {
      Class<?> type = types[i];
      Object arg = args[i];
      boolean ok = type.isPrimitive()
          ? (type == boolean.class ? arg instanceof Boolean : arg instanceof Number)
          : arg == null || type.isInstance(arg) || (type == String.class && arg instanceof CharSequence);
      if (!ok) {
        return false;
      }
    }
    return true;
  }

  private static Object[] convert(Class<?>[] types, Object[] args) {
    Object[] converted = args.clone();
    for (int i = 0; i < types.length; i++) {
      Object arg = args[i];
      if (types[i] == int.class) {
        converted[i] = ((Number) arg).intValue();
      } else if (types[i] == long.class) {
        converted[i] = ((Number) arg).longValue();
      } else if (types[i] == float.class) {
        converted[i] = ((Number) arg).floatValue();
      } else if (types[i] == double.class) {
        converted[i] = ((Number) arg).doubleValue();
      } else if (types[i] == String.class && arg != null) {
        converted[i] = arg.toString();
      }
    }
    return converted;
  }
}
