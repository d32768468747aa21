/*
 * Removes a fetched page from the composer's list of recommended pages and updates the place
 * preview to match. When the filtered list is empty, it is reset to null and the preview view is
 * hidden. Otherwise the preview receives the shorter list. The composer state is refreshed in both
 * cases. When there is no list at all, nothing happens.
 */
package app.feed;

import android.view.View;

import com.facebook.feedback.comments.composer.CommentPlaceRecommendationPreviewView;
import com.facebook.feedback.comments.composer.SingleLineCommentComposerView;
import com.facebook.graphql.model.GraphQLPage;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

public final class PagePreviewFilter implements PageResultListener {
   public final SingleLineCommentComposerView composer;

   public PagePreviewFilter(SingleLineCommentComposerView singleLineCommentComposerView) {
      this.composer = singleLineCommentComposerView;
   }

   @Override
   public final void onPageFetched(GraphQLPage graphQLPage) {
      SingleLineCommentComposerView singleLineCommentComposerView = this.composer;
      if (singleLineCommentComposerView.recommendedPages != null) {
         // A new immutable list is built rather than editing the existing one in place.
         ImmutableList.Builder builder = new ImmutableList.Builder();

         // Keep every recommended page except the given one.
         for(int i = 0; i < singleLineCommentComposerView.recommendedPages.size(); ++i) {
            GraphQLPage graphQLPage2 = (GraphQLPage)singleLineCommentComposerView.recommendedPages.get(i);
            // Matching is by page id (getDescription reads key 3355, the id), so only the fetched
            // page is removed.
            if (!Objects.equal(graphQLPage.getDescription(), graphQLPage2.getDescription())) {
               builder.add(graphQLPage2);
            }
         }

         singleLineCommentComposerView.recommendedPages = builder.build();
         if (singleLineCommentComposerView.recommendedPages.isEmpty()) {
            // Null rather than an empty list marks that no recommendations are left, so the outer
            // check skips any later fetch.
            singleLineCommentComposerView.recommendedPages = null;
            View previewView = singleLineCommentComposerView.placePreviewView;
            if (previewView != null) {
               // 8 is View.GONE, which removes the preview from the layout.
               previewView.setVisibility(8);
            }
         } else {
            CommentPlaceRecommendationPreviewView previewView = singleLineCommentComposerView.placePreviewView;
            if (previewView != null) {
               previewView.setPages(singleLineCommentComposerView.recommendedPages);
            }
         }

         SingleLineCommentComposerView.refreshComposerState(singleLineCommentComposerView, true);
      }

   }
}
