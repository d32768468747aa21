/*
 * Renders a row of admin filter pills for a group member list and opens the matching filtered list
 * when one is tapped. render always adds the Invited and Blocked pills. It adds Trusted when
 * showTrustedPivot is set and Unavailable when a GatekeeperStore flag is on, so the row holds two
 * to four pills in that order. Each pill's click event, made by createFilterAction, carries the
 * context and the filter type. handleAction turns that event into an intent for groupFeedId and
 * launches it.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.groups.memberlist.intent.api.GroupsMemberListForAdminFilterType;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.google.common.collect.ImmutableList;

public final class GroupMemberListFilterPillComponent extends Component {
  public static final CallerContext callerContext = CallerContext.A09("GroupMemberListFilterPillComponentSpec");
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String groupFeedId;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean showTrustedPivot;
  /**
   * Resolves the GatekeeperStore at index 1 and the MemberListIntentFactory at index 0.
   */
  public ScopedProvider2 injector;

  public GroupMemberListFilterPillComponent(Context context) {
    super("GroupMemberListFilterPillComponent");
    this.injector = new ScopedProvider2(2, ServiceLocator2.get(context));
  }

  /**
   * Wraps the context and the filter type into event -1364471305, and handleAction reads them back
   * from params[0] and params[1].
   */
  public static ComponentEvent createFilterAction(ComponentContext2 componentContext2, GroupsMemberListForAdminFilterType gimlForFilterType) {
    return EventHandlerFactory.create(GroupMemberListFilterPillComponent.class, componentContext2, -1364471305, new Object[]{componentContext2, gimlForFilterType});
  }

  @Override
  public final Component render(ComponentContext2 componentContext2) {
    boolean z = this.showTrustedPivot;
    GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator2.getInstance(1, 41690, this.injector);
    Resources resources = componentContext2.getResources();
    // Pills are added in display order, so the order of the add calls below is the order on
    // screen.
    ImmutableList.Builder pillItemsBuilder = ImmutableList.builder();

    PillItemBuilder pillItemBuilder = new PillItemBuilder(componentContext2).setClickHandler(createFilterAction(componentContext2, GroupsMemberListForAdminFilterType.INVITED)).setText(resources.getString(R.string.invited_pivot_link_item_title));
    pillItemBuilder.setIcon(IconName.FRIEND_ADD);
    pillItemsBuilder.add(pillItemBuilder);

    PillItemBuilder pillItemBuilder2 = new PillItemBuilder(componentContext2).setClickHandler(createFilterAction(componentContext2, GroupsMemberListForAdminFilterType.BLOCKED)).setText(resources.getString(R.string.blocked_pivot_link_item_title));
    pillItemBuilder2.setIcon(IconName.FRIEND_BLOCK);
    pillItemsBuilder.add(pillItemBuilder2);

    if (z) {
      PillItemBuilder pillItemBuilder3 = new PillItemBuilder(componentContext2).setClickHandler(createFilterAction(componentContext2, GroupsMemberListForAdminFilterType.PREAPPROVED)).setText(resources.getString(R.string.trusted_pivot_link_item_title));
      pillItemBuilder3.setIcon(IconName.FRIEND_CONFIRM);
      pillItemsBuilder.add(pillItemBuilder3);
    }

    if (gatekeeperStore.getBoolean(282522948732323L)) {
      PillItemBuilder pillItemBuilder4 = new PillItemBuilder(componentContext2).setClickHandler(createFilterAction(componentContext2, GroupsMemberListForAdminFilterType.UNAVAILABLE)).setText(resources.getString(R.string.unavailable_pivot_link_item_title));
      pillItemBuilder4.setIcon(IconName.FRIEND_FLAG);
      pillItemsBuilder.add(pillItemBuilder4);
    }

    ImmutableList pillItems = pillItemsBuilder.build();

    ContainerBuilder containerBuilder = ContainerFactory.create(componentContext2);
    PillBuilder pillBuilder = new PillBuilder(componentContext2);
    pillBuilder.items = pillItems;
    // Pills get a 10 margin above and below. A spacer follows them, and the container gets a
    // surface background colour.
    pillBuilder.setMargin(Edge.BOTTOM, 10.0f);
    pillBuilder.setMargin(Edge.TOP, 10.0f);
    pillBuilder.background = ContentBackgrounds.create(ContentBuilder.DEFAULT);
    containerBuilder.addChild(pillBuilder.build(callerContext));

    ComponentBuilderCBuilderShape1_0S0400000 spacer = SpacerFactory.create(componentContext2);
    spacer.AD4(0, 25);
    containerBuilder.addChild(spacer.ACl());

    containerBuilder.setBackgroundColor(ColorResolver.resolve(componentContext2.context, ColorUsage.SURFACE_BACKGROUND));

    return containerBuilder.component;
  }

  @Override
  public final Object handleAction(ComponentEvent componentEvent, Object result) {
    // Event -1048037474 forwards the result event to the context in params[0]; all other ids
    // except the filter event are ignored.
    if (componentEvent.eventId != -1364471305) {
      if (componentEvent.eventId == -1048037474) {
        EventHandlerFactory.dispatchEvent((ComponentContext2) componentEvent.params[0], (ComponentEvent2) result);
      }
    } else {
      Object[] componentEventData = componentEvent.params;
      ComponentContext2 componentContext2 = (ComponentContext2) componentEventData[0];
      GroupsMemberListForAdminFilterType gimlForFilterType = (GroupsMemberListForAdminFilterType) componentEventData[1];
      GroupMemberListFilterPillComponent target = (GroupMemberListFilterPillComponent) componentEvent.target;
      MemberListIntentFactory intentFactory = (MemberListIntentFactory) ServiceLocator2.getInstance(0, 33093, this.injector);
      String str = target.groupFeedId;
      Intent intent2;
      // Routing uses the enum's ordinal, so it depends on the declaration order of
      // GroupsMemberListForAdminFilterType, and reordering that enum changes which screen opens.
      // Ordinal 0 opens target fragment 735 with no filter extra. Ordinals 1 to 3 open 736 with
      // the filter type attached, and any other ordinal launches nothing.
      switch (gimlForFilterType.ordinal()) {
        case 0:
          intent2 = MemberListIntentFactory.createIntent(intentFactory);
          intent2.putExtra("group_feed_id", str);
          intent2.putExtra("target_fragment", 735);
          IntentLauncher.launch(intent2, componentContext2.context);
          break;
        case 1:
        case 2:
        case 3:
          intent2 = MemberListIntentFactory.createIntent(intentFactory);
          intent2.putExtra("group_feed_id", str);
          intent2.putExtra("group_member_filter_type", gimlForFilterType);
          intent2.putExtra("target_fragment", 736);
          IntentLauncher.launch(intent2, componentContext2.context);
          break;
      }
    }
    return null;
  }
}
