/*
 * Builds the layout section for a comment flyout. onCreateLayout copies the section's fields into
 * locals and returns a single empty-state row when there is no feedback model. Otherwise it stacks
 * up to three children in order: an optional header section, a scroll announcer row when
 * commentProps is set, and a feedback list section. A changeset start marker is logged in
 * onCreateLayout, and logChangesetEnd logs the matching end marker using the marker name left on
 * the logger. isSpecEqual compares all 25 annotated fields, and isEquivalentTo delegates to it.
 */
package app.feed;

import android.content.Context;

import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.BitSet;
import java.util.HashSet;

public final class CommentsFlyoutSection extends Section
{

	/**
	 * Built in the constructor over the context's service locator; onCreateLayout resolves the
	 * comment context through it on every call.
	 */
	public ScopedProvider2 injector;

	public CommentsFlyoutSection(Context context) {
		super("CommentsFlyoutSection");
		InjectorContext serviceLocator = ServiceLocator2.get(context);
		injector = new ScopedProvider2(2, serviceLocator);
	}

	/**
	 * Returns rootCommentCount unless commentProps holds a comment whose ADd().ADb() chain is
	 * fully non-null. In that case the result is the ADN() value (likeCount), or the cached count
	 * for the ADz() id when the gate is on and the cached count is larger. For example, likeCount
	 * 5 with a cached 8 gives 8, with a cached 3 gives 5, and with no cache entry gives 5.
	 */
	public static int resolveCommentCount(CommentProps commentProps, int rootCommentCount, CommentContext2 commentContext) {
		if (commentProps != null && commentProps.commentHolder != null && ((GraphQLComment)commentProps.commentHolder.model).ADd() != null && ((GraphQLComment)commentProps.commentHolder.model).ADd().ADb() != null) {
			int likeCount = ((GraphQLComment)commentProps.commentHolder.model).ADd().ADb().ADN();
			String feedbackId = ((GraphQLComment)commentProps.commentHolder.model).ADd().ADb().ADz();
			// -1 in likeCount acts as a sentinel, so the cache is consulted only for a real value,
			// a non-null id and an enabled gatekeeper flag.
			if (feedbackId != null && likeCount != -1 && ((GatekeeperStore)ServiceLocator2.getInstance(0, 41690, commentContext.injector)).getBoolean(288368400408362L, ExperimentOption.DEFAULT)) {
				CommentCountStore commentCountStore = (CommentCountStore)ServiceLocator2.getInstance(2, 24847, commentContext.injector);
				int totalCount = -1;
				if (feedbackId != null) {
					// A cache miss leaves totalCount at -1, which the return below treats as "no
					// stored count".
					Integer storedCount = (Integer)commentCountStore.countCache.get(feedbackId);
					if (storedCount != null) {
						totalCount = storedCount.intValue();
					}
				}

				// Takes the stored count only when it exists and strictly exceeds likeCount; ties
				// and misses keep likeCount.
				return totalCount == -1 || totalCount <= likeCount ? likeCount : totalCount;
			}
			// Gate off, null id or a likeCount of -1 all return the value from the model
			// unchanged.
			return likeCount;
		}
		// Covers a null commentProps, a null holder, or any null link in the chain.
		return rootCommentCount;
	}

	/**
	 * The locals are read once at the start, so every child below is built from one consistent set
	 * of field values.
	 */
	@Override
	public final ComponentLayout2 onCreateLayout(ComponentContext3 c) {
		final StoryHolder regularFeedbackProps = this.regularFeedbackProps;
		final CommentFeedbackDelegate view = this.view;
		final CommentFeedbackDelegate parentView = this.parentView;
		final CommentStyle environment = this.environment;
		final Tracker tracker = this.tracker;
		final Integer renderMode = this.renderMode;
		final StoryHolder storyProps = this.storyProps;
		final StoryHolder commentsTtrcProps = this.commentsTtrcProps;
		final int commentLevel = this.commentLevel;
		final CommentCallbacks commentCallbacks = this.commentCallbacks;
		final CommentProps commentProps = this.commentProps;
		final String sourceId = this.sourceId;
		final HashSet expandedIds = this.expandedIds;
		final CommentLayoutParams dispatcher = this.dispatcher;
		final FeedbackListener feedbackListener = this.feedbackListener;
		final boolean isInitialLoad = this.isInitialLoad;
		final int highlightIndex = this.highlightIndex;
		final ChangesetLogger changesetLogger = this.changesetLogger;
		final GraphQLFeedback feedback = this.feedback;
		final Boolean expanded = this.expanded;
		final ImmutableList feedbackList = this.feedbackList;
		final Function mapper = this.mapper;
		final String sectionKey = this.sectionKey;
		// Resolved through the injector on every layout pass; it is only consumed by
		// resolveCommentCount.
		CommentContext2 commentContext = (CommentContext2)ServiceLocator2.getInstance(0, 24846, this.injector);
		// With no feedback model, only the empty-state row is produced: no header, announcer, list
		// or changeset marker.
		if (regularFeedbackProps == null || regularFeedbackProps.model == null) {
			ComponentLayoutBuilder emptyBuilder = ComponentLayout2.create();
			SectionBuilder2 emptyRow = RowBuilderFactory.create(c);
			emptyRow.component((EmptyStateComponent) EmptyStateComponent.create(c).component);
			emptyBuilder.addChildBuilder(emptyRow);
			return emptyBuilder.result;
		} else {
			// Skipped for the untracked render mode. The marker name is stored on the logger so
			// logChangesetEnd can close the same marker: "feedback_nc" when renderMode is
			// RENDER_MODE_NC, otherwise "feedback_cc".
			if (ChangesetLogger.isEnabled(changesetLogger) && renderMode != Constants.RENDER_MODE_UNTRACKED) {
				changesetLogger.logMarker("_changeset", "_start",
						changesetLogger.markerName = "feedback_" + (renderMode == Constants.RENDER_MODE_NC ? "nc" : "cc"));
			}
			ComponentLayoutBuilder builder = ComponentLayout2.create();
			FeedbackListSectionBuilder commentsList = null;
			int headerSectionEnabled = 0;
			// story stays null when storyProps is null, which makes both the privacy check and
			// shouldAddFlyoutHeaderSection false.
			final GraphQLStory story = storyProps != null ? (GraphQLStory) storyProps.model : null;

			// true when the story's privacy scope has any of the checked options enabled
			boolean hasPrivacyOption = false;
			if (story != null) {
				GraphQLPrivacyScope scope = story.ADf();
				if (scope != null && scope.ADN() != null) {
					hasPrivacyOption = (scope.ADN().AFK(587) != null && scope.ADN().AFK(587).AFO(229))
							|| (scope.ADN().AFK(679) != null && scope.ADN().AFK(679).AFO(229))
							|| (scope.ADN().AFK(210) != null && scope.ADN().AFK(210).AFO(229))
							|| (scope.ADN().AFK(252) != null && scope.ADN().AFK(252).AFO(229));
				}
			}

			// All five conditions must hold; story.ADf() is checked again here because
			// hasPrivacyOption can be false without reading it.
			boolean shouldAddFlyoutHeaderSection = story != null &&
					story.AEg() != null &&
					story.AEg().AFO(478) &&
					hasPrivacyOption &&
					story.ADf() != null;

			FlyoutFeedbackHeaderSectionBuilder headerSection = null;
			// The header only receives storyProps; bit 0 of its setProps is marked before
			// complete().
			if (shouldAddFlyoutHeaderSection) {
				headerSection = new FlyoutFeedbackHeaderSectionBuilder();
				FlyoutFeedbackHeaderSectionBuilder.initSpec(headerSection, c, new FlyoutFeedbackHeaderSection(c.androidContext));
				headerSection.spec.storyProps = storyProps;
				headerSection.setProps.set(0);
				headerSection.complete();
			}
			// headerSection is null here whenever the header conditions fail, and it is passed
			// either way.
			builder.addChildBuilder(headerSection);

			// on initial load without a highlight index, the index is resolved from the linked comment
			if (isInitialLoad && highlightIndex <= -1 &&
					commentProps != null &&
					commentProps.commentHolder != null &&
					((GraphQLComment)commentProps.commentHolder.model).ADd() != null) {
				// The flag is set only when the same ADd().ADb() chain that resolveCommentCount
				// checks is present, so the calls below never fall back to highlightIndex.
				GraphQLStory commentsFlyoutStory = ((GraphQLComment)commentProps.commentHolder.model).ADd();
				headerSectionEnabled = commentsFlyoutStory != null && commentsFlyoutStory.ADb() != null
						? 1 : 0; 
			}

			// Both references start at highlightIndex and stay there unless the flag above is set.
			// For example, on an initial load with highlightIndex -1 and a resolved count of 4,
			// both become 4. initialRef then feeds the announcer and highlightRef feeds the list.
			int initialRef = highlightIndex;
			int highlightRef = highlightIndex;
			if (headerSectionEnabled != 0) {
				initialRef = CommentsFlyoutSection.resolveCommentCount(commentProps, initialRef, commentContext);
				highlightRef = CommentsFlyoutSection.resolveCommentCount(commentProps, highlightIndex, commentContext);
			}

			boolean isRootComment;
			
			isRootComment = false;
			// The announcer row exists only when commentProps is set. view is dereferenced inside
			// this block, so it must be non-null whenever commentProps is non-null.
			if (commentProps != null) {
				FeedbackOrder order = FeedbackOrder.getOrder((GraphQLFeedback)regularFeedbackProps.model);
				// The comment holder is attached to the row as a custom attribute under this
				// string key.
				ImmutableMap announcerProps = ImmutableMap.of("ScrollToCommentAnnouncer.GRAPHQL_COMMENT", commentProps.commentHolder);
				SectionBuilder2 scrollAnnouncer = RowBuilderFactory.create(c);
				ComponentBuilderCBuilderShape3_0S0400000 announcerBuilder = new ComponentBuilderCBuilderShape3_0S0400000(248);
				// Each of the four props set on the announcer is paired with a bit in A03, marking
				// indices 3, 0, 1 and 2.
				ComponentBuilderCBuilderShape3_0S0400000.A43(announcerBuilder, c, new ScrollAnnouncer(c.androidContext));
				((ScrollAnnouncer) announcerBuilder.A00).commentProps = commentProps;
				((BitSet) announcerBuilder.A03).set(3);
				((ScrollAnnouncer) announcerBuilder.A00).commentsFeedbackDelegate = view;
				((BitSet) announcerBuilder.A03).set(0);
				DialogHelper dialogHelper = view.dialogHelper;
				((ScrollAnnouncer) announcerBuilder.A00).dialogHelper = dialogHelper;
				((BitSet) announcerBuilder.A03).set(1);
				((ScrollAnnouncer) announcerBuilder.A00).commentCallbacks = commentCallbacks;
				Context context = view.getContext();
				((ScrollAnnouncer) announcerBuilder.A00).context = context;
				((BitSet) announcerBuilder.A03).set(2);
				ScrollAnnouncer announcer = (ScrollAnnouncer) announcerBuilder.A00;
				// These four values are assigned directly on the announcer and are not recorded in
				// the bit set.
				announcer.order = order;
				announcer.isInitialLoad = isInitialLoad;
				announcer.highlightedFlyoutIndex = initialRef;
				announcer.shouldHighlight = expanded;
				scrollAnnouncer.componentBuilder(announcerBuilder);
				scrollAnnouncer.section.customAttributes = announcerProps;
				builder.addChild(scrollAnnouncer.build());
				// Reference comparison: true only when the flyout's view is the very same delegate
				// instance as parentView; it stays false when commentProps is null.
				isRootComment = view == parentView;
			}

			// When shouldShow is false, commentsList stays null and no list is added.
			if (FeedbackListBuilder.shouldShow(regularFeedbackProps, parentView)) {
				boolean isRootCommentCore1 = isRootComment;
				commentsList = new FeedbackListSectionBuilder();
				FeedbackListSectionBuilder.initSpec(commentsList, c, new FeedbackListBuilder(c.androidContext));
				FeedbackListBuilder commentsListBuilder = commentsList.spec;
				commentsListBuilder.environment = environment;
				Object object = regularFeedbackProps.model;
				// sponsoredData and entitySource are read from the same feedback model and stay
				// null only if that model is null.
				GQLTypeModelWTreeShape1S0000000 sponsoredData = null;
				if (object != null) {
					sponsoredData = ((GraphQLFeedback)object).ADs();
				}
				commentsListBuilder.sponsoredData = sponsoredData;
				object = regularFeedbackProps.model;
				GQLTypeModelWTreeShape1S0000000 feedbackEntitySource = null;
				if (object != null) {
					feedbackEntitySource = ((GraphQLFeedback)object).ADe();
				}
				commentsListBuilder.entitySource = feedbackEntitySource;
				commentsListBuilder.regularFeedbackProps = regularFeedbackProps;
				// Bit 1 records regularFeedbackProps and bit 0 records parentView; the remaining
				// list props are assigned without bits.
				commentsList.setProps.set(1);
				commentsListBuilder.commentsTtrcProps = commentsTtrcProps;
				commentsListBuilder.commentLevel = commentLevel;
				commentsListBuilder.commentCallbacks = commentCallbacks;
				commentsListBuilder.expandedIds = expandedIds;
				commentsListBuilder.sourceId = sourceId;
				commentsListBuilder.dispatcher = dispatcher;
				commentsListBuilder.tracker = tracker;
				commentsListBuilder.parentView = parentView;
				commentsList.setProps.set(0);
				commentsListBuilder.isRootComment = isRootCommentCore1;
				commentsListBuilder.feedbackListener = feedbackListener;
				// Fixed to true for every list built by this section.
				commentsListBuilder.isInFlyout = true;
				commentsListBuilder.renderMode = renderMode;
				commentsListBuilder.isInitialLoad = isInitialLoad;
				// Uses highlightRef, which may have been replaced by resolveCommentCount above.
				commentsListBuilder.highlightIndex = highlightRef;
				commentsListBuilder.feedback = feedback;
				commentsListBuilder.feedbackList = feedbackList;
				commentsListBuilder.mapper = mapper;
				commentsListBuilder.sectionKey = sectionKey;
			}

			// commentsList is null here when shouldShow returned false.
			builder.addChildBuilder(commentsList);

			return builder.result;
		}
	}

	/**
	 * Uses the same enabled and untracked render-mode test as the start marker in onCreateLayout,
	 * and reuses the marker name stored on the logger there.
	 */
	@Override
	public final void logChangesetEnd(ComponentContext3 c)
	{
		ChangesetLogger changesetLogger = this.changesetLogger;
		Integer renderMode = this.renderMode;
		if (ChangesetLogger.isEnabled(changesetLogger) && renderMode != Constants.RENDER_MODE_UNTRACKED)
		{
			changesetLogger.logMarker("_changeset", "_end", changesetLogger.markerName);
		}
	}


	/**
	 * Forwards renderMode and the feedback model, which is null when regularFeedbackProps is null,
	 * to the TTRC observer dispatcher. The tracer section is closed in finally, so begin and end
	 * stay paired even if the dispatcher throws.
	 */
	@Override
	public final void onDataRendered(ComponentContext3 c, boolean isMounted, boolean isDataChanged, long visibleHeight, int inputHeight, int inputWidth, ComponentCallbacks section, int feedUnitPosition)
	{
		ObserverDispatcher observerDispatcher = this.commentsTTRCObserverDispatcher;
		StoryHolder regularFeedbackProps = this.regularFeedbackProps;
		Integer renderMode = this.renderMode;

		Tracer.A02("CommentsFlyoutSectionSpec.onDataRendered");
		try {
			GraphQLFeedback feedUnit;
			if (regularFeedbackProps == null) {
				feedUnit = null;
			} else {
				feedUnit = (GraphQLFeedback)regularFeedbackProps.model;
			}

			observerDispatcher.onDataRendered(renderMode, feedUnit);
		} finally {
			Tracer.A01();
		}
	}

	/**
	 * Returns true for the same instance. Otherwise it requires the same runtime class and then
	 * compares each reference field with null-safe equals and each primitive with ==. It returns
	 * false at the first mismatch, so any differing field, a null argument or a different class
	 * gives false.
	 */
	@Override
	public final boolean isSpecEqual(Section d)
	{
		if (this == d) {
			return true;
		} else if (d != null && getClass() == d.getClass()) {
			CommentsFlyoutSection commentsListSection = (CommentsFlyoutSection) d;
			if (mapper != null) {
				if (!mapper.equals(commentsListSection.mapper)) 
					return false;
			} else if (commentsListSection.mapper != null) 
				return false;
			if (expandedIds != null) {
				if (!expandedIds.equals(commentsListSection.expandedIds))
					return false;
			} else if (commentsListSection.expandedIds != null)
				return false;
			if (sourceId != null) {
				if (!sourceId.equals(commentsListSection.sourceId))
					return false;
			} else if (commentsListSection.sourceId != null)
				return false;
			if (expanded != null) {
				if (!expanded.equals(commentsListSection.expanded))
					return false;
			} else if (commentsListSection.expanded != null)
				return false;
			if (environment != null) {
				if (!environment.equals(commentsListSection.environment))
					return false;
			} else if (commentsListSection.environment != null)
				return false;
			// Primitive comparisons nest the remaining checks inside them, so a differing
			// commentCount, isInitialLoad, highlightIndex or commentLevel falls through to the
			// final return false.
			if (commentCount == commentsListSection.commentCount) {
				if (tracker != null) {
					if (!tracker.equals(commentsListSection.tracker))
						return false;
				} else if (commentsListSection.tracker != null)
					return false;
				if (commentsTTRCObserverDispatcher != null) {
					if (!commentsTTRCObserverDispatcher.equals(commentsListSection.commentsTTRCObserverDispatcher))
						return false;
				} else if (commentsListSection.commentsTTRCObserverDispatcher != null)
					return false;
				if (dispatcher != null) {
					if (!dispatcher.equals(commentsListSection.dispatcher))
						return false;
				} else if (commentsListSection.dispatcher != null)
					return false;
				if (renderMode != null) {
					if (!renderMode.equals(commentsListSection.renderMode))
						return false;
				} else if (commentsListSection.renderMode != null)
					return false;
				if(isInitialLoad == commentsListSection.isInitialLoad) 
				{
					if (parentView != null) {
						if (!parentView.equals(commentsListSection.parentView))
							return false;
					} else if (commentsListSection.parentView != null)
						return false;
					if (sectionKey != null) {
						if (!sectionKey.equals(commentsListSection.sectionKey))
							return false;
					}  else if (commentsListSection.sectionKey != null) 
						return false;

					if (changesetLogger != null) {
						if (!changesetLogger.equals(commentsListSection.changesetLogger))
							return false;

					} else if (commentsListSection.changesetLogger != null) 
						return false;

					if (view != null) {
						if (! view.equals(commentsListSection.view))
							return false;

					} else if (commentsListSection.view != null) 
						return false;
					if (highlightIndex == commentsListSection.highlightIndex) {
						if (commentsTtrcProps != null) {
							if (!commentsTtrcProps.equals(commentsListSection.commentsTtrcProps))
								return false;

						} else if (commentsListSection.commentsTtrcProps != null) 
							return false;
						if (regularFeedbackProps != null) {
							if (!regularFeedbackProps.equals(commentsListSection.regularFeedbackProps))
								return false;
						} else if (commentsListSection.regularFeedbackProps != null) 
							return false;
						if (feedbackList != null) {
							if (!feedbackList.equals(commentsListSection.feedbackList))
								return false;
						} else if (commentsListSection.feedbackList != null) 
							return false;
						if (commentCallbacks != null) {
							if (!commentCallbacks.equals(commentsListSection.commentCallbacks))
								return false;
						} else if (commentsListSection.commentCallbacks != null) 
							return false;
						if (feedbackListener != null) {
							if (!feedbackListener.equals(commentsListSection.feedbackListener))
								return false;
						} else if (commentsListSection.feedbackListener != null) 
							return false;
						if (storyProps != null) {
							if (!storyProps.equals(commentsListSection.storyProps))
								return false;
						}  else if (commentsListSection.storyProps != null) 
							return false;
						if (commentProps != null) {
							if (!commentProps.equals(commentsListSection.commentProps))
								return false;
						}  else if (commentsListSection.commentProps != null) 
							return false;
						if (feedback != null) {
							if (!feedback.equals(commentsListSection.feedback))
								return false;
						} else if (commentsListSection.feedback != null) 
							return false;
						// commentLevel is the last field checked; true is reached only after all
						// 25 fields have matched.
						if (commentLevel == commentsListSection.commentLevel) {

							return true;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * A non-null argument that is not a Section makes the cast throw ClassCastException; a null
	 * argument reaches isSpecEqual and yields false.
	 */
	@Override
	public final boolean isEquivalentTo(Object d) {
		return isSpecEqual((Section)d);
	}

	/**
	 * Only compared in isSpecEqual; onCreateLayout never reads it. It defaults to -1.
	 */
	@com.facebook.litho.annotations.Comparable(type = 3)
	public int commentCount = -1;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public Function mapper;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public Integer renderMode;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public String sectionKey;
	/**
	 * Defaults to -1. onCreateLayout treats any value of -1 or below as unset on an initial load
	 * and then tries to resolve it from commentProps.
	 */
	@com.facebook.litho.annotations.Comparable(type = 3)
	public int highlightIndex = -1;
	@com.facebook.litho.annotations.Comparable(type = 5)
	public HashSet expandedIds;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public CommentLayoutParams dispatcher;
	@com.facebook.litho.annotations.Comparable(type = 3)
	public boolean isInitialLoad;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public StoryHolder storyProps;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public StoryHolder commentsTtrcProps;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public StoryHolder regularFeedbackProps;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public FeedbackListener feedbackListener;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public Boolean expanded;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public CommentStyle environment;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public GraphQLFeedback feedback;
	@com.facebook.litho.annotations.Comparable(type = 5)
	public ImmutableList feedbackList;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public CommentCallbacks commentCallbacks;
	/**
	 * Dereferenced in onCreateLayout for its dialog helper and context whenever commentProps is
	 * set.
	 */
	@com.facebook.litho.annotations.Comparable(type = 13)
	public CommentFeedbackDelegate view;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public CommentProps commentProps;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public String sourceId;
	@com.facebook.litho.annotations.Comparable(type = 3)
	public int commentLevel;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public Tracker tracker;
	/**
	 * The shared marker name is stored on this object between onCreateLayout and logChangesetEnd.
	 */
	@com.facebook.litho.annotations.Comparable(type = 13)
	public ChangesetLogger changesetLogger;
	@com.facebook.litho.annotations.Comparable(type = 13)
	public ObserverDispatcher commentsTTRCObserverDispatcher;
	/**
	 * Compared by reference against view to decide isRootComment, and also passed to the list
	 * section and to shouldShow.
	 */
	@com.facebook.litho.annotations.Comparable(type = 13)
	public CommentFeedbackDelegate parentView;
}
