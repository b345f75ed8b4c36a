/*
 * Builds an App Inventor screen that loads a web page into a WebViewer, shows a spinner and a
 * percentage label while the page loads, and offers buttons to close the screen or to share the
 * page title and URL. The constructor wraps each handler and property block in a ModuleMethod.
 * $define then calls run(), which outside the REPL queues components, global variables, form
 * properties and event registrations onto cons lists. $define then creates the components, sets
 * their properties and fires Initialize, all in declaration order; in the REPL, run() applies each
 * step at once instead. At run time the handlers share the globals g$oh and g$ab and the counter
 * g$cnt: PageLoaded tidies the page and starts Clock1 once g$ab is set, and Clock1's Timer then
 * shrinks and hides the panel that holds the spinner.
 */
package io.zaldatec.shenyusoftware.simtaro_viewer;

import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.HorizontalScrollArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ProgressBar;
import com.google.appinventor.components.runtime.Sharing;
import com.google.appinventor.components.runtime.SpaceView;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Screen that shows an article in a web viewer, with buttons to close
 * the screen and to share the page title and URL.
 */
public class article extends Form implements Runnable {
  /**
   * Cleared at the start of run() and set to this screen by $define once run() has returned. Being
   * static, it holds whichever instance ran $define last.
   */
  public static article articleInstance;

  /**
   * These zero-argument ModuleMethods live in static fields but are assigned by the constructor,
   * so they stay null until an article is built, and each new instance replaces them. run() queues
   * them, so construction must come before run().
   */
  static ModuleMethod nullValueThunk = null;

  /**
   * Thunk that $define calls to get the starting value of g$oh; in the REPL branch run() sets g$oh
   * to TRUE directly instead.
   */
  static ModuleMethod ohInitThunk = null;

  /**
   * Thunk for the starting value of g$ab; in the REPL branch run() sets g$ab to FALSE directly,
   * which makes the first PageLoaded only set the flag.
   */
  static ModuleMethod abInitThunk = null;

  /**
   * Thunk for the starting value of g$cnt; in the REPL branch run() sets g$cnt to 1 directly.
   */
  static ModuleMethod cntInitThunk = null;

  /**
   * run() wraps this in a Promise, and $define forces it after the global variables exist, which
   * applies the screen-level properties that formProperties() sets.
   */
  static ModuleMethod formPropertiesThunk = null;

  /**
   * Each component has two thunks. The ReplInit one goes to addComponentWithinRepl in REPL mode;
   * the Init one is queued by addToComponents and called by $define after every component exists.
   * Both set the same properties.
   */
  static ModuleMethod Horizontal_Arrangement1ReplInit = null;

  static ModuleMethod Horizontal_Arrangement1Init = null;

  static ModuleMethod Horizontal_Arrangement2ReplInit = null;

  static ModuleMethod Horizontal_Arrangement2Init = null;

  static ModuleMethod Label3ReplInit = null;

  static ModuleMethod Label3Init = null;

  static ModuleMethod Horizontal_Scroll_Arrangement1ReplInit = null;

  static ModuleMethod Horizontal_Scroll_Arrangement1Init = null;

  static ModuleMethod Space2ReplInit = null;

  static ModuleMethod Space2Init = null;

  static ModuleMethod Label1ReplInit = null;

  static ModuleMethod Label1Init = null;

  static ModuleMethod Space2_copyReplInit = null;

  static ModuleMethod Space2_copyInit = null;

  static ModuleMethod Horizontal_Arrangement3ReplInit = null;

  static ModuleMethod Horizontal_Arrangement3Init = null;

  static ModuleMethod Label3_copyReplInit = null;

  static ModuleMethod Label3_copyInit = null;

  static ModuleMethod Vertical_Arrangement2ReplInit = null;

  static ModuleMethod Vertical_Arrangement2Init = null;

  static ModuleMethod Vertical_Arrangement1ReplInit = null;

  static ModuleMethod Vertical_Arrangement1Init = null;

  static ModuleMethod Space1ReplInit = null;

  static ModuleMethod Space1Init = null;

  static ModuleMethod Custom_Progress1ReplInit = null;

  static ModuleMethod Custom_Progress1Init = null;

  static ModuleMethod Vertical_Arrangement3ReplInit = null;

  static ModuleMethod Vertical_Arrangement3Init = null;

  static ModuleMethod Label2ReplInit = null;

  static ModuleMethod Label2Init = null;

  static ModuleMethod Web_Viewer1ReplInit = null;

  static ModuleMethod Web_Viewer1Init = null;

  /**
   * Thunk passed as the second operand to processAndDelayed in the ProgressChanged handler;
   * because a thunk is passed rather than a value, the runtime decides whether it is ever
   * evaluated.
   */
  static ModuleMethod secondAndOperand = null;

  static ModuleMethod Clock1ReplInit = null;

  static ModuleMethod Clock1Init = null;

  static ModuleMethod Sharing1ReplInit = null;

  static ModuleMethod Sharing1Init = null;

  /**
   * Type names handed to the runtime's coercion calls; any, number, boolean and text choose how a
   * value is converted before a property is set or a primitive is called.
   */
  static final SimpleSymbol Type$any;
  static final SimpleSymbol Sym$lookup_handler;
  static final SimpleSymbol Sym$dispatchGenericEvent;
  static final SimpleSymbol Sym$dispatchEvent;
  static final SimpleSymbol Sym$send_error;
  static final SimpleSymbol Sym$add_to_form_do_after_creation;
  static final SimpleSymbol Sym$add_to_global_vars;
  static final SimpleSymbol Sym$add_to_components;
  static final SimpleSymbol Sym$add_to_events;
  static final SimpleSymbol Sym$add_to_global_var_environment;
  static final SimpleSymbol Sym$is_bound_in_form_environment;
  static final SimpleSymbol Sym$lookup_in_form_environment;
  static final SimpleSymbol Sym$add_to_form_environment;
  static final SimpleSymbol Sym$android_log_form;
  static final SimpleSymbol Sym$get_simple_name;
  /**
   * Fully qualified class name queued by addToComponents; $define passes it to Invoke.make to
   * build the component, so it must name a class whose constructor takes the container. The
   * ReplClass$ twin holds the same text for addComponentWithinRepl.
   */
  static final FString Class$Sharing1;
  static final SimpleSymbol Sym$ShareDialogMessage;
  static final FString ReplClass$Sharing1;
  static final SimpleSymbol Sym$Timer;
  static final SimpleSymbol Sym$Clock1$Timer;
  static final SimpleSymbol Type$number;
  /**
   * Argument type lists hold one type per argument, in order, for the call they go with, so the
   * two number entries of Types$add match the two operands of +.
   */
  static final PairWithPosition Types$add;
  static final PairWithPosition Types$subtract;
  static final SimpleSymbol Type$boolean;
  static final PairWithPosition Types$not;
  static final PairWithPosition Types$lessThan;
  /**
   * Threshold used by Clock1$Timer: the panel keeps shrinking while its Height is not below 10.
   */
  static final IntNum Num$10;
  static final FString Class$Clock1;
  static final SimpleSymbol Sym$TimerInterval;
  static final FString ReplClass$Clock1;
  static final SimpleSymbol Sym$PageLoaded;
  static final SimpleSymbol Sym$Web_Viewer1$PageLoaded;
  static final SimpleSymbol Type$text;
  static final PairWithPosition Types$replaceAll;
  static final SimpleSymbol Sym$TimerEnabled;
  static final SimpleSymbol Sym$Clock1;
  static final SimpleSymbol Sym$Visible;
  static final PairWithPosition Types$scrollToTop;
  static final PairWithPosition Types$scrollToHeading;
  static final PairWithPosition Types$removeRuleOutline;
  static final PairWithPosition Types$hidePageTopLink;
  static final PairWithPosition Types$hideCategory;
  static final PairWithPosition Types$hideSixthBlockText;
  static final PairWithPosition Types$hideRule;
  static final PairWithPosition Types$hideBreadcrumb;
  static final PairWithPosition Types$hideFifthBlock;
  static final PairWithPosition Types$hideHeaderBlock;
  static final PairWithPosition Types$hideHeaderImage;
  static final SimpleSymbol Sym$EvaluateJS;
  static final SimpleSymbol Sym$ProgressChanged;
  static final SimpleSymbol Sym$Web_Viewer1$ProgressChanged;
  static final PairWithPosition Types$progressJoin;
  static final PairWithPosition Types$secondAndOperand;
  static final PairWithPosition Types$firstAndOperand;
  /**
   * Used only to name the variable in the unbound-variable error that the ProgressChanged handler
   * can raise.
   */
  static final SimpleSymbol Sym$$progress;
  static final IntNum Num$100;
  static final FString Class$Web_Viewer1;
  static final SimpleSymbol Sym$ZoomDisplay;
  static final SimpleSymbol Sym$UseExternalBrowser;
  static final SimpleSymbol Sym$IgnoreSslErrors;
  static final SimpleSymbol Sym$FollowLinks;
  static final SimpleSymbol Sym$DesktopMode;
  static final FString ReplClass$Web_Viewer1;
  static final FString Class$Label2;
  /**
   * Colors are built from two 32-bit words, low word first. The zero high word keeps the value
   * positive, so a negative int in the low word stands for that int plus 2^32.
   */
  static final IntNum Color$Label2Text;
  static final IntNum Num$14;
  static final SimpleSymbol Sym$Label2;
  static final FString ReplClass$Label2;
  static final FString Class$Vertical_Arrangement3;
  static final SimpleSymbol Sym$Vertical_Arrangement3;
  static final FString ReplClass$Vertical_Arrangement3;
  static final FString Class$Custom_Progress1;
  static final IntNum Color$Custom_Progress1;
  static final SimpleSymbol Sym$Color;
  static final SimpleSymbol Sym$AnimationStyle;
  static final SimpleSymbol Sym$Custom_Progress1;
  static final FString ReplClass$Custom_Progress1;
  static final FString Class$Space1;
  static final SimpleSymbol Sym$Space1;
  static final FString ReplClass$Space1;
  static final FString Class$Vertical_Arrangement1;
  static final FString ReplClass$Vertical_Arrangement1;
  static final FString Class$Vertical_Arrangement2;
  static final FString ReplClass$Vertical_Arrangement2;
  static final SimpleSymbol Sym$Label3_copy$Click;
  static final PairWithPosition Types$Label3_copyShare;
  static final PairWithPosition Types$Label3_copyJoin;
  static final FString Class$Label3_copy;
  static final IntNum Color$Label3_copyText;
  static final SimpleSymbol Sym$Label3_copy;
  static final FString ReplClass$Label3_copy;
  static final SimpleSymbol Sym$Horizontal_Arrangement3$Click;
  static final PairWithPosition Types$Horizontal_Arrangement3Share;
  static final PairWithPosition Types$Horizontal_Arrangement3Join;
  static final SimpleSymbol Sym$CurrentUrl;
  static final SimpleSymbol Sym$CurrentPageTitle;
  static final SimpleSymbol Sym$ShareMessage;
  static final SimpleSymbol Sym$Sharing1;
  static final FString Class$Horizontal_Arrangement3;
  static final SimpleSymbol Sym$Horizontal_Arrangement3;
  static final FString ReplClass$Horizontal_Arrangement3;
  static final FString Class$Space2_copy;
  static final SimpleSymbol Sym$Space2_copy;
  static final FString ReplClass$Space2_copy;
  static final FString Class$Label1;
  static final IntNum Color$Label1Text;
  static final SimpleSymbol Sym$Label1;
  static final FString ReplClass$Label1;
  static final FString Class$Space2;
  static final IntNum Num$8;
  static final SimpleSymbol Sym$Space2;
  static final FString ReplClass$Space2;
  static final FString Class$Horizontal_Scroll_Arrangement1;
  static final SimpleSymbol Sym$Scrollbar;
  static final SimpleSymbol Sym$Horizontal_Scroll_Arrangement1;
  static final FString ReplClass$Horizontal_Scroll_Arrangement1;
  static final SimpleSymbol Sym$Label3$Click;
  static final FString Class$Label3;
  static final IntNum Color$Label3Text;
  static final SimpleSymbol Sym$TextColor;
  static final SimpleSymbol Sym$Text;
  static final IntNum Num$7;
  static final SimpleSymbol Sym$FontTypeface;
  static final IntNum Num$18;
  static final SimpleSymbol Sym$FontSize;
  static final SimpleSymbol Sym$Label3;
  static final FString ReplClass$Label3;
  static final SimpleSymbol Sym$Click;
  static final SimpleSymbol Sym$Horizontal_Arrangement2$Click;
  static final FString Class$Horizontal_Arrangement2;
  static final SimpleSymbol Sym$Clickable;
  static final SimpleSymbol Sym$Horizontal_Arrangement2;
  static final FString ReplClass$Horizontal_Arrangement2;
  static final FString Class$Horizontal_Arrangement1;
  /**
   * -2 is App Inventor's fill-parent length, used for the Width and Height of several containers.
   */
  static final IntNum Num$minus2;
  static final SimpleSymbol Sym$Width;
  static final IntNum Num$50;
  static final IntNum Color$Horizontal_Arrangement1Background;
  static final SimpleSymbol Sym$BackgroundColor;
  static final IntNum Num$2;
  static final SimpleSymbol Sym$AlignVertical;
  static final IntNum Num$3;
  static final SimpleSymbol Sym$AlignHorizontal;
  static final SimpleSymbol Sym$Horizontal_Arrangement1;
  static final FString ReplClass$Horizontal_Arrangement1;
  static final SimpleSymbol Sym$Initialize;
  static final SimpleSymbol Sym$article$Initialize;
  static final PairWithPosition Types$GoToUrl;
  static final SimpleSymbol Sym$GoToUrl;
  static final SimpleSymbol Sym$Web_Viewer1;
  static final SimpleSymbol Sym$Vertical_Arrangement2;
  static final SimpleSymbol Sym$Height;
  static final SimpleSymbol Sym$Vertical_Arrangement1;
  static final SimpleSymbol Sym$TitleVisible;
  static final SimpleSymbol Sym$Title;
  static final SimpleSymbol Sym$ReceiveSharedText;
  static final SimpleSymbol Sym$RTLSupport;
  static final IntNum Color$PrimaryDark;
  static final SimpleSymbol Sym$PrimaryColorDark;
  static final IntNum Color$Primary;
  static final SimpleSymbol Sym$PrimaryColor;
  static final SimpleSymbol Sym$AppName;
  static final SimpleSymbol Sym$AppId;
  static final IntNum Color$Accent;
  static final SimpleSymbol Sym$AccentColor;
  static final IntNum Num$1;
  /**
   * Names of the screen's globals: g$cnt is the shrink step in Clock1$Timer, g$ab gates PageLoaded
   * and ProgressChanged, and g$oh is cleared by ProgressChanged.
   */
  static final SimpleSymbol Sym$g$cnt;
  static final SimpleSymbol Sym$g$ab;
  static final SimpleSymbol Sym$g$oh;
  /**
   * Name of the global that $define adds after run() has queued the others, bound to whatever
   * nullValueThunk returns.
   */
  static final SimpleSymbol Sym$theNullValue;
  static final SimpleSymbol Sym$getMessage;
  static final SimpleSymbol Sym$article;

  /**
   * Set to FALSE by run(); no method here reads it.
   */
  public Boolean debugForm;

  /**
   * The component fields stay null until $define builds each component and stores it with SlotSet
   * under its name. Each field name must therefore equal the symbol passed to addToComponents, or
   * the reflective set and the later callInitialize lookup fail.
   */
  public Clock Clock1;

  public ProgressBar Custom_Progress1;

  public HorizontalArrangement Horizontal_Arrangement1;

  public HorizontalArrangement Horizontal_Arrangement2;

  public HorizontalArrangement Horizontal_Arrangement3;

  public HorizontalScrollArrangement Horizontal_Scroll_Arrangement1;

  public Label Label1;

  public Label Label2;

  public Label Label3;

  public Label Label3_copy;

  public Sharing Sharing1;

  public SpaceView Space1;

  public SpaceView Space2;

  public SpaceView Space2_copy;

  public VerticalArrangement Vertical_Arrangement1;

  public VerticalArrangement Vertical_Arrangement2;

  public VerticalArrangement Vertical_Arrangement3;

  public WebViewer Web_Viewer1;

  /**
   * Pending components, newest first. Each entry is (container symbol, class name, component
   * symbol, init thunk), and $define reverses the list so that parents are built before their
   * children.
   */
  public LList componentsToCreate;

  /**
   * Pending (component . event) pairs, newest first; $define registers them without reversing the
   * list.
   */
  public LList eventsToRegister;

  /**
   * Thunks or Promises to force after all components exist; outside the REPL it holds the
   * form-properties Promise.
   */
  public LList formDoAfterCreation;

  /**
   * Maps symbols to this form, to each component and to each handler ModuleMethod; dispatchEvent,
   * lookupHandler and $define's container lookup all read it.
   */
  public Environment formEnvironment;

  public Symbol formNameSymbol;

  /**
   * Receives g$oh, g$ab, g$cnt and *the-null-value* as $define evaluates their queued thunks.
   */
  public Environment globalVarEnvironment;

  /**
   * Pending (name thunk) pairs, newest first.
   */
  public LList globalVarsToCreate;

  /**
   * ModuleMethod wrappers let these Java methods be stored as Scheme values and called through
   * apply; each wrapper's selector number routes the call back to its method through the frame.
   */
  public final ModuleMethod getSimpleName;

  public final ModuleMethod androidLogForm;

  public final ModuleMethod addToFormEnvironment;

  public final ModuleMethod lookupInFormEnvironment;

  public final ModuleMethod isBoundInFormEnvironment;

  public final ModuleMethod addToGlobalVarEnvironment;

  public final ModuleMethod addToEvents;

  public final ModuleMethod addToComponents;

  public final ModuleMethod addToGlobalVars;

  public final ModuleMethod addToFormDoAfterCreation;

  public final ModuleMethod sendError;

  public final ModuleMethod processException;

  public final ModuleMethod dispatchEvent;

  public final ModuleMethod dispatchGenericEvent;

  public final ModuleMethod lookupHandler;

  public final ModuleMethod $define;

  /**
   * Handler wrappers are bound in the form environment under names such as Label3$Click, the same
   * name lookupHandler builds when the event arrives.
   */
  public final ModuleMethod article$Initialize;

  public final ModuleMethod Horizontal_Arrangement2$Click;

  public final ModuleMethod Label3$Click;

  public final ModuleMethod Horizontal_Arrangement3$Click;

  public final ModuleMethod Label3_copy$Click;

  public final ModuleMethod Web_Viewer1$ProgressChanged;

  public final ModuleMethod Web_Viewer1$PageLoaded;

  public final ModuleMethod Clock1$Timer;

  static {
    try {
      // readResolve swaps each newly built symbol for the interned one of the same name, so these
      // symbols are identical under == to those the runtime uses.
      Type$any = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      Sym$lookup_handler = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      Sym$dispatchGenericEvent = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      Sym$dispatchEvent = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      Sym$send_error = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      Sym$add_to_form_do_after_creation = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      Sym$add_to_global_vars = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      Sym$add_to_components = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      Sym$add_to_events = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      Sym$add_to_global_var_environment = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      Sym$is_bound_in_form_environment = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      Sym$lookup_in_form_environment = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      Sym$add_to_form_environment = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      Sym$android_log_form = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      Sym$get_simple_name = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      Class$Sharing1 = new FString("com.google.appinventor.components.runtime.Sharing");
      Sym$ShareDialogMessage = (SimpleSymbol) new SimpleSymbol("ShareDialogMessage").readResolve();
      ReplClass$Sharing1 = new FString("com.google.appinventor.components.runtime.Sharing");
      Sym$Timer = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
      Sym$Clock1$Timer = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
      Type$number = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // Built from the innermost pair outward: the inner pair holds the second number type and the
      // outer pair puts the first in front of it.
      Types$add = PairWithPosition.make(Type$number,
          PairWithPosition.make(Type$number, LList.Empty,
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          999907),
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          999899);
      Types$subtract = PairWithPosition.make(Type$number,
          PairWithPosition.make(Type$number, LList.Empty,
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          999798),
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          999790);
      Type$boolean = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      // A one-element list, because not takes a single boolean.
      Types$not = PairWithPosition.make(Type$boolean, LList.Empty,
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          999600);
      Types$lessThan = PairWithPosition.make(Type$number,
          PairWithPosition.make(Type$number, LList.Empty,
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          999585),
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          999577);
      Num$10 = IntNum.make(10);
      Class$Clock1 = new FString("com.google.appinventor.components.runtime.Clock");
      Sym$TimerInterval = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
      ReplClass$Clock1 = new FString("com.google.appinventor.components.runtime.Clock");
      Sym$PageLoaded = (SimpleSymbol) new SimpleSymbol("PageLoaded").readResolve();
      Sym$Web_Viewer1$PageLoaded = (SimpleSymbol) new SimpleSymbol("Web_Viewer1$PageLoaded").readResolve();
      Type$text = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Three text types for replace-all's text, segment and replacement arguments, in the order
      // PageLoaded passes them.
      Types$replaceAll = PairWithPosition.make(Type$text,
          PairWithPosition.make(Type$text,
          PairWithPosition.make(Type$text, LList.Empty,
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          956480),
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          956475),
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          956469);
      Sym$TimerEnabled = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
      Sym$Clock1 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
      Sym$Visible = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      // Each EvaluateJS call takes one text argument, so every script in PageLoaded has its own
      // one-element type list.
      Types$scrollToTop = PairWithPosition.make(Type$text, LList.Empty,
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          956050);
      Types$scrollToHeading = PairWithPosition.make(Type$text, LList.Empty,
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          955958);
      Types$removeRuleOutline = PairWithPosition.make(Type$text, LList.Empty,
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          955826);
      Types$hidePageTopLink = PairWithPosition.make(Type$text, LList.Empty,
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          955635);
      Types$hideCategory = PairWithPosition.make(Type$text, LList.Empty,
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          955502);
      Types$hideSixthBlockText = PairWithPosition.make(Type$text, LList.Empty,
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          955300);
      Types$hideRule = PairWithPosition.make(Type$text, LList.Empty,
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          955134);
      Types$hideBreadcrumb = PairWithPosition.make(Type$text, LList.Empty,
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          955001);
      Types$hideFifthBlock = PairWithPosition.make(Type$text, LList.Empty,
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          954870);
      Types$hideHeaderBlock = PairWithPosition.make(Type$text, LList.Empty,
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          954720);
      Types$hideHeaderImage = PairWithPosition.make(Type$text, LList.Empty,
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          954555);
      Sym$EvaluateJS = (SimpleSymbol) new SimpleSymbol("EvaluateJS").readResolve();
      Sym$ProgressChanged = (SimpleSymbol) new SimpleSymbol("ProgressChanged").readResolve();
      Sym$Web_Viewer1$ProgressChanged = (SimpleSymbol) new SimpleSymbol("Web_Viewer1$ProgressChanged").readResolve();
      // Three text types for the three pieces joined into the progress label: prefix, progress
      // value and percent sign.
      Types$progressJoin = PairWithPosition.make(Type$text,
          PairWithPosition.make(Type$text,
          PairWithPosition.make(Type$text, LList.Empty,
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          946619),
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          946614),
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          946608);
      // Types for the two operands given to processAndDelayed in the ProgressChanged handler.
      Types$secondAndOperand = PairWithPosition.make(Type$any,
          PairWithPosition.make(Type$any, LList.Empty,
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          946444),
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          946439);
      Types$firstAndOperand = PairWithPosition.make(Type$any,
          PairWithPosition.make(Type$any, LList.Empty,
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          946356),
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          946351);
      Sym$$progress = (SimpleSymbol) new SimpleSymbol("$progress").readResolve();
      Num$100 = IntNum.make(100);
      Class$Web_Viewer1 = new FString("com.google.appinventor.components.runtime.WebViewer");
      Sym$ZoomDisplay = (SimpleSymbol) new SimpleSymbol("ZoomDisplay").readResolve();
      Sym$UseExternalBrowser = (SimpleSymbol) new SimpleSymbol("UseExternalBrowser").readResolve();
      Sym$IgnoreSslErrors = (SimpleSymbol) new SimpleSymbol("IgnoreSslErrors").readResolve();
      Sym$FollowLinks = (SimpleSymbol) new SimpleSymbol("FollowLinks").readResolve();
      Sym$DesktopMode = (SimpleSymbol) new SimpleSymbol("DesktopMode").readResolve();
      ReplClass$Web_Viewer1 = new FString("com.google.appinventor.components.runtime.WebViewer");
      Class$Label2 = new FString("com.google.appinventor.components.runtime.Label");
      // Label2's text color, kept positive by its zero high word like the other color constants.
      Color$Label2Text = IntNum.make(new int[] { -6381922, 0 });
      Num$14 = IntNum.make(14);
      Sym$Label2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      ReplClass$Label2 = new FString("com.google.appinventor.components.runtime.Label");
      Class$Vertical_Arrangement3 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      Sym$Vertical_Arrangement3 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement3").readResolve();
      ReplClass$Vertical_Arrangement3 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      Class$Custom_Progress1 = new FString("com.google.appinventor.components.runtime.ProgressBar");
      Color$Custom_Progress1 = IntNum.make(new int[] { -16750900, 0 });
      Sym$Color = (SimpleSymbol) new SimpleSymbol("Color").readResolve();
      Sym$AnimationStyle = (SimpleSymbol) new SimpleSymbol("AnimationStyle").readResolve();
      Sym$Custom_Progress1 = (SimpleSymbol) new SimpleSymbol("Custom_Progress1").readResolve();
      ReplClass$Custom_Progress1 = new FString("com.google.appinventor.components.runtime.ProgressBar");
      Class$Space1 = new FString("com.google.appinventor.components.runtime.SpaceView");
      Sym$Space1 = (SimpleSymbol) new SimpleSymbol("Space1").readResolve();
      ReplClass$Space1 = new FString("com.google.appinventor.components.runtime.SpaceView");
      Class$Vertical_Arrangement1 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      ReplClass$Vertical_Arrangement1 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      Class$Vertical_Arrangement2 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      ReplClass$Vertical_Arrangement2 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      Sym$Label3_copy$Click = (SimpleSymbol) new SimpleSymbol("Label3_copy$Click").readResolve();
      // Label3_copy's share call has the same shape as Horizontal_Arrangement3's: a three-part
      // join typed as text, then a ShareMessage call with one text argument.
      Types$Label3_copyShare = PairWithPosition.make(Type$text, LList.Empty,
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          614648);
      Types$Label3_copyJoin = PairWithPosition.make(Type$text,
          PairWithPosition.make(Type$text,
          PairWithPosition.make(Type$text, LList.Empty,
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          614631),
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          614626),
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          614620);
      Class$Label3_copy = new FString("com.google.appinventor.components.runtime.Label");
      Color$Label3_copyText = IntNum.make(new int[] { -197380, 0 });
      Sym$Label3_copy = (SimpleSymbol) new SimpleSymbol("Label3_copy").readResolve();
      ReplClass$Label3_copy = new FString("com.google.appinventor.components.runtime.Label");
      Sym$Horizontal_Arrangement3$Click = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement3$Click").readResolve();
      Types$Horizontal_Arrangement3Share = PairWithPosition.make(Type$text, LList.Empty,
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          545016);
      Types$Horizontal_Arrangement3Join = PairWithPosition.make(Type$text,
          PairWithPosition.make(Type$text,
          PairWithPosition.make(Type$text, LList.Empty,
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          544999),
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          544994),
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          544988);
      Sym$CurrentUrl = (SimpleSymbol) new SimpleSymbol("CurrentUrl").readResolve();
      Sym$CurrentPageTitle = (SimpleSymbol) new SimpleSymbol("CurrentPageTitle").readResolve();
      Sym$ShareMessage = (SimpleSymbol) new SimpleSymbol("ShareMessage").readResolve();
      Sym$Sharing1 = (SimpleSymbol) new SimpleSymbol("Sharing1").readResolve();
      Class$Horizontal_Arrangement3 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Sym$Horizontal_Arrangement3 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement3").readResolve();
      ReplClass$Horizontal_Arrangement3 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Class$Space2_copy = new FString("com.google.appinventor.components.runtime.SpaceView");
      Sym$Space2_copy = (SimpleSymbol) new SimpleSymbol("Space2_copy").readResolve();
      ReplClass$Space2_copy = new FString("com.google.appinventor.components.runtime.SpaceView");
      Class$Label1 = new FString("com.google.appinventor.components.runtime.Label");
      Color$Label1Text = IntNum.make(new int[] { -197380, 0 });
      Sym$Label1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      ReplClass$Label1 = new FString("com.google.appinventor.components.runtime.Label");
      Class$Space2 = new FString("com.google.appinventor.components.runtime.SpaceView");
      Num$8 = IntNum.make(8);
      Sym$Space2 = (SimpleSymbol) new SimpleSymbol("Space2").readResolve();
      ReplClass$Space2 = new FString("com.google.appinventor.components.runtime.SpaceView");
      Class$Horizontal_Scroll_Arrangement1 = new FString("com.google.appinventor.components.runtime.HorizontalScrollArrangement");
      Sym$Scrollbar = (SimpleSymbol) new SimpleSymbol("Scrollbar").readResolve();
      Sym$Horizontal_Scroll_Arrangement1 = (SimpleSymbol) new SimpleSymbol("Horizontal_Scroll_Arrangement1").readResolve();
      ReplClass$Horizontal_Scroll_Arrangement1 = new FString("com.google.appinventor.components.runtime.HorizontalScrollArrangement");
      Sym$Label3$Click = (SimpleSymbol) new SimpleSymbol("Label3$Click").readResolve();
      Class$Label3 = new FString("com.google.appinventor.components.runtime.Label");
      Color$Label3Text = IntNum.make(new int[] { -197380, 0 });
      Sym$TextColor = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      Sym$Text = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      Num$7 = IntNum.make(7);
      Sym$FontTypeface = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
      Num$18 = IntNum.make(18);
      Sym$FontSize = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      Sym$Label3 = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
      ReplClass$Label3 = new FString("com.google.appinventor.components.runtime.Label");
      Sym$Click = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      Sym$Horizontal_Arrangement2$Click = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement2$Click").readResolve();
      Class$Horizontal_Arrangement2 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Sym$Clickable = (SimpleSymbol) new SimpleSymbol("Clickable").readResolve();
      Sym$Horizontal_Arrangement2 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement2").readResolve();
      ReplClass$Horizontal_Arrangement2 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Class$Horizontal_Arrangement1 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Num$minus2 = IntNum.make(-2);
      Sym$Width = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      Num$50 = IntNum.make(50);
      Color$Horizontal_Arrangement1Background = IntNum.make(new int[] { -16750900, 0 });
      Sym$BackgroundColor = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      Num$2 = IntNum.make(2);
      Sym$AlignVertical = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      Num$3 = IntNum.make(3);
      Sym$AlignHorizontal = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      Sym$Horizontal_Arrangement1 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
      ReplClass$Horizontal_Arrangement1 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Sym$Initialize = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      Sym$article$Initialize = (SimpleSymbol) new SimpleSymbol("article$Initialize").readResolve();
      Types$GoToUrl = PairWithPosition.make(Type$text, LList.Empty,
          "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/article.yail",
          102665);
      Sym$GoToUrl = (SimpleSymbol) new SimpleSymbol("GoToUrl").readResolve();
      Sym$Web_Viewer1 = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
      Sym$Vertical_Arrangement2 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement2").readResolve();
      Sym$Height = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      Sym$Vertical_Arrangement1 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
      Sym$TitleVisible = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      Sym$Title = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      Sym$ReceiveSharedText = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
      Sym$RTLSupport = (SimpleSymbol) new SimpleSymbol("RTLSupport").readResolve();
      Color$PrimaryDark = IntNum.make(new int[] { -16750900, 0 });
      Sym$PrimaryColorDark = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
      Color$Primary = IntNum.make(new int[] { -16537101, 0 });
      Sym$PrimaryColor = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
      Sym$AppName = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      Sym$AppId = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      Color$Accent = IntNum.make(new int[] { -16750900, 0 });
      Sym$AccentColor = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
      Num$1 = IntNum.make(1);
      Sym$g$cnt = (SimpleSymbol) new SimpleSymbol("g$cnt").readResolve();
      Sym$g$ab = (SimpleSymbol) new SimpleSymbol("g$ab").readResolve();
      Sym$g$oh = (SimpleSymbol) new SimpleSymbol("g$oh").readResolve();
      Sym$theNullValue = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      Sym$getMessage = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      Sym$article = (SimpleSymbol) new SimpleSymbol("article").readResolve();
    } catch (Throwable throwable) {
      // A static initializer cannot declare checked exceptions, so any failure while building the
      // constants is thrown on unchanged through rethrow.
      throw rethrow(throwable);
    }
  }

  /**
   * Builds the screen description. Before each step it reads the REPL flag: when the flag is not
   * FALSE the step is applied to the live form at once and its result written to the consumer;
   * otherwise the step is queued for $define. Steps are queued parents before children, and
   * $define relies on that order after reversing the lists.
   */
  public final void run(CallContext context) {
    Consumer consumer = context.consumer;
    // require.find returns the runtime module; running it makes its definitions available before
    // any runtime call below. A result that is not Runnable raises a Kawa WrongType error.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      runtimeRunnable = (Runnable) runtimeModule;
    } catch (ClassCastException classCastException) {
      throw new WrongType(classCastException, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    this.debugForm = Boolean.FALSE;
    // The form environment is named after the screen symbol, article, and the global one
    // article-global-vars, so the two names differ.
    this.formEnvironment = Environment.make(misc.symbol$To$String(Sym$article));
    this.globalVarEnvironment = Environment.make(strings.stringAppend(new Object[] { misc.symbol$To$String(Sym$article), "-global-vars" }).toString());
    // Cleared here and set again by $define after run() returns, so while run() executes it never
    // points at this half-built screen.
    articleInstance = null;
    this.formNameSymbol = Sym$article;
    // Every queue is reset to empty, so a second call to run() starts a fresh description instead
    // of appending to the previous one.
    this.eventsToRegister = LList.Empty;
    this.componentsToCreate = LList.Empty;
    this.globalVarsToCreate = LList.Empty;
    this.formDoAfterCreation = LList.Empty;
    Object runtimeModule2 = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable2;
    try {
      runtimeRunnable2 = (Runnable) runtimeModule2;
    } catch (ClassCastException classCastException) {
      throw new WrongType(classCastException, "java.lang.Runnable.run()", 1, runtimeModule2);
    }
    runtimeRunnable2.run();
    // In the REPL, g$oh is set to TRUE at once; otherwise its starting value comes from
    // ohInitThunk when $define evaluates the queued variables.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$oh, Boolean.TRUE), consumer);
    } else {
      addToGlobalVars(Sym$g$oh, ohInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$ab, Boolean.FALSE), consumer);
    } else {
      addToGlobalVars(Sym$g$ab, abInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$cnt, Num$1), consumer);
    } else {
      addToGlobalVars(Sym$g$cnt, cntInitThunk);
    }
    // These are the same screen properties that formProperties() sets; only the result of the last
    // setter is written to the consumer.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(Sym$article, Sym$AccentColor, Color$Accent, Type$number);
      runtime.setAndCoerceProperty$Ex(Sym$article, Sym$AppId, "YOUR_APP_ID", Type$text);
      runtime.setAndCoerceProperty$Ex(Sym$article, Sym$AppName, "viewer", Type$text);
      runtime.setAndCoerceProperty$Ex(Sym$article, Sym$PrimaryColor, Color$Primary, Type$number);
      runtime.setAndCoerceProperty$Ex(Sym$article, Sym$PrimaryColorDark, Color$PrimaryDark, Type$number);
      runtime.setAndCoerceProperty$Ex(Sym$article, Sym$RTLSupport, Boolean.TRUE, Type$boolean);
      runtime.setAndCoerceProperty$Ex(Sym$article, Sym$ReceiveSharedText, "none", Type$text);
      runtime.setAndCoerceProperty$Ex(Sym$article, Sym$Title, "\u8a18\u4e8b", Type$text);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Sym$article, Sym$TitleVisible, Boolean.FALSE, Type$boolean), consumer);
    } else {
      // The Promise runs formProperties through its thunk at most once, when $define forces it.
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The Initialize handler is bound under article$Initialize and the form's Initialize event
      // is registered, so dispatchEvent can route the event to it.
      runtime.addToCurrentFormEnvironment(Sym$article$Initialize, this.article$Initialize);
    } else {
      addToFormEnvironment(Sym$article$Initialize, this.article$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "article", "Initialize");
    } else {
      addToEvents(Sym$article, Sym$Initialize);
    }
    // The field is cleared before the component is described; outside the REPL, $define fills it
    // in later.
    this.Horizontal_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Horizontal_Arrangement1 sits directly on the screen and forms the top bar that holds the
      // close and share areas.
      Values.writeValues(runtime.addComponentWithinRepl(Sym$article, ReplClass$Horizontal_Arrangement1, Sym$Horizontal_Arrangement1, Horizontal_Arrangement1ReplInit), consumer);
    } else {
      addToComponents(Sym$article, Class$Horizontal_Arrangement1, Sym$Horizontal_Arrangement1, Horizontal_Arrangement1Init);
    }
    // Horizontal_Arrangement2 is placed inside Horizontal_Arrangement1, so the parent has to be
    // queued first; its Click event closes the screen.
    this.Horizontal_Arrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Sym$Horizontal_Arrangement1, ReplClass$Horizontal_Arrangement2, Sym$Horizontal_Arrangement2, Horizontal_Arrangement2ReplInit), consumer);
    } else {
      addToComponents(Sym$Horizontal_Arrangement1, Class$Horizontal_Arrangement2, Sym$Horizontal_Arrangement2, Horizontal_Arrangement2Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Sym$Horizontal_Arrangement2$Click, this.Horizontal_Arrangement2$Click);
    } else {
      addToFormEnvironment(Sym$Horizontal_Arrangement2$Click, this.Horizontal_Arrangement2$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Horizontal_Arrangement2", "Click");
    } else {
      addToEvents(Sym$Horizontal_Arrangement2, Sym$Click);
    }
    // Label3 sits inside Horizontal_Arrangement2 and has its own Click handler that does the same
    // close, so a tap on either one closes the screen.
    this.Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Sym$Horizontal_Arrangement2, ReplClass$Label3, Sym$Label3, Label3ReplInit), consumer);
    } else {
      addToComponents(Sym$Horizontal_Arrangement2, Class$Label3, Sym$Label3, Label3Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Sym$Label3$Click, this.Label3$Click);
    } else {
      addToFormEnvironment(Sym$Label3$Click, this.Label3$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Label3", "Click");
    } else {
      addToEvents(Sym$Label3, Sym$Click);
    }
    // The scroll arrangement, holding Space2 and Label1, goes into the top bar between the close
    // area and the share area; Label1 later shows the page title.
    this.Horizontal_Scroll_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Sym$Horizontal_Arrangement1, ReplClass$Horizontal_Scroll_Arrangement1, Sym$Horizontal_Scroll_Arrangement1, Horizontal_Scroll_Arrangement1ReplInit), consumer);
    } else {
      addToComponents(Sym$Horizontal_Arrangement1, Class$Horizontal_Scroll_Arrangement1, Sym$Horizontal_Scroll_Arrangement1, Horizontal_Scroll_Arrangement1Init);
    }
    this.Space2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Sym$Horizontal_Scroll_Arrangement1, ReplClass$Space2, Sym$Space2, Space2ReplInit), consumer);
    } else {
      addToComponents(Sym$Horizontal_Scroll_Arrangement1, Class$Space2, Sym$Space2, Space2Init);
    }
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Sym$Horizontal_Scroll_Arrangement1, ReplClass$Label1, Sym$Label1, Label1ReplInit), consumer);
    } else {
      addToComponents(Sym$Horizontal_Scroll_Arrangement1, Class$Label1, Sym$Label1, Label1Init);
    }
    this.Space2_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Sym$Horizontal_Arrangement1, ReplClass$Space2_copy, Sym$Space2_copy, Space2_copyReplInit), consumer);
    } else {
      addToComponents(Sym$Horizontal_Arrangement1, Class$Space2_copy, Sym$Space2_copy, Space2_copyInit);
    }
    // Horizontal_Arrangement3 and the Label3_copy inside it both get Click handlers that share the
    // page title and URL.
    this.Horizontal_Arrangement3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Sym$Horizontal_Arrangement1, ReplClass$Horizontal_Arrangement3, Sym$Horizontal_Arrangement3, Horizontal_Arrangement3ReplInit), consumer);
    } else {
      addToComponents(Sym$Horizontal_Arrangement1, Class$Horizontal_Arrangement3, Sym$Horizontal_Arrangement3, Horizontal_Arrangement3Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Sym$Horizontal_Arrangement3$Click, this.Horizontal_Arrangement3$Click);
    } else {
      addToFormEnvironment(Sym$Horizontal_Arrangement3$Click, this.Horizontal_Arrangement3$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Horizontal_Arrangement3", "Click");
    } else {
      addToEvents(Sym$Horizontal_Arrangement3, Sym$Click);
    }
    this.Label3_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Sym$Horizontal_Arrangement3, ReplClass$Label3_copy, Sym$Label3_copy, Label3_copyReplInit), consumer);
    } else {
      addToComponents(Sym$Horizontal_Arrangement3, Class$Label3_copy, Sym$Label3_copy, Label3_copyInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Sym$Label3_copy$Click, this.Label3_copy$Click);
    } else {
      addToFormEnvironment(Sym$Label3_copy$Click, this.Label3_copy$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Label3_copy", "Click");
    } else {
      addToEvents(Sym$Label3_copy, Sym$Click);
    }
    // Vertical_Arrangement2 sits on the screen below the bar and holds both Vertical_Arrangement1,
    // the panel with the spinner, and Web_Viewer1.
    this.Vertical_Arrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Sym$article, ReplClass$Vertical_Arrangement2, Sym$Vertical_Arrangement2, Vertical_Arrangement2ReplInit), consumer);
    } else {
      addToComponents(Sym$article, Class$Vertical_Arrangement2, Sym$Vertical_Arrangement2, Vertical_Arrangement2Init);
    }
    this.Vertical_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Sym$Vertical_Arrangement2, ReplClass$Vertical_Arrangement1, Sym$Vertical_Arrangement1, Vertical_Arrangement1ReplInit), consumer);
    } else {
      addToComponents(Sym$Vertical_Arrangement2, Class$Vertical_Arrangement1, Sym$Vertical_Arrangement1, Vertical_Arrangement1Init);
    }
    this.Space1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Sym$Vertical_Arrangement1, ReplClass$Space1, Sym$Space1, Space1ReplInit), consumer);
    } else {
      addToComponents(Sym$Vertical_Arrangement1, Class$Space1, Sym$Space1, Space1Init);
    }
    // Custom_Progress1 and Vertical_Arrangement3, which holds the percentage label Label2, share
    // Vertical_Arrangement1, the panel that Clock1$Timer later shrinks and hides.
    this.Custom_Progress1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Sym$Vertical_Arrangement1, ReplClass$Custom_Progress1, Sym$Custom_Progress1, Custom_Progress1ReplInit), consumer);
    } else {
      addToComponents(Sym$Vertical_Arrangement1, Class$Custom_Progress1, Sym$Custom_Progress1, Custom_Progress1Init);
    }
    this.Vertical_Arrangement3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Sym$Vertical_Arrangement1, ReplClass$Vertical_Arrangement3, Sym$Vertical_Arrangement3, Vertical_Arrangement3ReplInit), consumer);
    } else {
      addToComponents(Sym$Vertical_Arrangement1, Class$Vertical_Arrangement3, Sym$Vertical_Arrangement3, Vertical_Arrangement3Init);
    }
    this.Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Sym$Vertical_Arrangement3, ReplClass$Label2, Sym$Label2, Label2ReplInit), consumer);
    } else {
      addToComponents(Sym$Vertical_Arrangement3, Class$Label2, Sym$Label2, Label2Init);
    }
    // Web_Viewer1 is queued after Vertical_Arrangement1 in the same parent; its ProgressChanged
    // and PageLoaded handlers are bound and registered right after it.
    this.Web_Viewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Sym$Vertical_Arrangement2, ReplClass$Web_Viewer1, Sym$Web_Viewer1, Web_Viewer1ReplInit), consumer);
    } else {
      addToComponents(Sym$Vertical_Arrangement2, Class$Web_Viewer1, Sym$Web_Viewer1, Web_Viewer1Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Sym$Web_Viewer1$ProgressChanged, this.Web_Viewer1$ProgressChanged);
    } else {
      addToFormEnvironment(Sym$Web_Viewer1$ProgressChanged, this.Web_Viewer1$ProgressChanged);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Web_Viewer1", "ProgressChanged");
    } else {
      addToEvents(Sym$Web_Viewer1, Sym$ProgressChanged);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Sym$Web_Viewer1$PageLoaded, this.Web_Viewer1$PageLoaded);
    } else {
      addToFormEnvironment(Sym$Web_Viewer1$PageLoaded, this.Web_Viewer1$PageLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Web_Viewer1", "PageLoaded");
    } else {
      addToEvents(Sym$Web_Viewer1, Sym$PageLoaded);
    }
    // Clock1 and Sharing1 are attached to the screen itself and have no layout children.
    this.Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Sym$article, ReplClass$Clock1, Sym$Clock1, Clock1ReplInit), consumer);
    } else {
      addToComponents(Sym$article, Class$Clock1, Sym$Clock1, Clock1Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Sym$Clock1$Timer, this.Clock1$Timer);
    } else {
      addToFormEnvironment(Sym$Clock1$Timer, this.Clock1$Timer);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1", "Timer");
    } else {
      addToEvents(Sym$Clock1, Sym$Timer);
    }
    this.Sharing1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Sym$article, ReplClass$Sharing1, Sym$Sharing1, Sharing1ReplInit), consumer);
    } else {
      addToComponents(Sym$article, Class$Sharing1, Sym$Sharing1, Sharing1Init);
    }
    // initRuntime runs last, after every step above has been applied or queued.
    runtime.initRuntime();
  }

  /**
   * Returns 1, the same starting value that the REPL branch of run() gives g$cnt.
   */
  static IntNum initialCount() {
    return Num$1;
  }

  /**
   * Sets the screen's accent and primary colors, app name and id, right-to-left support,
   * shared-text mode, title and hidden title bar, and returns the last setter's result. Outside
   * the REPL it runs through formPropertiesThunk when $define forces the Promise.
   */
  static Object formProperties() {
    runtime.setAndCoerceProperty$Ex(Sym$article, Sym$AccentColor, Color$Accent, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$article, Sym$AppId, "YOUR_APP_ID", Type$text);
    runtime.setAndCoerceProperty$Ex(Sym$article, Sym$AppName, "viewer", Type$text);
    runtime.setAndCoerceProperty$Ex(Sym$article, Sym$PrimaryColor, Color$Primary, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$article, Sym$PrimaryColorDark, Color$PrimaryDark, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$article, Sym$RTLSupport, Boolean.TRUE, Type$boolean);
    runtime.setAndCoerceProperty$Ex(Sym$article, Sym$ReceiveSharedText, "none", Type$text);
    runtime.setAndCoerceProperty$Ex(Sym$article, Sym$Title, "\u8a18\u4e8b", Type$text);
    return runtime.setAndCoerceProperty$Ex(Sym$article, Sym$TitleVisible, Boolean.FALSE, Type$boolean);
  }

  /**
   * Initialize handler. It first gives Vertical_Arrangement1 the Height that Vertical_Arrangement2
   * reports at this moment, so Clock1$Timer's arithmetic starts from that number. It then loads
   * into Web_Viewer1 the start value that the screen was opened with.
   */
  public Object article$Initialize() throws Throwable {
    // Every handler first makes this form the runtime's current form, so the property reads and
    // writes by symbol that follow act on this screen's components.
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement1, Sym$Height, runtime.getProperty$1(Sym$Vertical_Arrangement2, Sym$Height), Type$number);
    // The start value is passed as GoToUrl's single argument, and the type list coerces it to text
    // first.
    return runtime.callComponentMethod(Sym$Web_Viewer1, Sym$GoToUrl,
        LList.list1(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
        "get start value")), Types$GoToUrl);
  }

  /**
   * Top bar settings: centered horizontally (3) and vertically (2), fixed height 50, fill-parent
   * width (-2), and a background color.
   */
  static Object initHorizontal_Arrangement1InRepl() {
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement1, Sym$AlignHorizontal, Num$3, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement1, Sym$AlignVertical, Num$2, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement1, Sym$BackgroundColor, Color$Horizontal_Arrangement1Background, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement1, Sym$Height, Num$50, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement1, Sym$Width, Num$minus2, Type$number);
  }

  /**
   * Same settings as the REPL variant; this copy is the Init thunk that $define calls after all
   * components exist.
   */
  static Object initHorizontal_Arrangement1() {
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement1, Sym$AlignHorizontal, Num$3, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement1, Sym$AlignVertical, Num$2, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement1, Sym$BackgroundColor, Color$Horizontal_Arrangement1Background, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement1, Sym$Height, Num$50, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement1, Sym$Width, Num$minus2, Type$number);
  }

  /**
   * A 50 by 50 centered area set to Clickable so that its Click event fires.
   */
  static Object initHorizontal_Arrangement2() {
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement2, Sym$AlignHorizontal, Num$3, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement2, Sym$AlignVertical, Num$2, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement2, Sym$Clickable, Boolean.TRUE, Type$boolean);
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement2, Sym$Height, Num$50, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement2, Sym$Width, Num$50, Type$number);
  }

  static Object initHorizontal_Arrangement2InRepl() {
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement2, Sym$AlignHorizontal, Num$3, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement2, Sym$AlignVertical, Num$2, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement2, Sym$Clickable, Boolean.TRUE, Type$boolean);
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement2, Sym$Height, Num$50, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement2, Sym$Width, Num$50, Type$number);
  }

  /**
   * Closes this screen through the close-screen primitive, which takes no arguments.
   */
  public Object Horizontal_Arrangement2$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /**
   * Label3 shows the text clear at font size 18 and is clickable, so a tap on the text raises
   * Label3's own Click as well as any tap on the area around it.
   */
  static Object initLabel3InRepl() {
    runtime.setAndCoerceProperty$Ex(Sym$Label3, Sym$Clickable, Boolean.TRUE, Type$boolean);
    runtime.setAndCoerceProperty$Ex(Sym$Label3, Sym$FontSize, Num$18, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Label3, Sym$FontTypeface, Num$7, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Label3, Sym$Text, "clear", Type$text);
    return runtime.setAndCoerceProperty$Ex(Sym$Label3, Sym$TextColor, Color$Label3Text, Type$number);
  }

  static Object initLabel3() {
    runtime.setAndCoerceProperty$Ex(Sym$Label3, Sym$Clickable, Boolean.TRUE, Type$boolean);
    runtime.setAndCoerceProperty$Ex(Sym$Label3, Sym$FontSize, Num$18, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Label3, Sym$FontTypeface, Num$7, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Label3, Sym$Text, "clear", Type$text);
    return runtime.setAndCoerceProperty$Ex(Sym$Label3, Sym$TextColor, Color$Label3Text, Type$number);
  }

  /**
   * Performs the same close as Horizontal_Arrangement2$Click, so tapping the label or the area
   * around it has one result.
   */
  public Object Label3$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /**
   * Fills the remaining width and height of the top bar, centers vertically and hides its
   * scrollbar.
   */
  static Object initHorizontal_Scroll_Arrangement1InRepl() {
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Scroll_Arrangement1, Sym$AlignVertical, Num$2, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Scroll_Arrangement1, Sym$Clickable, Boolean.TRUE, Type$boolean);
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Scroll_Arrangement1, Sym$Height, Num$minus2, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Scroll_Arrangement1, Sym$Width, Num$minus2, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Scroll_Arrangement1, Sym$Scrollbar, Boolean.FALSE, Type$boolean);
  }

  static Object initHorizontal_Scroll_Arrangement1() {
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Scroll_Arrangement1, Sym$AlignVertical, Num$2, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Scroll_Arrangement1, Sym$Clickable, Boolean.TRUE, Type$boolean);
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Scroll_Arrangement1, Sym$Height, Num$minus2, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Scroll_Arrangement1, Sym$Width, Num$minus2, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Scroll_Arrangement1, Sym$Scrollbar, Boolean.FALSE, Type$boolean);
  }

  /**
   * Space2 is a spacer 8 wide at fill-parent height.
   */
  static Object initSpace2InRepl() {
    runtime.setAndCoerceProperty$Ex(Sym$Space2, Sym$Height, Num$minus2, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$Space2, Sym$Width, Num$8, Type$number);
  }

  static Object initSpace2() {
    runtime.setAndCoerceProperty$Ex(Sym$Space2, Sym$Height, Num$minus2, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$Space2, Sym$Width, Num$8, Type$number);
  }

  /**
   * Label1 gets no starting text; PageLoaded fills it with the page title.
   */
  static Object initLabel1InRepl() {
    runtime.setAndCoerceProperty$Ex(Sym$Label1, Sym$FontSize, Num$18, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$Label1, Sym$TextColor, Color$Label1Text, Type$number);
  }

  static Object initLabel1() {
    runtime.setAndCoerceProperty$Ex(Sym$Label1, Sym$FontSize, Num$18, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$Label1, Sym$TextColor, Color$Label1Text, Type$number);
  }

  static Object initSpace2_copyInRepl() {
    runtime.setAndCoerceProperty$Ex(Sym$Space2_copy, Sym$Height, Num$minus2, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$Space2_copy, Sym$Width, Num$8, Type$number);
  }

  static Object initSpace2_copy() {
    runtime.setAndCoerceProperty$Ex(Sym$Space2_copy, Sym$Height, Num$minus2, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$Space2_copy, Sym$Width, Num$8, Type$number);
  }

  /**
   * Same layout as Horizontal_Arrangement2, used for the share area.
   */
  static Object initHorizontal_Arrangement3InRepl() {
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement3, Sym$AlignHorizontal, Num$3, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement3, Sym$AlignVertical, Num$2, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement3, Sym$Clickable, Boolean.TRUE, Type$boolean);
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement3, Sym$Height, Num$50, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement3, Sym$Width, Num$50, Type$number);
  }

  static Object initHorizontal_Arrangement3() {
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement3, Sym$AlignHorizontal, Num$3, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement3, Sym$AlignVertical, Num$2, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement3, Sym$Clickable, Boolean.TRUE, Type$boolean);
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement3, Sym$Height, Num$50, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement3, Sym$Width, Num$50, Type$number);
  }

  /**
   * Shares the current page. It joins CurrentPageTitle, one space and CurrentUrl, then hands the
   * text to Sharing1.ShareMessage; with title T and URL u the shared text is "T u".
   */
  public Object Horizontal_Arrangement3$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(Sym$Sharing1, Sym$ShareMessage,
        LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
        LList.list3(runtime.getProperty$1(Sym$Web_Viewer1, Sym$CurrentPageTitle), " ", runtime.getProperty$1(Sym$Web_Viewer1, Sym$CurrentUrl)), Types$Horizontal_Arrangement3Join,
        "join")), Types$Horizontal_Arrangement3Share);
  }

  /**
   * Same look as Label3, but with the text share.
   */
  static Object initLabel3_copyInRepl() {
    runtime.setAndCoerceProperty$Ex(Sym$Label3_copy, Sym$Clickable, Boolean.TRUE, Type$boolean);
    runtime.setAndCoerceProperty$Ex(Sym$Label3_copy, Sym$FontSize, Num$18, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Label3_copy, Sym$FontTypeface, Num$7, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Label3_copy, Sym$Text, "share", Type$text);
    return runtime.setAndCoerceProperty$Ex(Sym$Label3_copy, Sym$TextColor, Color$Label3_copyText, Type$number);
  }

  static Object initLabel3_copy() {
    runtime.setAndCoerceProperty$Ex(Sym$Label3_copy, Sym$Clickable, Boolean.TRUE, Type$boolean);
    runtime.setAndCoerceProperty$Ex(Sym$Label3_copy, Sym$FontSize, Num$18, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Label3_copy, Sym$FontTypeface, Num$7, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Label3_copy, Sym$Text, "share", Type$text);
    return runtime.setAndCoerceProperty$Ex(Sym$Label3_copy, Sym$TextColor, Color$Label3_copyText, Type$number);
  }

  /**
   * Performs the same share as Horizontal_Arrangement3$Click, so the label and its surrounding
   * area act alike.
   */
  public Object Label3_copy$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(Sym$Sharing1, Sym$ShareMessage,
        LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
        LList.list3(runtime.getProperty$1(Sym$Web_Viewer1, Sym$CurrentPageTitle), " ", runtime.getProperty$1(Sym$Web_Viewer1, Sym$CurrentUrl)), Types$Label3_copyJoin,
        "join")), Types$Label3_copyShare);
  }

  /**
   * Vertical_Arrangement2 fills both directions; Initialize copies its Height into
   * Vertical_Arrangement1.
   */
  static Object initVertical_Arrangement2InRepl() {
    runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement2, Sym$Height, Num$minus2, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement2, Sym$Width, Num$minus2, Type$number);
  }

  static Object initVertical_Arrangement2() {
    runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement2, Sym$Height, Num$minus2, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement2, Sym$Width, Num$minus2, Type$number);
  }

  /**
   * A centered panel with fill-parent size; Initialize replaces its Height with a number, which
   * Clock1$Timer then reduces.
   */
  static Object initVertical_Arrangement1InRepl() {
    runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement1, Sym$AlignHorizontal, Num$3, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement1, Sym$AlignVertical, Num$2, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement1, Sym$Height, Num$minus2, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement1, Sym$Width, Num$minus2, Type$number);
  }

  static Object initVertical_Arrangement1() {
    runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement1, Sym$AlignHorizontal, Num$3, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement1, Sym$AlignVertical, Num$2, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement1, Sym$Height, Num$minus2, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement1, Sym$Width, Num$minus2, Type$number);
  }

  /**
   * Space1 takes fill-parent height within the panel.
   */
  static Object initSpace1InRepl() {
    return runtime.setAndCoerceProperty$Ex(Sym$Space1, Sym$Height, Num$minus2, Type$number);
  }

  static Object initSpace1() {
    return runtime.setAndCoerceProperty$Ex(Sym$Space1, Sym$Height, Num$minus2, Type$number);
  }

  /**
   * Spinner settings: an animation style name and a color, passed as given.
   */
  static Object initCustom_Progress1InRepl() {
    runtime.setAndCoerceProperty$Ex(Sym$Custom_Progress1, Sym$AnimationStyle, "Rotating Plane", Type$text);
    return runtime.setAndCoerceProperty$Ex(Sym$Custom_Progress1, Sym$Color, Color$Custom_Progress1, Type$number);
  }

  static Object initCustom_Progress1() {
    runtime.setAndCoerceProperty$Ex(Sym$Custom_Progress1, Sym$AnimationStyle, "Rotating Plane", Type$text);
    return runtime.setAndCoerceProperty$Ex(Sym$Custom_Progress1, Sym$Color, Color$Custom_Progress1, Type$number);
  }

  static Object initVertical_Arrangement3InRepl() {
    runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement3, Sym$AlignHorizontal, Num$3, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement3, Sym$AlignVertical, Num$2, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement3, Sym$Height, Num$minus2, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement3, Sym$Width, Num$minus2, Type$number);
  }

  static Object initVertical_Arrangement3() {
    runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement3, Sym$AlignHorizontal, Num$3, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement3, Sym$AlignVertical, Num$2, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement3, Sym$Height, Num$minus2, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement3, Sym$Width, Num$minus2, Type$number);
  }

  /**
   * Label2 holds the progress text that ProgressChanged writes, at font size 14.
   */
  static Object initLabel2InRepl() {
    runtime.setAndCoerceProperty$Ex(Sym$Label2, Sym$FontSize, Num$14, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$Label2, Sym$TextColor, Color$Label2Text, Type$number);
  }

  static Object initLabel2() {
    runtime.setAndCoerceProperty$Ex(Sym$Label2, Sym$FontSize, Num$14, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$Label2, Sym$TextColor, Color$Label2Text, Type$number);
  }

  /**
   * Web viewer settings: no desktop mode, no link following, full width, SSL errors not ignored,
   * no scrollbar, external browser on and no zoom control.
   */
  static Object initWeb_Viewer1InRepl() {
    runtime.setAndCoerceProperty$Ex(Sym$Web_Viewer1, Sym$DesktopMode, Boolean.FALSE, Type$boolean);
    runtime.setAndCoerceProperty$Ex(Sym$Web_Viewer1, Sym$FollowLinks, Boolean.FALSE, Type$boolean);
    runtime.setAndCoerceProperty$Ex(Sym$Web_Viewer1, Sym$Width, Num$minus2, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Web_Viewer1, Sym$IgnoreSslErrors, Boolean.FALSE, Type$boolean);
    runtime.setAndCoerceProperty$Ex(Sym$Web_Viewer1, Sym$Scrollbar, Boolean.FALSE, Type$boolean);
    runtime.setAndCoerceProperty$Ex(Sym$Web_Viewer1, Sym$UseExternalBrowser, Boolean.TRUE, Type$boolean);
    return runtime.setAndCoerceProperty$Ex(Sym$Web_Viewer1, Sym$ZoomDisplay, Boolean.FALSE, Type$boolean);
  }

  static Object initWeb_Viewer1() {
    runtime.setAndCoerceProperty$Ex(Sym$Web_Viewer1, Sym$DesktopMode, Boolean.FALSE, Type$boolean);
    runtime.setAndCoerceProperty$Ex(Sym$Web_Viewer1, Sym$FollowLinks, Boolean.FALSE, Type$boolean);
    runtime.setAndCoerceProperty$Ex(Sym$Web_Viewer1, Sym$Width, Num$minus2, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Web_Viewer1, Sym$IgnoreSslErrors, Boolean.FALSE, Type$boolean);
    runtime.setAndCoerceProperty$Ex(Sym$Web_Viewer1, Sym$Scrollbar, Boolean.FALSE, Type$boolean);
    runtime.setAndCoerceProperty$Ex(Sym$Web_Viewer1, Sym$UseExternalBrowser, Boolean.TRUE, Type$boolean);
    return runtime.setAndCoerceProperty$Ex(Sym$Web_Viewer1, Sym$ZoomDisplay, Boolean.FALSE, Type$boolean);
  }

  /**
   * Progress handler. Until g$ab is true it does nothing. After that it writes Label2 either an
   * empty string, when processAndDelayed of its two operands is true, or a prefix, the progress
   * value and a percent sign, clearing g$oh on that second path. With progress 42 the label ends
   * in "42%".
   */
  public Object Web_Viewer1$ProgressChanged(Object progress) throws Throwable {
    // Each call gets a fresh frame that holds the progress value and supplies the first operand
    // given to processAndDelayed.
    article$frame0 frame = new article$frame0();
    // sanitizeComponentData converts the raw event argument into the runtime's value form before
    // it is stored in the frame.
    frame.$progress = runtime.sanitizeComponentData(progress);
    runtime.setThisForm();
    Object result;
    // The second argument is the value used when g$ab is not found; it is not Boolean.FALSE, so
    // only an explicit FALSE skips the update.
    if (runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$g$ab, runtime.$Stthe$Mnnull$Mnvalue$St) != Boolean.FALSE) {
      Object labelText;
      if (runtime.processAndDelayed$V(new Object[] { frame.firstAndOperand, secondAndOperand }) != Boolean.FALSE) {
        labelText = "";
      } else {
        // This is the only place in the file that sets g$oh after startup; it becomes FALSE
        // whenever a progress text is about to be shown.
        runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$oh, Boolean.FALSE);
        Object progressValue;
        // an unbound block variable is represented by a Package instance
        if (frame.$progress instanceof Package) {
          // Reports the unbound variable as a runtime error of kind Unbound Variable instead of
          // joining a placeholder object into the label text.
          progressValue = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
              runtime.getDisplayRepresentation(Sym$$progress), " is not bound in the current context" }),
              "Unbound Variable");
        } else {
          progressValue = frame.$progress;
        }
        // Joins three text pieces; the type list coerces a numeric progress to text, so 42 becomes
        // "42".
        labelText = runtime.callYailPrimitive(strings.string$Mnappend,
            LList.list3("\u8aad\u307f\u8fbc\u307f\u4e2d ", progressValue, "%"), Types$progressJoin, "join");
      }
      // Both inner branches end here, so once g$ab is true every progress event overwrites Label2.
      result = runtime.setAndCoerceProperty$Ex(Sym$Label2, Sym$Text, labelText, Type$text);
    } else {
      // When g$ab is FALSE the handler returns no values and leaves Label2 unchanged.
      result = Values.empty;
    }
    return result;
  }

  /**
   * PageLoaded handler. While g$ab is FALSE, as it starts in the REPL, a call only sets it TRUE.
   * Each call after that runs the page clean-up scripts, shows the viewer, starts Clock1, hides
   * the spinner and the progress label, and copies the page title into Label1.
   */
  public Object Web_Viewer1$PageLoaded() throws Throwable {
    runtime.setThisForm();
    Object result;
    if (runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$g$ab, runtime.$Stthe$Mnnull$Mnvalue$St) != Boolean.FALSE) {
      // Each script is its own EvaluateJS call. If a selector matches nothing, querySelector
      // returns null and only that script fails inside the page; the scripts sent after it are
      // still sent.
      runtime.callComponentMethod(Sym$Web_Viewer1, Sym$EvaluateJS,
          LList.list1("document.querySelector(\"#wrapper-in > header > div.item > a > img\").hidden=true"),
          Types$hideHeaderImage);
      runtime.callComponentMethod(Sym$Web_Viewer1, Sym$EvaluateJS,
          LList.list1("document.querySelector(\"#wrapper-in > header > div:nth-child(2) > div\").hidden=true"),
          Types$hideHeaderBlock);
      runtime.callComponentMethod(Sym$Web_Viewer1, Sym$EvaluateJS,
          LList.list1("document.querySelector(\"#wrapper-in > div:nth-child(5)\").hidden=true"), Types$hideFifthBlock);
      runtime.callComponentMethod(Sym$Web_Viewer1, Sym$EvaluateJS,
          LList.list1("document.querySelector(\"#breadcrumb\").hidden=true"), Types$hideBreadcrumb);
      // querySelector returns only the first hr in the document, so this hides that one rule and
      // leaves later hr elements visible.
      runtime.callComponentMethod(Sym$Web_Viewer1, Sym$EvaluateJS,
          LList.list1("document.querySelector(\"hr\").style.display=\"none\""), Types$hideRule);
      runtime.callComponentMethod(Sym$Web_Viewer1, Sym$EvaluateJS,
          LList.list1("document.querySelector(\"#wrapper-in > div:nth-child(6) > div > div > p\").hidden=true"),
          Types$hideSixthBlockText);
      runtime.callComponentMethod(Sym$Web_Viewer1, Sym$EvaluateJS,
          LList.list1("document.querySelector(\"#wrapper-in > div:nth-child(5) > div > div:nth-child(3) > p.st-catgroup > a > span\").hidden=true"),
          Types$hideCategory);
      runtime.callComponentMethod(Sym$Web_Viewer1, Sym$EvaluateJS,
          LList.list1("document.querySelector(\"#page-top > a\").hidden=true"), Types$hidePageTopLink);
      runtime.callComponentMethod(Sym$Web_Viewer1, Sym$EvaluateJS,
          LList.list1("document.querySelector(\"#wrapper-in > div:nth-child(5) > div > div:nth-child(3) > hr\").style.outline=\"none\""),
          Types$removeRuleOutline);
      // Scrolls the first h1 into view, aligned to the top, before the scrollTo call that follows.
      runtime.callComponentMethod(Sym$Web_Viewer1, Sym$EvaluateJS,
          LList.list1("document.querySelector(\"h1\").scrollIntoView(true);"), Types$scrollToHeading);
      runtime.callComponentMethod(Sym$Web_Viewer1, Sym$EvaluateJS, LList.list1("scrollTo(0);"), Types$scrollToTop);
      // The visibility and timer changes come after all scripts have been sent; enabling Clock1
      // starts the Timer that shrinks the spinner panel.
      runtime.setAndCoerceProperty$Ex(Sym$Web_Viewer1, Sym$Visible, Boolean.TRUE, Type$boolean);
      runtime.setAndCoerceProperty$Ex(Sym$Clock1, Sym$TimerEnabled, Boolean.TRUE, Type$boolean);
      runtime.setAndCoerceProperty$Ex(Sym$Custom_Progress1, Sym$Visible, Boolean.FALSE, Type$boolean);
      runtime.setAndCoerceProperty$Ex(Sym$Label2, Sym$Visible, Boolean.FALSE, Type$boolean);
      // Label1 gets CurrentPageTitle with every occurrence of a fixed text starting with " | "
      // removed; a title that lacks that text is copied unchanged.
      result = runtime.setAndCoerceProperty$Ex(Sym$Label1, Sym$Text,
          runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall,
          LList.list3(runtime.getProperty$1(Sym$Web_Viewer1, Sym$CurrentPageTitle), " | SIM\u592a\u90ce", ""), Types$replaceAll, "replace all"),
          Type$text);
    } else {
      // The handler returns whatever the global-variable setter returns.
      result = runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$ab, Boolean.TRUE);
    }
    return result;
  }

  /**
   * Clock1 starts disabled, with a TimerInterval of 2 milliseconds; PageLoaded turns it on.
   */
  static Object initClock1InRepl() {
    runtime.setAndCoerceProperty$Ex(Sym$Clock1, Sym$TimerEnabled, Boolean.FALSE, Type$boolean);
    return runtime.setAndCoerceProperty$Ex(Sym$Clock1, Sym$TimerInterval, Num$2, Type$number);
  }

  static Object initClock1() {
    runtime.setAndCoerceProperty$Ex(Sym$Clock1, Sym$TimerEnabled, Boolean.FALSE, Type$boolean);
    return runtime.setAndCoerceProperty$Ex(Sym$Clock1, Sym$TimerInterval, Num$2, Type$number);
  }

  /**
   * Each tick, while Vertical_Arrangement1's Height is not below 10, subtracts g$cnt from the
   * Height and then adds 1 to g$cnt. From Height 40 and g$cnt 1 the heights go 39, 37, 34, 30, 25,
   * 19, 12, 4, and the next tick hides the panel and stops Clock1. Nothing in this file resets
   * g$cnt, so a later run starts with the larger step.
   */
  public Object Clock1$Timer() throws Throwable {
    runtime.setThisForm();
    Object result;
    // shrink the arrangement by a growing step until it is lower than 10, then hide it
    if (runtime.callYailPrimitive(runtime.yail$Mnnot,
        LList.list1(runtime.callYailPrimitive(Scheme.numLss,
        LList.list2(runtime.getProperty$1(Sym$Vertical_Arrangement1, Sym$Height), Num$10), Types$lessThan, "<")), Types$not, "not") != Boolean.FALSE) {
      // The difference is coerced to a number and stored as the new Height. A step larger than the
      // remaining Height leaves a negative Height, which is below 10 and ends the shrinking on the
      // next tick.
      runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement1, Sym$Height,
          runtime.callYailPrimitive(AddOp.$Mn,
          LList.list2(runtime.getProperty$1(Sym$Vertical_Arrangement1, Sym$Height),
          runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$g$cnt, runtime.$Stthe$Mnnull$Mnvalue$St)), Types$subtract,
          "-"), Type$number);
      // g$cnt is read again after the Height was set, so the step just used is the old value and
      // the stored value is one larger.
      result = runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$cnt,
          runtime.callYailPrimitive(AddOp.$Pl,
          LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$g$cnt, runtime.$Stthe$Mnnull$Mnvalue$St),
          Num$1), Types$add, "+"));
    } else {
      // Hiding the panel and disabling the timer end the animation; Timer does not fire again
      // until something enables Clock1 again.
      runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement1, Sym$Visible, Boolean.FALSE, Type$boolean);
      result = runtime.setAndCoerceProperty$Ex(Sym$Clock1, Sym$TimerEnabled, Boolean.FALSE, Type$boolean);
    }
    return result;
  }

  /**
   * Sets the title text of the dialog that Sharing1 opens when sharing.
   */
  static Object initSharing1InRepl() {
    return runtime.setAndCoerceProperty$Ex(Sym$Sharing1, Sym$ShareDialogMessage, "\u5171\u6709", Type$text);
  }

  static Object initSharing1() {
    return runtime.setAndCoerceProperty$Ex(Sym$Sharing1, Sym$ShareDialogMessage, "\u5171\u6709", Type$text);
  }

  /**
   * Returns the short class name of the argument, for example Label for a Label component;
   * dispatchGenericEvent builds handler names from it. A null argument throws
   * NullPointerException.
   */
  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  /**
   * The body is empty, so messages that callers format and pass in are dropped.
   */
  public void androidLogForm(Object message) {}

  /**
   * The ~A directives are filled with the name, the environment and the value before logging. put
   * replaces an existing binding, so a later object bound under the same symbol wins.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.formEnvironment, object }));
    this.formEnvironment.put(name, object);
  }

  /**
   * Returns defaultValue both when the environment has not been created yet and when the name is
   * unbound, so callers need a default they can tell apart from a real binding.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return this.formEnvironment != null && this.formEnvironment.isBound(name) ? this.formEnvironment.get(name) : defaultValue;
  }

  /**
   * Unlike lookupInFormEnvironment, this does not check formEnvironment for null, so run() must
   * have created the environment first.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.formEnvironment.isBound(name);
  }

  /**
   * Works like addToFormEnvironment but on the globals environment, which $define fills from the
   * queued thunks.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.globalVarEnvironment, object }));
    this.globalVarEnvironment.put(name, object);
  }

  /**
   * Prepends (component . event), which leaves the list newest first.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
  }

  /**
   * Prepends a four-element list; $define reads it back with car, cadr, caddr and cadddr to get
   * the container, class, name and init thunk.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
  }

  /**
   * Prepends (name thunk); the thunk is not called here but later in $define.
   */
  public void addToGlobalVars(Object var, Object valThunk) {
    this.globalVarsToCreate = lists.cons(LList.list2(var, valThunk), this.globalVarsToCreate);
  }

  /**
   * Prepends the thunk; $define forces these after reversing the list back to the order they were
   * queued in.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
  }

  /**
   * Passes the error's text to RetValManager, or null when the error itself is null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Shows an alert with the exception's message. A YailRuntimeError supplies its own error type as
   * the title, any other exception uses Runtime Error, and the button reads End Application.
   */
  public void processException(Object ex) {
    try {
      // getNamedPart with getMessage yields that method as a procedure bound to ex, and
      // applyToArgs calls it with no arguments.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Sym$getMessage));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Routes one component event to its handler. It returns true only when the component name is
   * bound, the bound object is the very object that raised the event, and the handler ran without
   * throwing; every other path returns false.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    // The name is turned into an interned symbol so it can be looked up in the form environment,
    // where $define bound each component under its own name.
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    boolean handled;
    if (isBoundInFormEnvironment(registeredObject)) {
      // Reference comparison: an event from an object other than the one bound under this name is
      // ignored.
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        // lookupHandler turns, for example, Label3 and Click into the symbol Label3$Click, the
        // name under which run() bound Label3's handler.
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The event arguments become a Scheme list that apply spreads into the handler's
          // parameters, so Web_Viewer1$ProgressChanged receives the progress value as its one
          // argument.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (PermissionException exception) {
          exception.printStackTrace();
          // The test is true only when the component is this form and the event is
          // PermissionNeeded. A permission failure inside that handler goes to the error alert
          // instead of raising PermissionDenied again.
          if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
            processException(exception);
          } else {
            // Any other permission failure goes to the form's PermissionDenied, with the event
            // name and the permission that was needed.
            PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
          }
          handled = false;
        } catch (Throwable exception) {
          // Any other failure is logged, printed and shown through processException, and the event
          // counts as not handled.
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
          handled = false;
        }
      } else {
        handled = false;
      }
    } else {
      // An event whose component name is not bound is unregistered, so the dispatcher stops
      // delivering it to this form.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    }
    return handled;
  }

  /**
   * Calls a catch-all handler if one is bound, passing the component, whether the event was not
   * already handled, and then the event's own arguments.
   */
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
    // Handler names take the form any$<simple class name>$<event>, for example any$Label$Click for
    // a Label's Click.
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$", getSimpleName(componentObject), "$", eventName }));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    // The one-argument lookup returns FALSE for an unbound name, so with no such handler nothing
    // is called; this file binds no name of that form.
    if (handler != Boolean.FALSE) {
      try {
        // The boolean becomes Boolean.TRUE or Boolean.FALSE because Scheme code tests values
        // against FALSE.
        Scheme.apply.apply2(handler,
            lists.cons(componentObject,
            lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (PermissionException exception) {
        exception.printStackTrace();
        if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(exception);
        } else {
          PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
        }
      } catch (Throwable exception) {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
      }
    }
  }

  /**
   * Builds the full event name from the two parts and looks it up, returning FALSE when no handler
   * is bound under it. Null parts are passed on as null.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * Finishes the screen after the constructor. It runs the description, binds the form, and
   * registers events. It then creates the components, evaluates the globals, forces the form
   * properties, runs each component's init thunk, and finally calls Initialize on each component;
   * each step needs the ones before it.
   */
  @Override
  public void $define() {
    try {
      // Makes Scheme the current language so that the Kawa calls below, such as apply and
      // getNamedPart, follow its rules.
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failure while building the description is shown through processException but does not
        // stop $define, which goes on with whatever the queues hold.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // Binding this form under article lets the component loop find containers whose parent
      // symbol is article.
      articleInstance = this;
      addToFormEnvironment(Sym$article, this);
      Pair eventPair;
      // Registers each queued pair with the dispatcher; since this list is not reversed, events
      // are registered newest first.
      for (Object rest = this.eventsToRegister; rest != LList.Empty; rest = eventPair.getCdr()) {
        try {
          eventPair = (Pair) rest;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "arg0", -2, rest);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this,
            componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString());
      }
      try {
        // Reversing restores the order of queuing: run() queued Horizontal_Arrangement1 before
        // Horizontal_Arrangement2, so the parent is created first. The two later loops reuse this
        // reversed list.
        LList components = lists.reverse(this.componentsToCreate);
        // Added after run(), so it sits at the head of the list; after the reversal below,
        // *the-null-value* is created last, after g$oh, g$ab and g$cnt.
        addToGlobalVars(Sym$theNullValue, nullValueThunk);
        Pair componentPair;
        for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr()) {
          try {
            componentPair = (Pair) rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          }
          Object componentInfo = componentPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "lookup-in-form-environment", 0, containerName);
          }
          // The container must already be bound, and the parent-first order of the reversed list
          // makes sure it is.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Creates the component by calling its class's constructor with the container as the
          // only argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new object in the Java field of the same name, for example the field
          // Label3.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "add-to-form-environment", 0, componentName);
          }
          // Binding the object in the form environment lets later components use it as their
          // container and lets dispatchEvent match its events.
          addToFormEnvironment(componentSymbol, componentObject);
        }
        Pair varPair;
        // Calls each queued thunk and binds its result in queuing order: g$oh, g$ab, g$cnt, then
        // *the-null-value*.
        for (Object rest = lists.reverse(this.globalVarsToCreate); rest != LList.Empty; rest = varPair.getCdr()) {
          try {
            varPair = (Pair) rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          }
          Object varVal = varPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "add-to-global-var-environment", 0, var);
          }
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        }
        Pair thunkPair;
        // Forces the queued Promises in the order they were queued, after the globals exist; this
        // is where formProperties takes effect.
        for (Object rest = lists.reverse(this.formDoAfterCreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          }
          misc.force(thunkPair.getCar());
        }
        Pair initPair;
        // Runs each component's Init thunk in creation order, now that every component exists; an
        // entry whose thunk is FALSE is skipped.
        for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
          try {
            initPair = (Pair) rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          }
          Object componentInfo = initPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair callPair;
        // Last of all, reads each component back from its field and calls callInitialize on it,
        // after every property has been set.
        for (Object rest = components; rest != LList.Empty; rest = callPair.getCdr()) {
          try {
            callPair = (Pair) rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          }
          Object componentInfo = callPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      } catch (YailRuntimeError yailRuntimeError) {
        // A YailRuntimeError from any of these loops skips the remaining steps and is shown
        // through processException; other throwables reach the outer handler.
        processException(yailRuntimeError);
      }
    } catch (Throwable throwable) {
      // Rethrows unchanged, including checked exceptions that $define's signature does not
      // declare.
      throw rethrow(throwable);
    }
  }

  /**
   * Joins the names of the given symbols into one interned symbol; for example, the symbols g$ and
   * cnt give g$cnt. Every argument must be a Symbol, otherwise a WrongType error is raised for
   * symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) {
    try {
      LList names = LList.Empty;
      Object rest = LList.makeList(argsArray, 0);
      while (rest != LList.Empty) {
        Pair pair;
        try {
          pair = (Pair) rest;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "arg0", -2, rest);
        }
        rest = pair.getCdr();
        Object car = pair.getCar();
        Symbol symbol;
        try {
          symbol = (Symbol) car;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "symbol->string", 1, car);
        }
        // Names are pushed onto the front, so the list is built backwards and then reversed in
        // place before joining.
        names = Pair.make(misc.symbol$To$String(symbol), names);
      }
      // string-append applied to the list of names returns the joined string; a result that is not
      // a CharSequence raises WrongType.
      Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
      CharSequence sequence;
      try {
        sequence = (CharSequence) joined;
      } catch (ClassCastException classCastException) {
        throw new WrongType(classCastException, "string->symbol", 1, joined);
      }
      return misc.string$To$Symbol(sequence);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static Object nullValue() {
    return null;
  }

  /**
   * Registers the module with Kawa and builds a frame that points back at this screen; every
   * ModuleMethod below dispatches through that frame by its selector number.
   */
  public article() {
    ModuleInfo.register(this);
    article$frame frame = new article$frame();
    frame.$main = this;
    // The last argument packs the argument counts as minimum plus maximum times 4096. 4097 means
    // exactly one argument, 8194 exactly two, 8193 one or two, 16388 exactly four, and 0 none. The
    // selector number picks the body in article$frame, so every number must stay unique and match
    // the frame.
    this.getSimpleName = new ModuleMethod(frame, 2, Sym$get_simple_name, 4097);
    this.androidLogForm = new ModuleMethod(frame, 3, Sym$android_log_form, 4097);
    this.addToFormEnvironment = new ModuleMethod(frame, 4, Sym$add_to_form_environment, 8194);
    this.lookupInFormEnvironment = new ModuleMethod(frame, 5, Sym$lookup_in_form_environment, 8193);
    this.isBoundInFormEnvironment = new ModuleMethod(frame, 7, Sym$is_bound_in_form_environment, 4097);
    this.addToGlobalVarEnvironment = new ModuleMethod(frame, 8, Sym$add_to_global_var_environment, 8194);
    this.addToEvents = new ModuleMethod(frame, 9, Sym$add_to_events, 8194);
    this.addToComponents = new ModuleMethod(frame, 10, Sym$add_to_components, 16388);
    this.addToGlobalVars = new ModuleMethod(frame, 11, Sym$add_to_global_vars, 8194);
    this.addToFormDoAfterCreation = new ModuleMethod(frame, 12, Sym$add_to_form_do_after_creation, 4097);
    this.sendError = new ModuleMethod(frame, 13, Sym$send_error, 4097);
    this.processException = new ModuleMethod(frame, 14, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 15, Sym$dispatchEvent, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 16, Sym$dispatchGenericEvent, 16388);
    this.lookupHandler = new ModuleMethod(frame, 17, Sym$lookup_handler, 8194);
    nullValueThunk = new ModuleMethod(frame, 18, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime5663365096580728328.scm:615");
    this.$define = new ModuleMethod(frame, 19, "$define", 0);
    ohInitThunk = new ModuleMethod(frame, 20, null, 0);
    abInitThunk = new ModuleMethod(frame, 21, null, 0);
    cntInitThunk = new ModuleMethod(frame, 22, null, 0);
    formPropertiesThunk = new ModuleMethod(frame, 23, null, 0);
    this.article$Initialize = new ModuleMethod(frame, 24, Sym$article$Initialize, 0);
    Horizontal_Arrangement1ReplInit = new ModuleMethod(frame, 25, null, 0);
    Horizontal_Arrangement1Init = new ModuleMethod(frame, 26, null, 0);
    Horizontal_Arrangement2ReplInit = new ModuleMethod(frame, 27, null, 0);
    Horizontal_Arrangement2Init = new ModuleMethod(frame, 28, null, 0);
    this.Horizontal_Arrangement2$Click = new ModuleMethod(frame, 29, Sym$Horizontal_Arrangement2$Click, 0);
    Label3ReplInit = new ModuleMethod(frame, 30, null, 0);
    Label3Init = new ModuleMethod(frame, 31, null, 0);
    this.Label3$Click = new ModuleMethod(frame, 32, Sym$Label3$Click, 0);
    Horizontal_Scroll_Arrangement1ReplInit = new ModuleMethod(frame, 33, null, 0);
    Horizontal_Scroll_Arrangement1Init = new ModuleMethod(frame, 34, null, 0);
    Space2ReplInit = new ModuleMethod(frame, 35, null, 0);
    Space2Init = new ModuleMethod(frame, 36, null, 0);
    Label1ReplInit = new ModuleMethod(frame, 37, null, 0);
    Label1Init = new ModuleMethod(frame, 38, null, 0);
    Space2_copyReplInit = new ModuleMethod(frame, 39, null, 0);
    Space2_copyInit = new ModuleMethod(frame, 40, null, 0);
    Horizontal_Arrangement3ReplInit = new ModuleMethod(frame, 41, null, 0);
    Horizontal_Arrangement3Init = new ModuleMethod(frame, 42, null, 0);
    this.Horizontal_Arrangement3$Click = new ModuleMethod(frame, 43, Sym$Horizontal_Arrangement3$Click, 0);
    Label3_copyReplInit = new ModuleMethod(frame, 44, null, 0);
    Label3_copyInit = new ModuleMethod(frame, 45, null, 0);
    this.Label3_copy$Click = new ModuleMethod(frame, 46, Sym$Label3_copy$Click, 0);
    Vertical_Arrangement2ReplInit = new ModuleMethod(frame, 47, null, 0);
    Vertical_Arrangement2Init = new ModuleMethod(frame, 48, null, 0);
    Vertical_Arrangement1ReplInit = new ModuleMethod(frame, 49, null, 0);
    Vertical_Arrangement1Init = new ModuleMethod(frame, 50, null, 0);
    Space1ReplInit = new ModuleMethod(frame, 51, null, 0);
    Space1Init = new ModuleMethod(frame, 52, null, 0);
    Custom_Progress1ReplInit = new ModuleMethod(frame, 53, null, 0);
    Custom_Progress1Init = new ModuleMethod(frame, 54, null, 0);
    Vertical_Arrangement3ReplInit = new ModuleMethod(frame, 55, null, 0);
    Vertical_Arrangement3Init = new ModuleMethod(frame, 56, null, 0);
    Label2ReplInit = new ModuleMethod(frame, 57, null, 0);
    Label2Init = new ModuleMethod(frame, 58, null, 0);
    Web_Viewer1ReplInit = new ModuleMethod(frame, 59, null, 0);
    Web_Viewer1Init = new ModuleMethod(frame, 60, null, 0);
    // Selector 61 is the second and-operand thunk and selector 62 the ProgressChanged handler,
    // which takes exactly one argument, the progress value.
    secondAndOperand = new ModuleMethod(frame, 61, null, 0);
    this.Web_Viewer1$ProgressChanged = new ModuleMethod(frame, 62, Sym$Web_Viewer1$ProgressChanged, 4097);
    this.Web_Viewer1$PageLoaded = new ModuleMethod(frame, 63, Sym$Web_Viewer1$PageLoaded, 0);
    Clock1ReplInit = new ModuleMethod(frame, 64, null, 0);
    Clock1Init = new ModuleMethod(frame, 65, null, 0);
    this.Clock1$Timer = new ModuleMethod(frame, 66, Sym$Clock1$Timer, 0);
    Sharing1ReplInit = new ModuleMethod(frame, 67, null, 0);
    Sharing1Init = new ModuleMethod(frame, 68, null, 0);
  }

  /**
   * Returns TRUE, the value the REPL branch of run() gives g$oh at the start.
   */
  static Boolean trueValue() {
    return Boolean.TRUE;
  }

  /**
   * Returns FALSE, the value the REPL branch of run() gives g$ab at the start.
   */
  static Boolean falseValue() {
    return Boolean.FALSE;
  }

  /**
   * One-argument lookup with FALSE as the default, used by dispatchEvent, dispatchGenericEvent and
   * the component loop in $define.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Runs run(CallContext) with output sent to VoidConsumer, so values written while building the
   * description are discarded.
   */
  @Override
  public void run() {
    CallContext callContext = CallContext.getInstance();
    Consumer consumer = callContext.consumer;
    callContext.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(callContext);
      error = null;
    } catch (Throwable throwable) {
      error = throwable;
    }
    // Hands runCleanup the consumer saved before the swap, together with any error that
    // run(CallContext) raised.
    ModuleBody.runCleanup(callContext, error, consumer);
  }

  /**
   * Throws the given throwable as an unchecked type through a generic cast. The RuntimeException
   * return type lets callers write throw rethrow(t), so the compiler treats that branch as ending.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
