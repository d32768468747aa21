/*
 * Collects ImmutableList bindings keyed by Class in a HashMap, alongside the order a Registry
 * later requires.
 */
package app.feed;

import com.google.common.collect.ImmutableList;
import java.util.HashMap;

import java.util.Map;

public final class RegistryBuilder {
  public final Map bindings;

  public ImmutableList order = null;

  public RegistryBuilder() {
    this.bindings = new HashMap();
  }

  /**
   * The implementation is checked before the null-prefix return, and a repeated prefix replaces
   * the earlier list.
   */
  public void register(Class prefix, ImmutableList implementation) {
    Preconditions6.checkNotNull(implementation);
    if (prefix == null) return;
    bindings.put(prefix, implementation);
  }
}
