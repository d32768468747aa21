/*
 * Builds a SeeAllCard while tracking which of its four named props were set, in a bit set whose
 * indices follow propNames. build runs the check on that bit set before returning the held
 * component. The create method clears the bits, so a reused builder starts with no props recorded.
 */
package app.feed;

import java.util.BitSet;

public final class SeeAllCardBuilder extends ComponentBuilder2 {
  public ComponentContext2 componentContext;
  public SeeAllCard handler;
  public final String[] propNames = {"clickEventHandler", "loggingData", "model", "source"};
  public final BitSet requiredProps = new BitSet(4);

  public static void SeeAllCard$create(
      final SeeAllCardBuilder builder,
      final ComponentContext2 context,
      final SeeAllCard holder) {
    builder.superInit(context, holder);
    builder.handler = holder;
    builder.componentContext = context;
    builder.requiredProps.clear();
  }

  @Override
  public final ComponentBuilder2 clickEventHandler(ComponentEventHandler eventHandler) {
    super.clickEventHandler(eventHandler);
    // Bit 0 matches clickEventHandler in propNames.
    requiredProps.set(0);
    return this;
  }

  @Override
  public final ComponentBuilder2 source(String source) {
    super.source(source);
    // Bit 3 matches source in propNames.
    requiredProps.set(3);
    return this;
  }

  @Override
  public final Component2 build() {
    // The count 4 matches the length of propNames.
    ComponentBuilder2.checkArgs(4, requiredProps, propNames);
    return handler;
  }

  private void superInit(ComponentContext2 context, Component2 component) {
    super.init(context, component);
  }
}
