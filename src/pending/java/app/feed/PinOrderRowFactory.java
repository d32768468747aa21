/*
 * Builds the edit-group-list section for the pin order list. Its three required props come from
 * the render params handed in and from the fragment's pinned header and tab-title listener,
 * reached through the owning factory. Each call creates a new section.
 */
package app.feed;

public final class PinOrderRowFactory implements CommentsComponentFactory {

  public final EditPinOrderComponentFactory factory;
  public final RenderParams pinOrderModel;

  public PinOrderRowFactory(
      EditPinOrderComponentFactory factory,
      RenderParams pinOrderModel) {
    this.factory = factory;
    this.pinOrderModel = pinOrderModel;
  }

  @Override
  public final Section createComponent(SectionContext context, EventHandler handler) {
    EditGroupListSectionBuilder sectionBuilder = new EditGroupListSectionBuilder();
    EditGroupListSectionBuilder.init(sectionBuilder, context, new EditGroupListSection(context.androidContext));
    RenderParams sectionProps = pinOrderModel;
    sectionBuilder.mSection.sectionHeader = sectionProps;
    // Bits 2, 1 and 0 each record one required prop. The check at the end compares them with the 3
    // expected.
    sectionBuilder.requiredPropsBitSet.set(2);
    PinnedGroupsHeader listProps = factory.fragment.pinnedHeader;
    sectionBuilder.mSection.listProps = listProps;
    sectionBuilder.requiredPropsBitSet.set(1);
    EmptyStateProps emptyStateProps = factory.fragment.tabTitleListener;
    sectionBuilder.mSection.emptyStateProps = emptyStateProps;
    sectionBuilder.requiredPropsBitSet.set(0);
    // Fails here if any of the three props was not marked.
    SectionBuilderChecks.checkArgs(3, sectionBuilder.requiredPropsBitSet, sectionBuilder.propNames);
    return sectionBuilder.mSection;
  }
}
