/*
 * Forwards a user's rating of an automatically translated story to the translation logger, tagged
 * "AUTO_TRANSLATION", but only when the story has translation data and both string fields read
 * from that data are present.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTranslation;
import com.facebook.graphql.modelutil.BaseModelWithTree;

public final class AutoTranslationRating implements TranslationRatingAction {
   public final GraphQLStory story;
   public final TranslationLogger translationLogger;

   public AutoTranslationRating(GraphQLStory story, TranslationLogger translationLogger) {
      this.story = story;
      this.translationLogger = translationLogger;
   }

   @Override
   public final void onRating(int rating) {
      GraphQLTranslation translationData = this.story.getTranslation();
      if(translationData != null) {
         BaseModelWithTree tree = translationData;
         // Logging is skipped when either field is null, so the logger never receives a null for
         // either value.
         if(tree != null && tree.getString(-882199191, 2) != null && tree.getString(37109963, 1) != null) {
            this.translationLogger.log(this.story, "AUTO_TRANSLATION", tree.getString(-882199191, 2), tree.getString(37109963, 1), rating);
         }
      }

   }
}
