/*
 * Renders the join button for a suggested-groups feed item and handles its click. buildLayout
 * reads the props, source data and disabled flag, derives the feed type from the source's ad story
 * state, and picks a style, label, enabled flag, click handler and, for state 4, a background from
 * the item's join state. The click comes back through handleAction, which looks up a
 * GroupActionHelper through the injector made in the constructor. Depending on the join state and
 * whether the item joins directly, it then starts a join, logs it, asks to leave or hands off to
 * the helper.
 */
package app.feed;

import android.content.Context;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.model.GraphQLNativeTemplateScreenIntent;
import com.facebook.graphql.model.GroupsYouShouldJoinFeedUnit;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeHelper;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

import java.util.concurrent.Executor;


public final class ActionButtonComponent3 extends Component {
   @com.facebook.litho.annotations.Comparable(type = 13)
   public ActionButtonProps props;
   @com.facebook.litho.annotations.Comparable(type = 13)
   public FeedSourceData sourceModel;
   @com.facebook.litho.annotations.Comparable(
      type = 3
   )
   public boolean disabled;
   /**
    * Scoped provider created in the constructor; handleAction resolves GroupActionHelper through
    * this component's injector.
    */
   public ScopedProvider2 injector;

   public ActionButtonComponent3(Context context) {
      super("ActionButtonComponent");
      this.injector = new ScopedProvider2(1, ServiceLocator2.get(context));
   }

   @Override
   public final Component buildLayout(ComponentContext2 componentContext) {
      ActionButtonProps props = this.props;
      FeedSourceData sourceData = this.sourceModel;
      boolean disabled = this.disabled;
      AdStoryState adStoryState;
      FeedType4 feedType;
      // Feed type falls back to UNKNOWN when there is no source data or it has no ad story state;
      // UNKNOWN is not GROUPS, so such items follow the join state unless state is 2.
      if (sourceData != null && (adStoryState = sourceData.getAdStoryState()) != null) {
         feedType = adStoryState.getFeedType();
      } else {
         feedType = FeedType4.UNKNOWN;
      }

      ComponentBuilderCBuilderShape1_0S0400000 builder = ButtonComponent2.create(componentContext);
      Object node = props.node;
      int state = props.state;
      // Outside group feeds the button follows the join state, unless the unit is in state 2
      boolean followsJoinState = feedType != FeedType4.GROUPS && state != 2;

      // Not following the join state (group feed or state 2) gives 8194, except that a disabled
      // group-feed item whose state is not 2 gets 2052; following it gives 32772 for join-state
      // ordinals 1 and 2 and 2052 otherwise. Example: a disabled item in a group feed with state 0
      // has followsJoinState false, passes the state and disabled test and ends at 2052.
      int buttonStyle;
      if (!followsJoinState) {
         buttonStyle = 8194;
         if (state != 2 && disabled) {
            buttonStyle = 2052;
         }
      } else {
         switch(FeedUnitItemProfileHelper.getProfileFromFeedUnitItemNode(node).getJoinState().ordinal()) {
         case 1:
         case 2:
            buttonStyle = 32772;
            break;
         default:
            buttonStyle = 2052;
         }
      }

      builder.AD4(buttonStyle, 43);

      // Ordinal 4 shows the requested label, or the cancel-request label when the button follows
      // the join state; ordinal 5 shows joined; every other ordinal, including 1 and 2, shows
      // join. Example: ordinal 4 in a group feed keeps the requested label because
      // followsJoinState is false.
      int label;
      switch(FeedUnitItemProfileHelper.getProfileFromFeedUnitItemNode(node).getJoinState().ordinal()) {
      case 4:
         label = R.string.related_groups_requested_label;
         if (followsJoinState) {
            label = R.string.related_groups_cancel_request_label;
         }
         break;
      case 5:
         label = R.string.related_groups_joined_label;
         break;
      default:
         label = R.string.related_groups_join_label;
      }

      builder.AD4(label, 37);
      builder.ADb(!disabled, 0);
      // Registers a click handler with the id that handleAction checks and the component context
      // as its only argument, which handleAction reads back as event.args[0].
      builder.ADL(ComponentEventDispatcher.createHandler(ActionButtonComponent3.class, componentContext, -1351902487, new Object[]{componentContext}));
      // Only state 4 sets a background. Since the state is 4 here, the state-2 test always passes
      // and wideStyle reduces to the feed type not being GROUPS.
      if (props.state == 4) {
         boolean wideStyle;
         if (feedType != FeedType4.GROUPS && props.state != 2) {
            wideStyle = true;
         } else {
            wideStyle = false;
         }

         // Wide items get the blue background for ordinals 1 and 2 and the cancel-or-hide
         // background for 4 and 5; other ordinals and non-wide items pass 0.
         int background;
         if (wideStyle) {
            switch(FeedUnitItemProfileHelper.getProfileFromFeedUnitItemNode(props.node).getJoinState().ordinal()) {
            case 1:
            case 2:
               background = R.drawable.gysj_wide_blue_action_button_bg;
               break;
            case 4:
            case 5:
               background = R.drawable.gysj_action_button_cancel_request_or_hide_bg;
               break;
            default:
               background = 0;
            }
         } else {
            background = 0;
         }

         builder.A14(background);
      }

      return builder.ACX();
   }

   @Override
   public final Object handleAction(ComponentEvent event, Object payload) {
      // Events other than the click id return null; the id -1048037474 is first forwarded with its
      // payload to ComponentEventDispatcher, using the context in args[0].
      int id = event.id;
      if (id != -1351902487) {
         if (id == -1048037474) {
            ComponentEventDispatcher.dispatch((ComponentContext2)event.args[0], (ComponentEvent2)payload);
         }

         return null;
      } else {
         // Props and source data are read from the instance carried by the event, while the helper
         // is resolved through this component's own injector.
         ActionButtonComponent3 component = (ActionButtonComponent3)event.instance;
         ComponentContext2 componentContext = (ComponentContext2)event.args[0];
         ActionButtonProps props = component.props;
         FeedSourceData sourceData = component.sourceModel;
         GroupActionHelper helper = (GroupActionHelper)ServiceLocator2.getService(0, 41628, this.injector);
         GroupsYouShouldJoinFeedUnit feedUnit = props.feedUnit;
         Object node = props.node;
         GraphQLGroupJoinState joinState = FeedUnitItemProfileHelper.getProfileFromFeedUnitItemNode(node).getJoinState();
         // Any join state other than CAN_JOIN, CAN_REQUEST, MEMBER or REQUESTED makes the click do
         // nothing.
         if (joinState != GraphQLGroupJoinState.CAN_JOIN && joinState != GraphQLGroupJoinState.CAN_REQUEST && joinState != GraphQLGroupJoinState.MEMBER && joinState != GraphQLGroupJoinState.REQUESTED) {
            return null;
         } else {
            // CAN_JOIN and CAN_REQUEST land here; REQUESTED and MEMBER go to the branches further
            // down.
            if (joinState != GraphQLGroupJoinState.REQUESTED && joinState != GraphQLGroupJoinState.MEMBER) {
               if (GroupActionHelper.isDirectJoin(node)) {
                  // Direct joins only log here: tracking and analytics run only when the item's
                  // profile and group id are non-null, otherwise nothing is sent here, though
                  // logJoinAction below still runs.
                  if (FeedUnitItemProfileHelper.getProfileFromFeedUnitItemNode(node) != null && FeedUnitItemProfileHelper.getProfileFromFeedUnitItemNode(node).getGroupId() != null) {
                     GroupJoinTracker tracker = (GroupJoinTracker)ServiceLocator2.getService(14, 41646, helper.injector);
                     String groupId = FeedUnitItemProfileHelper.getProfileFromFeedUnitItemNode(node).getGroupId();
                     boolean requiresApproval = GQLTypeModelWTreeHelper.getNestedModelOf((NameProvider)node).getBooleanField(314);
                     String sourceId = GroupActionHelper.getSourceId(sourceData);
                     // The tracker's group id, boolean field 314 and source id are assigned before
                     // it is passed to logAction with the GYSJ action source.
                     tracker.groupId = groupId;
                     tracker.requiresApproval = requiresApproval;
                     tracker.sourceId = sourceId;
                     GroupJoinTracker.logAction(tracker, componentContext, GroupActionSource.GYSJ.getActionSource());
                     GroupsAnalyticsLogger analyticsLogger = (GroupsAnalyticsLogger)ServiceLocator2.getService(15, 32967, helper.injector);
                     String loggedGroupId = FeedUnitItemProfileHelper.getProfileFromFeedUnitItemNode(node).getGroupId();
                     String actionSource = GroupActionSource.GYSJ.getActionSource();
                     AnalyticsEvent5 analyticsEvent = analyticsLogger.analyticsClient.createEvent("header_join_group_button_click");
                     USLEBaseEvent logEvent = new USLEBaseEvent(analyticsEvent);
                     // Fields are attached and the event is logged only when the event reports
                     // itself enabled; otherwise this click is not recorded by the analytics
                     // logger.
                     if (logEvent.isEnabled()) {
                        USLEBaseEvent fields = logEvent.withString(actionSource, 3).withString(GroupComponent.HEADER_JOIN_GROUP_BUTTON.getComponent(), 80).withString(GroupEventType.CLICK.getEvent(), 139).withString(loggedGroupId, 182);
                        fields.withString((String)analyticsLogger.actorIdProvider.get(), 9);
                        fields.withString(GroupActorType.USER.getActorType(), 10);
                        fields.log();
                     }
                  }
               } else {
                  // The screen intent stays null unless the nested model has field 256, so a
                  // missing model is never dereferenced.
                  GraphQLNativeTemplateScreenIntent screenIntent = null;
                  if (GQLTypeModelWTreeHelper.getNestedModelOf((NameProvider)node).getModelField(256) != null) {
                     screenIntent = GQLTypeModelWTreeHelper.getNestedModelOf((NameProvider)node).getModelField(256).getScreenIntentField(13);
                  }

                  boolean joinOption = GQLTypeModelWTreeHelper.getNestedModelOf((NameProvider)node).getBooleanField(583);
                  // CAN_JOIN targets MEMBER and CAN_REQUEST targets REQUESTED.
                  GraphQLGroupJoinState targetState = joinState == GraphQLGroupJoinState.CAN_JOIN ? GraphQLGroupJoinState.MEMBER : GraphQLGroupJoinState.REQUESTED;

                  GraphQLQueryRunner queryRunner = (GraphQLQueryRunner)ServiceLocator2.getService(1, 32850, helper.injector);
                  // Starts the join query with the same group id, boolean field 314 and source id
                  // that the direct path logs, and attaches a JoinGroupCallback run on an executor
                  // from the helper's injector, so the outcome is handled after this method has
                  // returned.
                  FutureCallbacks.addCallback(queryRunner.runJoin(FeedUnitItemProfileHelper.getProfileFromFeedUnitItemNode(node).getGroupId(), GQLTypeModelWTreeHelper.getNestedModelOf((NameProvider)node).getBooleanField(314), GroupActionHelper.getSourceId(sourceData), targetState, screenIntent, joinOption), new JoinGroupCallback(helper), (Executor)ServiceLocator2.getService(2, 8280, helper.injector));
               }

               // Runs after both direct and query joins, including a direct join whose group id
               // was null.
               GroupActionHelper.logJoinAction(helper, feedUnit, node, "gysj_join");
               return null;
            } else if (GroupActionHelper.isDirectJoin(node)) {
               helper.handleDirectAction(feedUnit, node, sourceData);
               return null;
            } else {
               // Members of a named group are asked to confirm before leaving
               if (joinState == GraphQLGroupJoinState.MEMBER && GQLTypeModelWTreeHelper.getNestedModelOf((NameProvider)node) != null && !StringUtil.isEmpty(GQLTypeModelWTreeHelper.getNestedModelOf((NameProvider)node).getStringField(661))) {
                  // Leaving happens only through the positive button's LeaveGroupClickListener;
                  // the message embeds the same string field 661 that the condition required to be
                  // non-empty.
                  AlertDialogBuilder3 dialogBuilder = new AlertDialogBuilder3(componentContext.context);
                  dialogBuilder.setTitle(R.string.group_actions_leave_group_cfm_title);
                  dialogBuilder.setMessage(componentContext.getString(R.string.group_actions_leave_group_message_member, new Object[]{GQLTypeModelWTreeHelper.getNestedModelOf((NameProvider)node).getStringField(661)}));
                  dialogBuilder.setPositiveButton(R.string.group_actions_leave_group_action_leave, new LeaveGroupClickListener(helper, sourceData, feedUnit, node));
                  dialogBuilder.setNegativeButton(android.R.string.cancel, null);
                  dialogBuilder.show();
               } else {
                  // Members without that string and all REQUESTED items go to the helper's generic
                  // action.
                  GroupActionHelper.handleGenericAction(helper, sourceData, feedUnit, node);
               }

               return null;
            }
         }
      }
   }
}
