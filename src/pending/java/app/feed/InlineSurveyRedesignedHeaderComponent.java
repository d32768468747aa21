/*
 * Builds the header row of an inline survey card, then handles a tap on that row's cross icon.
 * onCreateLayout places a header icon component (icon plus the title text) and an absolutely
 * positioned cross icon inside one row. The icon and its tint depend on a Boolean service read
 * through injectorProvider. The cross icon's click handler is created with id -2083966893, and
 * onEvent handles it. On tap, onEvent re-adds the story with pinned display flags through
 * actionHandler, reports the story as shown, and logs a tracking event through a lazily created
 * shared InlineSurveyLogger. The fields title, survey, storyHolder and actionHandler must be set
 * before layout and before the tap.
 */
package app.feed;

import android.content.Context;
import android.widget.ImageView;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

public final class InlineSurveyRedesignedHeaderComponent extends Component
{
	public InlineSurveyRedesignedHeaderComponent(Context context) {
		super("InlineSurveyRedesignedHeaderComponent");
		// injectorProvider wraps the service locator taken from the context; both service lookups
		// in this class (index 0 in layout, index 1 in onEvent) go through it.
		this.injectorProvider = new ScopedProvider2(2, ServiceLocator2.get(context));
	}

	@Override
	public final Component onCreateLayout(ComponentContext2 c) {
		String headerTitle = this.title;
		// This value is unboxed by booleanValue() at the branch below, so the lookup must not
		// return null.
		Boolean inWorkgroup = (Boolean)ServiceLocator2.getService(0, 8240, this.injectorProvider);
		// The header icon gets an 8 dp start padding, converted to pixels with the builder's own
		// context.
		ComponentBuilderCBuilderShape1_0S0400000 builder_HeaderIconComponentBuilder = HeaderIconComponent.create(c);
		((HeaderIconComponent)builder_HeaderIconComponentBuilder.A03).startPadding = ((ComponentUtils2)builder_HeaderIconComponentBuilder).mContext.dipToPx(8f);
		ComponentBuilderCBuilderShape0_0S0400000 textComponentBuilder = TextComponentBuilder.create(c);
		textComponentBuilder.ACk(ColorResolver3.resolve(c.mAndroidContext, ColorUsage.SECONDARY_TEXT), 14);
		textComponentBuilder.ACj(12f, 10);
		textComponentBuilder.ACj(16f, 6);
		textComponentBuilder.AD4(false, 1);
		textComponentBuilder.AD1(headerTitle);
		builder_HeaderIconComponentBuilder.ADJ(textComponentBuilder, 3);
		builder_HeaderIconComponentBuilder.A0k(0f);
		// The first branch sets the Workplace icon and gives it an explicit tint. The other branch
		// sets only the icon resource, so iconColor keeps the component's default.
		if(inWorkgroup.booleanValue()) {
			((HeaderIconComponent)builder_HeaderIconComponentBuilder.A03).iconRes = R.drawable.fb_ic_app_workplace_filled_24;
			int iconColor = ColorResolver3.resolve(c.mAndroidContext, ColorUsage.BLACK_ALPHA80_FIX_ME);
			((HeaderIconComponent)builder_HeaderIconComponentBuilder.A03).iconColor = iconColor;
		}
		else {
			((HeaderIconComponent)builder_HeaderIconComponentBuilder.A03).iconRes = R.drawable.facebook_color_icons_new_app_facebook_circle_24;
		}
		// This is created by RowComponent.create, even though its type is named ColumnBuilder. The
		// header icon is its first child and the cross icon its second.
		ColumnBuilder builder_ColumnBuilder = RowComponent.create(c);
		builder_ColumnBuilder.setFlex(0f);
		builder_ColumnBuilder.setAlignItems(Alignment2.FLEX_START);
		builder_ColumnBuilder.setJustifyContent(JustifyContent.FLEX_START);
		Edge edge = Edge.HORIZONTAL;
		builder_ColumnBuilder.setMargin(edge, 12f);
		builder_ColumnBuilder.setChild(builder_HeaderIconComponentBuilder);
		ComponentBuilderCBuilderShape1_0S0200000 xIconBuilder = IconBuilder5.create(c);
		xIconBuilder.ACb(-5196872, 2);
		xIconBuilder.ACb(R.drawable.fb_ic_cross_outline_16, 9);
		xIconBuilder.ACf(ImageView.ScaleType.CENTER);
		xIconBuilder.A0k(0f);
		xIconBuilder.A15(R.string.inline_survey_xout_icon_description);
		Edge vertical = Edge.VERTICAL;
		xIconBuilder.A1f(vertical, 4f);
		// Absolute positioning with a right offset of 0 pins the cross icon to the row's right
		// edge. It overlays the header instead of taking space after it in the flow.
		PositionType positionType = PositionType.ABSOLUTE;
		xIconBuilder.A1t(positionType);
		Edge right = Edge.RIGHT;
		xIconBuilder.A1i(right, 0f);
		// The id passed here must match the first case in onEvent. The context is stored as the
		// handler's only parameter.
		ComponentEvent onClickEvent2 = ComponentEventDispatcher.createHandler(InlineSurveyRedesignedHeaderComponent.class, c, -2083966893, new Object[]{c});
		xIconBuilder.ACU(onClickEvent2);
		builder_ColumnBuilder.setChild(xIconBuilder);
		return builder_ColumnBuilder.component;
	}

	@Override
	public final Object onEvent(ComponentEvent event, Object eventState) {
		switch(event.mId) {
		case -2083966893:{
			// The props are read from the component carried by the event, while the logger service
			// still comes from this instance's injectorProvider.
			InlineSurveyRedesignedHeaderComponent componentInstance = (InlineSurveyRedesignedHeaderComponent)event.mComponent;
			StoryHolder storyHolder = componentInstance.storyHolder;
			PlaybackListener4 actionHandler = componentInstance.actionHandler;
			FeedDisplayFlags surveyFlags = componentInstance.survey;
			AnalyticsLogger5 analyticsLogger2 = (AnalyticsLogger5)ServiceLocator2.getService(1, 8195, this.injectorProvider);
			// With a null storyHolder nothing is re-added or logged, and the method returns null.
			if(storyHolder != null) {
				FeedUnit story = (FeedUnit)storyHolder.feedUnit;
				GraphQLStoryActionLink closeLink = StoryActionLinks.getActionLink(storyHolder);
				// The cast requires actionHandler to be an AdBreakSection; any other
				// implementation throws ClassCastException here.
				AdBreakSection adFetcher = (AdBreakSection)actionHandler;
				StoryCacheKey storyCacheKey = new StoryCacheKey(story);
				FeedDisplayFlagsBuilder builder_FeedDisplayFlagsBuilder = FeedDisplayFlagsBuilder.fromFlags(surveyFlags);
				// A copy of the survey flags is made with isPinned set, so the survey field itself
				// is not changed.
				builder_FeedDisplayFlagsBuilder.isPinned = true;
				FeedDisplayFlags feedDisplayFlags = builder_FeedDisplayFlagsBuilder.build();
				adFetcher.addStory(storyCacheKey, feedDisplayFlags, story);
				actionHandler.onStoryShown(storyHolder);
				String string = null;
				// When the story has no action link, both strings stay null and buildEvent
				// receives nulls.
				String string2 = closeLink == null ? null : closeLink.AFI();
				if(closeLink != null) {
					string = closeLink.AFY();
				}
				AnalyticsEvent4 event2 = TrackingHelper.buildEvent(ActionTracker.getTrackingData(storyHolder), string2, string);
				if(event2 != null) {
					// The logger is created once on first use and shared through its static field;
					// later calls reuse the first analytics logger.
					if(InlineSurveyLogger.sInstance == null) {
						InlineSurveyLogger.sInstance = new InlineSurveyLogger(analyticsLogger2);
					}
					InlineSurveyLogger.sInstance.log(event2);
					return null;
				}
			}
			return null;
		}
		// This id forwards its event to ComponentEventDispatcher with the context from params[0]
		// and the event state.
		case -1048037474:{
			ComponentEventDispatcher.dispatch(((ComponentContext2)event.mParams[0]), ((ComponentEvent2)eventState));
			return null;
		}
		}
		return null;
	}

	public ScopedProvider2 injectorProvider;
	@com.facebook.litho.annotations.Comparable(type = 13) public FeedDisplayFlags survey;
	@com.facebook.litho.annotations.Comparable(type = 13) public StoryHolder storyHolder;
	@com.facebook.litho.annotations.Comparable(type = 13) public String title;
	@com.facebook.litho.annotations.Comparable(type = 13) public PlaybackListener4 actionHandler;
}
