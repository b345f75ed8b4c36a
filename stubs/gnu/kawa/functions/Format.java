// Stand-in for Kawa 1.x's gnu.kawa.functions.Format: Common Lisp style formatting, of which the
// compiled screens use ~A (the next argument as display shows it) and ~~.
package gnu.kawa.functions;

public class Format {
  /** args[0] is the format; the others fill its directives in order. */
  public static String formatToString(int flags, Object[] args) {
    String format = args[0].toString();
    StringBuilder out = new StringBuilder();
    int next = 1;
    for (int i = 0; i < format.length(); i++) {
      char c = format.charAt(i);
      if (c == '~' && i + 1 < format.length()) {
        char directive = format.charAt(++i);
        if (directive == 'A' || directive == 'a') {
          out.append(args[next++]);
        } else {
          // Other directives print their letter; Kawa's ~S and ~D consume an argument.
          out.append(directive == '%' ? '\n' : directive);
        }
      } else {
        out.append(c);
      }
    }
    return out.toString();
  }
}
