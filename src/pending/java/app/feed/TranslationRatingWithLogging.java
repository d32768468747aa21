/*
 * Logs a translation rating as "SEE_TRANSLATION" using two strings read from the PillConfig tree,
 * and files a soft error when both are null or empty. It still logs in that case and passes the
 * values through, nulls included.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.google.common.base.Strings;

public final class TranslationRatingWithLogging implements TranslationRatingAction {
   public final PillConfig translationHolder;
   public final ErrorReporter2 logger;
   public final TranslationLogger translationLogger;
   public final StoryHolder feedUnitHolder;

   public TranslationRatingWithLogging(PillConfig translationHolder, ErrorReporter2 logger, TranslationLogger translationLogger, StoryHolder feedUnitHolder) {
      this.translationHolder = translationHolder;
      this.logger = logger;
      this.translationLogger = translationLogger;
      this.feedUnitHolder = feedUnitHolder;
   }

   @Override
   public final void onRating(int rating) {
      BaseModelWithTree tree = this.translationHolder.tree;
      String translationRequestId = null;
      String translationId;
      // Each value is null when the tree is null, so both go missing together in that case and
      // trigger the soft report below.
      if(tree != null) {
         translationId = tree.getString(-882199191, 2);
      } else {
         translationId = null;
      }

      BaseModelWithTree requestTree = this.translationHolder.tree;
      if(requestTree != null) {
         translationRequestId = requestTree.getString(37109963, 1);
      }

      // Reports only when both are missing; one present value is enough to skip it, for example an
      // empty translationId with a non-empty translationRequestId.
      if(Strings.isNullOrEmpty(translationId) && Strings.isNullOrEmpty(translationRequestId)) {
         this.logger.softReport("BasicSeeTranslationComponentSpec", "bad translation rating - translationId and translationRequestId are both null");
      }

      // The log call runs whether or not the report above fired.
      this.translationLogger.log((GraphQLStory)this.feedUnitHolder.feedUnit, "SEE_TRANSLATION", translationId, translationRequestId, rating);
   }
}
