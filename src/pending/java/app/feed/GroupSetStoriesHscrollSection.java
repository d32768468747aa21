/*
 * Renders a group's set of stories as a horizontally scrolling diff list and logs how users
 * interact with each story. onCreateLayout turns the feed unit's attachments into a list of
 * GraphQLStory items and hands that list to one diff section. The section's render, same-item and
 * same-content callbacks are event handlers that route back to handleEvent. Rendering a story
 * builds a StoryHscrollProps component and attaches more handlers, for impressions, visibility,
 * and touches on the header, text, photo, video and UFI summary. Each of these also lands in
 * handleEvent, which fetches its logger and trackers from componentScope when the event is
 * dispatched.
 */
package app.feed;

import android.content.Context;
import android.view.MotionEvent;

import com.facebook.graphql.model.GraphQLGroupSetStoriesFeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;
import java.util.HashMap;

public final class GroupSetStoriesHscrollSection extends Section {
	/**
	 * Built from the Context in the constructor. Every service lookup in handleEvent goes through
	 * it, so it is in place before any event can be handled.
	 */
	public ScopedProvider2 componentScope;
	@Comparable(type = 13)
	public String feedId;
	@Comparable(type = 3)
	public int index;
	@Comparable(type = 13)
	public GraphQLGroupSetStoriesFeedUnit feedUnit;
	@Comparable(type = 13)
	public VideoPlayerEventListeners storyProps;

	public GroupSetStoriesHscrollSection(final Context context) {
		super("GroupsSetStoriesHscrollSection");
		componentScope = new ScopedProvider2(3, ServiceLocator2.get(context));
	}

	@Override
	public final ComponentLayout2 onCreateLayout(ComponentContext3 c) {
		GraphQLGroupSetStoriesFeedUnit feedUnit = this.feedUnit;
		ComponentLayoutBuilder b = ComponentLayout2.builder();
		DiffSectionBuilder s = DiffSectionBuilderFactory.create(c);
		// Each attachment becomes one list item, in the order toStoryList returns. feedUnit must
		// be non-null here, because its getAttachmentsModel is called directly.
		s.data(StoryLinkCalculator.toStoryList(feedUnit.getAttachmentsModel()));
		// Each handler carries the context c as params[0]. The id passed here is the case label
		// that handleEvent switches on, so changing one requires changing the other.
		s.renderHandler(ComponentHelper2.newEventHandler(c, -1159537248, new Object[] { c }));
		s.sameItemHandler(ComponentHelper2.newEventHandler(c, 947264300, new Object[] { c }));
		s.sameContentHandler(ComponentHelper2.newEventHandler(c, 851046848, new Object[] { c }));
		b.add(s.build());
		return b.layout;
	}

	@Override
	public final boolean isEquivalentTo(Object obj) {
		return isEquivalentToSection((Section) obj);
	}

	@Override
	public final boolean isEquivalentToSection(final Section section) {
		if (this == section) {
			return true;
		}
		if (section == null || getClass() != section.getClass()) {
			return false;
		}
		// Fields are compared null-safely in the order storyProps, feedUnit, feedId, then index.
		// componentScope is not part of equivalence, so sections built from different contexts can
		// still match.
		GroupSetStoriesHscrollSection other = (GroupSetStoriesHscrollSection) section;
		VideoPlayerEventListeners storyPropsEl = storyProps;
		if (storyPropsEl != null) {
			if (!storyPropsEl.equals(other.storyProps)) {
				return false;
			}
		} else if (other.storyProps != null) {
			return false;
		}
		GraphQLGroupSetStoriesFeedUnit feedUnitEl = feedUnit;
		if (feedUnitEl != null) {
			if (!feedUnitEl.equals(other.feedUnit)) {
				return false;
			}
		} else if (other.feedUnit != null) {
			return false;
		}
		String feedIdEl = feedId;
		if (feedIdEl != null) {
			if (!feedIdEl.equals(other.feedId)) {
				return false;
			}
		} else if (other.feedId != null) {
			return false;
		}
		return index == other.index;
	}

	// Dispatches on the ids the handlers were created with in onCreateLayout and the render case.
	@Override
	public final Object handleEvent(final ComponentEvent e, final Object hh) {
		switch (e.id) {
		// Video attachment clicks are logged without the TouchEventGate check that the touch cases
		// use. This case breaks to the final return null instead of returning false.
		case -1378841405:
			StoryImpressionLogger logger4 = (StoryImpressionLogger) ServiceLocator2.getInstance(2, 41385, componentScope);
			GroupSetStoriesHscrollSection s4 = (GroupSetStoriesHscrollSection) e.owner;
			Object[] arr4 = e.params;
			// params is {context, item index, story id}, as built in the render case. So arr4[1]
			// is the story's position in the list, arr4[2] is its story id, and index is the
			// section's own position.
			int index3 = s4.index;
			int index4 = (Integer) arr4[1];
			GraphQLGroupSetStoriesFeedUnit feedUnit3 = s4.feedUnit;
			String feedId2 = s4.feedId;
			logger4.logItemClick(index3, index4, (String) arr4[2], feedUnit3.getCategory(), feedUnit3.getTrackingCode(), feedId2, "item_story_video_attachment");
			break;
		case -691817957:
			TouchEventGate touchEventGate = (TouchEventGate) ServiceLocator2.getInstance(0, 41634, componentScope);
			StoryImpressionLogger logger0 = (StoryImpressionLogger) ServiceLocator2.getInstance(2, 41385, componentScope);
			GroupSetStoriesHscrollSection s0 = (GroupSetStoriesHscrollSection) e.owner;
			Object[] arr0 = e.params;
			MotionEvent event = ((TouchEventInput) hh).motionEvent;
			int index = s0.index;
			int index0 = (Integer) arr0[1];
			GraphQLGroupSetStoriesFeedUnit feedUnit = s0.feedUnit;
			String feedId = s0.feedId;
			// Only a gesture that TouchEventGate classifies as a click is logged. The case returns
			// false whether or not anything was logged.
			if (touchEventGate.isClick(event)) {
				logger0.logItemClick(index, index0, (String) arr0[2], feedUnit.getCategory(), feedUnit.getTrackingCode(), feedId, "item_story_ufi_summary");
			}
			return false;
		case -252774621:
			// Follows the same flow as the UFI summary case and differs only in the logged element
			// name. The text field and header cases below work the same way.
			TouchEventGate touchEventGate3 = (TouchEventGate) ServiceLocator2.getInstance(0, 41634, componentScope);
			StoryImpressionLogger logger = (StoryImpressionLogger) ServiceLocator2.getInstance(2, 41385, componentScope);
			GroupSetStoriesHscrollSection s = (GroupSetStoriesHscrollSection) e.owner;
			Object[] arr = e.params;
			MotionEvent event3 = ((TouchEventInput) hh).motionEvent;
			int index5 = s.index;
			int index2 = (Integer) arr[1];
			GraphQLGroupSetStoriesFeedUnit feedUnit2 = s.feedUnit;
			String feedId1 = s.feedId;
			if (touchEventGate3.isClick(event3)) {
				logger.logItemClick(index5, index2, (String) arr[2], feedUnit2.getCategory(), feedUnit2.getTrackingCode(), feedId1, "item_story_photo_attachment");
			}
			return false;
		case 207614044:
			TouchEventGate touchEventGate2 = (TouchEventGate) ServiceLocator2.getInstance(0, 41634, componentScope);
			StoryImpressionLogger logger2 = (StoryImpressionLogger) ServiceLocator2.getInstance(2, 41385, componentScope);
			GroupSetStoriesHscrollSection s2 = (GroupSetStoriesHscrollSection) e.owner;
			Object[] arr2 = e.params;
			MotionEvent event2 = ((TouchEventInput) hh).motionEvent;
			int index6 = s2.index;
			int index1 = (Integer) arr2[1];
			GraphQLGroupSetStoriesFeedUnit feedUnit1 = s2.feedUnit;
			String feedId3 = s2.feedId;
			if (touchEventGate2.isClick(event2)) {
				logger2.logItemClick(index6, index1, (String) arr2[2], feedUnit1.getCategory(), feedUnit1.getTrackingCode(), feedId3, "item_story_text_field");
			}
			return false;
		case 802243708:
			TouchEventGate touchEventGate1 = (TouchEventGate) ServiceLocator2.getInstance(0, 41634, componentScope);
			StoryImpressionLogger logger1 = (StoryImpressionLogger) ServiceLocator2.getInstance(2, 41385, componentScope);
			GroupSetStoriesHscrollSection s1 = (GroupSetStoriesHscrollSection) e.owner;
			Object[] arr1 = e.params;
			MotionEvent event1 = ((TouchEventInput) hh).motionEvent;
			int index7 = s1.index;
			int index8 = (Integer) arr1[1];
			GraphQLGroupSetStoriesFeedUnit feedUnit4 = s1.feedUnit;
			String feedId4 = s1.feedId;
			if (touchEventGate1.isClick(event1)) {
				logger1.logItemClick(index7, index8, (String) arr1[2], feedUnit4.getCategory(), feedUnit4.getTrackingCode(), feedId4, "item_story_header");
			}
			return false;
		case 851046848:
			ComparePair comparator = (ComparePair) hh;
			// Content equality of the diff's previous and next items is delegated to
			// StoryEquality.
			return StoryEquality.isSameContent((GraphQLStory) comparator.previousItem, (GraphQLStory) comparator.nextItem);
		case 900539511:
			TabScrollTracker adjustedPos = (TabScrollTracker) ServiceLocator2.getInstance(1, 41479, componentScope);
			GroupSetStoriesHscrollSection s3 = (GroupSetStoriesHscrollSection) e.owner;
			// Here params is {context, item index}, so params[1] is the story's position in the
			// list and s3.index is the section's position.
			adjustedPos.onItemVisible(s3.index, (Integer) e.params[1]);
			return null;
		case 947264300:
			ComparePair2 pair2 = (ComparePair2) hh;
			GraphQLStory storyName2 = (GraphQLStory) pair2.previousItem;
			GraphQLStory storyName = (GraphQLStory) pair2.nextItem;
			// Two stories count as the same item when both are non-null and their stable ids are
			// equal, which includes two null ids, or when both stories are null. For example,
			// stable ids "a" and "a" give true, while a story paired with null gives false.
			if (storyName2 != null && storyName != null) {
				String id1 = storyName2.getStableId();
				String id2 = storyName.getStableId();
				return id1 != null ? id1.equals(id2) : id1 == id2;
			} else if (storyName2 == storyName) {
				return true;
			}
			return false;
		case -1159537248:
			// Builds the row component for one story. diffEvent supplies the story's list position
			// and model, and the section's storyProps become the row's event listeners.
			DiffEvent diffEvent = (DiffEvent) hh;
			ComponentInstance ci = e.owner;
			ComponentContext3 c1 = (ComponentContext3) e.params[0];
			int index9 = diffEvent.index;
			GraphQLStory storyName3 = (GraphQLStory) diffEvent.model;
			VideoPlayerEventListeners storyProps = ((GroupSetStoriesHscrollSection) ci).storyProps;
			ComponentResultBuilder comp = ComponentFactory4.create();
			ComponentBuilderCBuilderShape4_0S0400000 builder4 = new ComponentBuilderCBuilderShape4_0S0400000(256);
			ComponentBuilderCBuilderShape4_0S0400000.A46(builder4, c1, new StoryHscrollProps(c1.baseContext));
			((StoryHscrollProps) builder4.A03).eventListeners = storyProps;
			((BitSet) builder4.A00).set(0);
			StoryHolder storyHolder = StoryHolder.of(storyName3);
			((StoryHscrollProps) builder4.A03).storyHolder = storyHolder;
			((BitSet) builder4.A00).set(1);
			((StoryHscrollProps) builder4.A03).layoutType = 2;
			// The impression handler receives the story object itself as params[2], while the
			// touch handlers below receive only its story id. Every handler also carries the row's
			// index, so each log records the item's position.
			builder4.A1U(ComponentHelper2.newEventHandler(c1, 1995432542, new Object[] { c1, index9, storyName3 }));
			builder4.A1Z(ComponentHelper2.newEventHandler(c1, 900539511, new Object[] { c1, index9 }));
			ComponentEvent componentEvent2 = ComponentHelper2.newEventHandler(c1, 802243708, new Object[] { c1, index9, storyName3.getStoryId() });
			((StoryHscrollProps) builder4.A03).headerTouchHandler = componentEvent2;
			ComponentEvent obj3 = ComponentHelper2.newEventHandler(c1, 207614044, new Object[] { c1, index9, storyName3.getStoryId() });
			((StoryHscrollProps) builder4.A03).textFieldTouchHandler = obj3;
			ComponentEvent obj = ComponentHelper2.newEventHandler(c1, -252774621, new Object[] { c1, index9, storyName3.getStoryId() });
			((StoryHscrollProps) builder4.A03).photoAttachmentTouchHandler = obj;
			ComponentEvent componentEvent = ComponentHelper2.newEventHandler(c1, -1378841405, new Object[] { c1, index9, storyName3.getStoryId() });
			((StoryHscrollProps) builder4.A03).videoAttachmentClickHandler = componentEvent;
			ComponentEvent obj1 = ComponentHelper2.newEventHandler(c1, -691817957, new Object[] { c1, index9, storyName3.getStoryId() });
			((StoryHscrollProps) builder4.A03).ufiSummaryTouchHandler = obj1;
			// Bits 0 and 1 of builder4.A00 were set right after eventListeners and storyHolder
			// were assigned. This call receives the count 2 together with that bit set, so a new
			// required prop needs both its own bit and a higher count.
			ComponentUtils2.checkRequiredProps(2, (BitSet) ((ComponentBuilderCBuilderShape4_0S0400000) builder4).A00, (String[]) ((ComponentBuilderCBuilderShape4_0S0400000) builder4).A01);
			StoryHscrollProps storyHscrollProps = (StoryHscrollProps) builder4.A03;
			comp.component = storyHscrollProps;
			return comp.build();
		// Records an impression in both the scroll tracker and the impression logger, passing an
		// empty extra-data map, then breaks to return null.
		case 1995432542:
			GroupSetStoriesHscrollSection s5 = (GroupSetStoriesHscrollSection) e.owner;
			Object[] arr5 = e.params;
			int index10 = s5.index;
			int index11 = (Integer) arr5[1];
			GraphQLStory storyName4 = (GraphQLStory) arr5[2];
			GraphQLGroupSetStoriesFeedUnit feedUnit5 = s5.feedUnit;
			String feedId5 = s5.feedId;
			TabScrollTracker tabScrollTracker2 = (TabScrollTracker) ServiceLocator2.getInstance(1, 41479, componentScope);
			StoryImpressionLogger logger3 = (StoryImpressionLogger) ServiceLocator2.getInstance(2, 41385, componentScope);
			tabScrollTracker2.onStoryImpression(storyName4, index10, index11);
			String storyId = storyName4.getStoryId();
			String category = feedUnit5.getCategory();
			String toMap = feedUnit5.getTrackingCode();
			StoryImpressionLogger.logEvent(logger3, "item_story_impression", index10, index11, storyId, category, toMap, feedId5, new HashMap<>());
			break;
		}
		// Cases that break, and ids that match no case, return null.
		return null;
	}
}
