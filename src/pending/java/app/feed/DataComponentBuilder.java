/*
 * Builder that wraps an already-created DataComponent. initWith binds the context and component
 * and clears the required-prop bits. build checks the single required prop, data, against those
 * bits and then returns the same component instance.
 */
package app.feed;

import java.util.BitSet;

public final class DataComponentBuilder extends ComponentBuilder2 {

  public SectionContext componentContext;
  public DataComponent component;

  public DataComponentBuilder() {
  }

  public static void initWith(DataComponentBuilder builder,
      SectionContext componentContext,
      DataComponent component) {
    builder.init(componentContext, component);

    builder.component = component;
    builder.componentContext = componentContext;
    // Clearing the bits means a reused builder starts with data unmarked.
    builder.requiredPropsSet.clear();
  }

  @Override
  public final ComponentBuilder2 withProps(ComponentEvent eventHandler) {
    super.withProps(eventHandler);
    return this;
  }

  @Override
  public final ComponentBuilder2 withKey(String key) {
    super.withKey(key);
    return this;
  }

  @Override
  public final Section build() {
    checkArgs(1, this.requiredPropsSet, this.requiredPropNames);

    return component;
  }

  public final String[] requiredPropNames = {"data"};
  public final BitSet requiredPropsSet = new BitSet(1);
}
