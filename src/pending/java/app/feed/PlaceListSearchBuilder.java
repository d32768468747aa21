/*
 * Builder for PlaceListSearchComponent that records which of its five named props were set in a
 * BitSet and validates them in build. init binds the context and component, routing the superclass
 * setup through callSuperSetup, and clears the BitSet so a reused builder starts with no props
 * marked.
 */
package app.feed;

import java.util.BitSet;

public final class PlaceListSearchBuilder extends ComponentBuilder2 {
  public ComponentContext2 context;

  public PlaceListSearchComponent props;

  public final String[] propertyNames = {
    "isCFA",
    "onItemClickHandler",
    "placeListId",
    "searchTerm",
    "selectedItems",
  };

  public final BitSet initializedProps = new BitSet(5);

  public static void init(PlaceListSearchBuilder builder, ComponentContext2 context, PlaceListSearchComponent props) {
    builder.callSuperSetup(context, props);
    builder.props = props;
    builder.context = context;
    builder.initializedProps.clear();
  }

  @Override
  public final ComponentBuilder2 setComponentKey(EventHandler componentKey) {
    super.setComponentKey(componentKey);
    return this;
  }

  @Override
  public final ComponentBuilder2 setKey(String key) {
    super.setKey(key);
    return this;
  }

  @Override
  public final Component2 build() {
    // checkArgs receives the count 5, the set bits and the five property names; afterwards the
    // same props object given to init is returned, not a new one.
    ComponentBuilder2.checkArgs(5, initializedProps, propertyNames);
    return props;
  }

  // Lets the static init call the superclass setup directly.
  private void callSuperSetup(ComponentContext2 context, Component2 component) {
    super.setup(context, component);
  }
}
