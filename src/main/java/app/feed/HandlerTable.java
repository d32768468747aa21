/*
 * Freezes a HandlerRegistry into an immutable lookup used by HandlerDispatcher, so later changes
 * to the registry do not reach it.
 */
package app.feed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Set;

public final class HandlerTable {
  public final Iterable defaultHandlers;
  public final ImmutableMap handlersByClass;

  public HandlerTable(HandlerRegistry handlerRegistry) {
    ImmutableMap.Builder builder = ImmutableMap.builder();
    ComponentRenderer componentRenderer = handlerRegistry.defaultHandler;
    // The registry's default renderer must be set before this constructor runs.
    Preconditions6.checkNotNull(componentRenderer);
    this.defaultHandlers = ImmutableList.of(componentRenderer);
    // Each class-specific chain falls back to the default handlers.
    for (Map.Entry entry : (Set<Map.Entry>) handlerRegistry.handlersByClass.entrySet()) {
      Object key = entry.getKey();
      // The class's renderers come first, so the default is tried only after all of them; for
      // example, a class registered with A and B yields A, B, then the default.
      Iterable[] iterableArr = {(Iterable) entry.getValue(), this.defaultHandlers};
      for (int i = 0; i < 2; i++) {
        Preconditions.checkNotNull(iterableArr[i]);
      }
      builder.put(key, new HandlerChainIterables(iterableArr));
    }
    this.handlersByClass = builder.build();
  }
}
