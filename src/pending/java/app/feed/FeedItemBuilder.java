/*
 * Wraps an already-built HashtagVideoChainingSection. initFields stores it and marks both required
 * props, and build verifies them and returns that same section.
 */
package app.feed;

import java.util.BitSet;

public final class  FeedItemBuilder extends  ComponentBuilder2 {

  public ComponentContext3 context;

  public HashtagVideoChainingSection model;

  /**
   * The names are indexed in the same order as the bits in requiredProps, and checkArgs receives
   * both together.
   */
  public final String[] propertyNames = {
                                              "dataSource",
                                              "model"
          };

  public final BitSet requiredProps = new BitSet(2);

  /**
   * Clearing requiredProps lets a reused builder start afresh; the given model then marks both props as set.
   */
  public static void initFields(FeedItemBuilder childBuilder, ComponentContext3 c,
                                HashtagVideoChainingSection model) {
    childBuilder.init(c, model);
    childBuilder.model = model;
    childBuilder.context = c;
    childBuilder.requiredProps.clear();
    // set(0, 2) covers indices 0 and 1, because the end index is exclusive.
    childBuilder.requiredProps.set(0, 2);
  }

  @Override
  public final ComponentBuilder2 setAction(ComponentEvent action) {
    super.setAction(action);
    return this;
  }

  @Override
  public final ComponentBuilder2 setTestKey(String testKey) {
    super.setTestKey(testKey);
    return this;
  }

  @Override
  public final ListSection build() {
    ComponentBuilder2.checkArgs(2, requiredProps, propertyNames);
    // Returns the very object given to initFields, without building or copying anything.
    return this.model;
  }
}
