// Stand-in for the builder's YAIL runtime module (com.google.youngandroid.runtime): it keeps the
// current form, reaches component properties and methods by name with the builder's coercions,
// calls the primitives that the screens use, and keeps the forms' global variables.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class runtime extends ModuleBody implements Runnable {
  public static final runtime $instance = new runtime();

  public static Object $Stthe$Mnnull$Mnvalue$St = null;
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The form whose code runs now. */
  public static Object $Stthis$Mnform$St;

  public static final ModuleMethod close$Mnscreen = new ModuleMethod($instance, 1, "close-screen", 0);
  public static final ModuleMethod get$Mnstart$Mnvalue = new ModuleMethod($instance, 2, "get-start-value", 0);
  public static final ModuleMethod yail$Mnnot = new ModuleMethod($instance, 3, "yail-not", 4097);
  public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 4, "yail-equal?", 8194);
  public static final ModuleMethod string$Mnreplace$Mnall = new ModuleMethod($instance, 5, "string-replace-all", 12291);
  public static final ModuleMethod open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue = new ModuleMethod($instance, 6, "open-another-screen-with-start-value", 8194);
  public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 7, "make-yail-list", -4096);
  public static final ModuleMethod yail$Mnlist$Mnlength = new ModuleMethod($instance, 8, "yail-list-length", 4097);
  public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 9, "yail-list-get-item", 8194);
  public static final ModuleMethod yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = new ModuleMethod($instance, 10, "yail-list-add-to-list!", -4095);
  public static final ModuleMethod yail$Mndictionary$Mnrecursive$Mnlookup = new ModuleMethod($instance, 11, "yail-dictionary-recursive-lookup", 12291);

  static {
    ModuleInfo.register($instance);
  }

  /** The module's state is set by its static fields; running it again changes nothing. */
  @Override
  public void run() {}

  /** Outside the REPL there is nothing more to set up once a screen's body has run. */
  public static void initRuntime() {}

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.activeForm;
  }

  private static Form form() {
    return (Form) $Stthis$Mnform$St;
  }

  /** A component is named by its symbol in the form's environment; an object stands for itself. */
  private static Object component(Object name) {
    return name instanceof Symbol ? form().lookupInFormEnvironment((Symbol) name, null) : name;
  }

  public static Object setAndCoerceProperty$Ex(Object component, Symbol property, Object value, Symbol type) {
    Object coerced = coerce(value, type);
    if (coerced == NOT_COERCIBLE) {
      throw new YailRuntimeError("Property setter was expecting a " + type + " value but got " + getDisplayRepresentation(value),
          "Bad property setter");
    }
    invoke(component(component), property.getName(), new Object[] { coerced });
    return Values.empty;
  }

  public static Object getProperty$1(Symbol component, Symbol property) {
    return sanitizeComponentData(invoke(component(component), property.getName(), new Object[0]));
  }

  public static Object callComponentMethod(Symbol component, Symbol method, LList args, LList types) {
    Object[] coerced = coerceArgs(method.getName(), args, types);
    Object result = invoke(component(component), method.getName(), coerced);
    return result == null ? Values.empty : sanitizeComponentData(result);
  }

  public static Object callYailPrimitive(Object primitive, LList args, LList types, String name) {
    try {
      return ((Procedure) primitive).applyN(coerceArgs(name, args, types));
    } catch (Throwable thrown) {
      throw runtime.<RuntimeException>sneaky(thrown);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private static Object invoke(Object target, String name, Object[] args) {
    try {
      return Invoke.invokeMethod(target, name, args);
    } catch (Throwable e) {
      throw unchecked(e);
    }
  }

  /** A checked throwable reaches the screens as a runtime error named by its class. */
  private static RuntimeException unchecked(Throwable thrown) {
    if (thrown instanceof RuntimeException) {
      return (RuntimeException) thrown;
    }
    if (thrown instanceof Error) {
      throw (Error) thrown;
    }
    return new YailRuntimeError(String.valueOf(thrown.getMessage()), thrown.getClass().getSimpleName());
  }

  private static Object[] coerceArgs(String name, LList args, LList types) {
    Object[] values = args.toArray();
    Object[] typeList = types.toArray();
    for (int i = 0; i < values.length && i < typeList.length; i++) {
      values[i] = coerce(values[i], typeList[i]);
      if (values[i] == NOT_COERCIBLE) {
        throw new YailRuntimeError("The operation " + name + " cannot accept the arguments: " + getDisplayRepresentation(args),
            "Bad arguments to " + name);
      }
    }
    return values;
  }

  private static final Object NOT_COERCIBLE = new Object();

  /** The builder's coercions to number, text, boolean, list and any. */
  static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "number":
        if (value instanceof Number) {
          return value;
        }
        try {
          String text = value instanceof CharSequence ? value.toString().trim() : null;
          return text == null ? NOT_COERCIBLE : text.matches("-?\\d+") ? IntNum.make(Long.parseLong(text)) : (Object) Double.parseDouble(text);
        } catch (NumberFormatException e) {
          return NOT_COERCIBLE;
        }
      case "text":
        if (value instanceof Number) {
          return numberText((Number) value);
        }
        // Lists and null are refused as text here, whereas App Inventor's coerce-to-string turns a
        // list into its display text and null into a fixed placeholder.
        return value instanceof CharSequence || value instanceof Boolean || value instanceof Symbol ? value.toString() : NOT_COERCIBLE;
      case "boolean":
        return value instanceof Boolean ? value : NOT_COERCIBLE;
      case "list":
        return value instanceof List ? value : NOT_COERCIBLE;
      default:
        return value;
    }
  }

  private static String numberText(Number number) {
    double d = number.doubleValue();
    return number instanceof Double && d == Math.rint(d) && Math.abs(d) < 1e15 ? Long.toString((long) d) : number.toString();
  }

  public static Object getDisplayRepresentation(Object value) {
    return value instanceof Number ? numberText((Number) value) : String.valueOf(value);
  }

  /** Java integers that components hand over become exact Scheme integers. */
  public static Object sanitizeComponentData(Object data) {
    // Only Integer and Long change here, whereas App Inventor's sanitize-component-data also turns
    // Java collections and maps into YAIL lists and dictionaries.
    return data instanceof Integer || data instanceof Long ? IntNum.make(((Number) data).longValue()) : data;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  /** Applies each thunk in turn, and is false as soon as one gives false. */
  public static Object processAndDelayed$V(Object[] thunks) throws Throwable {
    for (Object thunk : thunks) {
      // Any result other than Boolean.FALSE counts as true here, whereas App Inventor's
      // process-and-delayed signals a "Bad argument to AND" runtime error when a block gives
      // something that is not a boolean.
      if (((Procedure) thunk).apply0() == Boolean.FALSE) {
        return Boolean.FALSE;
      }
    }
    return Boolean.TRUE;
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    form().addToFormEnvironment(name, value);
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
    form().addToGlobalVarEnvironment(name, value);
    return Values.empty;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
    try {
      Environment globals = (Environment) SlotGet.field.apply2(form(), "globalVarEnvironment");
      return globals.isBound(name) ? globals.get(name) : defaultValue;
    } catch (Throwable e) {
      throw new YailRuntimeError(String.valueOf(e.getMessage()), "Global variables");
    }
  }

  /** Makes a component in the running form, as the form's $define does for its queued ones. */
  public static Object addComponentWithinRepl(Symbol containerName, Object type, Symbol name, Object initThunk) {
    try {
      Object component = Invoke.make.apply2(type, component(containerName));
      SlotSet.set$Mnfield$Ex.apply3(form(), name, component);
      addToCurrentFormEnvironment(name, component);
      return initThunk == Boolean.FALSE ? Values.empty : ((Procedure) initThunk).apply0();
    } catch (Throwable e) {
      throw unchecked(e);
    }
  }

  /** The primitives, by selector. Lists are java.util.List and dictionaries java.util.Map. */
  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    switch (method.selector) {
      case 1:
        form().finish();
        return Values.empty;
      case 2:
        return form().getStartValue();
      case 3:
        return args[0] == Boolean.FALSE ? Boolean.TRUE : Boolean.FALSE;
      case 4:
        // Numbers and text are compared here by their printed forms, so 1 and "1.0" are unequal;
        // App Inventor's yail-equal? reads text that looks like a number as that number, so it
        // finds the two equal.
        if (args[0] instanceof Number && args[1] instanceof Number) {
          return ((Number) args[0]).doubleValue() == ((Number) args[1]).doubleValue();
        }
        return String.valueOf(args[0]).equals(String.valueOf(args[1]));
      case 5:
        return args[0].toString().replace(args[1].toString(), args[2].toString());
      case 6:
        form().startNewForm(args[0].toString(), args[1]);
        return Values.empty;
      case 7:
        return new ArrayList<>(Arrays.asList(args));
      case 8:
        return IntNum.make(((List<?>) args[0]).size());
      case 9:
        List<?> items = (List<?>) args[0];
        int index = ((Number) args[1]).intValue();
        if (index < 1 || index > items.size()) {
          throw new YailRuntimeError("Select list item: Attempt to get item number " + index + " of a list of length "
              + items.size(), "Invalid list operation");
        }
        return items.get(index - 1);
      case 10:
        ((List<Object>) args[0]).addAll(Arrays.asList(args).subList(1, args.length));
        return Values.empty;
      default:
        // Walks the keys from the dictionary down: a text key into a dictionary, an index into a
        // list. A key that is not there gives the not-found value.
        Object value = args[1];
        for (Object key : (List<?>) args[0]) {
          if (value instanceof Map && ((Map<?, ?>) value).containsKey(key.toString())) {
            value = ((Map<?, ?>) value).get(key.toString());
          } else if (value instanceof List && key instanceof Number && ((Number) key).intValue() >= 1
              && ((Number) key).intValue() <= ((List<?>) value).size()) {
            value = ((List<?>) value).get(((Number) key).intValue() - 1);
          } else {
            return args[2];
          }
        }
        return value;
    }
  }
}
