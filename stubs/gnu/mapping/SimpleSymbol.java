// Stand-in for Kawa 1.x's gnu.mapping.SimpleSymbol: readResolve gives the one interned symbol of a
// name, so symbols of the same name are identical.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
  private static final ConcurrentHashMap<String, SimpleSymbol> TABLE = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  public Object readResolve() {
    return TABLE.computeIfAbsent(name, key -> this);
  }
}
