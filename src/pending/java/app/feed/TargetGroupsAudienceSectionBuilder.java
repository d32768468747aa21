/*
 * Builder for TargetGroupsAudienceSection. init binds the section and context and clears the
 * required-prop marks. build then requires all four names in requiredPropNames to be marked in
 * initializedProps before it returns the section. Because init clears the marks, every required
 * prop must be set again after each init.
 */
package app.feed;

import java.util.BitSet;

public final class TargetGroupsAudienceSectionBuilder extends ComponentBuilder {
  public TargetGroupsAudienceSection section;
  public ComponentContext componentContext;
  public final String[] requiredPropNames = new String[] { "isSearchMode", "searchTerm", "selectedAudienceOption", "taggedUserIds" };
  public final BitSet initializedProps = new BitSet(4);

  @Override
  public final ComponentBuilder setKey(String key) {
    super.setKey(key);
    return this;
  }

  public static void init(TargetGroupsAudienceSectionBuilder builder, final ComponentContext c, TargetGroupsAudienceSection s) {
    builder.initSection(c, s);
    builder.section = s;
    builder.componentContext = c;
    builder.initializedProps.clear();
  }

  @Override
  public final ComponentBuilder setEventHandler(ComponentEvent eventHandler) {
    super.setEventHandler(eventHandler);
    return this;
  }

  @Override
  public final Section build() {
    checkArgs(4, initializedProps, requiredPropNames);
    return this.section;
  }
}
