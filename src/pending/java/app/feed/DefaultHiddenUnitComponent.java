/*
 * Renders the placeholder row for a hidden feed unit taken from unitHolder, or nothing at all. A10
 * returns null for units whose visibility is GONE, for client prompt units and for units that
 * match any of three type checks. Otherwise it builds a column with a header, whose texts and icon
 * switch between a tag variant and a default variant, and a report row that appears only when the
 * unit qualifies. A click on that row goes through AYf, which hands the unit and the resolved feed
 * surface to FeedActionHandler2.handleClick.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.model.GraphQLFeedClientPromptFeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.NegativeFeedbackActionsUnit;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape4S0100000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.annotations.Comparable;

import X._2NZ;
import X._2PQ;
import X._2VI;

public final class DefaultHiddenUnitComponent extends Component {

  @Comparable(type=13) public FeedSourceData feedListContext;

  @Comparable(type=13) public StoryHolder unitHolder;

  public ScopedProvider2 scopedProvider;

  public DefaultHiddenUnitComponent(Context context) {
    super("DefaultHiddenUnitComponent");
    InjectorContext locator = ServiceLocator2.get(context);
    // The provider is bound to the locator of the construction context, and both A10 and AYf use
    // it for their service lookups.
    this.scopedProvider = new ScopedProvider2(3, locator);
  }

  @Override
  public final Component A10(ComponentContext2 c) {
    StoryHolder feedProps = this.unitHolder;
    FeedSourceData feedSourceData = this.feedListContext;
    ScopedProvider2 scopedProvider = this.scopedProvider;
    final PublishStateResolver publishStateResolver =
        (PublishStateResolver) ServiceLocator2.getService(1, 40996, scopedProvider);
    final ErrorReporter2 errorReporter =
        (ErrorReporter2) ServiceLocator2.getService(0, 41602, scopedProvider);
    // The held value is cast before any check, so unitHolder must carry a
    // NegativeFeedbackActionsUnit or a ClassCastException is thrown.
    NegativeFeedbackActionsUnit negativeFeedbackActionsUnit =
        (NegativeFeedbackActionsUnit) feedProps.value;
    if (negativeFeedbackActionsUnit.B36() == StoryVisibility.GONE) {
      return null;
    }
    final GraphQLNegativeFeedbackActionType negativeFeedbackActionType =
        negativeFeedbackActionsUnit.Ara();
    ComponentPublisher publisher = feedSourceData.getPublisher();
    final FeedSurface feedSurface = FeedSurfaceResolver.resolve(publisher);
    // An unknown surface is only reported. Rendering continues, and the UNKNOWN surface is still
    // used below, including in the click parameters.
    if (feedSurface == FeedSurface.UNKNOWN) {
      errorReporter.report("Unknown FeedListType", "FeedListType was " + publisher.getFeedListType().name());
    }
    // Units that are client prompts or that match one of the three type checks get no placeholder.
    if (negativeFeedbackActionsUnit instanceof GraphQLFeedClientPromptFeedUnit
        || GQLTypeModelWTreeShape4S0100000.A09(
            negativeFeedbackActionsUnit, -1405560024)
        || GQLTypeModelWTreeShape4S0100000.A09(
            negativeFeedbackActionsUnit, -1372503253)
        || GQLTypeModelWTreeShape4S0100000.A09(
            negativeFeedbackActionsUnit, 1498491609)) {
      return null;
    }

    // Ordinal 191 selects the tag-specific texts and icon.
    boolean isTagAction = negativeFeedbackActionType != null && negativeFeedbackActionType.ordinal() == 191;

    RowBuilder row = RowComponent.create(c);
    ContainerBuilder column = ContainerFactory.create(c);
    column.A0j(1.0F);
    column.A1m(Edge.VERTICAL, R.dimen.abc_button_inset_vertical_material);
    column.A14(R.drawable.feed_hidden_story_background);

    // Header title and subtitle come from the tag strings when isTagAction holds and from the
    // default strings otherwise; the subtitle is limited to three lines.
    ComponentBuilderCBuilderShape1_0S0200000 header = IconTextComponent.create(c);
    header.ACb(
        isTagAction
            ? R.string.feed_hidden_story_untag_explanation
            : R.string.feed_hidden_default_title,
        18);
    IconTextComponent headerComponent = (IconTextComponent) header.A01;
    headerComponent.layoutPriority = 10;
    headerComponent.subtitle = ((_2PQ) header).A02.A0A(
        isTagAction
            ? R.string.feed_hidden_story_self_timeline_subtitle
            : R.string.feed_hidden_default_subtitle);
    ((IconTextComponent) header.A01).maxLines = 3;

    // The header icon follows the same switch, a friend-tag icon for tag actions and a hide icon
    // otherwise, and is attached to the header through ACl.
    ComponentBuilderCBuilderShape1_0S0200000 headerIcon = AdminIconComponent.create(c);
    headerIcon.ACb(
        isTagAction
            ? R.drawable.fb_ic_friend_tag_filled_24
            : R.drawable.fb_ic_hide_filled_24,
        9);
    headerIcon.ACb(R.attr.fds_usage_accent, 4);
    headerIcon.A1m(Edge.TOP, R.dimen.abc_floating_window_z);
    header.ACl((AdminIconComponent) headerIcon.A01, 4);
    header.ACb(4, 17);
    header.A1g(Edge.RIGHT, 12.0F);
    column.ACg((IconTextComponent) header.A01);

    // The report row stays hidden unless Ao7 and Ak7 are both non-null and feedSurface is
    // non-null; if those hold, a unit that is not a GraphQLStory always shows it. A story also
    // needs AFJ false, and then either AFK false, or AFA null with publishStateResolver accepting
    // it. For example, a story with AFJ false and AFK false shows the row whatever AFA returns.
    boolean hideReportOption = true;
    if (negativeFeedbackActionsUnit != null
        && negativeFeedbackActionsUnit.Ao7() != null
        && negativeFeedbackActionsUnit.Ak7() != null) {
      boolean isStory = negativeFeedbackActionsUnit instanceof GraphQLStory;
      boolean storyFlag = isStory && ((GraphQLStory) negativeFeedbackActionsUnit).AFJ();
      if (!storyFlag && feedSurface != null) {
        if (isStory) {
          GraphQLStory story = (GraphQLStory) negativeFeedbackActionsUnit;
          if (story.AFA() == null && publishStateResolver.isEligible(story)
              || !story.AFK() && !story.AFJ()) {
            hideReportOption = false;
          }
        } else {
          hideReportOption = false;
        }
      }
    }

    Component reportOption = null;
    if (!hideReportOption) {
      ContainerBuilder reportColumn = ContainerFactory.create(c);
      // The handler id matches the case in AYf, and AYf unpacks the array in this order (c, then
      // feedSurface), so both sides must change together.
      reportColumn.ACU(ComponentEventDispatcher.newEventHandler(DefaultHiddenUnitComponent.class, c, -1351902487, new Object[]{c, feedSurface}));
      reportColumn.A14(R.drawable.feed_hidden_story_item_background);
      RowBuilder reportRow = RowComponent.create(c);
      reportRow.A1o(Edge.HORIZONTAL, R.dimen.action_button_optional_padding_right);
      ComponentBuilderCBuilderShape1_0S0200000 reportIcon = AdminIconComponent.create(c);
      reportIcon.ACb(R.drawable.fb_ic_report_outline_24, 9);
      reportIcon.ACb(R.attr.fds_usage_placeholder_icon, 4);
      reportRow.ACg((AdminIconComponent) reportIcon.A01);
      ContainerBuilder reportTextColumn = ContainerFactory.create(c);
      reportTextColumn.A1m(Edge.START, R.dimen.action_button_optional_padding_right);
      ComponentBuilderCBuilderShape0_0S0400000 reportText = TextComponentBuilder.create(c, 0, ResourceIds.get(174));
      reportText.AD4(false, 1);
      reportText.ACk(R.string.feed_hidden_story_afro_text, 17);
      reportText.ACz(_2VI.CENTER);
      reportTextColumn.ACf(reportText);
      reportRow.ACf(reportTextColumn);
      reportRow.A1o(Edge.VERTICAL, R.dimen.action_button_optional_padding_right);
      reportColumn.ACf(reportRow);
      reportOption = reportColumn.component;
    }
    column.ACg(reportOption);
    row.ACf(column);
    return row.component;
  }

  @Override
  public final Object AYf(EventHandler handler, Object eventState) {
    // Each case value pairs with an id passed to newEventHandler; any other value falls through to
    // null.
    switch (handler.A01) {
      case -1048037474:
        ComponentEventDispatcher.dispatchErrorEvent((ComponentContext2) handler.A02[0], (ErrorEvent) eventState);
        return null;
      case -1351902487:
        _2NZ dispatcher = handler.A00;
        Object[] params = handler.A02;
        ComponentContext2 componentContext = (ComponentContext2) params[0];
        FeedSurface feedSurface = (FeedSurface) params[1];
        // unitHolder is read from the component held in handler.A00 rather than from this, so the
        // unit comes from the dispatching instance.
        StoryHolder unitHolder = ((DefaultHiddenUnitComponent) dispatcher).unitHolder;
        ((FeedActionHandler2) ServiceLocator2.getService(2, 25556, this.scopedProvider))
            .handleClick(componentContext.androidContext, unitHolder, feedSurface.stringValueOf());
        return null;
      default:
        return null;
    }
  }
}
