/*
 * Builds the column of header and action-bar children for a feed story and decides whether the
 * story's overflow menu is shown. onCreateLayout resolves its services through the scoped provider
 * made in the constructor, then runs a labelled decision block that folds click-handler support,
 * story eligibility, hidden-header rules, voice-styled headers and story-set roots into one flag.
 * That flag and the story's optimistic publish state give the menu mode. The mode, along with the
 * boolean props and the viewer context, feeds a StoryHeaderModel whose collected child components
 * fill the returned column.
 */
package app.feed;

import android.content.Context;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.enums.GraphQLFeedOptimisticPublishState;
import com.facebook.graphql.enums.GraphQLStoryHeaderStyle;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryHeader;
import com.facebook.graphql.model.GraphQLStorySet;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class StoryHeaderActionsComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 3) public boolean isCollapsed;
    @com.facebook.litho.annotations.Comparable(type = 3) public boolean isCompact;
    @com.facebook.litho.annotations.Comparable(type = 3) public boolean isMiddle;
    @com.facebook.litho.annotations.Comparable(type = 3) public boolean isSponsored;
    @com.facebook.litho.annotations.Comparable(type = 3) public int position;
    /**
     * Props and story are compared by reference-style type 13, while the boolean and int flags use
     * type 3, so changing any of them is what triggers a new layout.
     */
    @com.facebook.litho.annotations.Comparable(type = 13) public StoryProps props;
    @com.facebook.litho.annotations.Comparable(type = 3) public boolean showActionBar;
    @com.facebook.litho.annotations.Comparable(type = 3) public boolean showHeader;
    @com.facebook.litho.annotations.Comparable(type = 13) public StoryHolder story;
    @com.facebook.litho.annotations.Comparable(type = 13) public Integer storyPosition;

    /**
     * Built once in the constructor and read by onCreateLayout for the pill injector holder,
     * viewer context, experiment reader and gatekeepers.
     */
    public ScopedProvider2 dependencies;

    public StoryHeaderActionsComponent(Context context) {
        super("FeedStoryHeaderActionsComponent");
        InjectorContext injectorLike = ServiceLocator2.get(context);
        dependencies = new ScopedProvider2(4, injectorLike);
    }

    @Override
    public final Component onCreateLayout(ComponentContext2 c) {
        StoryHolder story2 = story;
        StoryProps props2 = props;
        // Set only when the story cannot be unwrapped and its root is a FeedUnit; it is read just
        // for the type-name check inside the eligibility block.
        FeedUnit feedUnit = null;
        boolean collapsed = isCollapsed;
        boolean showActionBar2 = showActionBar;
        boolean middle = isMiddle;
        boolean sponsored = isSponsored;
        boolean showHeader2 = showHeader;
        boolean compact = isCompact;
        Integer storyPosition2 = storyPosition;
        ScopedProvider2 dependencies2 = dependencies;
        PillInjectorHolder pillInjectorHolder = (PillInjectorHolder) ServiceLocator2.getService(1, 41299, dependencies2);
        ViewerContext viewerContext = (ViewerContext) ServiceLocator2.getService(3, 8850, dependencies2);
        ExperimentBooleanReader experimentReader = (ExperimentBooleanReader) ServiceLocator2.getService(0, 8227, dependencies2);
        GatekeeperStore2 gatekeepers = (GatekeeperStore2) ServiceLocator2.getService(2, 41690, dependencies2);
        FeedSourceData sourceData = (FeedSourceData) props2;
        // 0: no menu, 1: menu, 2: menu for a story that is neither posting nor failed
        int menuMode = 1;
        boolean exemptPublisher;
        // A null props object leaves the publisher check false, so only a non-null publisher whose
        // attachment type matches the exempt publisher's can bypass the hidden-from-header rule.
        if (sourceData != null) {
            ComponentPublisher publisher = sourceData.getPublisher();
            exemptPublisher = publisher != null && ExemptPublisher.INSTANCE.getAttachmentType().equals(publisher.getAttachmentType());
        } else {
            exemptPublisher = false;
        }
        AdClickHandler clickHandler = ((AdClickHandlerSource) sourceData).getAdClickHandler();
        GraphQLStory graphQLStory = (GraphQLStory) story2.story;
        boolean canShowMenu;
        // Every path through this block assigns canShowMenu exactly once; the voice-header case
        // leaves early with break so the story-set check below is skipped.
        decision: {
            // The menu is considered only when a click handler exists and its handler for this
            // story can handle the holder; otherwise canShowMenu is false.
            if (clickHandler != null && clickHandler.getHandlerFor(graphQLStory).canHandle(story2)) {
                GraphQLStory modelStory = (GraphQLStory) story2.story;
                GraphQLStory unwrappedStory = FeedUnitUnwrapper.unwrapStory(story2);
                boolean eligible = false;
                eligibility: {
                    // A story that cannot be unwrapped is eligible at once unless its root is a
                    // FeedUnit typed PagesYouMayAdvertiseFeedUnit; in that case it falls through
                    // to the substory test.
                    if (unwrappedStory == null) {
                        Object root = story2.getRoot();
                        FeedUnit rootUnit;
                        if (root != null && root instanceof FeedUnit) {
                            rootUnit = (FeedUnit) root;
                            feedUnit = rootUnit;
                        } else {
                            rootUnit = null;
                        }
                        if (rootUnit != null ? !"PagesYouMayAdvertiseFeedUnit".equals(feedUnit.getTypeName()) : true) {
                            eligible = true;
                            break eligibility;
                        }
                    }
                    GraphQLStory unwrappedAgain = FeedUnitUnwrapper.unwrapStory(story2);
                    // A rank above zero counts as having substories; for example a rank of 0 on a
                    // story that is not the viewer's own leaves eligible false after inspect runs.
                    boolean hasSubstories = unwrappedAgain != null && unwrappedAgain.getRank() > 0;
                    if (!hasSubstories && !StoryCheck.isOwnStory(modelStory)) {
                        StoryCheck.inspect(modelStory);
                    } else {
                        eligible = true;
                    }
                }
                // Even an eligible story gets no menu when its header is hidden, unless the
                // publisher is the exempt one.
                if (eligible && (exemptPublisher || !StoryCheck.isHiddenFromHeader(graphQLStory))) {
                    // The voice-header check runs only for handlers without a traditional action
                    // bar; with one, the decision goes straight to the story-set test.
                    if (!clickHandler.hasTraditionalActionBar()) {
                        GraphQLStory headerStory = (GraphQLStory) story2.story;
                        boolean voiceHeader = false;
                        if (headerStory != null) {
                            GraphQLStoryHeader header = headerStory.getHeader();
                            if (header != null) {
                                ImmutableList styles = header.getStyles();
                                GraphQLStoryHeaderStyle style = GraphQLStoryHeaderStyle.FACEBOOK_VOICE;
                                boolean hasStyle = false;
                                // Scans the header styles linearly and stops at the first
                                // FACEBOOK_VOICE entry; a null style list counts as no voice
                                // style.
                                if (styles != null) {
                                    int size = styles.size();
                                    for (int index = 0; index < size; index++) {
                                        if ((GraphQLStoryHeaderStyle) styles.get(index) == style) {
                                            hasStyle = true;
                                            break;
                                        }
                                    }
                                }
                                if (hasStyle) {
                                    voiceHeader = true;
                                }
                            }
                        }
                        // Voice-styled headers without substories get no menu unless the story is attached
                        if (voiceHeader && headerStory.getRank() == 0 && !FeedUnitUnwrapper.isAttachedStory(story2)) {
                            canShowMenu = false;
                            break decision;
                        }
                    }
                    // Stories whose root is a story set never get a menu, even when every earlier
                    // check passed.
                    canShowMenu = !(story2.getRoot() instanceof GraphQLStorySet);
                } else {
                    canShowMenu = false;
                }
            } else {
                canShowMenu = false;
            }
        }
        if (!canShowMenu) {
            menuMode = 0;
        } else {
            GraphQLStory modelStory = (GraphQLStory) story2.story;
            // The publish state comes from a store reached through the pill injector holder's own
            // injector, not from this component's scoped provider.
            GraphQLFeedOptimisticPublishState state = ((OptimisticPublishStore) ServiceLocator2.getService(1, 40996, pillInjectorHolder.injector)).getPublishState(modelStory);
            // A story that is still posting or has failed keeps mode 1; any other state, including
            // null, raises it to 2.
            if (state != GraphQLFeedOptimisticPublishState.POSTING && state != GraphQLFeedOptimisticPublishState.FAILED) {
                menuMode = 2;
            }
        }
        boolean viewAsContext = viewerContext != null && viewerContext.mIsTimelineViewAsContext;
        // The menu is shown only when the header is expanded, a menu mode was chosen and the
        // viewer is not in a timeline view-as context; menuMode is still passed on separately.
        boolean showMenu = !collapsed && menuMode != 0 && !viewAsContext;
        // Children are stacked with no gap, no extra growth and left-aligned, so each keeps its
        // own measured size.
        ContainerBuilder column = ContainerFactory.create(c);
        column.setGap(0);
        column.setFlexGrow(0.0f);
        column.setAlignItems(Alignment2.FLEX_START);
        Context androidContext = c.androidContext;
        String bufferKey = ((BufferListener) props2).getBufferKey();
        AdClickHandler headerClickHandler = ((AdClickHandlerSource) props2).getAdClickHandler();
        StoryHeaderModel headerModel = new StoryHeaderModel(androidContext, bufferKey, c, story2, props2, showMenu, compact, menuMode, headerClickHandler, experimentReader, showActionBar2, middle, sponsored, showHeader2, storyPosition2, gatekeepers);
        // The same header model is passed as both arguments to the resolver, and the resulting
        // components are added in the order they come back.
        for (Component child : (List<Component>) ComponentResolver.collectResults(headerModel, headerModel)) {
            column.addChild(child);
        }
        return column.component;
    }

    @Override
    public final void attachLifecycle(TreeProps2 props) {
        // Registers the component event class on the tree props so child events can reach this
        // tree; a null props object is ignored.
        if (props != null) {
            props.register(ComponentEventClass.class);
        }
    }
}
