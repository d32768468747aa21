/*
 * Immutable grouping of a class, an ImmutableMap and a ComponentHandler, each set once in the
 * constructor.
 */
package app.feed;

import com.google.common.collect.ImmutableMap;

public final class ComponentBinding {
  public final Class type;
  public final ImmutableMap mapping;
  public final ComponentHandler handler;

  public ComponentBinding(
      ImmutableMap mapping,
      ComponentHandler handler,
      Class type) {
    this.mapping = mapping;
    this.handler = handler;
    this.type = type;
  }
}
