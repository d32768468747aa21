/*
 * Builds the edit-pin-order screen as a section list with a header, a drag-enabled recycler binder
 * and a surface background. The list's rows come from a PinOrderRowFactory created for each build.
 * Both render entry points lead to one private builder. render() supplies fresh params from
 * RenderParams.create(), while renderWithModel casts the model it is given.
 */
package app.feed;

import com.facebook.groups.targetedtab.ui.component.editpinorder.GroupsTabEditGroupListFragment;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

import java.util.BitSet;

public final class EditPinOrderComponentFactory implements ComponentSource {

  /**
   * Gives the service lookups their context, and gives the row factory and touch callback the
   * pinned header, listener and pinned group list they read.
   */
  public final GroupsTabEditGroupListFragment fragment;

  public EditPinOrderComponentFactory(GroupsTabEditGroupListFragment fragment) {
    this.fragment = fragment;
  }

  private final Component buildComponent(ComponentContext context, RenderParams params) {
    PinOrderRowFactory rowFactory = new PinOrderRowFactory(this, params);
    // A surface provider found through the fragment's context builds the section, taking its rows
    // from the row factory.
    ComponentBuilderCBuilderShape1_0S0400000 builder = ((SurfaceProvider) ServiceLocator2.get(0, 16671, fragment.context)).getBuilderProvider().buildSection(context, rowFactory, params);
    ComponentImpl component = (ComponentImpl) builder.A00;
    component.viewId = R.id.edit_pin_order_groups_recycler_view;
    // With this binder, tagged pinned rows can be dragged, and each drop reorders the fragment's
    // pinned list.
    component.binder = new RecyclerBinder(new PinnedGroupsTouchCallback(this));
    ComponentBuilderCBuilderShape4_0S0400000 headerBuilder = new ComponentBuilderCBuilderShape4_0S0400000(467);
    ComponentBuilderCBuilderShape4_0S0400000.A7S(headerBuilder, context, new PinOrderHeaderSpec());
    ((PinOrderHeaderSpec) headerBuilder.A03).fullWidth = true;
    ((BitSet) headerBuilder.A00).set(0);
    // Checks that the one required header prop, marked by bit 0 just above, was supplied.
    BuilderChecks.checkArgs(1, (BitSet) headerBuilder.A00, (String[]) headerBuilder.A01);
    builder.ADK((PinOrderHeaderSpec) headerBuilder.A03, 4);
    builder.ADb(true, 2);
    builder.A12(R.attr.fds_usage_surface_background);
    return builder.ACx();
  }

  @Override
  public final Component renderWithModel(ComponentContext context, Object model) {
    // A model that is not a RenderParams fails the cast with ClassCastException.
    return buildComponent(context, (RenderParams) model);
  }

  @Override
  public final Component render(ComponentContext context) {
    return buildComponent(context, RenderParams.create());
  }
}
