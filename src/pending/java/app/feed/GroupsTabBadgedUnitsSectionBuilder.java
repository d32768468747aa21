/*
 * Litho-style builder wrapping a GroupsTabBadgedUnitsSection. init binds the context and the
 * section instance and clears the required-prop bits. build checks two required props against the
 * names feedEnvironment and response, then returns that same instance.
 */
package app.feed;

import java.util.BitSet;

public final class GroupsTabBadgedUnitsSectionBuilder extends ComponentBuilder2 {
  public ComponentContext3 context;

  public GroupsTabBadgedUnitsSection response;

  public final String[] _requiredPropsNames = new String[] { "feedEnvironment", "response" };

  public final BitSet set = new BitSet(2);

  public static void init(GroupsTabBadgedUnitsSectionBuilder instance, ComponentContext3 context, GroupsTabBadgedUnitsSection component) {
    instance.initBuilder(context, component);
    instance.response = component;
    instance.context = context;
    instance.set.clear();
  }

  @Override
  public final ComponentBuilder2 setProp(ComponentEvent eventHandler) {
    super.setProp(eventHandler);
    return this;
  }

  @Override
  public final ComponentBuilder2 key(String key) {
    super.key(key);
    return this;
  }

  @Override
  public final Section build() {
    checkArgs(2, this.set, this._requiredPropsNames);
    return this.response;
  }
}
