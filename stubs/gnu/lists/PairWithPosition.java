// Stand-in for Kawa 1.x's gnu.lists.PairWithPosition: a cons cell read from a source file. The
// stand-in does not keep the file and position, which only error messages of the REPL show.
package gnu.lists;

public class PairWithPosition extends Pair {
  private PairWithPosition(Object car, Object cdr) {
    super(car, cdr);
  }

  public static PairWithPosition make(Object car, Object cdr, String file, int position) {
    return new PairWithPosition(car, cdr);
  }
}
