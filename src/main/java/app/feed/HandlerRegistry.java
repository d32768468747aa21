/*
 * Mutable record of which component renderers handle which item class, plus one default renderer;
 * HandlerTable later freezes it.
 */
package app.feed;

import com.google.common.collect.ImmutableList;
import java.util.HashMap;

import java.util.Map;

public final class HandlerRegistry {
  public ComponentRenderer defaultHandler;

  public final Map handlersByClass;

  public HandlerRegistry() {
    this.handlersByClass = new HashMap();
  }

  public final void register(
      Class cls, ComponentRenderer componentRenderer, ComponentRenderer... componentRendererArr) {
    Preconditions6.checkNotNull(componentRenderer);
    // A null class registers nothing, null extra renderers are skipped, and registering a class
    // again replaces its earlier list.
    if (cls == null) {
      return;
    }
    ImmutableList.Builder builder = ImmutableList.builder();
    builder.add(componentRenderer);
    for (ComponentRenderer componentRenderer2 : componentRendererArr) {
      if (componentRenderer2 != null) {
        builder.add(componentRenderer2);
      }
    }
    this.handlersByClass.put(cls, builder.build());
  }
}
