/*
 * Builds a screen that asks a site for its posts as JSON through Web1, shows each post as an
 * image-and-text row, searches them with the words typed in TextBox1, and opens a tapped row's
 * link in the article screen. Startup has two phases: run either applies each global, form
 * property, component and handler at once when the REPL flag is set, or queues it, and $define
 * then replays the queues in a fixed order: events, components, globals, form properties,
 * component properties, Initialize calls. The form's Initialize event keeps Web1's designed Url in
 * g$url and calls p$latest. Every answer reaches Web1$GotText, which decodes it into g$posts,
 * rebuilds the rows and g$links with p$fill, and calls p$reveal. p$reveal starts Clock1, whose
 * Timer handler shrinks the loading overlay step by step and then hides it. The handlers share
 * g$posts, g$links, g$i and g$post, and g$links must stay in row order so the list's click handler
 * opens the right post.
 */
package io.zaldatec.shenyusoftware.simtaro_viewer;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListViewImageAndText;
import com.google.appinventor.components.runtime.ProgressBar;
import com.google.appinventor.components.runtime.SpaceView;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.Web;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleBody;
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
 * Launcher screen that lists the site's latest posts with their images, titles and dates, searches
 * them, and opens a tapped post in the article screen.
 */
public class posts extends Form implements Runnable {
  /**
   * This field is null while run executes. $define sets it to this after run, before any component
   * is created.
   */
  public static posts postsInstance;

  /**
   * These zero-argument procedures are built in the constructor and referenced by the queues that
   * run fills, by the globals that hold the procedures, and by p$reveal's test.
   */
  static ModuleMethod nullValueThunk = null;

  /**
   * Queued by run with addToGlobalVars under g$cnt on the compiled path, and applied once in
   * $define to give that global its first value. The other InitThunk fields are queued and applied
   * the same way, each under its own global.
   */
  static ModuleMethod cntInitThunk = null;

  static ModuleMethod linksInitThunk = null;

  static ModuleMethod urlInitThunk = null;

  static ModuleMethod postsInitThunk = null;

  static ModuleMethod iInitThunk = null;

  static ModuleMethod embedInitThunk = null;

  /**
   * The REPL branch of run stores this object itself as the value of the global p$latest.
   * Initialize and the reload click look up that global and apply whatever it holds, so they
   * always go through this procedure.
   */
  static ModuleMethod latestProcedure = null;

  static ModuleMethod latestInitThunk = null;

  static ModuleMethod queryInitThunk = null;

  /**
   * The value of the global p$search. Only searchbtn$Click applies it, by looking the global up
   * first.
   */
  static ModuleMethod searchProcedure = null;

  static ModuleMethod searchInitThunk = null;

  static ModuleMethod postInitThunk = null;

  /**
   * The value of the global p$fill. Web1$GotText applies it after each decoded answer, before
   * p$reveal, so the rows exist before the list is shown.
   */
  static ModuleMethod fillProcedure = null;

  static ModuleMethod fillInitThunk = null;

  /**
   * reveal passes this and secondAndOperand to runtime.processAndDelayed$V. Because both are
   * zero-argument procedures and not values, the two operands of that and reach the runtime
   * unevaluated.
   */
  static ModuleMethod firstAndOperand = null;

  /**
   * The value of the global p$reveal. Web1$GotText applies it last, after p$fill.
   */
  static ModuleMethod revealProcedure = null;

  static ModuleMethod secondAndOperand = null;

  static ModuleMethod revealInitThunk = null;

  /**
   * On the compiled path run wraps this thunk in a Promise and queues it, and $define forces that
   * promise to apply the form's settings.
   */
  static ModuleMethod formPropertiesThunk = null;

  /**
   * Every component has a ReplInit and an Init thunk. run hands the ReplInit one to
   * runtime.addComponentWithinRepl in the REPL and queues the Init one with addToComponents
   * otherwise, so only one of the pair is used on any start.
   */
  static ModuleMethod Horizontal_Arrangement1ReplInit = null;

  static ModuleMethod Horizontal_Arrangement1Init = null;

  static ModuleMethod Space2ReplInit = null;

  static ModuleMethod Space2Init = null;

  static ModuleMethod Label1ReplInit = null;

  static ModuleMethod Label1Init = null;

  static ModuleMethod Horizontal_Arrangement2ReplInit = null;

  static ModuleMethod Horizontal_Arrangement2Init = null;

  static ModuleMethod TextBox1ReplInit = null;

  static ModuleMethod TextBox1Init = null;

  static ModuleMethod Vertical_Arrangement2ReplInit = null;

  static ModuleMethod Vertical_Arrangement2Init = null;

  static ModuleMethod Horizontal_Arrangement3_copy_copyReplInit = null;

  static ModuleMethod Horizontal_Arrangement3_copy_copyInit = null;

  static ModuleMethod searchbtnReplInit = null;

  static ModuleMethod searchbtnInit = null;

  static ModuleMethod List_View_Image_and_Text1_copyReplInit = null;

  static ModuleMethod List_View_Image_and_Text1_copyInit = null;

  static ModuleMethod Web1ReplInit = null;

  static ModuleMethod Web1Init = null;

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

  /**
   * Clock1's thunks set it disabled at creation, which is why nothing shrinks the overlay until
   * p$reveal turns the timer on.
   */
  static ModuleMethod Clock1ReplInit = null;

  static ModuleMethod Clock1Init = null;

  /** The source file that the type lists below were read from. */
  static final String YAIL = "/tmp/1598758071863_0.6922783713022848-0/youngandroidproject/../src/io/zaldatec/demodev/simtaro_viewer/posts.yail";
  /**
   * The type symbols name the coercion target of a value. setAndCoerceProperty$Ex takes one
   * directly as its last argument, and the Types$ lists below hold one for each argument of a
   * call.
   */
  static final SimpleSymbol Type$any;
  static final SimpleSymbol Type$number;
  static final SimpleSymbol Type$text;
  static final SimpleSymbol Type$boolean;
  static final SimpleSymbol Type$list;
  /**
   * The form's own name. run names formEnvironment after it and passes it as the container of the
   * top-level components. $define binds this instance under it so those components can find their
   * container.
   */
  static final SimpleSymbol Sym$posts;
  /**
   * Globals carry a g$ prefix and procedures a p$ prefix. They are set and read only through these
   * exact symbols, so renaming one means changing every lookupGlobalVarInCurrentFormEnvironment
   * and addGlobalVarToCurrentFormEnvironment call that uses it.
   */
  static final SimpleSymbol Sym$g$cnt;
  static final SimpleSymbol Sym$g$links;
  static final SimpleSymbol Sym$g$url;
  static final SimpleSymbol Sym$g$posts;
  static final SimpleSymbol Sym$g$i;
  static final SimpleSymbol Sym$g$embed;
  static final SimpleSymbol Sym$p$latest;
  static final SimpleSymbol Sym$g$query;
  static final SimpleSymbol Sym$p$search;
  static final SimpleSymbol Sym$g$post;
  static final SimpleSymbol Sym$p$fill;
  static final SimpleSymbol Sym$p$reveal;
  static final SimpleSymbol Sym$AccentColor;
  static final SimpleSymbol Sym$AppId;
  static final SimpleSymbol Sym$AppName;
  static final SimpleSymbol Sym$PrimaryColor;
  static final SimpleSymbol Sym$PrimaryColorDark;
  static final SimpleSymbol Sym$RTLSupport;
  static final SimpleSymbol Sym$ReceiveSharedText;
  static final SimpleSymbol Sym$Title;
  static final SimpleSymbol Sym$TitleVisible;
  /**
   * A handler symbol is the component name, a dollar sign and the event name. lookupHandler
   * rebuilds the same text from the dispatched strings, so a handler symbol must match its
   * component symbol exactly or the event finds no handler.
   */
  static final SimpleSymbol Sym$posts$Initialize;
  static final SimpleSymbol Sym$Initialize;
  static final SimpleSymbol Sym$Horizontal_Arrangement1;
  static final SimpleSymbol Sym$Space2;
  static final SimpleSymbol Sym$Label1;
  static final SimpleSymbol Sym$Horizontal_Arrangement2;
  static final SimpleSymbol Sym$TextBox1;
  static final SimpleSymbol Sym$Vertical_Arrangement2;
  static final SimpleSymbol Sym$Horizontal_Arrangement3_copy_copy;
  static final SimpleSymbol Sym$Horizontal_Arrangement3_copy_copy$Click;
  static final SimpleSymbol Sym$Click;
  static final SimpleSymbol Sym$searchbtn;
  static final SimpleSymbol Sym$searchbtn$Click;
  static final SimpleSymbol Sym$List_View_Image_and_Text1_copy;
  static final SimpleSymbol Sym$List_View_Image_and_Text1_copy$Click;
  static final SimpleSymbol Sym$Web1;
  static final SimpleSymbol Sym$Web1$GotText;
  static final SimpleSymbol Sym$GotText;
  static final SimpleSymbol Sym$Vertical_Arrangement1;
  static final SimpleSymbol Sym$Space1;
  static final SimpleSymbol Sym$Custom_Progress1;
  static final SimpleSymbol Sym$Vertical_Arrangement3;
  static final SimpleSymbol Sym$Label2;
  static final SimpleSymbol Sym$Clock1;
  static final SimpleSymbol Sym$Clock1$Timer;
  static final SimpleSymbol Sym$Timer;
  static final SimpleSymbol Sym$Url;
  static final SimpleSymbol Sym$Get;
  static final SimpleSymbol Sym$UriEncode;
  static final SimpleSymbol Sym$Text;
  static final SimpleSymbol Sym$Clear;
  static final SimpleSymbol Sym$AddItem;
  static final SimpleSymbol Sym$Visible;
  static final SimpleSymbol Sym$TimerEnabled;
  static final SimpleSymbol Sym$Height;
  static final SimpleSymbol Sym$AlignVertical;
  static final SimpleSymbol Sym$BackgroundColor;
  static final SimpleSymbol Sym$Width;
  static final SimpleSymbol Sym$FontSize;
  static final SimpleSymbol Sym$TextColor;
  static final SimpleSymbol Sym$Hint;
  static final SimpleSymbol Sym$AlignHorizontal;
  static final SimpleSymbol Sym$Clickable;
  static final SimpleSymbol Sym$FontTypeface;
  /**
   * Used only to name the parameter in the unbound-variable error text of the list click handler.
   * Sym$$responseContent plays the same part for Web1$GotText.
   */
  static final SimpleSymbol Sym$$position;
  static final SimpleSymbol Sym$$responseContent;
  static final SimpleSymbol Sym$JsonTextDecodeWithDictionaries;
  static final SimpleSymbol Sym$AnimationStyle;
  static final SimpleSymbol Sym$Color;
  static final SimpleSymbol Sym$TimerInterval;
  static final SimpleSymbol Sym$getMessage;
  /**
   * $define queues the null-value global under this symbol after it reverses the component queue,
   * which puts it after every global that run queued.
   */
  static final SimpleSymbol Sym$theNullValue;
  static final SimpleSymbol Sym$get_simple_name;
  static final SimpleSymbol Sym$android_log_form;
  static final SimpleSymbol Sym$add_to_form_environment;
  static final SimpleSymbol Sym$lookup_in_form_environment;
  static final SimpleSymbol Sym$is_bound_in_form_environment;
  static final SimpleSymbol Sym$add_to_global_var_environment;
  static final SimpleSymbol Sym$add_to_events;
  static final SimpleSymbol Sym$add_to_components;
  static final SimpleSymbol Sym$add_to_global_vars;
  static final SimpleSymbol Sym$add_to_form_do_after_creation;
  static final SimpleSymbol Sym$send_error;
  static final SimpleSymbol Sym$dispatchEvent;
  static final SimpleSymbol Sym$dispatchGenericEvent;
  static final SimpleSymbol Sym$lookup_handler;
  /**
   * Each component has a Class$ string and a ReplClass$ string holding the same class name. The
   * compiled path queues the Class$ string, and Invoke.make constructs that class in $define. The
   * REPL path passes the ReplClass$ string to runtime.addComponentWithinRepl.
   */
  static final FString Class$Horizontal_Arrangement1;
  static final FString ReplClass$Horizontal_Arrangement1;
  static final FString Class$Space2;
  static final FString ReplClass$Space2;
  static final FString Class$Label1;
  static final FString ReplClass$Label1;
  static final FString Class$Horizontal_Arrangement2;
  static final FString ReplClass$Horizontal_Arrangement2;
  static final FString Class$TextBox1;
  static final FString ReplClass$TextBox1;
  static final FString Class$Vertical_Arrangement2;
  static final FString ReplClass$Vertical_Arrangement2;
  static final FString Class$Horizontal_Arrangement3_copy_copy;
  static final FString ReplClass$Horizontal_Arrangement3_copy_copy;
  static final FString Class$searchbtn;
  static final FString ReplClass$searchbtn;
  static final FString Class$List_View_Image_and_Text1_copy;
  static final FString ReplClass$List_View_Image_and_Text1_copy;
  static final FString Class$Web1;
  static final FString ReplClass$Web1;
  static final FString Class$Vertical_Arrangement1;
  static final FString ReplClass$Vertical_Arrangement1;
  static final FString Class$Space1;
  static final FString ReplClass$Space1;
  static final FString Class$Custom_Progress1;
  static final FString ReplClass$Custom_Progress1;
  static final FString Class$Vertical_Arrangement3;
  static final FString ReplClass$Vertical_Arrangement3;
  static final FString Class$Label2;
  static final FString ReplClass$Label2;
  static final FString Class$Clock1;
  static final FString ReplClass$Clock1;
  /**
   * These numbers are built once and shared by every property setter and every arithmetic call.
   * Num$minus2 is the width or height that App Inventor components read as filling the parent.
   */
  static final IntNum Num$1;
  static final IntNum Num$2;
  static final IntNum Num$3;
  static final IntNum Num$7;
  static final IntNum Num$8;
  static final IntNum Num$10;
  static final IntNum Num$14;
  static final IntNum Num$18;
  static final IntNum Num$50;
  static final IntNum Num$minus2;
  /**
   * Each color is built from two 32-bit words, low word first. The high word of zero keeps the
   * result non-negative, so the low word's bits count as an unsigned value and not as the negative
   * int written in the code.
   */
  static final IntNum Color$Accent;
  static final IntNum Color$Primary;
  static final IntNum Color$PrimaryDark;
  static final IntNum Color$Horizontal_Arrangement1Background;
  static final IntNum Color$Label1Text;
  static final IntNum Color$Custom_Progress1;
  static final IntNum Color$Label2Text;
  /**
   * Each Types$ list gives one type symbol per argument of a primitive or component call, in
   * argument order, and the arguments are coerced to those types before the call. A call that
   * gains or loses an argument needs a matching change to its list.
   */
  static final PairWithPosition Types$clickSelect;
  static final PairWithPosition Types$openArticle;
  static final PairWithPosition Types$decode;
  static final PairWithPosition Types$lessThan;
  static final PairWithPosition Types$not;
  static final PairWithPosition Types$subtract;
  static final PairWithPosition Types$add;
  static final PairWithPosition Types$latestJoin;
  static final PairWithPosition Types$searchEncode;
  static final PairWithPosition Types$searchJoin;
  static final PairWithPosition Types$fillLength;
  static final PairWithPosition Types$fillLessThan;
  static final PairWithPosition Types$fillNot;
  static final PairWithPosition Types$fillSelect;
  static final PairWithPosition Types$imagePath;
  static final PairWithPosition Types$imageLookup;
  static final PairWithPosition Types$titlePath;
  static final PairWithPosition Types$titleLookup;
  static final PairWithPosition Types$datePath;
  static final PairWithPosition Types$dateLookup;
  static final PairWithPosition Types$addItem;
  static final PairWithPosition Types$linkPath;
  static final PairWithPosition Types$linkLookup;
  static final PairWithPosition Types$addLink;
  static final PairWithPosition Types$fillAdd;
  static final PairWithPosition Types$secondAndOperand;

  public Boolean debugForm;

  /**
   * Every component field starts null, and run sets it to null again before queuing the component.
   * $define then fills it through SlotSet, using the field whose name equals the component symbol,
   * and reads it back for callInitialize.
   */
  public Clock Clock1;

  public ProgressBar Custom_Progress1;

  public HorizontalArrangement Horizontal_Arrangement1;

  public HorizontalArrangement Horizontal_Arrangement2;

  public HorizontalArrangement Horizontal_Arrangement3_copy_copy;

  public Label Label1;

  public Label Label2;

  public ListViewImageAndText List_View_Image_and_Text1_copy;

  public SpaceView Space1;

  public SpaceView Space2;

  public TextBox TextBox1;

  public VerticalArrangement Vertical_Arrangement1;

  public VerticalArrangement Vertical_Arrangement2;

  public VerticalArrangement Vertical_Arrangement3;

  public Web Web1;

  public Button searchbtn;

  /**
   * Each entry is a list of container symbol, class name, component symbol and init thunk. run
   * prepends entries, so they are newest first until $define reverses them.
   */
  public LList componentsToCreate;

  /**
   * Each entry is a pair of component symbol and event symbol, prepended by addToEvents.
   */
  public LList eventsToRegister;

  /**
   * Holds promises for form-level work, forced by $define in queue order after the globals are
   * created.
   */
  public LList formDoAfterCreation;

  /**
   * Binds the form, every component and every event handler by symbol. run creates it, so
   * lookupInFormEnvironment returns its default before run. isBoundInFormEnvironment has no null
   * check and throws if called that early.
   */
  public Environment formEnvironment;

  public Symbol formNameSymbol;

  /**
   * Named by appending -global-vars to the form's name, which gives posts-global-vars. $define
   * stores the first value of every queued global here.
   */
  public Environment globalVarEnvironment;

  /**
   * Each entry is a list of variable symbol and value thunk. The thunk is applied once, in
   * $define.
   */
  public LList globalVarsToCreate;

  /**
   * These ModuleMethod fields wrap this class's methods so the Scheme side can call them. The
   * constructor builds each one on a shared frame with a selector number and an argument-count
   * code. run binds the event handlers among them in formEnvironment under their handler symbols.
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

  /**
   * $define is built with the code 0, which packs a minimum and a maximum of zero arguments.
   */
  public final ModuleMethod $define;

  /**
   * Bound under posts$Initialize by run, so the form's own Initialize event reaches
   * posts$Initialize through lookupHandler, the same way component events do.
   */
  public final ModuleMethod posts$Initialize;

  public final ModuleMethod Horizontal_Arrangement3_copy_copy$Click;

  public final ModuleMethod searchbtn$Click;

  public final ModuleMethod List_View_Image_and_Text1_copy$Click;

  public final ModuleMethod Web1$GotText;

  /**
   * Its code 0 allows no arguments, so a Timer event dispatched to it must carry none.
   */
  public final ModuleMethod Clock1$Timer;

  static {
    // A failure while building any constant is rethrown unchecked, so class loading fails and no
    // constant is left null for later code to trip over.
    try {
      // readResolve returns the interned symbol, so these constants are identical to the same
      // symbols made by the runtime. The environment lookups depend on that.
      Type$any = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      Type$number = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      Type$text = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      Type$boolean = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      Type$list = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      Sym$posts = (SimpleSymbol) new SimpleSymbol("posts").readResolve();
      Sym$g$cnt = (SimpleSymbol) new SimpleSymbol("g$cnt").readResolve();
      Sym$g$links = (SimpleSymbol) new SimpleSymbol("g$links").readResolve();
      Sym$g$url = (SimpleSymbol) new SimpleSymbol("g$url").readResolve();
      Sym$g$posts = (SimpleSymbol) new SimpleSymbol("g$posts").readResolve();
      Sym$g$i = (SimpleSymbol) new SimpleSymbol("g$i").readResolve();
      Sym$g$embed = (SimpleSymbol) new SimpleSymbol("g$embed").readResolve();
      Sym$p$latest = (SimpleSymbol) new SimpleSymbol("p$latest").readResolve();
      Sym$g$query = (SimpleSymbol) new SimpleSymbol("g$query").readResolve();
      Sym$p$search = (SimpleSymbol) new SimpleSymbol("p$search").readResolve();
      Sym$g$post = (SimpleSymbol) new SimpleSymbol("g$post").readResolve();
      Sym$p$fill = (SimpleSymbol) new SimpleSymbol("p$fill").readResolve();
      Sym$p$reveal = (SimpleSymbol) new SimpleSymbol("p$reveal").readResolve();
      Sym$AccentColor = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
      Sym$AppId = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      Sym$AppName = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      Sym$PrimaryColor = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
      Sym$PrimaryColorDark = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
      Sym$RTLSupport = (SimpleSymbol) new SimpleSymbol("RTLSupport").readResolve();
      Sym$ReceiveSharedText = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
      Sym$Title = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      Sym$TitleVisible = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      Sym$posts$Initialize = (SimpleSymbol) new SimpleSymbol("posts$Initialize").readResolve();
      Sym$Initialize = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      Sym$Horizontal_Arrangement1 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
      Sym$Space2 = (SimpleSymbol) new SimpleSymbol("Space2").readResolve();
      Sym$Label1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      Sym$Horizontal_Arrangement2 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement2").readResolve();
      Sym$TextBox1 = (SimpleSymbol) new SimpleSymbol("TextBox1").readResolve();
      Sym$Vertical_Arrangement2 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement2").readResolve();
      Sym$Horizontal_Arrangement3_copy_copy = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement3_copy_copy").readResolve();
      Sym$Horizontal_Arrangement3_copy_copy$Click = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement3_copy_copy$Click").readResolve();
      Sym$Click = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      Sym$searchbtn = (SimpleSymbol) new SimpleSymbol("searchbtn").readResolve();
      Sym$searchbtn$Click = (SimpleSymbol) new SimpleSymbol("searchbtn$Click").readResolve();
      Sym$List_View_Image_and_Text1_copy = (SimpleSymbol) new SimpleSymbol("List_View_Image_and_Text1_copy").readResolve();
      Sym$List_View_Image_and_Text1_copy$Click = (SimpleSymbol) new SimpleSymbol("List_View_Image_and_Text1_copy$Click").readResolve();
      Sym$Web1 = (SimpleSymbol) new SimpleSymbol("Web1").readResolve();
      Sym$Web1$GotText = (SimpleSymbol) new SimpleSymbol("Web1$GotText").readResolve();
      Sym$GotText = (SimpleSymbol) new SimpleSymbol("GotText").readResolve();
      Sym$Vertical_Arrangement1 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
      Sym$Space1 = (SimpleSymbol) new SimpleSymbol("Space1").readResolve();
      Sym$Custom_Progress1 = (SimpleSymbol) new SimpleSymbol("Custom_Progress1").readResolve();
      Sym$Vertical_Arrangement3 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement3").readResolve();
      Sym$Label2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      Sym$Clock1 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
      Sym$Clock1$Timer = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
      Sym$Timer = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
      Sym$Url = (SimpleSymbol) new SimpleSymbol("Url").readResolve();
      Sym$Get = (SimpleSymbol) new SimpleSymbol("Get").readResolve();
      Sym$UriEncode = (SimpleSymbol) new SimpleSymbol("UriEncode").readResolve();
      Sym$Text = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      Sym$Clear = (SimpleSymbol) new SimpleSymbol("Clear").readResolve();
      Sym$AddItem = (SimpleSymbol) new SimpleSymbol("AddItem").readResolve();
      Sym$Visible = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      Sym$TimerEnabled = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
      Sym$Height = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      Sym$AlignVertical = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      Sym$BackgroundColor = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      Sym$Width = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      Sym$FontSize = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      Sym$TextColor = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      Sym$Hint = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
      Sym$AlignHorizontal = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      Sym$Clickable = (SimpleSymbol) new SimpleSymbol("Clickable").readResolve();
      Sym$FontTypeface = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
      Sym$$position = (SimpleSymbol) new SimpleSymbol("$position").readResolve();
      Sym$$responseContent = (SimpleSymbol) new SimpleSymbol("$responseContent").readResolve();
      Sym$JsonTextDecodeWithDictionaries = (SimpleSymbol) new SimpleSymbol("JsonTextDecodeWithDictionaries").readResolve();
      Sym$AnimationStyle = (SimpleSymbol) new SimpleSymbol("AnimationStyle").readResolve();
      Sym$Color = (SimpleSymbol) new SimpleSymbol("Color").readResolve();
      Sym$TimerInterval = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
      Sym$getMessage = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      Sym$theNullValue = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      Sym$get_simple_name = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      Sym$android_log_form = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      Sym$add_to_form_environment = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      Sym$lookup_in_form_environment = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      Sym$is_bound_in_form_environment = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      Sym$add_to_global_var_environment = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      Sym$add_to_events = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      Sym$add_to_components = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      Sym$add_to_global_vars = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      Sym$add_to_form_do_after_creation = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      Sym$send_error = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      Sym$dispatchEvent = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      Sym$dispatchGenericEvent = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      Sym$lookup_handler = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      // These are fully qualified class names. Invoke.make resolves each one to a class when
      // $define creates the component, so a wrong name fails only at that point and not at compile
      // time.
      Class$Horizontal_Arrangement1 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      ReplClass$Horizontal_Arrangement1 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Class$Space2 = new FString("com.google.appinventor.components.runtime.SpaceView");
      ReplClass$Space2 = new FString("com.google.appinventor.components.runtime.SpaceView");
      Class$Label1 = new FString("com.google.appinventor.components.runtime.Label");
      ReplClass$Label1 = new FString("com.google.appinventor.components.runtime.Label");
      Class$Horizontal_Arrangement2 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      ReplClass$Horizontal_Arrangement2 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Class$TextBox1 = new FString("com.google.appinventor.components.runtime.TextBox");
      ReplClass$TextBox1 = new FString("com.google.appinventor.components.runtime.TextBox");
      Class$Vertical_Arrangement2 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      ReplClass$Vertical_Arrangement2 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      Class$Horizontal_Arrangement3_copy_copy = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      ReplClass$Horizontal_Arrangement3_copy_copy = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Class$searchbtn = new FString("com.google.appinventor.components.runtime.Button");
      ReplClass$searchbtn = new FString("com.google.appinventor.components.runtime.Button");
      Class$List_View_Image_and_Text1_copy = new FString("com.google.appinventor.components.runtime.ListViewImageAndText");
      ReplClass$List_View_Image_and_Text1_copy = new FString("com.google.appinventor.components.runtime.ListViewImageAndText");
      Class$Web1 = new FString("com.google.appinventor.components.runtime.Web");
      ReplClass$Web1 = new FString("com.google.appinventor.components.runtime.Web");
      Class$Vertical_Arrangement1 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      ReplClass$Vertical_Arrangement1 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      Class$Space1 = new FString("com.google.appinventor.components.runtime.SpaceView");
      ReplClass$Space1 = new FString("com.google.appinventor.components.runtime.SpaceView");
      Class$Custom_Progress1 = new FString("com.google.appinventor.components.runtime.ProgressBar");
      ReplClass$Custom_Progress1 = new FString("com.google.appinventor.components.runtime.ProgressBar");
      Class$Vertical_Arrangement3 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      ReplClass$Vertical_Arrangement3 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      Class$Label2 = new FString("com.google.appinventor.components.runtime.Label");
      ReplClass$Label2 = new FString("com.google.appinventor.components.runtime.Label");
      Class$Clock1 = new FString("com.google.appinventor.components.runtime.Clock");
      ReplClass$Clock1 = new FString("com.google.appinventor.components.runtime.Clock");
      Num$1 = IntNum.make(1);
      Num$2 = IntNum.make(2);
      Num$3 = IntNum.make(3);
      Num$7 = IntNum.make(7);
      Num$8 = IntNum.make(8);
      Num$10 = IntNum.make(10);
      Num$14 = IntNum.make(14);
      Num$18 = IntNum.make(18);
      Num$50 = IntNum.make(50);
      Num$minus2 = IntNum.make(-2);
      // Color$Accent, Color$PrimaryDark, Color$Horizontal_Arrangement1Background and
      // Color$Custom_Progress1 are built from the same word and so hold equal values. They are
      // separate constants, and changing one leaves the others as they are.
      Color$Accent = IntNum.make(new int[] { -16750900, 0 });
      Color$Primary = IntNum.make(new int[] { -16537101, 0 });
      Color$PrimaryDark = IntNum.make(new int[] { -16750900, 0 });
      Color$Horizontal_Arrangement1Background = IntNum.make(new int[] { -16750900, 0 });
      Color$Label1Text = IntNum.make(new int[] { -197380, 0 });
      Color$Custom_Progress1 = IntNum.make(new int[] { -16750900, 0 });
      Color$Label2Text = IntNum.make(new int[] { -6381922, 0 });
      // Types$clickSelect is a list followed by a number, matching the list g$links and the row
      // position that the click handler passes to select list item.
      Types$clickSelect = PairWithPosition.make(Type$list, PairWithPosition.make(Type$number, LList.Empty, YAIL, 2006), YAIL, 2012);
      Types$openArticle = PairWithPosition.make(Type$text, PairWithPosition.make(Type$any, LList.Empty, YAIL, 2018), YAIL, 2024);
      Types$decode = PairWithPosition.make(Type$text, LList.Empty, YAIL, 2030);
      Types$lessThan = PairWithPosition.make(Type$number, PairWithPosition.make(Type$number, LList.Empty, YAIL, 2036), YAIL, 2042);
      Types$not = PairWithPosition.make(Type$boolean, LList.Empty, YAIL, 2048);
      Types$subtract = PairWithPosition.make(Type$number, PairWithPosition.make(Type$number, LList.Empty, YAIL, 2054), YAIL, 2060);
      Types$add = PairWithPosition.make(Type$number, PairWithPosition.make(Type$number, LList.Empty, YAIL, 2066), YAIL, 2072);
      Types$latestJoin = PairWithPosition.make(Type$text, PairWithPosition.make(Type$text, LList.Empty, YAIL, 2078), YAIL, 2084);
      Types$searchEncode = PairWithPosition.make(Type$text, LList.Empty, YAIL, 2090);
      // Four text types, one for each piece that search joins: g$url, g$embed, g$query and the
      // encoded words.
      Types$searchJoin = PairWithPosition.make(Type$text, PairWithPosition.make(Type$text, PairWithPosition.make(Type$text, PairWithPosition.make(Type$text, LList.Empty, YAIL, 2096), YAIL, 2102), YAIL, 2108), YAIL, 2114);
      Types$fillLength = PairWithPosition.make(Type$list, LList.Empty, YAIL, 2120);
      Types$fillLessThan = PairWithPosition.make(Type$number, PairWithPosition.make(Type$number, LList.Empty, YAIL, 2126), YAIL, 2132);
      Types$fillNot = PairWithPosition.make(Type$boolean, LList.Empty, YAIL, 2138);
      Types$fillSelect = PairWithPosition.make(Type$list, PairWithPosition.make(Type$number, LList.Empty, YAIL, 2144), YAIL, 2150);
      // The image path has four entries of type any because it mixes three key strings with the
      // number 1, which picks the first featured media entry.
      Types$imagePath = PairWithPosition.make(Type$any, PairWithPosition.make(Type$any, PairWithPosition.make(Type$any, PairWithPosition.make(Type$any, LList.Empty, YAIL, 2156), YAIL, 2162), YAIL, 2168), YAIL, 2174);
      Types$imageLookup = PairWithPosition.make(Type$list, PairWithPosition.make(Type$any, PairWithPosition.make(Type$any, LList.Empty, YAIL, 2180), YAIL, 2186), YAIL, 2192);
      Types$titlePath = PairWithPosition.make(Type$any, PairWithPosition.make(Type$any, LList.Empty, YAIL, 2198), YAIL, 2204);
      Types$titleLookup = PairWithPosition.make(Type$list, PairWithPosition.make(Type$any, PairWithPosition.make(Type$any, LList.Empty, YAIL, 2210), YAIL, 2216), YAIL, 2222);
      Types$datePath = PairWithPosition.make(Type$any, LList.Empty, YAIL, 2228);
      Types$dateLookup = PairWithPosition.make(Type$list, PairWithPosition.make(Type$any, PairWithPosition.make(Type$any, LList.Empty, YAIL, 2234), YAIL, 2240), YAIL, 2246);
      // Three text types for AddItem, one each for the image, the title and the date, in that
      // order.
      Types$addItem = PairWithPosition.make(Type$text, PairWithPosition.make(Type$text, PairWithPosition.make(Type$text, LList.Empty, YAIL, 2252), YAIL, 2258), YAIL, 2264);
      Types$linkPath = PairWithPosition.make(Type$any, LList.Empty, YAIL, 2270);
      Types$linkLookup = PairWithPosition.make(Type$list, PairWithPosition.make(Type$any, PairWithPosition.make(Type$any, LList.Empty, YAIL, 2276), YAIL, 2282), YAIL, 2288);
      // A list, then any, for adding one post's link to g$links.
      Types$addLink = PairWithPosition.make(Type$list, PairWithPosition.make(Type$any, LList.Empty, YAIL, 2294), YAIL, 2300);
      Types$fillAdd = PairWithPosition.make(Type$number, PairWithPosition.make(Type$number, LList.Empty, YAIL, 2306), YAIL, 2312);
      // A single boolean for the not inside clockStopped.
      Types$secondAndOperand = PairWithPosition.make(Type$boolean, LList.Empty, YAIL, 2318);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Fills the four queues or, when the REPL flag is set, applies every step to the running form at
   * once. The values of REPL steps go to the context's consumer; run() swaps that consumer for one
   * that discards them.
   */
  public final void run(CallContext context) {
    Consumer consumer = context.consumer;
    // The runtime module must have run before its fields are read below.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      // If the runtime module is not a Runnable, the cast fails and WrongType reports the call
      // that failed and the value it got.
      runtimeRunnable = (Runnable) runtimeModule;
    } catch (ClassCastException classCastException) {
      throw new WrongType(classCastException, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    this.debugForm = Boolean.FALSE;
    // Each run makes a new formEnvironment from the form's name, so bindings from an earlier run
    // are not carried over.
    this.formEnvironment = Environment.make(misc.symbol$To$String(Sym$posts));
    this.globalVarEnvironment = Environment.make(strings.stringAppend(new Object[] { misc.symbol$To$String(Sym$posts), "-global-vars" }).toString());
    postsInstance = null;
    this.formNameSymbol = Sym$posts;
    // All four queues are reset here, so a repeated run starts from empty lists instead of adding
    // to the entries of an earlier one.
    this.eventsToRegister = LList.Empty;
    this.componentsToCreate = LList.Empty;
    this.globalVarsToCreate = LList.Empty;
    this.formDoAfterCreation = LList.Empty;
    // In the REPL each step takes effect at once on the running form. Otherwise it is only queued,
    // and $define replays the queues later against this instance. A procedure is a global whose
    // value is the procedure itself.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // g$cnt starts at 1 here, the first step by which Clock1$Timer lowers the overlay.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$cnt, Num$1), consumer);
    } else {
      addToGlobalVars(Sym$g$cnt, cntInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // g$links starts as an empty list; p$fill resets it and then adds one link per row.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$links, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")), consumer);
    } else {
      addToGlobalVars(Sym$g$links, linksInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // g$url starts empty; posts$Initialize replaces it with Web1's designed Url before p$latest
      // reads it.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$url, ""), consumer);
    } else {
      addToGlobalVars(Sym$g$url, urlInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$posts, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")), consumer);
    } else {
      addToGlobalVars(Sym$g$posts, postsInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$i, Num$1), consumer);
    } else {
      addToGlobalVars(Sym$g$i, iInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // g$embed is fixed text. latest and search append it directly after the site address kept in
      // g$url.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$embed, "?_embed"), consumer);
    } else {
      addToGlobalVars(Sym$g$embed, embedInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // A procedure global holds the procedure object itself. Callers look the global up and apply
      // what they find, so rebinding the global would change what they run.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Sym$p$latest, latestProcedure), consumer);
    } else {
      addToGlobalVars(Sym$p$latest, latestInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // g$query begins with an ampersand, so it only continues a query in the URL when it comes
      // after g$embed, which opens the query with its question mark; search joins them in that
      // order.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$query, "&search="), consumer);
    } else {
      addToGlobalVars(Sym$g$query, queryInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Sym$p$search, searchProcedure), consumer);
    } else {
      addToGlobalVars(Sym$p$search, searchInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$post, ""), consumer);
    } else {
      addToGlobalVars(Sym$g$post, postInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Sym$p$fill, fillProcedure), consumer);
    } else {
      addToGlobalVars(Sym$p$fill, fillInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Sym$p$reveal, revealProcedure), consumer);
    } else {
      addToGlobalVars(Sym$p$reveal, revealInitThunk);
    }
    // The REPL applies the nine form settings at once and in the same order as formProperties.
    // Only the last setter's value is written to the consumer.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(Sym$posts, Sym$AccentColor, Color$Accent, Type$number);
      runtime.setAndCoerceProperty$Ex(Sym$posts, Sym$AppId, "YOUR_APP_ID", Type$text);
      runtime.setAndCoerceProperty$Ex(Sym$posts, Sym$AppName, "viewer", Type$text);
      runtime.setAndCoerceProperty$Ex(Sym$posts, Sym$PrimaryColor, Color$Primary, Type$number);
      runtime.setAndCoerceProperty$Ex(Sym$posts, Sym$PrimaryColorDark, Color$PrimaryDark, Type$number);
      runtime.setAndCoerceProperty$Ex(Sym$posts, Sym$RTLSupport, Boolean.TRUE, Type$boolean);
      runtime.setAndCoerceProperty$Ex(Sym$posts, Sym$ReceiveSharedText, "none", Type$text);
      runtime.setAndCoerceProperty$Ex(Sym$posts, Sym$Title, "\u6295\u7a3f", Type$text);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Sym$posts, Sym$TitleVisible, Boolean.FALSE, Type$boolean), consumer);
    } else {
      // Wrapping the thunk in a Promise means forcing it in $define runs the settings once and
      // keeps their result.
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Each handler is bound under its full event name before its event is registered, on both
      // paths. When the event is later dispatched, lookupHandler can find the handler under that
      // name.
      runtime.addToCurrentFormEnvironment(Sym$posts$Initialize, this.posts$Initialize);
    } else {
      addToFormEnvironment(Sym$posts$Initialize, this.posts$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "posts", "Initialize");
    } else {
      addToEvents(Sym$posts, Sym$Initialize);
    }
    // Each component field is cleared before its component is queued. On the compiled path it
    // stays null until $define's creation loop sets it.
    this.Horizontal_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // A top-level component names the form symbol posts as its container.
      Values.writeValues(runtime.addComponentWithinRepl(Sym$posts, ReplClass$Horizontal_Arrangement1, Sym$Horizontal_Arrangement1, Horizontal_Arrangement1ReplInit), consumer);
    } else {
      addToComponents(Sym$posts, Class$Horizontal_Arrangement1, Sym$Horizontal_Arrangement1, Horizontal_Arrangement1Init);
    }
    this.Space2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Space2 and Label1 sit in Horizontal_Arrangement1, which is queued just above them, so
      // their container exists when they are created.
      Values.writeValues(runtime.addComponentWithinRepl(Sym$Horizontal_Arrangement1, ReplClass$Space2, Sym$Space2, Space2ReplInit), consumer);
    } else {
      addToComponents(Sym$Horizontal_Arrangement1, Class$Space2, Sym$Space2, Space2Init);
    }
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Sym$Horizontal_Arrangement1, ReplClass$Label1, Sym$Label1, Label1ReplInit), consumer);
    } else {
      addToComponents(Sym$Horizontal_Arrangement1, Class$Label1, Sym$Label1, Label1Init);
    }
    this.Horizontal_Arrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Sym$posts, ReplClass$Horizontal_Arrangement2, Sym$Horizontal_Arrangement2, Horizontal_Arrangement2ReplInit), consumer);
    } else {
      addToComponents(Sym$posts, Class$Horizontal_Arrangement2, Sym$Horizontal_Arrangement2, Horizontal_Arrangement2Init);
    }
    this.TextBox1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Sym$Horizontal_Arrangement2, ReplClass$TextBox1, Sym$TextBox1, TextBox1ReplInit), consumer);
    } else {
      addToComponents(Sym$Horizontal_Arrangement2, Class$TextBox1, Sym$TextBox1, TextBox1Init);
    }
    this.Vertical_Arrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Sym$posts, ReplClass$Vertical_Arrangement2, Sym$Vertical_Arrangement2, Vertical_Arrangement2ReplInit), consumer);
    } else {
      addToComponents(Sym$posts, Class$Vertical_Arrangement2, Sym$Vertical_Arrangement2, Vertical_Arrangement2Init);
    }
    this.Horizontal_Arrangement3_copy_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The reload arrangement also sits in Horizontal_Arrangement1. It is queued well after its
      // container, which keeps the container lookup in $define working.
      Values.writeValues(runtime.addComponentWithinRepl(Sym$Horizontal_Arrangement1, ReplClass$Horizontal_Arrangement3_copy_copy, Sym$Horizontal_Arrangement3_copy_copy, Horizontal_Arrangement3_copy_copyReplInit), consumer);
    } else {
      addToComponents(Sym$Horizontal_Arrangement1, Class$Horizontal_Arrangement3_copy_copy, Sym$Horizontal_Arrangement3_copy_copy, Horizontal_Arrangement3_copy_copyInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Sym$Horizontal_Arrangement3_copy_copy$Click, this.Horizontal_Arrangement3_copy_copy$Click);
    } else {
      addToFormEnvironment(Sym$Horizontal_Arrangement3_copy_copy$Click, this.Horizontal_Arrangement3_copy_copy$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Horizontal_Arrangement3_copy_copy", "Click");
    } else {
      addToEvents(Sym$Horizontal_Arrangement3_copy_copy, Sym$Click);
    }
    this.searchbtn = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Sym$Horizontal_Arrangement2, ReplClass$searchbtn, Sym$searchbtn, searchbtnReplInit), consumer);
    } else {
      addToComponents(Sym$Horizontal_Arrangement2, Class$searchbtn, Sym$searchbtn, searchbtnInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Sym$searchbtn$Click, this.searchbtn$Click);
    } else {
      addToFormEnvironment(Sym$searchbtn$Click, this.searchbtn$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "searchbtn", "Click");
    } else {
      addToEvents(Sym$searchbtn, Sym$Click);
    }
    this.List_View_Image_and_Text1_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The list view sits in Vertical_Arrangement2, the same container as the overlay
      // Vertical_Arrangement1 that is queued after it.
      Values.writeValues(runtime.addComponentWithinRepl(Sym$Vertical_Arrangement2, ReplClass$List_View_Image_and_Text1_copy, Sym$List_View_Image_and_Text1_copy, List_View_Image_and_Text1_copyReplInit), consumer);
    } else {
      addToComponents(Sym$Vertical_Arrangement2, Class$List_View_Image_and_Text1_copy, Sym$List_View_Image_and_Text1_copy, List_View_Image_and_Text1_copyInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Sym$List_View_Image_and_Text1_copy$Click, this.List_View_Image_and_Text1_copy$Click);
    } else {
      addToFormEnvironment(Sym$List_View_Image_and_Text1_copy$Click, this.List_View_Image_and_Text1_copy$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "List_View_Image_and_Text1_copy", "Click");
    } else {
      addToEvents(Sym$List_View_Image_and_Text1_copy, Sym$Click);
    }
    this.Web1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Web1 is queued with the form as its container, as Clock1 is later.
      Values.writeValues(runtime.addComponentWithinRepl(Sym$posts, ReplClass$Web1, Sym$Web1, Web1ReplInit), consumer);
    } else {
      addToComponents(Sym$posts, Class$Web1, Sym$Web1, Web1Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Sym$Web1$GotText, this.Web1$GotText);
    } else {
      addToFormEnvironment(Sym$Web1$GotText, this.Web1$GotText);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Web1", "GotText");
    } else {
      addToEvents(Sym$Web1, Sym$GotText);
    }
    this.Vertical_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Vertical_Arrangement1 is the loading overlay. It holds Space1, the spinner
      // Custom_Progress1 and Vertical_Arrangement3 with Label2, and Clock1$Timer later shrinks and
      // then hides it.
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
    this.Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Clock1 comes last in the queue, so its Initialize call in $define is also the last.
      Values.writeValues(runtime.addComponentWithinRepl(Sym$posts, ReplClass$Clock1, Sym$Clock1, Clock1ReplInit), consumer);
    } else {
      addToComponents(Sym$posts, Class$Clock1, Sym$Clock1, Clock1Init);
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
    // Runs once, after every step has been queued or applied, on both paths.
    runtime.initRuntime();
  }

  /**
   * g$cnt starts at 1: the first step by which Clock1 lowers the overlay.
   */
  static IntNum initialCount() {
    return Num$1;
  }

  /**
   * g$links starts as an empty list. p$fill refills it with the link of each listed post.
   */
  static Object initialLinks() {
    // Each call builds a new empty list, so the global gets a list of its own.
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
  }

  /**
   * g$url starts empty. Initialize copies Web1's designed Url into it.
   */
  static Object initialUrl() {
    return "";
  }

  /**
   * g$posts starts as an empty list. GotText sets it to the decoded answer.
   */
  static Object initialPosts() {
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
  }

  /**
   * g$i, p$fill's position in g$posts, starts at 1.
   */
  static IntNum initialIndex() {
    return Num$1;
  }

  /**
   * g$embed is the query that asks the site to embed each post's featured image.
   */
  static Object initialEmbed() {
    return "?_embed";
  }

  /**
   * p$latest asks the site for its latest posts: Web1's Url becomes the site's address with the
   * embed query, then Web1 gets it.
   */
  static Object latest() {
    // Example: if g$url holds U, Web1's Url becomes U?_embed. Because g$url keeps the designed
    // address, calling latest again gives the same URL; reading Web1's Url instead would add
    // ?_embed once more on every call.
    runtime.setAndCoerceProperty$Ex(Sym$Web1, Sym$Url, runtime.callYailPrimitive(strings.string$Mnappend,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$g$url, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$g$embed, runtime.$Stthe$Mnnull$Mnvalue$St)),
        Types$latestJoin, "join"), Type$text);
    // Get only starts the request, and the answer arrives later through Web1$GotText, which is
    // where the rows are rebuilt. This procedure therefore returns before any post is listed.
    return runtime.callComponentMethod(Sym$Web1, Sym$Get, LList.Empty, LList.Empty);
  }

  /**
   * The value of the global p$latest is its procedure.
   */
  static Object initialLatest() {
    return latestProcedure;
  }

  /**
   * g$query is the parameter that the search box's words follow.
   */
  static Object initialQuery() {
    return "&search=";
  }

  /**
   * p$search asks the site for the posts that match the search box's words, encoded for the URL.
   */
  static Object search() {
    // Example: with g$url U and the words cat food in TextBox1, the Url becomes U?_embed&search=
    // followed by the encoded words. UriEncode escapes characters such as the space so they cannot
    // break the query. An empty box sends the search parameter with no value.
    runtime.setAndCoerceProperty$Ex(Sym$Web1, Sym$Url, runtime.callYailPrimitive(strings.string$Mnappend,
        LList.list4(runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$g$url, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$g$embed, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$g$query, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.callComponentMethod(Sym$Web1, Sym$UriEncode, LList.list1(runtime.getProperty$1(Sym$TextBox1, Sym$Text)), Types$searchEncode)),
        Types$searchJoin, "join"), Type$text);
    // As in latest, the answer comes back through Web1$GotText, so a search and a reload share the
    // same fill and reveal path.
    return runtime.callComponentMethod(Sym$Web1, Sym$Get, LList.Empty, LList.Empty);
  }

  /**
   * The value of the global p$search.
   */
  static Object initialSearch() {
    return searchProcedure;
  }

  /**
   * g$post, the post that p$fill is adding, starts empty.
   */
  static Object initialPost() {
    return "";
  }

  /**
   * p$fill empties the list and g$links, then adds a row for each post of g$posts in the site's
   * order: its featured image, its title and its date, and keeps its link. A post without a
   * featured image gets the empty text as its image.
   */
  static Object fill() {
    // Clearing the rows and resetting g$links first means each answer replaces the rows and links
    // instead of adding to them, so row N and link N always come from the same pass.
    runtime.callComponentMethod(Sym$List_View_Image_and_Text1_copy, Sym$Clear, LList.Empty, LList.Empty);
    runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$links,
        runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"));
    // g$i restarts at 1 because the list primitives here index from 1.
    runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$i, Num$1);
    // The loop runs while g$i is not past the length of g$posts.
    while (runtime.callYailPrimitive(runtime.yail$Mnnot,
        LList.list1(runtime.callYailPrimitive(Scheme.numLss,
        LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$g$posts, runtime.$Stthe$Mnnull$Mnvalue$St)),
        Types$fillLength, "length of list"), runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$g$i, runtime.$Stthe$Mnnull$Mnvalue$St)),
        Types$fillLessThan, "<")), Types$fillNot, "not") != Boolean.FALSE) {
      // g$post holds the current post's dictionary, and every lookup below reads it, so it must be
      // set before them in each pass.
      runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$post, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
          LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$g$posts, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$g$i, runtime.$Stthe$Mnnull$Mnvalue$St)), Types$fillSelect, "select list item"));
      // Each lookup gets the empty text as its default, so a post without a title or date still
      // adds a row, with empty text in the missing place.
      runtime.callComponentMethod(Sym$List_View_Image_and_Text1_copy, Sym$AddItem, LList.list3(
          runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnrecursive$Mnlookup,
          LList.list3(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list4("_embedded", "wp:featuredmedia", Num$1, "source_url"), Types$imagePath, "make a list"),
          runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$g$post, runtime.$Stthe$Mnnull$Mnvalue$St), ""), Types$imageLookup, "get value at key path"),
          runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnrecursive$Mnlookup,
          LList.list3(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list2("title", "rendered"), Types$titlePath, "make a list"),
          runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$g$post, runtime.$Stthe$Mnnull$Mnvalue$St), ""), Types$titleLookup, "get value at key path"),
          runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnrecursive$Mnlookup,
          LList.list3(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list1("date"), Types$datePath, "make a list"),
          runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$g$post, runtime.$Stthe$Mnnull$Mnvalue$St), ""), Types$dateLookup, "get value at key path")),
          Types$addItem);
      // The link is added in the same pass as the row, so g$links grows with the list: after three
      // posts it holds three links, the Nth for row N. A missing link adds the empty text and
      // keeps the positions aligned.
      runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$g$links, runtime.$Stthe$Mnnull$Mnvalue$St),
          runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnrecursive$Mnlookup,
          LList.list3(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list1("link"), Types$linkPath, "make a list"),
          runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$g$post, runtime.$Stthe$Mnnull$Mnvalue$St), ""), Types$linkLookup, "get value at key path")),
          Types$addLink, "add items to list");
      // g$i is advanced last, after the row and the link have both used the current index.
      runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$i, runtime.callYailPrimitive(AddOp.$Pl,
          LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$g$i, runtime.$Stthe$Mnnull$Mnvalue$St), Num$1), Types$fillAdd, "+"));
    }
    // p$fill returns no value; its effect is the new rows and the new contents of g$links.
    return Values.empty;
  }

  /**
   * The value of the global p$fill.
   */
  static Object initialFill() {
    return fillProcedure;
  }

  /**
   * The first operand of p$reveal's test: the overlay is still shown.
   */
  static Object overlayVisible() {
    return runtime.getProperty$1(Sym$Vertical_Arrangement1, Sym$Visible);
  }

  /**
   * p$reveal shows the list and hides the spinner and Label2. Clock1 starts collapsing the
   * overlay only while it is shown and not collapsing yet, which is after the first answer.
   */
  static Object reveal() throws Throwable {
    // The list is shown and the spinner and Label2 hidden on every answer, including later
    // searches and reloads.
    runtime.setAndCoerceProperty$Ex(Sym$List_View_Image_and_Text1_copy, Sym$Visible, Boolean.TRUE, Type$boolean);
    runtime.setAndCoerceProperty$Ex(Sym$Custom_Progress1, Sym$Visible, Boolean.FALSE, Type$boolean);
    runtime.setAndCoerceProperty$Ex(Sym$Label2, Sym$Visible, Boolean.FALSE, Type$boolean);
    // On the first answer the overlay is visible and Clock1 is off, so both tests pass and the
    // timer starts. While the timer runs the second test fails, and once Clock1$Timer has hidden
    // the overlay the first fails. Nothing in this class shows the overlay again, so the collapse
    // starts only once.
    return runtime.processAndDelayed$V(new Object[] { firstAndOperand, secondAndOperand }) != Boolean.FALSE
        ? runtime.setAndCoerceProperty$Ex(Sym$Clock1, Sym$TimerEnabled, Boolean.TRUE, Type$boolean)
        : Values.empty;
  }

  /**
   * The second operand of p$reveal's test: Clock1 is not running.
   */
  static Object clockStopped() {
    // not turns the timer's TimerEnabled into the second test, which is true only while the timer
    // is off.
    return runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.getProperty$1(Sym$Clock1, Sym$TimerEnabled)),
        Types$secondAndOperand, "not");
  }

  /**
   * The value of the global p$reveal.
   */
  static Object initialReveal() {
    return revealProcedure;
  }

  /**
   * These settings must stay identical to the REPL branch in run.
   */
  static Object formProperties() {
    runtime.setAndCoerceProperty$Ex(Sym$posts, Sym$AccentColor, Color$Accent, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$posts, Sym$AppId, "YOUR_APP_ID", Type$text);
    runtime.setAndCoerceProperty$Ex(Sym$posts, Sym$AppName, "viewer", Type$text);
    runtime.setAndCoerceProperty$Ex(Sym$posts, Sym$PrimaryColor, Color$Primary, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$posts, Sym$PrimaryColorDark, Color$PrimaryDark, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$posts, Sym$RTLSupport, Boolean.TRUE, Type$boolean);
    runtime.setAndCoerceProperty$Ex(Sym$posts, Sym$ReceiveSharedText, "none", Type$text);
    runtime.setAndCoerceProperty$Ex(Sym$posts, Sym$Title, "\u6295\u7a3f", Type$text);
    // Only the last setter's result is returned, and that is the value the promise keeps once
    // $define forces it.
    return runtime.setAndCoerceProperty$Ex(Sym$posts, Sym$TitleVisible, Boolean.FALSE, Type$boolean);
  }

  /**
   * The overlay takes its parent's height as article's does, the site's address is kept from
   * Web1's designed Url, and the latest posts are asked for.
   */
  public Object posts$Initialize() throws Throwable {
    runtime.setThisForm();
    // The overlay takes the height that Vertical_Arrangement2 reports at this moment, and
    // Clock1$Timer later counts down from that copied value.
    runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement1, Sym$Height, runtime.getProperty$1(Sym$Vertical_Arrangement2, Sym$Height), Type$number);
    // This must come before p$latest, which reads g$url; in the other order the first request
    // would go to the empty text followed by ?_embed.
    runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$url, runtime.getProperty$1(Sym$Web1, Sym$Url));
    // The latest posts are asked for each time the screen initializes.
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$p$latest, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  /**
   * Each InRepl initializer must set the same properties with the same values as its compiled
   * twin. Only one of the two runs, depending on the REPL flag.
   */
  static Object initHorizontal_Arrangement1InRepl() {
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement1, Sym$AlignVertical, Num$2, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement1, Sym$BackgroundColor, Color$Horizontal_Arrangement1Background, Type$number);
    // A fixed height of 50 for the title bar; its width of -2 fills the screen across.
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement1, Sym$Height, Num$50, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement1, Sym$Width, Num$minus2, Type$number);
  }

  /**
   * The compiled twin of initHorizontal_Arrangement1InRepl. run queues it with addToComponents,
   * and $define applies it only after all components, globals and form settings are in place.
   */
  static Object initHorizontal_Arrangement1() {
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement1, Sym$AlignVertical, Num$2, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement1, Sym$BackgroundColor, Color$Horizontal_Arrangement1Background, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement1, Sym$Height, Num$50, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement1, Sym$Width, Num$minus2, Type$number);
  }

  static Object initSpace2InRepl() {
    // A height of -2 lets the gap match its row's height, and the width of 8 sets the space before
    // the heading.
    runtime.setAndCoerceProperty$Ex(Sym$Space2, Sym$Height, Num$minus2, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$Space2, Sym$Width, Num$8, Type$number);
  }

  static Object initSpace2() {
    runtime.setAndCoerceProperty$Ex(Sym$Space2, Sym$Height, Num$minus2, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$Space2, Sym$Width, Num$8, Type$number);
  }

  static Object initLabel1InRepl() {
    runtime.setAndCoerceProperty$Ex(Sym$Label1, Sym$FontSize, Num$18, Type$number);
    // The heading text is written as Unicode escapes and must match its REPL twin character for
    // character.
    runtime.setAndCoerceProperty$Ex(Sym$Label1, Sym$Text, "\u8a18\u4e8b\u4e00\u89a7", Type$text);
    runtime.setAndCoerceProperty$Ex(Sym$Label1, Sym$TextColor, Color$Label1Text, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$Label1, Sym$Width, Num$minus2, Type$number);
  }

  static Object initLabel1() {
    runtime.setAndCoerceProperty$Ex(Sym$Label1, Sym$FontSize, Num$18, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Label1, Sym$Text, "\u8a18\u4e8b\u4e00\u89a7", Type$text);
    runtime.setAndCoerceProperty$Ex(Sym$Label1, Sym$TextColor, Color$Label1Text, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$Label1, Sym$Width, Num$minus2, Type$number);
  }

  static Object initHorizontal_Arrangement2InRepl() {
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement2, Sym$AlignVertical, Num$2, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement2, Sym$Width, Num$minus2, Type$number);
  }

  static Object initHorizontal_Arrangement2() {
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement2, Sym$AlignVertical, Num$2, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement2, Sym$Width, Num$minus2, Type$number);
  }

  static Object initTextBox1InRepl() {
    // search reads this box's Text and not its Hint, so the hint never reaches the URL.
    runtime.setAndCoerceProperty$Ex(Sym$TextBox1, Sym$Hint, "\u691c\u7d22", Type$text);
    return runtime.setAndCoerceProperty$Ex(Sym$TextBox1, Sym$Width, Num$minus2, Type$number);
  }

  static Object initTextBox1() {
    runtime.setAndCoerceProperty$Ex(Sym$TextBox1, Sym$Hint, "\u691c\u7d22", Type$text);
    return runtime.setAndCoerceProperty$Ex(Sym$TextBox1, Sym$Width, Num$minus2, Type$number);
  }

  static Object initVertical_Arrangement2InRepl() {
    // Vertical_Arrangement2 fills the screen, and its height is what posts$Initialize copies into
    // the overlay.
    runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement2, Sym$Height, Num$minus2, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement2, Sym$Width, Num$minus2, Type$number);
  }

  static Object initVertical_Arrangement2() {
    runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement2, Sym$Height, Num$minus2, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement2, Sym$Width, Num$minus2, Type$number);
  }

  static Object initHorizontal_Arrangement3_copy_copyInRepl() {
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement3_copy_copy, Sym$AlignHorizontal, Num$3, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement3_copy_copy, Sym$AlignVertical, Num$2, Type$number);
    // Clickable is set true on this arrangement, whose Click event run binds to the reload
    // handler.
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement3_copy_copy, Sym$Clickable, Boolean.TRUE, Type$boolean);
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement3_copy_copy, Sym$Height, Num$50, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement3_copy_copy, Sym$Width, Num$50, Type$number);
  }

  static Object initHorizontal_Arrangement3_copy_copy() {
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement3_copy_copy, Sym$AlignHorizontal, Num$3, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement3_copy_copy, Sym$AlignVertical, Num$2, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement3_copy_copy, Sym$Clickable, Boolean.TRUE, Type$boolean);
    runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement3_copy_copy, Sym$Height, Num$50, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$Horizontal_Arrangement3_copy_copy, Sym$Width, Num$50, Type$number);
  }

  /**
   * Reload: the search box is emptied and the latest posts are asked for again.
   */
  public Object Horizontal_Arrangement3_copy_copy$Click() throws Throwable {
    runtime.setThisForm();
    // The box is emptied before the latest posts are asked for, so while the list shows the latest
    // posts no search words remain in it.
    runtime.setAndCoerceProperty$Ex(Sym$TextBox1, Sym$Text, "", Type$text);
    // This goes through p$latest like Initialize, so the reload and the first load build the same
    // URL from g$url.
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$p$latest, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  static Object initsearchbtnInRepl() {
    runtime.setAndCoerceProperty$Ex(Sym$searchbtn, Sym$FontSize, Num$18, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$searchbtn, Sym$FontTypeface, Num$7, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$searchbtn, Sym$Text, "search", Type$text);
  }

  static Object initsearchbtn() {
    runtime.setAndCoerceProperty$Ex(Sym$searchbtn, Sym$FontSize, Num$18, Type$number);
    // The typeface 7 must be the same number in the REPL twin.
    runtime.setAndCoerceProperty$Ex(Sym$searchbtn, Sym$FontTypeface, Num$7, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$searchbtn, Sym$Text, "search", Type$text);
  }

  public Object searchbtn$Click() throws Throwable {
    runtime.setThisForm();
    // search reads TextBox1 at the moment of the click, so it uses the words the box holds then.
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$p$search, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  static Object initList_View_Image_and_Text1_copyInRepl() {
    // Both sizes are -2, so the list fills Vertical_Arrangement2 across and down.
    runtime.setAndCoerceProperty$Ex(Sym$List_View_Image_and_Text1_copy, Sym$Height, Num$minus2, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$List_View_Image_and_Text1_copy, Sym$Width, Num$minus2, Type$number);
  }

  static Object initList_View_Image_and_Text1_copy() {
    runtime.setAndCoerceProperty$Ex(Sym$List_View_Image_and_Text1_copy, Sym$Height, Num$minus2, Type$number);
    return runtime.setAndCoerceProperty$Ex(Sym$List_View_Image_and_Text1_copy, Sym$Width, Num$minus2, Type$number);
  }

  /**
   * Position N is the Nth row, and g$links holds the link of each row in the same order, so the
   * article screen opens with the tapped post's link as its start value.
   */
  public Object List_View_Image_and_Text1_copy$Click(Object $position, Object $image, Object $title, Object $subtitle) throws Throwable {
    // The position is passed through sanitizeComponentData before any use.
    $position = runtime.sanitizeComponentData($position);
    runtime.setThisForm();
    Object positionValue;
    // an unbound block variable is represented by a Package instance
    if ($position instanceof Package) {
      positionValue = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
          runtime.getDisplayRepresentation(Sym$$position), " is not bound in the current context" }),
          "Unbound Variable");
    } else {
      positionValue = $position;
    }
    // Example: tapping the third row gives position 3, so the third link in g$links becomes the
    // start value of the screen named article. This works only while the rows and g$links come
    // from the same p$fill pass.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
        LList.list2("article", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$g$links, runtime.$Stthe$Mnnull$Mnvalue$St), positionValue), Types$clickSelect, "select list item")),
        Types$openArticle, "open another screen with start value");
  }

  static Object initWeb1InRepl() {
    // posts$Initialize reads this designed Url once into g$url. Later requests overwrite Web1's
    // Url, never g$url.
    return runtime.setAndCoerceProperty$Ex(Sym$Web1, Sym$Url, "http://localhost:18080/wp-json/wp/v2/posts", Type$text);
  }

  static Object initWeb1() {
    return runtime.setAndCoerceProperty$Ex(Sym$Web1, Sym$Url, "http://localhost:18080/wp-json/wp/v2/posts", Type$text);
  }

  /**
   * The answer is the site's JSON list of posts. Text that is not JSON makes the decoding fail,
   * and the failure reaches the runtime error alert through dispatchEvent.
   */
  public Object Web1$GotText(Object $url, Object $responseCode, Object $responseType, Object $responseContent) throws Throwable {
    // Only the content is used: it is passed through sanitizeComponentData first.
    $responseContent = runtime.sanitizeComponentData($responseContent);
    runtime.setThisForm();
    Object responseContentValue;
    // an unbound block variable is represented by a Package instance
    if ($responseContent instanceof Package) {
      responseContentValue = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
          runtime.getDisplayRepresentation(Sym$$responseContent), " is not bound in the current context" }),
          "Unbound Variable");
    } else {
      responseContentValue = $responseContent;
    }
    // The decoded answer replaces g$posts as a whole. A JSON array decodes to a list that p$fill
    // walks by index, and each post object decodes to a dictionary that its key-path lookups can
    // read.
    runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$posts, runtime.callComponentMethod(Sym$Web1,
        Sym$JsonTextDecodeWithDictionaries, LList.list1(responseContentValue), Types$decode));
    // p$fill runs before p$reveal, so the list is rebuilt before it is made visible.
    Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$p$fill, runtime.$Stthe$Mnnull$Mnvalue$St));
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$p$reveal, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  static Object initVertical_Arrangement1InRepl() {
    // The overlay centers its contents across and down, so the spinner and Label2 sit in the
    // middle while it shrinks.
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

  static Object initSpace1InRepl() {
    // A height of -2 for Space1, whose only setting is its height.
    return runtime.setAndCoerceProperty$Ex(Sym$Space1, Sym$Height, Num$minus2, Type$number);
  }

  static Object initSpace1() {
    return runtime.setAndCoerceProperty$Ex(Sym$Space1, Sym$Height, Num$minus2, Type$number);
  }

  static Object initCustom_Progress1InRepl() {
    // The spinner's style is chosen by this text and must be spelled the same in the REPL twin.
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

  static Object initLabel2InRepl() {
    runtime.setAndCoerceProperty$Ex(Sym$Label2, Sym$FontSize, Num$14, Type$number);
    // The loading text is written as Unicode escapes; p$reveal hides Label2 once the first answer
    // has been listed.
    runtime.setAndCoerceProperty$Ex(Sym$Label2, Sym$Text, "\u8aad\u307f\u8fbc\u307f\u4e2d", Type$text);
    return runtime.setAndCoerceProperty$Ex(Sym$Label2, Sym$TextColor, Color$Label2Text, Type$number);
  }

  static Object initLabel2() {
    runtime.setAndCoerceProperty$Ex(Sym$Label2, Sym$FontSize, Num$14, Type$number);
    runtime.setAndCoerceProperty$Ex(Sym$Label2, Sym$Text, "\u8aad\u307f\u8fbc\u307f\u4e2d", Type$text);
    return runtime.setAndCoerceProperty$Ex(Sym$Label2, Sym$TextColor, Color$Label2Text, Type$number);
  }

  static Object initClock1InRepl() {
    // The timer starts disabled, so nothing shrinks the overlay until p$reveal enables it. The
    // interval of 2 is in milliseconds, so the ticks come as fast as the clock allows.
    runtime.setAndCoerceProperty$Ex(Sym$Clock1, Sym$TimerEnabled, Boolean.FALSE, Type$boolean);
    return runtime.setAndCoerceProperty$Ex(Sym$Clock1, Sym$TimerInterval, Num$2, Type$number);
  }

  static Object initClock1() {
    runtime.setAndCoerceProperty$Ex(Sym$Clock1, Sym$TimerEnabled, Boolean.FALSE, Type$boolean);
    return runtime.setAndCoerceProperty$Ex(Sym$Clock1, Sym$TimerInterval, Num$2, Type$number);
  }

  public Object Clock1$Timer() throws Throwable {
    runtime.setThisForm();
    Object result;
    // as in article: shrink the overlay by a growing step until it is lower than 10, then hide it
    if (runtime.callYailPrimitive(runtime.yail$Mnnot,
        LList.list1(runtime.callYailPrimitive(Scheme.numLss,
        LList.list2(runtime.getProperty$1(Sym$Vertical_Arrangement1, Sym$Height), Num$10), Types$lessThan, "<")), Types$not, "not") != Boolean.FALSE) {
      // The step grows with g$cnt, so the overlay shrinks faster at each tick.
      runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement1, Sym$Height,
          runtime.callYailPrimitive(AddOp.$Mn,
          LList.list2(runtime.getProperty$1(Sym$Vertical_Arrangement1, Sym$Height),
          runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$g$cnt, runtime.$Stthe$Mnnull$Mnvalue$St)), Types$subtract,
          "-"), Type$number);
      // Nothing in this class resets g$cnt, so it keeps the value it reached when the overlay was
      // hidden.
      result = runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$cnt,
          runtime.callYailPrimitive(AddOp.$Pl,
          LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$g$cnt, runtime.$Stthe$Mnnull$Mnvalue$St),
          Num$1), Types$add, "+"));
    } else {
      // Hiding the overlay and stopping the timer happen in the same tick. After that, p$reveal's
      // first test stays false.
      runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement1, Sym$Visible, Boolean.FALSE, Type$boolean);
      result = runtime.setAndCoerceProperty$Ex(Sym$Clock1, Sym$TimerEnabled, Boolean.FALSE, Type$boolean);
    }
    return result;
  }

  public String getSimpleName(Object object) {
    // A null argument throws here, because the class is read directly from the object.
    return object.getClass().getSimpleName();
  }

  /**
   * The body is empty, so the messages formatted in the environment methods are built and then
   * discarded.
   */
  public void androidLogForm(Object message) {}

  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.formEnvironment, object }));
    // A second put under the same name replaces the earlier value.
    this.formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // Without an environment, or when the name is unbound, the caller's default is returned
    // instead of throwing.
    return this.formEnvironment != null && this.formEnvironment.isBound(name) ? this.formEnvironment.get(name) : defaultValue;
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    // There is no null check here: calling this before run has set formEnvironment throws.
    return this.formEnvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.globalVarEnvironment, object }));
    // Like addToFormEnvironment, a second put under the same name replaces the earlier value.
    this.globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName) {
    // Prepending keeps each call constant-time. Readers must reverse the list where order matters.
    this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    // The four-element layout is read positionally by $define: car is the container, cadr the
    // type, caddr the name and cadddr the thunk. Reordering it breaks every loop there.
    this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
  }

  public void addToGlobalVars(Object var, Object valThunk) {
    // The variable comes first and the thunk second; $define reads them with car and cadr.
    this.globalVarsToCreate = lists.cons(LList.list2(var, valThunk), this.globalVarsToCreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    // Holds the Promise objects that run queues. $define reverses the list and forces each one, so
    // they run in the order they were queued.
    this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
  }

  public void sendError(Object error) {
    // A null error is forwarded as null rather than as the text "null".
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public void processException(Object ex) {
    try {
      // getMessage is called by name on whatever object was thrown, and a null message is passed
      // on as null.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Sym$getMessage));
      // Only a YailRuntimeError supplies its own error type; every other throwable is titled
      // "Runtime Error".
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    // string->symbol interns the name, so it is the same symbol that run bound in formEnvironment,
    // for example Web1.
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    boolean handled;
    if (isBoundInFormEnvironment(registeredObject)) {
      // The identity check drops events from any object other than the one bound under that name.
      // Such events return false without calling a handler.
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        // lookupHandler joins the two names, for example searchbtn and Click into searchbtn$Click,
        // the symbol under which run bound that handler.
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The event's arguments become a Scheme list and are spread over the handler.
          // Web1$GotText and the list click handler take four, and the argument-count code of
          // their ModuleMethod enforces that number.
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
            PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
          }
          // A failed handler always yields false, whether the failure was a permission error or
          // any other throwable.
          handled = false;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
          handled = false;
        }
      } else {
        handled = false;
      }
    } else {
      // A name that is not bound here means this form has no handler for it. The delegation is
      // removed so later events of that kind skip this form.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    }
    return handled;
  }

  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
    // The handler name is built from the component's simple class name. For example, a Web's GotText
    // looks up any$Web$GotText.
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$", getSimpleName(componentObject), "$", eventName }));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    // lookupInFormEnvironment returns false when no such handler is bound, and the event is then
    // ignored.
    if (handler != Boolean.FALSE) {
      try {
        // Generic handlers receive the component first, then the notAlreadyHandled flag as a
        // Boolean, then the event's own arguments.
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

  public Object lookupHandler(Object componentName, Object eventName) {
    // Handlers are bound under names such as searchbtn$Click, so the full event name built here has
    // to produce that same form to find them.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  @Override
  public void $define() {
    try {
      // Scheme is set as the default language before run applies any Scheme procedure.
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failure inside run is reported but does not stop $define. The queues then hold only
        // what run added before it failed, and the loops below work with that.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // Set even when run failed, so code that reads postsInstance finds this instance after a
      // partial start too.
      postsInstance = this;
      // The form has to be bound under its own name before the component loop. Top-level
      // components (Horizontal_Arrangement1, Horizontal_Arrangement2, Vertical_Arrangement2, Web1,
      // Clock1) name posts as their container and look it up there.
      addToFormEnvironment(Sym$posts, this);
      Pair eventPair;
      // The event list is walked as built, newest entry first. It is the only queue here that is
      // not reversed.
      for (Object rest = this.eventsToRegister; rest != LList.Empty; rest = eventPair.getCdr()) {
        try {
          eventPair = (Pair) rest;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "arg0", -2, rest);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        // Each queued pair becomes a delegation registration for this form, so the dispatcher
        // sends that component's event to dispatchEvent here.
        EventDispatcher.registerEventForDelegation(this,
            componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString());
      }
      try {
        // Entries were prepended as run queued them, so reversing restores declaration order.
        // Every container is queued before its children (Horizontal_Arrangement1 before
        // Space2, Vertical_Arrangement2 before Vertical_Arrangement1), which the
        // container lookup in this loop depends on. If a child came first, the lookup would return
        // false and false would be passed as its container.
        LList components = lists.reverse(this.componentsToCreate);
        // The null value is queued after run added the globals and procedures. After the reversal
        // below it is created last.
        addToGlobalVars(Sym$theNullValue, nullValueThunk);
        Pair componentPair;
        for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr()) {
          try {
            componentPair = (Pair) rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          }
          Object componentInfo = componentPair.getCar();
          // The fields are read by position, in the layout that addToComponents writes: container,
          // type, name and thunk.
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "lookup-in-form-environment", 0, containerName);
          }
          // The container is already bound because it was queued, and so created, earlier in the
          // reversed list. The form itself was bound under posts above.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Invoke.make constructs the class named by the queued type string and passes the
          // container object as the single constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // The object is stored in the public field whose name is exactly the component symbol,
          // for example Sym$Label1 into the field Label1. Renaming a field without its symbol
          // breaks this step, and the callInitialize loop below reads the same field back.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "add-to-form-environment", 0, componentName);
          }
          // Binding the new component under its name lets later children find it as their
          // container, and lets dispatchEvent match its events by identity.
          addToFormEnvironment(componentSymbol, componentObject);
        }
        Pair varPair;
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
          // Each value thunk is applied only now, so global initial values are computed after
          // every component exists. In the REPL branch of run the same values are given directly.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        }
        Pair thunkPair;
        // The form-property promise is forced after the globals and before any component's
        // property thunk. Form-level settings are therefore in place before components are styled.
        for (Object rest = lists.reverse(this.formDoAfterCreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          }
          // force runs the promise's thunk the first time and returns the kept result after that.
          misc.force(thunkPair.getCar());
        }
        Pair initPair;
        // This pass walks the same reversed list, so properties are set parent first, in
        // declaration order. An entry whose thunk is false is skipped; every entry queued in run
        // has a thunk.
        for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
          try {
            initPair = (Pair) rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          }
          Object componentInfo = initPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            // The Init thunks set the designed properties of components that all exist by now, in
            // the same parent-first order as creation.
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair callPair;
        // Initialize is called only after every component has been created and styled. A
        // component's Initialize can therefore rely on its siblings' properties.
        for (Object rest = components; rest != LList.Empty; rest = callPair.getCdr()) {
          try {
            callPair = (Pair) rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          }
          Object componentInfo = callPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // The object is read back from the field that SlotSet filled above. callInitialize is
          // inherited from Form and receives each component in declaration order.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        // Reaching return skips the YailRuntimeError handler. Only that error type is shown
        // through processException here, and any other throwable reaches rethrow.
        return;
      } catch (YailRuntimeError yailRuntimeError) {
        processException(yailRuntimeError);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }


  /**
   * Returns Java null.
   */
  static Object nullValue() {
    // The value of the global queued under *the-null-value* in $define.
    return null;
  }

  public posts() {
    // The module is registered before any ModuleMethod is built on its frame.
    ModuleInfo.register(this);
    // frame.$main is set to this instance before any ModuleMethod is built on the frame.
    posts$frame frame = new posts$frame();
    frame.$main = this;
    // The last argument packs the argument counts as minimum plus maximum times 4096, as in
    // article. The selector number picks the body in posts$frame, so every number must stay unique
    // and match the frame.
    this.getSimpleName = new ModuleMethod(frame, 1, Sym$get_simple_name, 4097);
    this.androidLogForm = new ModuleMethod(frame, 2, Sym$android_log_form, 4097);
    this.addToFormEnvironment = new ModuleMethod(frame, 3, Sym$add_to_form_environment, 8194);
    // Example of the code: 8193 = 1 + 2 × 4096, so lookup-in-form-environment accepts one or two
    // arguments, matching the two Java overloads. 8194 = 2 + 2 × 4096 allows exactly two.
    this.lookupInFormEnvironment = new ModuleMethod(frame, 4, Sym$lookup_in_form_environment, 8193);
    this.isBoundInFormEnvironment = new ModuleMethod(frame, 6, Sym$is_bound_in_form_environment, 4097);
    this.addToGlobalVarEnvironment = new ModuleMethod(frame, 7, Sym$add_to_global_var_environment, 8194);
    this.addToEvents = new ModuleMethod(frame, 8, Sym$add_to_events, 8194);
    // 16388 = 4 + 4 × 4096, exactly four arguments: container, type, name and thunk.
    this.addToComponents = new ModuleMethod(frame, 9, Sym$add_to_components, 16388);
    this.addToGlobalVars = new ModuleMethod(frame, 10, Sym$add_to_global_vars, 8194);
    this.addToFormDoAfterCreation = new ModuleMethod(frame, 11, Sym$add_to_form_do_after_creation, 4097);
    this.sendError = new ModuleMethod(frame, 12, Sym$send_error, 4097);
    this.processException = new ModuleMethod(frame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 14, Sym$dispatchEvent, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 15, Sym$dispatchGenericEvent, 16388);
    this.lookupHandler = new ModuleMethod(frame, 16, Sym$lookup_handler, 8194);
    // The null-value thunk has no name and takes no arguments, like the global init thunks after
    // it.
    nullValueThunk = new ModuleMethod(frame, 17, null, 0);
    this.$define = new ModuleMethod(frame, 18, "$define", 0);
    // As in article, these thunks live in static fields that each new instance replaces.
    cntInitThunk = new ModuleMethod(frame, 19, null, 0);
    linksInitThunk = new ModuleMethod(frame, 20, null, 0);
    urlInitThunk = new ModuleMethod(frame, 21, null, 0);
    postsInitThunk = new ModuleMethod(frame, 22, null, 0);
    iInitThunk = new ModuleMethod(frame, 23, null, 0);
    embedInitThunk = new ModuleMethod(frame, 24, null, 0);
    // Each procedure's selector comes just before the one of the thunk that gives it as the
    // procedure global's value.
    latestProcedure = new ModuleMethod(frame, 25, Sym$p$latest, 0);
    latestInitThunk = new ModuleMethod(frame, 26, null, 0);
    queryInitThunk = new ModuleMethod(frame, 27, null, 0);
    searchProcedure = new ModuleMethod(frame, 28, Sym$p$search, 0);
    searchInitThunk = new ModuleMethod(frame, 29, null, 0);
    postInitThunk = new ModuleMethod(frame, 30, null, 0);
    fillProcedure = new ModuleMethod(frame, 31, Sym$p$fill, 0);
    fillInitThunk = new ModuleMethod(frame, 32, null, 0);
    firstAndOperand = new ModuleMethod(frame, 33, null, 0);
    revealProcedure = new ModuleMethod(frame, 34, Sym$p$reveal, 0);
    secondAndOperand = new ModuleMethod(frame, 35, null, 0);
    revealInitThunk = new ModuleMethod(frame, 36, null, 0);
    formPropertiesThunk = new ModuleMethod(frame, 37, null, 0);
    // The form's Initialize handler has a name and no arguments, like Clock1$Timer.
    this.posts$Initialize = new ModuleMethod(frame, 38, Sym$posts$Initialize, 0);
    Horizontal_Arrangement1ReplInit = new ModuleMethod(frame, 39, null, 0);
    Horizontal_Arrangement1Init = new ModuleMethod(frame, 40, null, 0);
    Space2ReplInit = new ModuleMethod(frame, 41, null, 0);
    Space2Init = new ModuleMethod(frame, 42, null, 0);
    Label1ReplInit = new ModuleMethod(frame, 43, null, 0);
    Label1Init = new ModuleMethod(frame, 44, null, 0);
    Horizontal_Arrangement2ReplInit = new ModuleMethod(frame, 45, null, 0);
    Horizontal_Arrangement2Init = new ModuleMethod(frame, 46, null, 0);
    TextBox1ReplInit = new ModuleMethod(frame, 47, null, 0);
    TextBox1Init = new ModuleMethod(frame, 48, null, 0);
    Vertical_Arrangement2ReplInit = new ModuleMethod(frame, 49, null, 0);
    Vertical_Arrangement2Init = new ModuleMethod(frame, 50, null, 0);
    Horizontal_Arrangement3_copy_copyReplInit = new ModuleMethod(frame, 51, null, 0);
    Horizontal_Arrangement3_copy_copyInit = new ModuleMethod(frame, 52, null, 0);
    this.Horizontal_Arrangement3_copy_copy$Click = new ModuleMethod(frame, 53, Sym$Horizontal_Arrangement3_copy_copy$Click, 0);
    searchbtnReplInit = new ModuleMethod(frame, 54, null, 0);
    searchbtnInit = new ModuleMethod(frame, 55, null, 0);
    this.searchbtn$Click = new ModuleMethod(frame, 56, Sym$searchbtn$Click, 0);
    List_View_Image_and_Text1_copyReplInit = new ModuleMethod(frame, 57, null, 0);
    List_View_Image_and_Text1_copyInit = new ModuleMethod(frame, 58, null, 0);
    // The list view and Web1 hand their handlers four values.
    this.List_View_Image_and_Text1_copy$Click = new ModuleMethod(frame, 59, Sym$List_View_Image_and_Text1_copy$Click, 16388);
    Web1ReplInit = new ModuleMethod(frame, 60, null, 0);
    Web1Init = new ModuleMethod(frame, 61, null, 0);
    this.Web1$GotText = new ModuleMethod(frame, 62, Sym$Web1$GotText, 16388);
    Vertical_Arrangement1ReplInit = new ModuleMethod(frame, 63, null, 0);
    Vertical_Arrangement1Init = new ModuleMethod(frame, 64, null, 0);
    Space1ReplInit = new ModuleMethod(frame, 65, null, 0);
    Space1Init = new ModuleMethod(frame, 66, null, 0);
    Custom_Progress1ReplInit = new ModuleMethod(frame, 67, null, 0);
    Custom_Progress1Init = new ModuleMethod(frame, 68, null, 0);
    Vertical_Arrangement3ReplInit = new ModuleMethod(frame, 69, null, 0);
    Vertical_Arrangement3Init = new ModuleMethod(frame, 70, null, 0);
    Label2ReplInit = new ModuleMethod(frame, 71, null, 0);
    Label2Init = new ModuleMethod(frame, 72, null, 0);
    Clock1ReplInit = new ModuleMethod(frame, 73, null, 0);
    Clock1Init = new ModuleMethod(frame, 74, null, 0);
    this.Clock1$Timer = new ModuleMethod(frame, 75, Sym$Clock1$Timer, 0);
  }

  /**
   * Defaulting to false lets callers test for a missing binding with != Boolean.FALSE.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  @Override
  public void run() {
    // The current thread's CallContext is used, so the consumer swap below affects only this
    // thread.
    CallContext callContext = CallContext.getInstance();
    Consumer consumer = callContext.consumer;
    // As in article, the REPL branches' values are discarded, and runCleanup gets the saved
    // consumer and any error afterwards.
    callContext.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(callContext);
      error = null;
    } catch (Throwable throwable) {
      error = throwable;
    }
    // runCleanup gets the error, or null, and the consumer that was current before run started.
    ModuleBody.runCleanup(callContext, error, consumer);
  }

  /**
   * The unchecked cast to T lets any Throwable, including a checked one, leave a method that
   * declares none. The RuntimeException return type lets callers write throw rethrow(t), so the
   * compiler sees that path end there.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
