// Stand-in for Kawa 1.x's gnu.math.IntNum: an exact integer. The stand-in holds up to 64 bits.
package gnu.math;

public class IntNum extends Number {
  private final long value;

  private IntNum(long value) {
    this.value = value;
  }

  public static IntNum make(long value) {
    return new IntNum(value);
  }

  /** words holds 32-bit words, least significant first, in two's complement. */
  public static IntNum make(int[] words) {
    return new IntNum(words.length == 1 ? words[0] : ((long) words[1] << 32) | (words[0] & 0xFFFFFFFFL));
  }

  @Override
  public int intValue() {
    return (int) value;
  }

  @Override
  public long longValue() {
    return value;
  }

  @Override
  public float floatValue() {
    return value;
  }

  @Override
  public double doubleValue() {
    return value;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof IntNum && ((IntNum) other).value == value;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(value);
  }

  @Override
  public String toString() {
    return Long.toString(value);
  }
}
