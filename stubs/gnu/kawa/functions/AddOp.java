// Stand-in for Kawa 1.x's gnu.kawa.functions.AddOp: + and - on two numbers, exact when both are.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

public class AddOp extends Procedure {
  public static final AddOp $Pl = new AddOp(1);
  public static final AddOp $Mn = new AddOp(-1);

  private final int sign;

  private AddOp(int sign) {
    this.sign = sign;
  }

  @Override
  public Object applyN(Object[] args) {
    // Takes two arguments only and wraps on overflow; Kawa's + takes any count, exactly.
    Number a = (Number) args[0];
    Number b = (Number) args[1];
    if (isExact(a) && isExact(b)) {
      return IntNum.make(a.longValue() + sign * b.longValue());
    }
    return a.doubleValue() + sign * b.doubleValue();
  }

  static boolean isExact(Number number) {
    return number instanceof IntNum || number instanceof Integer || number instanceof Long;
  }
}
