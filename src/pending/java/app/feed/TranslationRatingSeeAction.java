/*
 * Logs a rating of a shown translation as a "SEE_TRANSLATION" event, reading two strings from the
 * translation node and passing them with the story to TranslationLogger.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class TranslationRatingSeeAction implements TranslationRatingAction {
   public final TranslationLogger translationLogger;
   public final StoryHolder feedUnitHolder;
   public final TranslationData translationData;

   public TranslationRatingSeeAction(TranslationLogger translationLogger, StoryHolder feedUnitHolder, TranslationData translationData) {
      this.translationLogger = translationLogger;
      this.feedUnitHolder = feedUnitHolder;
      this.translationData = translationData;
   }

   @Override
   public final void onRating(int rating) {
      TranslationLogger logger = this.translationLogger;
      // The holder's feed unit is cast to GraphQLStory, so a holder with any other feed unit type
      // throws ClassCastException.
      GraphQLStory story = (GraphQLStory)this.feedUnitHolder.feedUnit;
      GSTModelShape1S0000000 node = this.translationData.node;
      String translationId;
      // A missing node gives empty strings for both values rather than null, so the logger is
      // called on every rating.
      if(node == null) {
         translationId = "";
      } else {
         translationId = node.getString(-882199191);
      }

      GSTModelShape1S0000000 model = this.translationData.node;
      String requestId;
      if(model == null) {
         requestId = "";
      } else {
         requestId = model.getStringField(387);
      }

      logger.log(story, "SEE_TRANSLATION", translationId, requestId, rating);
   }
}
