/*
 * Maps numbered Kawa procedure calls for the article form onto the Java code behind them. Each
 * ModuleMethod carries a selector. A matchN method checks the N arguments for that selector and
 * stores them, with the method, in the CallContext. The applyN method with the same N switches on
 * the same selector and calls either a static member of article or an instance method on the form
 * held in $main. Calls with 0, 1, 2 or 4 arguments are handled here, and any selector a switch
 * does not list goes to ModuleBody. A selector added to an apply switch needs a matching case in
 * the match switch of the same arity.
 */
package io.zaldatec.shenyusoftware.simtaro_viewer;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Holds no state except $main, so one instance can answer every selector for the form it points
 * to.
 */
public class article$frame extends ModuleBody {
    /**
     * Form instance reached by every $main call below. It has to be assigned before such a
     * selector is applied: while it is null those cases throw NullPointerException, but the static
     * cases still work.
     */
    article $main;

    /**
     * Zero-argument calls use selectors 18 to 68 except 62, which takes the progress argument and
     * is handled in apply1. This method declares Throwable instead of wrapping calls in rethrow,
     * so handler exceptions leave it directly.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 18:
                // Constants and setup data are static on article, so these cases do not need
                // $main.
                return article.nullValue();
            case 19:
                // $define runs only for its effect, so the case answers with Values.empty, the
                // runtime's empty result, rather than null.
                this.$main.$define();
                return Values.empty;
            case 20:
                return article.trueValue();
            // Component setup comes in pairs: the InRepl variant at one selector and the plain
            // init at the next, e.g. 25 and 26 for Horizontal_Arrangement1.
            case 21:
                return article.falseValue();
            case 22:
                return article.initialCount();
            // Event handlers such as Click are instance methods, so they are reached through
            // $main, not through the class.
            case 23:
                return article.formProperties();
            case 24:
                return this.$main.article$Initialize();
            case 25:
                return article.initHorizontal_Arrangement1InRepl();
            case 26:
                return article.initHorizontal_Arrangement1();
            case 27:
                return article.initHorizontal_Arrangement2InRepl();
            case 28:
                return article.initHorizontal_Arrangement2();
            case 29:
                return this.$main.Horizontal_Arrangement2$Click();
            case 30:
                return article.initLabel3InRepl();
            case 31:
                return article.initLabel3();
            case 32:
                return this.$main.Label3$Click();
            case 33:
                return article.initHorizontal_Scroll_Arrangement1InRepl();
            case 34:
                return article.initHorizontal_Scroll_Arrangement1();
            case 35:
                return article.initSpace2InRepl();
            case 36:
                return article.initSpace2();
            case 37:
                return article.initLabel1InRepl();
            case 38:
                return article.initLabel1();
            // The one case that calls into article$frame0. ohIsTrue is static there, so no
            // instance of that class is needed.
            case 39:
                return article.initSpace2_copyInRepl();
            case 40:
                return article.initSpace2_copy();
            case 41:
                return article.initHorizontal_Arrangement3InRepl();
            case 42:
                return article.initHorizontal_Arrangement3();
            case 43:
                return this.$main.Horizontal_Arrangement3$Click();
            case 44:
                return article.initLabel3_copyInRepl();
            case 45:
                return article.initLabel3_copy();
            case 46:
                return this.$main.Label3_copy$Click();
            case 47:
                return article.initVertical_Arrangement2InRepl();
            case 48:
                return article.initVertical_Arrangement2();
            case 49:
                return article.initVertical_Arrangement1InRepl();
            case 50:
                return article.initVertical_Arrangement1();
            case 51:
                return article.initSpace1InRepl();
            case 52:
                return article.initSpace1();
            case 53:
                return article.initCustom_Progress1InRepl();
            case 54:
                return article.initCustom_Progress1();
            case 55:
                return article.initVertical_Arrangement3InRepl();
            case 56:
                return article.initVertical_Arrangement3();
            case 57:
                return article.initLabel2InRepl();
            case 58:
                return article.initLabel2();
            case 59:
                return article.initWeb_Viewer1InRepl();
            case 60:
                return article.initWeb_Viewer1();
            case 61:
                return article$frame0.ohIsTrue();
            // Numbering jumps from 61 to 63 because 62 belongs to apply1, so a new zero-argument
            // case must not reuse it.
            case 63:
                return this.$main.Web_Viewer1$PageLoaded();
            case 64:
                return article.initClock1InRepl();
            case 65:
                return article.initClock1();
            case 66:
                // Clock1's Timer handler also runs on the form instance, and like the other
                // handlers its return value is passed back unchanged.
                return this.$main.Clock1$Timer();
            case 67:
                return article.initSharing1InRepl();
            case 68:
                return article.initSharing1();
            // Unlisted selectors, including those of the other arities, go to ModuleBody's own
            // apply0.
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Handles one-argument procedures. Any throwable is rethrown unchecked through rethrow, so
     * the caller sees the original exception type rather than a wrapper.
     */
    public Object apply1(ModuleMethod moduleMethod, Object obj) {
        // The try spans the WrongType throws in the cast blocks as well as the handler calls, so
        // both leave through rethrow.
        try {
            switch (moduleMethod.selector) {
                // Selectors 2 and 3 pass the argument on without a type check; 3 runs for effect
                // and answers Values.empty.
                case 2:
                    return this.$main.getSimpleName(obj);
                case 3:
                    this.$main.androidLogForm(obj);
                    return Values.empty;
                // The Symbol cast is checked here as well as in match1. A direct apply1 with
                // another type therefore still fails with WrongType naming the Scheme procedure
                // and argument 1, not with a bare ClassCastException.
                case 5: {
                    Symbol symbol;
                    try {
                        // Casting null succeeds, so null reaches lookupInFormEnvironment here,
                        // although match1's instanceof test rejects null.
                        symbol = (Symbol) obj;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                    }
                    // Selector 5 also has a two-argument form in apply2, so
                    // lookupInFormEnvironment is reached with one or two arguments depending on
                    // the call's arity.
                    return this.$main.lookupInFormEnvironment(symbol);
                }
                case 7: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) obj;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                    }
                    // The result is returned as the shared Boolean constants, because code such as
                    // the third-argument check in apply4 tests falseness by identity with
                    // Boolean.FALSE.
                    return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                }
                // Selectors 12, 13 and 14 run for effect and each answers Values.empty; their
                // argument is passed on without a cast.
                case 12:
                    this.$main.addToFormDoAfterCreation(obj);
                    return Values.empty;
                case 13:
                    this.$main.sendError(obj);
                    return Values.empty;
                case 14:
                    this.$main.processException(obj);
                    return Values.empty;
                // Selector 62 hands its one argument to the Web_Viewer1 progress handler and
                // returns whatever that handler returns.
                case 62:
                    return this.$main.Web_Viewer1$ProgressChanged(obj);
                default:
                    return super.apply1(moduleMethod, obj);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Two-argument calls: selectors 4, 5 and 8 need a Symbol as the first argument, while 9, 11
     * and 17 pass both values unchanged. Exceptions leave through rethrow, as in apply1.
     */
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) {
        try {
            switch (moduleMethod.selector) {
                case 4: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) obj;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 1, obj);
                    }
                    // The second argument is passed on without any check.
                    this.$main.addToFormEnvironment(symbol, obj2);
                    return Values.empty;
                }
                case 5: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) obj;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                    }
                    return this.$main.lookupInFormEnvironment(symbol, obj2);
                }
                case 8: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) obj;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 1, obj);
                    }
                    this.$main.addToGlobalVarEnvironment(symbol, obj2);
                    return Values.empty;
                }
                // Selectors 9 and 11 answer Values.empty; 17 returns the handler lookup result
                // unchanged.
                case 9:
                    this.$main.addToEvents(obj, obj2);
                    return Values.empty;
                case 11:
                    this.$main.addToGlobalVars(obj, obj2);
                    return Values.empty;
                case 17:
                    return this.$main.lookupHandler(obj, obj2);
                default:
                    return super.apply2(moduleMethod, obj, obj2);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Four-argument calls: selector 10 passes all four arguments through unchecked. Selectors 15
     * and 16 cast each argument in its own try, so WrongType reports the exact position, 1 to 4,
     * that failed.
     */
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) {
        try {
            switch (moduleMethod.selector) {
                case 10:
                    this.$main.addToComponents(obj, obj2, obj3, obj4);
                    return Values.empty;
                // Arguments are cast in order, so when positions 1 and 3 are both wrong, position
                // 1 is the one reported.
                case 15: {
                    Component component;
                    try {
                        // Position 1 must be a Component, the target passed on to dispatchEvent.
                        component = (Component) obj;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 1, obj);
                    }
                    String componentName;
                    try {
                        componentName = (String) obj2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2, obj2);
                    }
                    String eventName;
                    try {
                        eventName = (String) obj3;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 3, obj3);
                    }
                    Object[] args;
                    try {
                        // Position 4 must be an Object array; a null passes this cast, since
                        // casting null never fails in Java.
                        args = (Object[]) obj4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 4, obj4);
                    }
                    // The boolean result is boxed to the shared constants, as in apply1.
                    return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 16: {
                    Component component;
                    try {
                        component = (Component) obj;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 1, obj);
                    }
                    String eventName;
                    try {
                        eventName = (String) obj2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 2, obj2);
                    }
                    // Position 3 is read by Scheme truth rather than cast. Only the Boolean.FALSE
                    // object gives false, so Boolean.TRUE, null or the number 0 all give true, and
                    // this argument never raises WrongType.
                    boolean notAlreadyHandled = obj3 != Boolean.FALSE;
                    Object[] args;
                    try {
                        args = (Object[]) obj4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 4, obj4);
                    }
                    // The result of dispatchGenericEvent is not used; the case answers
                    // Values.empty.
                    this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                    return Values.empty;
                }
                default:
                    return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The listed selectors take no arguments, so matching never fails for them. The method records
     * the procedure, sets pc to the argument count (0 here, as in each match method below) and
     * returns 0. The selector list equals the one in apply0: 18 to 68 without 62.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 27:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 28:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 29:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 30:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 31:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 32:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 33:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 34:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 35:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 36:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 37:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 38:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 39:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 40:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 41:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 42:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 43:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 44:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 45:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 46:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 47:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 48:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 49:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 50:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 51:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 52:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 53:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 54:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 55:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 56:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 57:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 58:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 59:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 60:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 61:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 63:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 64:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 65:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 66:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 67:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            case 68:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            // Any other selector is left for ModuleBody to match.
            default:
                return super.match0(moduleMethod, callContext);
        }
        // Reached only through a break, after the context has been filled.
        return 0;
    }

    /**
     * One-argument matching puts the argument in value1 and sets pc to 1. Selectors 5 and 7
     * require a Symbol and 14 requires an article instance; the rest accept any value, null
     * included.
     */
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 2:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                break;
            case 3:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                break;
            case 5:
                // On a failed check the negative code is returned before value1, proc or pc is
                // written, so the context keeps whatever it held. instanceof is false for null, so
                // null is rejected here too.
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                break;
            case 7:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                break;
            case 12:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                break;
            case 13:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                break;
            case 14:
                // Selector 14 is the only one-argument case tested against article rather than
                // Symbol.
                if (!(obj instanceof article)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                break;
            case 62:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                break;
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
        // Every accepted case ends here with 0; rejected ones have already returned.
        return 0;
    }

    /**
     * Two-argument matching stores the arguments in value1 and value2 and sets pc to 2. Only the
     * first argument of selectors 4, 5 and 8 is type-checked, and it must be a Symbol.
     */
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 4:
                // A non-Symbol first argument returns before either value field is set.
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                break;
            case 5:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                break;
            case 8:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                break;
            case 9:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                break;
            case 11:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                break;
            case 17:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                break;
            default:
                return super.match2(moduleMethod, obj, obj2, callContext);
        }
        return 0;
    }

    /**
     * Four-argument matching fills value1 to value4 and sets pc to 4. Selector 10 accepts
     * anything, 15 checks all four arguments and 16 checks the first three. Each failure code is
     * one greater than the check before it, from -786431 for the first argument to -786428 for the
     * fourth.
     */
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 10:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                break;
            case 15:
                if (!(obj instanceof article)) {
                    return -786431;
                }
                // value1 is written before obj2 is checked, so a failure on a later argument
                // leaves the earlier value fields set while proc and pc stay unset.
                callContext.value1 = obj;
                if (!(obj2 instanceof Component)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                if (!(obj3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = obj3;
                if (!(obj4 instanceof String)) {
                    return -786428;
                }
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                break;
            case 16:
                if (!(obj instanceof article)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof Component)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                if (!(obj3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = obj3;
                // For selector 16, obj4 is stored without any check.
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                break;
            default:
                return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
        }
        // Zero is returned only after proc and pc are set.
        return 0;
    }

    // Rethrows any throwable unchecked, so the apply methods need not declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without being declared. The
        // method never returns; its return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
