/*
 * Supports logging for comment interactions: it builds analytics parameters that include the
 * current viewer id, logs a story and comment view through two injected services, checks whether
 * an id belongs to the viewer, and bolds text ranges. The viewer id comes from a lazy provider,
 * and services are resolved from a scoped injector built with a count of 3.
 */
package app.feed;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.View;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLStory;

public final class CommentStoryLogger {
    /**
     * Shared instance slot; volatile, so a write made by one thread is visible to other threads.
     */
    public static volatile CommentStoryLogger instance;

    public ScopedProvider2 injector;
    public final LazyProvider2 viewerIdProvider;

    public CommentStoryLogger(final InjectorContext injector) {
        this.injector = new ScopedProvider2(3, injector);
        this.viewerIdProvider = EventBusFactory.getViewerIdProvider(injector);
    }

    /**
     * Bolds the range with both a bold style span and a medium sans-serif typeface span. Empty
     * text or start greater than end returns with no change, while start equal to end is allowed.
     * With INCLUSIVE_EXCLUSIVE, text inserted at start joins the span but text inserted at end
     * does not.
     */
    public static void applyBoldSpan(final SpannableStringBuilder spannableStringBuilder,
                                     final int start, final int end) {
        if ((spannableStringBuilder.length() == 0) || (start > end)) {
            // Skip if input string is empty or span positions are invalid.
            return;
        }
        spannableStringBuilder.setSpan(
                new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(
                new TypefaceSpan("sans-serif-medium"), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Each call reads the viewer id afresh from the provider. clickedSurface is stored as its
     * ordinal, so SURFACE_MESSAGE logs 2; a null surface throws NullPointerException.
     */
    public final AnalyticsParams buildLogParams(final String storyId,
                                                  final String commentAuthorId,
                                                  final String videoId,
                                                  final int  videoPlayTime,
                                                  final int videoClickedWhen,
                                                  final SurfaceType clickedSurface) {
        final AnalyticsParams params = AnalyticsParams.create();
        params.putString("viewerID", (String) this.viewerIdProvider.get());
        params.putString("graphQLTopStoryID", storyId);
        params.putString("commentAuthorID", commentAuthorId);
        params.putString("videoID", videoId);
        params.putInt("videoPlayTime", videoPlayTime);
        params.putInt("videoClickedWhen", videoClickedWhen);
        params.putInt("clickedSurface", clickedSurface.ordinal());
        return params;
    }

    public final void logStoryAction(final LogContext3 logger,
                                     final GraphQLStory story,
                                     final  GraphQLComment comment,
                                     final View view) {
        // Nothing to log without a story, a comment and a view.
        if (story == null || comment == null || view == null) {
            return;
        }
        // One StoryHolder serves both calls: the feed list view is logged as native_newsfeed, then
        // the holder goes with the comment and view to the animator's showComment.
        final StoryHolder storyHolder = StoryHolder.of(story);
        ((FeedListTracker) ServiceLocator2.resolve(2, 25880, this.injector)).
                logFeedListViewByName(storyHolder, "native_newsfeed", logger);
        ViewAnimator2 viewAnimator = (ViewAnimator2) ServiceLocator2.resolve(0, 25780, this.injector);
        viewAnimator.showComment(storyHolder, FeedType4.FEED, comment, view,
                6, "native_newsfeed");
    }

    /**
     * A null or empty id returns false without consulting the provider; otherwise the id must
     * exactly equal the viewer id.
     */
    public final boolean isViewer(final String id) {
        boolean isViewer = false;
        if (id != null && !id.isEmpty()) {
            isViewer = ((String) this.viewerIdProvider.get()).equals(id);
        }
        return isViewer;
    }
}
