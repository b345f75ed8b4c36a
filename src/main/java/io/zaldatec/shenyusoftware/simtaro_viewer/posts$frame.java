/*
 * Routes calls on Kawa procedure objects to methods of the posts class, using the numeric selector
 * stored in each ModuleMethod. For each arity there is a matchN that checks the arguments, stores
 * them in the CallContext together with proc and pc, and returns 0 or a negative code, and an
 * applyN that switches on the same selector and runs the call. Each case calls either a static
 * method on posts or an instance method on the $main field, so $main must be set before any
 * instance-method selector runs. Calls that produce nothing answer Values.empty, and boolean
 * results are boxed to Boolean.TRUE or Boolean.FALSE. Any selector a switch does not list is
 * passed to the ModuleBody superclass.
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
 * The same selector number can appear under more than one arity, as 4 does in apply1 and apply2,
 * so the arity and the selector together pick the method that runs.
 */
public class posts$frame extends ModuleBody {
    /**
     * Receiver for every instance-method case; if it is null when one of those selectors arrives,
     * the call fails with a NullPointerException.
     */
    posts $main;

    /**
     * Handles calls with no arguments and passes on whatever the target throws, since this
     * override declares Throwable.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // Each case returns the target's result directly, so a selector here must match the one
        // registered for the same zero-argument procedure.
        switch (moduleMethod.selector) {
            case 17:
                return posts.nullValue();
            case 18:
                // $define is called only for its effect, so the empty value is returned in its
                // place.
                this.$main.$define();
                return Values.empty;
            case 19:
                return posts.initialCount();
            case 20:
                return posts.initialLinks();
            case 21:
                return posts.initialUrl();
            case 22:
                return posts.initialPosts();
            case 23:
                return posts.initialIndex();
            case 24:
                return posts.initialEmbed();
            case 25:
                return posts.latest();
            case 26:
                return posts.initialLatest();
            case 27:
                return posts.initialQuery();
            case 28:
                return posts.search();
            case 29:
                return posts.initialSearch();
            case 30:
                return posts.initialPost();
            case 31:
                return posts.fill();
            case 32:
                return posts.initialFill();
            case 33:
                return posts.overlayVisible();
            case 34:
                return posts.reveal();
            case 35:
                return posts.clockStopped();
            case 36:
                return posts.initialReveal();
            case 37:
                return posts.formProperties();
            case 38:
                // Unlike the static calls around it, this case and the Click and Timer cases below
                // it use the $main instance.
                return this.$main.posts$Initialize();
            case 39:
                return posts.initHorizontal_Arrangement1InRepl();
            case 40:
                return posts.initHorizontal_Arrangement1();
            case 41:
                return posts.initSpace2InRepl();
            case 42:
                return posts.initSpace2();
            case 43:
                return posts.initLabel1InRepl();
            case 44:
                return posts.initLabel1();
            case 45:
                return posts.initHorizontal_Arrangement2InRepl();
            case 46:
                return posts.initHorizontal_Arrangement2();
            case 47:
                return posts.initTextBox1InRepl();
            case 48:
                return posts.initTextBox1();
            case 49:
                return posts.initVertical_Arrangement2InRepl();
            case 50:
                return posts.initVertical_Arrangement2();
            case 51:
                return posts.initHorizontal_Arrangement3_copy_copyInRepl();
            case 52:
                return posts.initHorizontal_Arrangement3_copy_copy();
            case 53:
                return this.$main.Horizontal_Arrangement3_copy_copy$Click();
            case 54:
                return posts.initsearchbtnInRepl();
            case 55:
                return posts.initsearchbtn();
            case 56:
                return this.$main.searchbtn$Click();
            case 57:
                return posts.initList_View_Image_and_Text1_copyInRepl();
            case 58:
                return posts.initList_View_Image_and_Text1_copy();
            // The selector numbers jump from 58 to 60 here; 59 and 62 are handled in apply4,
            // because their handlers take four arguments.
            case 60:
                return posts.initWeb1InRepl();
            case 61:
                return posts.initWeb1();
            case 63:
                return posts.initVertical_Arrangement1InRepl();
            case 64:
                return posts.initVertical_Arrangement1();
            case 65:
                return posts.initSpace1InRepl();
            case 66:
                return posts.initSpace1();
            case 67:
                return posts.initCustom_Progress1InRepl();
            case 68:
                return posts.initCustom_Progress1();
            case 69:
                return posts.initVertical_Arrangement3InRepl();
            case 70:
                return posts.initVertical_Arrangement3();
            case 71:
                return posts.initLabel2InRepl();
            case 72:
                return posts.initLabel2();
            case 73:
                return posts.initClock1InRepl();
            case 74:
                return posts.initClock1();
            case 75:
                return this.$main.Clock1$Timer();
            // A selector not listed above goes to ModuleBody, so a new zero-argument selector
            // needs a case both here and in match0.
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Checks a zero-argument call before it runs; there are no arguments to check, so every listed
     * selector matches.
     */
    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // Every listed case does the same three steps; the cases are listed one by one so that any
        // other selector falls through to the superclass.
        switch (moduleMethod.selector) {
            case 17:
                // Saves the procedure and sets pc to 0, the number of arguments stored; returning
                // 0 reports a match.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 27:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 28:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 29:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 30:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 31:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 32:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 33:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 34:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 35:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 36:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 37:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 38:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 39:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 40:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 41:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 42:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 43:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 44:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 45:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 46:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 47:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 48:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 49:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 50:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 51:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 52:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 53:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 54:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 55:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 56:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 57:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 58:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 60:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 61:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 63:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 64:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 65:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 66:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 67:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 68:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 69:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 70:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 71:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 72:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 73:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 74:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 75:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            // Selectors not listed here are judged by ModuleBody, which keeps match0 and apply0 in
            // step for unknown procedures.
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * This method declares no checked exceptions, so the body is wrapped and any Throwable is
     * passed on unchanged through rethrow.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object arg1) {
        // All exceptions, WrongType included, leave through rethrow without being wrapped.
        try {
            switch (moduleMethod.selector) {
                // Selectors 1, 2, 11 and 12 take their argument as a plain Object with no type
                // check here.
                case 1:
                    return this.$main.getSimpleName(arg1);
                case 2:
                    this.$main.androidLogForm(arg1);
                    return Values.empty;
                // The braces give each case its own local symbol variable, so the next case can
                // declare another one with the same name.
                case 4: {
                    Symbol symbol;
                    try {
                        // A Java cast lets null through, so a null argument reaches
                        // lookupInFormEnvironment; only a non-null object of another type fails.
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        // The ClassCastException becomes a WrongType naming the procedure and the
                        // failing argument, counted from 1.
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                    return this.$main.lookupInFormEnvironment(symbol);
                }
                case 6: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                    }
                    // The primitive boolean is boxed to the two shared Boolean constants rather
                    // than to a new object.
                    return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                }
                // Methods that return nothing are called for their effect, and Values.empty stands
                // for their result.
                case 11:
                    this.$main.addToFormDoAfterCreation(arg1);
                    return Values.empty;
                case 12:
                    this.$main.sendError(arg1);
                    return Values.empty;
                case 13:
                    this.$main.processException(arg1);
                    return Values.empty;
                default:
                    // Unknown selectors go to the superclass, which is also where a one-argument
                    // call to a zero-argument selector ends up.
                    return super.apply1(moduleMethod, arg1);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // A negative result reports a type mismatch on the given argument position.
    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object value1, CallContext callContext) {
        // On success each case stores the value in value1, sets proc, sets pc to 1 and returns 0.
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 2:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 4:
                // instanceof is false for null, so this check turns away null even though the cast
                // in apply1 would accept it.
                if (value1 instanceof Symbol) {
                    callContext.value1 = value1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            case 6:
                if (value1 instanceof Symbol) {
                    callContext.value1 = value1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            case 11:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                // Selector 13 is matched only when its argument is a posts instance, although
                // apply1 passes the argument on without a cast.
                if (value1 instanceof posts) {
                    callContext.value1 = value1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            default:
                return super.match1(moduleMethod, value1, callContext);
        }
    }

    @Override // gnu.expr.ModuleBody
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) {
        // Same wrapping as apply1: any throwable is rethrown unchanged.
        try {
            switch (moduleMethod.selector) {
                // The first argument must be a Symbol, while the second is stored in the form
                // environment as a plain Object with no check.
                case 3: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 1, arg1);
                    }
                    this.$main.addToFormEnvironment(symbol, arg2);
                    return Values.empty;
                }
                case 4: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                    // This is the two-argument form of selector 4; the one-argument form is in
                    // apply1, and the second argument is passed through unchecked.
                    return this.$main.lookupInFormEnvironment(symbol, arg2);
                }
                case 7: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                    }
                    this.$main.addToGlobalVarEnvironment(symbol, arg2);
                    return Values.empty;
                }
                // Selectors 8, 10 and 16 take both arguments as plain Objects with no cast.
                case 8:
                    this.$main.addToEvents(arg1, arg2);
                    return Values.empty;
                case 10:
                    this.$main.addToGlobalVars(arg1, arg2);
                    return Values.empty;
                case 16:
                    // Returns the result of lookupHandler directly, so a null result reaches the
                    // caller as null.
                    return this.$main.lookupHandler(arg1, arg2);
                default:
                    return super.apply2(moduleMethod, arg1, arg2);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match2(ModuleMethod moduleMethod, Object value1, Object value2, CallContext callContext) {
        // Cases that check anything check only value1 against Symbol; value2 is always stored
        // unchecked.
        switch (moduleMethod.selector) {
            case 3:
                // A non-Symbol first argument, or null, returns the code for a mismatch on
                // argument 1 and leaves callContext unchanged.
                if (value1 instanceof Symbol) {
                    callContext.value1 = value1;
                    callContext.value2 = value2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            case 4:
                if (value1 instanceof Symbol) {
                    callContext.value1 = value1;
                    callContext.value2 = value2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            case 7:
                if (value1 instanceof Symbol) {
                    callContext.value1 = value1;
                    callContext.value2 = value2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            case 8:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 10:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 16:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, value1, value2, callContext);
        }
    }

    @Override // gnu.expr.ModuleBody
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) {
        // Four-argument calls, which include the casts for event dispatch and the two
        // four-argument event handlers.
        try {
            switch (moduleMethod.selector) {
                case 9:
                    this.$main.addToComponents(arg1, arg2, arg3, arg4);
                    return Values.empty;
                // Casts in order, first to fourth, so when two arguments are wrong the reported
                // position is the first bad one.
                case 14: {
                    Component component;
                    try {
                        component = (Component) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 1, arg1);
                    }
                    String componentName;
                    try {
                        componentName = (String) arg2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2, arg2);
                    }
                    String eventName;
                    try {
                        eventName = (String) arg3;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 3, arg3);
                    }
                    Object[] args;
                    try {
                        // The fourth argument must already be an Object array; a List or other
                        // collection fails here with position 4.
                        args = (Object[]) arg4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 4, arg4);
                    }
                    // The boolean from dispatchEvent is returned boxed to the caller as the answer
                    // of this call.
                    return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 15: {
                    Component component;
                    try {
                        component = (Component) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                    }
                    String eventName;
                    try {
                        eventName = (String) arg2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                    }
                    // The reference comparison means only the Boolean.FALSE constant yields false;
                    // null, any other value, or a separately created Boolean holding false all
                    // yield true.
                    boolean notAlreadyHandled = arg3 != Boolean.FALSE;
                    Object[] args;
                    try {
                        args = (Object[]) arg4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                    }
                    this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                    return Values.empty;
                }
                case 59:
                    // The four arguments go to the handler as Objects with no checks here or in
                    // match4.
                    return this.$main.List_View_Image_and_Text1_copy$Click(arg1, arg2, arg3, arg4);
                case 62:
                    // Like selector 59, this handler's result is returned as is.
                    return this.$main.Web1$GotText(arg1, arg2, arg3, arg4);
                default:
                    return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4, CallContext callContext) {
        // On success each case stores all four values, sets proc and sets pc to 4.
        switch (moduleMethod.selector) {
            case 9:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 14:
                // The checks are nested, so each later argument is stored only after the earlier
                // ones have passed. If a check fails, the earlier values stay in callContext, and
                // the method returns a negative code particular to the failing position.
                if (value1 instanceof posts) {
                    callContext.value1 = value1;
                    if (value2 instanceof Component) {
                        callContext.value2 = value2;
                        if (value3 instanceof String) {
                            callContext.value3 = value3;
                            if (value4 instanceof String) {
                                callContext.value4 = value4;
                                callContext.proc = moduleMethod;
                                callContext.pc = 4;
                                return 0;
                            }
                            // Reached when the first three checks pass and value4 is not a String;
                            // the codes grow by one from argument 1 to argument 4.
                            return -786428;
                        }
                        return -786429;
                    }
                    return -786430;
                }
                return -786431;
            case 15:
                if (value1 instanceof posts) {
                    callContext.value1 = value1;
                    if (value2 instanceof Component) {
                        callContext.value2 = value2;
                        if (value3 instanceof String) {
                            callContext.value3 = value3;
                            // For selector 15, value4 is stored with no type check, unlike
                            // selector 14, which requires a String there.
                            callContext.value4 = value4;
                            callContext.proc = moduleMethod;
                            callContext.pc = 4;
                            return 0;
                        }
                        return -786429;
                    }
                    return -786430;
                }
                return -786431;
            // Selectors 59 and 62 accept any four values, so any type errors come from the
            // handlers themselves.
            case 59:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 62:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, value1, value2, value3, value4, callContext);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged,
        // whether it is checked or not. The RuntimeException return type exists only so callers
        // can write "throw rethrow(...)" and the compiler sees that branch end.
        throw (T) thrown;
    }
}
