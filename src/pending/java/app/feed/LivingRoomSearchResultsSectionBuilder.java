/*
 * Builder for LivingRoomSearchResultsSection that records which of its five named props have been
 * set in a bit set and checks them when build is called.
 */
package app.feed;

import java.util.BitSet;

public final class LivingRoomSearchResultsSectionBuilder extends ComponentBuilder2 {

  public ComponentContext3 context;
  public LivingRoomSearchResultsSection section;
  /**
   * Names are indexed like the bits in propsSet, so bit 3 stands for searchTerm.
   */
  public final String[] propNames = { "environment", "livingRoom", "searchFunction", "searchTerm", "videoDialogId" };
  public final BitSet propsSet = new BitSet(5);

  /**
   * Must run before any prop is set. It binds the section and context through the base init and
   * clears the bits, so a reused builder starts with none recorded.
   */
  public static void initBuilder(final LivingRoomSearchResultsSectionBuilder builder, final ComponentContext3 componentContext, final LivingRoomSearchResultsSection section) {
    builder.initBase(componentContext, section);
    builder.section = section;
    builder.context = componentContext;
    builder.propsSet.clear();
  }

  /**
   * Both overrides delegate to the base class and return this same builder, so calls can be
   * chained.
   */
  @Override
  public final ComponentBuilder2 setLoggingContext(final ComponentEvent loggingContext) {
    super.setLoggingContext(loggingContext);
    return this;
  }

  @Override
  public final ComponentBuilder2 setKey(final String s) {
    super.setKey(s);
    return this;
  }

  @Override
  public final Section build() {
    // Runs the prop check over all five names and then returns the same section object the builder
    // was bound to, not a copy.
    ComponentBuilder2.checkArgs(5, this.propsSet, this.propNames);
    return this.section;
  }

  // Lets the static initializer reach the base class implementation.
  private void initBase(final ComponentContext3 componentContext, final Section section) {
    super.init(componentContext, section);
  }
}
