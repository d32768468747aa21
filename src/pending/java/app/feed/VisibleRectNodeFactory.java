/*
 * An ObjectPool for VisibleRectNode whose obtain() allocates a new node on every call. It keeps
 * the given NodeFactoryContext in mContext.
 */
package app.feed;

/** Object pool of {@link VisibleRectNode}s. */
public final class VisibleRectNodeFactory extends ObjectPool<VisibleRectNode> {

  public final NodeFactoryContext mContext;

  public VisibleRectNodeFactory(final NodeFactoryContext context) {
    mContext = context;
  }

  @Override
  public final VisibleRectNode obtain() {
    final VisibleRectNode newNode = new VisibleRectNode();
    return newNode;
  }
}
