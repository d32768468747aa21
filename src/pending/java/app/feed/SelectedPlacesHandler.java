/*
 * Applies places chosen in a picker, delivered in an Intent, to a recommendation comment: it turns
 * the places into GraphQLPage models, updates the optional permalink story and feedback copies,
 * and passes the results to StoryUpdater with a PlacesUpdateCallback. parseSelectedPlaces is
 * static and needs no instance; submitSelectedPlaces uses the injected collaborators and publishes
 * the feedback result through LiveEventPublisher at the end.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.controller.mutation.util.FeedStoryMutator;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0100000;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SelectedPlacesHandler {

  public final LiveEventPublisher pendingUpdater;

  public final FeedStoryMutator feedStoryMutator;
  public final StoryUpdater storyUpdater;

  public final FeedbackMutator feedbackMutator;

  @LoggedInUser
  public final LazyProvider2 loggedInUserProvider;
  public final Toaster2 placeSlotTracker;
  public final Context context;

  public SelectedPlacesHandler(
      final InjectorContext injectorContext) {

    this.storyUpdater = new StoryUpdater(injectorContext);
    this.feedStoryMutator = new FeedStoryMutator(injectorContext);
    this.feedbackMutator = FeedbackMutator.create(injectorContext);
    this.pendingUpdater = new LiveEventPublisher(injectorContext);
    this.placeSlotTracker = Toaster2.create(injectorContext);

    this.context = ContextProvider2.get(injectorContext);
    this.loggedInUserProvider =  ExperimentProvider.getProvider(injectorContext);
  }

  /**
   * Returns an empty list when the extra is missing or empty; places whose AHd(1245) tree is null
   * are skipped rather than added as null.
   */
  public static ImmutableList<GraphQLPage> parseSelectedPlaces(final Intent data) {
    final List selectedPlaces = IntentExtras.getList(
        data,
        "selected_places");
    ImmutableList.Builder<GraphQLPage> pages = ImmutableList.builder();
    if (selectedPlaces != null && !selectedPlaces.isEmpty()) {
      for (final GSTModelShape1S0000000 place : (List<GSTModelShape1S0000000>) selectedPlaces) {
        final Tree placeTree = place.AHd(1245);
        final GraphQLPage page;
        if (placeTree == null) {
          page = null;
        } else {
          // Converts the place tree into a GraphQLPage model.
          final boolean isTree = placeTree instanceof Tree;
          final TreeJNI pageTree;
          // A valid tree converts directly; otherwise it is rebuilt through a Page tree builder
          // and the result reinterpreted as GraphQLPage.
          if (isTree && placeTree.isValid()) {
            pageTree = TreeModelConverter.convert(placeTree, GraphQLPage.class, 423427227);
          } else {
            TreeBuilderJNI treeBuilder = null;
            if (placeTree != null && isTree) {
              treeBuilder = (GSMBuilderShape0S0000000) TreeFactoryHolder.getFactory()
                  .newTreeBuilder("Page", GSMBuilderShape0S0000000.class, -2106834981, placeTree);
            }
            pageTree = ((GSTModelShape1S0000000) treeBuilder.getResult(
                GSTModelShape1S0000000.class, -2106834981))
                .reinterpret(GraphQLPage.class, 423427227);
          }
          page = (GraphQLPage) pageTree;
        }
        if (page != null) {
          pages.add(page);
        }
      }
    }
    return pages.build();
  }

  public final void submitSelectedPlaces(final Intent data) {
    final ImmutableList<GraphQLPage> selectedPlaces = parseSelectedPlaces(data);
    final ImmutableList.Builder recTitles = ImmutableList.builder();
    // recTitles keeps only the non-null ADh() values, so it can be shorter than selectedPlaces.
    for (final GraphQLPage page : selectedPlaces) {
      if (page != null && page.ADh() != null) {
        recTitles.add(page.ADh());
      }
    }

    final GraphQLComment recComment = (GraphQLComment)
        IntentExtras.getParcelable(data, "comment");
    final String targetId = data.getStringExtra("pending_place_slot_id");
    // Without a comment extra the method returns before changing anything or publishing an event,
    // even if places were parsed.
    if (recComment == null) {
      return;
    }
    final GraphQLStory graphQLStoryFromPermalink = (GraphQLStory)
        IntentExtras.getParcelable(data, "story_from_permalink");
    // The permalink story is updated only when the intent carries one; otherwise null is passed on
    // to updateStory.
    final StoryHolder newStoryFromPermalinkHolder = graphQLStoryFromPermalink == null
        ? null
        : feedStoryMutator.A04(
            StoryHolder.of(graphQLStoryFromPermalink),
            selectedPlaces,
            recComment,
            UserIdUtil.idOf((User) loggedInUserProvider.get()));
    GraphQLComment updatedComment = recComment;
    GraphQLFeedback graphQLFeedback = (GraphQLFeedback)
        IntentExtras.getParcelable(data, "feedback");
    final FeedbackCommentResult newFeedbackResult;
    if (graphQLFeedback == null) {
      newFeedbackResult = null;
    } else {
      // The place slot is attached only when a pending slot id is present; without it the original
      // feedback and comment go to updateFeedback unchanged.
      if (targetId != null) {
        // Attaches the pending place slot to the matching comment of the feedback.
        final FeedbackMutator mutator = feedbackMutator;
        FeedbackCommentResult slotResult = null;
        if (recComment != null && recComment.ADw() != null) {
          final ImmutableList comments = FeedbackUtil.getComments(graphQLFeedback);
          // With an empty comment list the slot goes straight onto recComment and the feedback is
          // kept; otherwise the first comment whose ADw() equals recComment's is replaced by a
          // slotted copy, e.g. comments [c1, c2] matching c2 become [c1, c2'] inside a rebuilt
          // feedback.
          if (!comments.isEmpty()) {
            GraphQLComment matchingComment = null;
            for (final Object candidate : comments) {
              if (recComment.ADw().equals(((GraphQLComment) candidate).ADw())) {
                matchingComment = (GraphQLComment) candidate;
                break;
              }
            }
            // If no comment matches, slotResult stays null and the feedback and comment are left
            // as they were.
            if (matchingComment != null) {
              final GraphQLComment slottedComment =
                  FeedbackMutator.attachPlaceSlot(matchingComment, targetId);
              final ImmutableList updatedComments =
                  FeedbackMutator.replaceComment(comments, matchingComment, slottedComment);
              final GQLTypeModelMBuilderShape0S0100000 feedbackBuilder =
                  GQLTypeModelMBuilderShape0S0100000.A01(graphQLFeedback);
              // A0k is given the mutator clock's current time and 1 before the feedback is rebuilt
              // with the original comment count and page info.
              feedbackBuilder.A0k(mutator.clock.now(), 1);
              final GraphQLFeedback updatedFeedback = FeedbackMutator.buildFeedback(
                  feedbackBuilder,
                  updatedComments,
                  FeedbackUtil.getCommentCount(graphQLFeedback),
                  FeedbackUtil.getCommentsPageInfo(graphQLFeedback));
              slotResult = new FeedbackCommentResult(updatedFeedback, slottedComment);
            }
          } else {
            slotResult = new FeedbackCommentResult(
                graphQLFeedback, FeedbackMutator.attachPlaceSlot(recComment, targetId));
          }
        }
        if (slotResult != null) {
          graphQLFeedback = slotResult.feedback;
          updatedComment = slotResult.comment;
        }
      }
      // updateFeedback receives the possibly slotted feedback and comment together with the places
      // and the logged-in user's id.
      newFeedbackResult = feedbackMutator.updateFeedback(
          graphQLFeedback,
          selectedPlaces,
          updatedComment,
          UserIdUtil.idOf((User) loggedInUserProvider.get()));
    }

    // The story update keys on recComment's ADw() and receives the updated comment from the
    // feedback result, or null when there was no feedback.
    storyUpdater.updateStory(
        recComment.ADw(),
        recTitles.build(),
        selectedPlaces,
        newStoryFromPermalinkHolder == null
            ? null
            : (GraphQLStory) newStoryFromPermalinkHolder.story,
        newFeedbackResult == null
            ? null
            : newFeedbackResult.comment,
        targetId,
        new PlacesUpdateCallback(this));

    // The feedback result is published even when it is null because the intent carried no
    // feedback.
    pendingUpdater.publishEvent(newFeedbackResult);
  }
}
