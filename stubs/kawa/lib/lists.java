// Stand-in for Kawa 1.x's kawa.lib.lists: cons, the c[ad]+r procedures and reverse.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
  public static final Procedure car = new Walk("a");
  public static final Procedure cdr = new Walk("d");
  public static final Procedure cadr = new Walk("da");
  public static final Procedure caddr = new Walk("dda");
  public static final Procedure cadddr = new Walk("ddda");

  public static Pair cons(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      reversed = new Pair(((Pair) rest).getCar(), reversed);
    }
    return reversed;
  }

  /** Takes cdr for each d and car for each a of its steps, left to right. */
  private static class Walk extends Procedure {
    private final String steps;

    Walk(String steps) {
      this.steps = steps;
    }

    @Override
    public Object applyN(Object[] args) {
      Object value = args[0];
      for (char step : steps.toCharArray()) {
        value = step == 'a' ? ((Pair) value).getCar() : ((Pair) value).getCdr();
      }
      return value;
    }
  }
}
