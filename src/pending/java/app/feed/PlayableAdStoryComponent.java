/*
 * Keeps a component's story props and applies state updates to them. An update of type
 * Integer.MIN_VALUE replaces the value directly, type zero runs the new props through a holder
 * after checks, and every other type is ignored.
 */
package app.feed;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class PlayableAdStoryComponent extends StateContainer {

  @com.facebook.litho.annotations.Comparable(type = 13)
  public StoryHolder storyProps;

  @Override
  public final void applyStateUpdate(final StateUpdate storyPropsUpdate) {
    final Object[] params = storyPropsUpdate.params;
    final int type = storyPropsUpdate.type;
    final Object value;
    // Integer.MIN_VALUE carries a value that is taken over as it is
    if (type != Integer.MIN_VALUE) {
      // Any type other than zero and Integer.MIN_VALUE leaves storyProps unchanged.
      if (type != 0) {
        return;
      }
      // The holder first takes the current props and then the new ones, so the value read back is
      // newProps.
      final StateHolder holder = new StateHolderImpl();
      holder.set(storyProps);
      final StoryHolder newProps = (StoryHolder) params[0];
      final GQLTypeModelWTreeShape1S0000000 model = StoryPropsHelper.getTreeModel(newProps);
      if (model != null) {
        model.getField(23);
      }
      newProps.hashCode();
      StoryPropsHelper.checkProps(newProps);
      holder.set(newProps);
      value = holder.value;
    } else {
      value = params[0];
    }
    storyProps = (StoryHolder) value;
  }

}
