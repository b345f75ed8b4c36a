/*
 * Evaluates two equality tests with the runtime's "=" primitive. progressIs100 tests the $progress
 * value this instance holds and is reached as selector 1 through apply0. ohIsTrue is static and is
 * called directly from article$frame. The firstAndOperand field is the ModuleMethod through which
 * selector 1 is invoked.
 */
package io.zaldatec.shenyusoftware.simtaro_viewer;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class article$frame0 extends ModuleBody {
    /**
     * Read by progressIs100; while it holds a Package object it counts as unbound.
     */
    Object $progress;
    /**
     * Selector 1, no name, zero arguments, bound to this instance, so applying it runs
     * progressIs100 on this instance's $progress.
     */
    final ModuleMethod firstAndOperand = new ModuleMethod(this, 1, null, 0);

    static Object ohIsTrue() throws Throwable {
        // Reads the global g$oh, using the null value when it is unbound, and tests it
        // against true with the "=" primitive.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(article.Sym$g$oh, runtime.$Stthe$Mnnull$Mnvalue$St), Boolean.TRUE), article.Types$secondAndOperand, "=");
    }

    Object progressIs100() throws Throwable {
        // An unbound progress value signals a runtime error instead of being compared
        Object progressValue;
        if (this.$progress instanceof Package) {
            progressValue = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(article.Sym$$progress), " is not bound in the current context"}), "Unbound Variable");
        } else {
            progressValue = this.$progress;
        }
        // 100 is the first operand and the progress value the second.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(article.Num$100, progressValue), article.Types$firstAndOperand, "=");
    }

    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        return moduleMethod.selector == 1 ? progressIs100() : super.apply0(moduleMethod);
    }

    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        if (moduleMethod.selector == 1) {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
        }
        return super.match0(moduleMethod, callContext);
    }
}
