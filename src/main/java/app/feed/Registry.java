/*
 * Freezes a RegistryBuilder: its order must already be set, and its bindings are copied into an
 * ImmutableMap.
 */
package app.feed;

import com.google.common.collect.ImmutableMap;

public final class Registry {
  public final Iterable plugins;
  public final ImmutableMap bindingMap;

  public Registry(RegistryBuilder builder) {
    this.plugins = builder.order;
    Preconditions6.checkNotNull(this.plugins);
    ImmutableMap.Builder mapBuilder = ImmutableMap.builder();
    mapBuilder.putAll(builder.bindings);
    this.bindingMap = mapBuilder.build();
  }
}
