// Stand-in for Kawa 1.x's gnu.expr.ModuleBody: runs a module's procedures by their selectors. A
// compiled module overrides the apply and match methods; these defaults reject the call.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
  public Object apply0(ModuleMethod method) throws Throwable {
    return applyN(method, new Object[0]);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    return applyN(method, new Object[] { arg1 });
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    return applyN(method, new Object[] { arg1, arg2 });
  }

  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
    return applyN(method, new Object[] { arg1, arg2, arg3 });
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    return applyN(method, new Object[] { arg1, arg2, arg3, arg4 });
  }

  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    throw new IllegalArgumentException("wrong number of arguments (" + args.length + ") to " + method);
  }

  /**
   * Each match method here refuses with -1; Kawa's defaults accept counts that fit numArgs.
   */
  public int match0(ModuleMethod method, CallContext context) {
    return -1;
  }

  public int match1(ModuleMethod method, Object arg1, CallContext context) {
    return -1;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
    return -1;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
    return -1;
  }

  /** Puts back the consumer that the module body replaced, and passes on what the body threw. */
  public static void runCleanup(CallContext context, Throwable thrown, Consumer saved) {
    // When nothing was thrown, Kawa first runs the context until done; this stub skips that.
    context.consumer = saved;
    if (thrown != null) {
      throw ModuleBody.<RuntimeException>sneaky(thrown);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
