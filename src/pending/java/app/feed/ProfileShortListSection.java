/*
 * A Litho section that lays out a profile short list as rows. In order, it adds a divider row, a
 * row with the list's count and label, up to four item rows and a header row. isSameComponent
 * compares the four annotated props with null-safe equality. buildLayout turns the shortList node
 * into the rows. Each item row carries a click handler whose event returns through handleEvent,
 * which passes the clicked user and the label to a ShortListMutator.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelEdge;
import com.facebook.graphservice.modelutil.GSTModelNode;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

public final class ProfileShortListSection extends Section {
  @com.facebook.litho.annotations.Comparable(type = 13) public GSTModelNode shortList;
  @com.facebook.litho.annotations.Comparable(type = 13) public String sectionKey;
  @com.facebook.litho.annotations.Comparable(type = 13) public String sectionLabel;
  @com.facebook.litho.annotations.Comparable(type = 13) public String sectionTitle;
  /**
   * Provider built from the context's ServiceLocator2. handleEvent looks the ShortListMutator up
   * through it.
   */
  public ScopedProvider2 componentLoader;

  public ProfileShortListSection(Context context) {
    super("ProfileShortListSection");
    this.componentLoader = new ScopedProvider2(1, ServiceLocator2.get(context));
  }

  @Override
  public final boolean isSameComponent(Section other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    ProfileShortListSection sectionRhs = (ProfileShortListSection) other;
    if (this.sectionTitle != null) {
      if (!this.sectionTitle.equals(sectionRhs.sectionTitle)) {
        return false;
      }
    } else if (sectionRhs.sectionTitle != null) {
      return false;
    }
    if (this.sectionKey != null) {
      if (!this.sectionKey.equals(sectionRhs.sectionKey)) {
        return false;
      }
    } else if (sectionRhs.sectionKey != null) {
      return false;
    }
    if (this.sectionLabel != null) {
      if (!this.sectionLabel.equals(sectionRhs.sectionLabel)) {
        return false;
      }
    } else if (sectionRhs.sectionLabel != null) {
      return false;
    }
    if (this.shortList != null) {
      if (!this.shortList.equals(sectionRhs.shortList)) {
        return false;
      }
    } else if (sectionRhs.shortList != null) {
      return false;
    }
    return true;
  }

  @Override
  public final ComponentLayout2 buildLayout(ComponentContext3 c2) {
    String sectionTitle = this.sectionTitle;
    String sectionKey = this.sectionKey;
    String sectionLabel = this.sectionLabel;
    GSTModelNode shortList = this.shortList;
    // Rows are built only when shortList, its node field 816 and a non-zero int field 15 on that
    // node are all present. Otherwise the result of an empty layout is returned.
    boolean hasItems = (shortList == null || shortList.getNodeField(816) == null || shortList.getNodeField(816).getIntField(15) == 0) ? false : true;
    if (!hasItems) {
      return ComponentLayout2.create().result;
    }
    ComponentLayoutBuilder b = ComponentLayout2.create();
    // This is the same field 15 tested above, so it is non-zero here.
    int countValue = shortList.getNodeField(816).getIntField(15);
    SectionBuilder2 sectionBuilder = RowBuilderFactory.create(c2);
    ContainerBuilder containerBuilder = ContainerFactory.create(c2);
    ComponentUtils2 dividerSpecBuilder = ComponentHolder6.create(c2);
    // The divider is 0.5 dip tall and full width, using fds_usage_divider. Its container adds 4
    // dip of top padding and 16 dip of horizontal padding.
    dividerSpecBuilder.heightDip(0.5f);
    dividerSpecBuilder.widthPercent(100.0f);
    dividerSpecBuilder.backgroundAttr(R.attr.fds_usage_divider);
    containerBuilder.child(dividerSpecBuilder);
    containerBuilder.paddingDip(Edge.TOP, 4.0f);
    containerBuilder.paddingDip(Edge.HORIZONTAL, 16.0f);
    sectionBuilder.setComponent(containerBuilder);
    b.addChild(sectionBuilder);
    SectionBuilder2 sectionBuilder2 = RowBuilderFactory.create(c2);
    ComponentBuilderCBuilderShape4_0S0400000 shortListMoreBuilder = new ComponentBuilderCBuilderShape4_0S0400000(646);
    ComponentBuilderCBuilderShape4_0S0400000.AAH(shortListMoreBuilder, c2, new ShortListMoreProps());
    ShortListMoreProps shortListMoreProps = (ShortListMoreProps) shortListMoreBuilder.A03;
    shortListMoreProps.count = countValue;
    shortListMoreProps.sectionLabel = sectionLabel;
    BitSet requiredProps = (BitSet) shortListMoreBuilder.A00;
    requiredProps.set(0);
    sectionBuilder2.setComponent(shortListMoreBuilder);
    b.addChild(sectionBuilder2);
    // Only the first four entries are examined. An entry whose node 45 has a null object field 39
    // is skipped, so with six entries and the third skipped, rows come from entries 0, 1 and 3.
    ImmutableList<GSTModelEdge> shortListItems = shortList.getNodeField(816).getListField(148);
    // At most four entries are shown.
    for (int i = 0; i < Math.min(4, shortListItems.size()); i++) {
      if (((GSTModelEdge) shortListItems.get(i)).getNode(45).getObjectField(39) != null) {
        GSTModelNode user = ProfileIdHelper.getUser((GSTModelEdge) shortListItems.get(i));
        SectionBuilder2 sectionBuilder3 = RowBuilderFactory.create(c2);
        ComponentBuilderCBuilderShape4_0S0400000 shortListItemBuilder = new ComponentBuilderCBuilderShape4_0S0400000(640);
        ComponentBuilderCBuilderShape4_0S0400000.AAB(shortListItemBuilder, c2, new ProfileFollowersListItemComponent(c2.androidContext));
        ((ProfileFollowersListItemComponent) shortListItemBuilder.A03).user = user;
        ((BitSet) shortListItemBuilder.A00).set(1);
        ImmutableList<GSTModelNode> actionItems = ((GSTModelEdge) shortListItems.get(i)).getNode(45).getListField(5);
        ((ProfileFollowersListItemComponent) shortListItemBuilder.A03).actionItems = actionItems;
        ((BitSet) shortListItemBuilder.A00).set(0);
        shortListItemBuilder.A12(R.attr.fds_usage_surface_background);
        // user sits at index 1 because handleEvent reads event.params[1]. The id 618531383 must
        // match the case handled there.
        Object[] eventHandlerParams = {c2, user};
        shortListItemBuilder.A1U(ComponentHelper2.newEventHandler(c2, 618531383, eventHandlerParams));
        sectionBuilder3.setComponent(shortListItemBuilder);
        b.addChild(sectionBuilder3);
      }
    }
    // The header row is added after the item rows, so it is the layout's last child. It gets all
    // four props.
    SectionBuilder2 sectionBuilder4 = RowBuilderFactory.create(c2);
    ComponentBuilderCBuilderShape4_0S0400000 shortListHeaderBuilder = new ComponentBuilderCBuilderShape4_0S0400000(641);
    ComponentBuilderCBuilderShape4_0S0400000.AAC(shortListHeaderBuilder, c2, new ShortListHeaderProps(c2.androidContext));
    ((ShortListHeaderProps) shortListHeaderBuilder.A03).shortList = shortList;
    ((BitSet) shortListHeaderBuilder.A00).set(2);
    ((ShortListHeaderProps) shortListHeaderBuilder.A03).sectionTitle = sectionTitle;
    ((BitSet) shortListHeaderBuilder.A00).set(1);
    ((ShortListHeaderProps) shortListHeaderBuilder.A03).sectionKey = sectionKey;
    ((BitSet) shortListHeaderBuilder.A00).set(3);
    ((ShortListHeaderProps) shortListHeaderBuilder.A03).sectionLabel = sectionLabel;
    ((BitSet) shortListHeaderBuilder.A00).set(0);
    sectionBuilder4.setComponent(shortListHeaderBuilder);
    b.addChild(sectionBuilder4);
    return b.result;
  }

  @Override
  public final Object handleEvent(ComponentEvent event, Object eventState) {
    switch (event.id) {
      case 618531383:
        ComponentInstance component = event.source;
        GSTModelNode user = (GSTModelNode) event.params[1];
        // The label is read from the event's source component cast to ProfileShortListSection, not
        // from this instance.
        ProfileShortListSection profileShortListSection = (ProfileShortListSection) component;
        String sectionLabel = profileShortListSection.sectionLabel;
        // The mutator is fetched on each click and receives the user's string field 199 together
        // with that label.
        ShortListMutator shortListMutator = (ShortListMutator) ServiceLocator2.lookup(0, 42083, this.componentLoader);
        String userProfileId = user.getStringField(199);
        shortListMutator.onUserClick(userProfileId, sectionLabel);
        return null;
      default:
        return null;
    }
  }

  @Override
  public final boolean isEquivalentTo(Object other) {
    return isSameComponent((Section) other);
  }
}
