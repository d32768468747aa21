/*
 * Builder that wraps an AppListSection and tracks one required prop, "icons", in a one-bit BitSet.
 * init stores the context and section and clears that bit; the overridden setters return this for
 * chaining; build checks the required prop, then returns the section.
 */
package app.feed;

import java.util.BitSet;

public final class IconsFeedComponentBuilder extends ComponentBuilder2 {
  public ComponentContext3 model;
  public AppListSection callbacks;

  public final String[] iconTypes = {"icons"};

  public final BitSet requiredProps = new BitSet(1);

  public static void init(IconsFeedComponentBuilder builder, ComponentContext3 creator, AppListSection model) {
    builder.init(creator, model);
    builder.callbacks = model;
    builder.model = creator;
    // Clearing the bit means the required "icons" prop counts as missing again until something
    // sets bit 0.
    builder.requiredProps.clear();
  }

  @Override
  public final ComponentBuilder2 setEventHandler(ComponentEvent eventHandler) {
    super.setEventHandler(eventHandler);
    return this;
  }

  @Override
  public final ComponentBuilder2 setTitle(String title) {
    super.setTitle(title);
    return this;
  }

  @Override
  public final Component2 build() {
    // Checks that one required prop was set, using iconTypes for the name in the error message.
    checkRequiredProps(1, this.requiredProps, this.iconTypes);
    return callbacks;
  }
}
