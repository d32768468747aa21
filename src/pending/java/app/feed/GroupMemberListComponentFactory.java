/*
 * Builds the Litho GroupMemberListComponent for a member list fragment, for both loaded and empty
 * section states. Each build reads the fetched group model from the section state. When that model
 * exists, the build posts a title bar update to the fragment. It then fills the component's props
 * and marks four required-prop bits, with the admin flag passed into the fragment holder.
 */
package app.feed;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.groups.memberlist.memberlistv2.GroupMemberListFragment;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

import java.util.BitSet;

public final class GroupMemberListComponentFactory implements ComponentSource {
  public final GroupMemberListFragment fragment;

  public GroupMemberListComponentFactory(GroupMemberListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Component createComponent(ComponentContext2 componentContext2, Object nl) {
    // Both entry points share buildComponent; here the argument is cast to ComposerCallbackArg.
    return buildComponent(componentContext2, (ComposerCallbackArg)nl);
  }
  @Override
  public final Component createEmptyComponent(ComponentContext2 componentContext2) {
    return buildComponent(componentContext2, ComposerCallbackArg.empty());
  }

  private final Component buildComponent(ComponentContext2 componentContext2, ComposerCallbackArg nl) {
    // Casts the argument to SectionState2 to read its data. A null model means the view is not
    // admin and no title bar update is posted.
    GSTModelShape1S0000000 fetchedGroupStory = (GSTModelShape1S0000000)((SectionState2) nl).data;
    // Admin status comes from tree field 582 of the fetched model, which also supplies the feed
    // id, name and cover photo below.
    boolean isAdminView = fetchedGroupStory != null ? GroupCategoryExtractor.isAdmin(fetchedGroupStory.getTreeField(582)) : false;

    if (fetchedGroupStory != null) {
      GroupMemberListFragment groupMemberListFragment = this.fragment;
      String feedid = fetchedGroupStory.getTreeField(582).getStringField(283);
      GSTModelShape1S0000000 nameModel = fetchedGroupStory.getTreeField(582).getTreeField(1895);
      GSTModelShape1S0000000 coverPhoto = fetchedGroupStory.getTreeField(582).getTreeField(648);

      // The update is posted to the fragment's titleBarController and is not applied during the
      // build.
      groupMemberListFragment.titleBarController.post(new GroupMemberListTitleBarUpdater(groupMemberListFragment, feedid, nameModel, coverPhoto, isAdminView));
    }

    // Bits in the BitSet at A00 record which props are set. Bit 2 marks controller and click
    // handler, bit 1 the section state, bit 3 the notification flag and bit 0 the fragment holder.
    // checkRequiredProps is given a count of 4.
    ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(371);
    ComponentBuilderCBuilderShape4_0S0400000.A5w(builder, componentContext2, new GroupMemberListComponent());
    SectionController controller = this.fragment.sectionHolder.controller;
    GroupMemberListComponent paramsComponent = (GroupMemberListComponent) builder.A03;
    paramsComponent.controller = controller;
    paramsComponent.clickHandler = new MemberListClickHandler(this);
    ((BitSet) builder.A00).set(2);

    ((GroupMemberListComponent) builder.A03).sectionState = nl;
    BitSet bitset = (BitSet) builder.A00;
    bitset.set(1);

    GroupMemberListFragment groupMemberListFragment = this.fragment;
    GroupInventoryStore groupInventoryStore = (GroupInventoryStore) ServiceLocator2.getInstance(0, 25150, groupMemberListFragment.injector);
    GroupInventoryEntry groupInventoryEntry = groupInventoryStore.get(groupMemberListFragment.groupId);
    // A missing inventory entry counts as disabled.
    boolean inventoryEnabled = groupInventoryEntry != null && groupInventoryEntry.enabled;
    BaseBundle bundle = ((Fragment)groupMemberListFragment).A0A;
    // Example: a source of "notification" with no enabled inventory entry gives fromNotification
    // true, but an enabled entry makes it false. A missing bundle or source gives false.
    boolean fromNotification = bundle != null && "notification".equals(bundle.getString("source"));
    ((GroupMemberListComponent) builder.A03).fromNotification = fromNotification && !inventoryEnabled;

    BitSet nestedBitSet = (BitSet) builder.A00;
    nestedBitSet.set(3);

    MemberListFragmentHolder fragmentHolder = new MemberListFragmentHolder(this, isAdminView);
    ((GroupMemberListComponent) builder.A03).fragmentHolder = fragmentHolder;
    BitSet innerbitset = (BitSet) builder.A00;
    innerbitset.set(0);

    ComponentUtils2.checkRequiredProps(4, (BitSet) builder.A00, (String[]) builder.A01);
    return (GroupMemberListComponent) builder.A03;
  }
}
