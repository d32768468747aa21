/*
 * Keeps CommentRenderState objects by string key in a synchronized HashMap. putRenderState starts
 * each state's impression marker 32964621 once, marks two points on it and stores the state.
 * takeRenderState looks up a comment and drops its entry once the visibility flag chosen for that
 * comment is set. endAllRenderStates annotates and ends every stored marker with a reason, then
 * empties the map.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.inject.ApplicationScoped;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stores and retrieves comment render states by key.
 */
@ApplicationScoped
public final class CommentRenderStateRegistry {

  public static volatile CommentRenderStateRegistry sInstance;

  public final Map<String, CommentRenderState> mRenderStates;

  public static CommentRenderState takeRenderState(
      final CommentRenderStateRegistry registry,
      final GraphQLComment comment,
      final boolean forReply) {
    // The key is ADw() when present and ADy() otherwise; with neither, the method returns null
    // without locking.
    final String state =
        comment.ADw() != null
            ? comment.ADw()
            : comment.ADy();
    if (state == null) {
      return null;
    }
    synchronized (registry.mRenderStates) {
      final CommentRenderState renderState = registry.mRenderStates.get(state);
      if (renderState != null) {
        final boolean isRootComment = comment.ADw() == null;
        boolean isVisible;
        // Flag choice: without ADw(), forReply reads mIsVisibleAsRoot and otherwise
        // mIsVisibleAsReply. With ADw(), forReply reads mIsVisibleDirectly and otherwise
        // mIsVisible.
        if (isRootComment) {
          isVisible = forReply ? renderState.mIsVisibleAsRoot : renderState.mIsVisibleAsReply;
        } else {
          isVisible = forReply ? renderState.mIsVisibleDirectly : renderState.mIsVisible;
        }
        if (isVisible) {
          // The state is returned whether or not it was removed; a false flag leaves it stored for
          // a later call.
          registry.mRenderStates.remove(state);
        }
      }
      return renderState;
    }
  }

  public final void putRenderState(final String state, final CommentRenderState renderState) {
    // Locking the state means two puts of the same object start its marker only once; the put
    // itself is atomic through the synchronized map.
    synchronized (renderState) {
      if (renderState.mImpressionTracker == null) {
        renderState.mImpressionTracker =
            renderState.mPerformanceLogger.startMarker(32964621);
        renderState.mImpressionTracker.markPoint("FEEDBACK_SECTION_RENDERED");
        renderState.mImpressionTracker.markPoint("COMMENT_VISIBLE");
      }
    }
    mRenderStates.put(state, renderState);
  }

  public final void endAllRenderStates(final String endReason) {
    // Only lock if we have some render states to end
    if (!mRenderStates.isEmpty()) {
      // Iterating a Collections.synchronizedMap view requires holding the map's lock, or a
      // concurrent put could break the loop.
      synchronized (mRenderStates) {
        for (final CommentRenderState renderState : mRenderStates.values()) {
          renderState.mImpressionTracker.annotate("END_SOURCE_CLASS", endReason);
          renderState.mImpressionTracker.end(endReason);
        }
        mRenderStates.clear();
      }
    }
  }

  public CommentRenderStateRegistry() {
    mRenderStates = Collections.synchronizedMap(new HashMap<String, CommentRenderState>());
  }

}
