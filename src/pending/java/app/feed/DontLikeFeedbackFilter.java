/*
 * Filters page-review feedback units: a unit counts as a dislike only when its model's action
 * type, read through A0Z, equals DONT_LIKE.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.model.NegativeFeedbackActionsUnit;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class DontLikeFeedbackFilter implements UnitFilter {
   public final FeedbackController controller;

   public DontLikeFeedbackFilter(FeedbackController controller) {
      this.controller = controller;
   }

   @Override
   public final FeedSurface getUnitType() {
      return FeedSurface.PAGE_REVIEW;
   }

   @Override
   public final boolean isDontLike(NegativeFeedbackActionsUnit unit, Object model) {
      return GraphQLNegativeFeedbackActionType.DONT_LIKE.equals(GSTModelShape1S0000000.A0Z((TreeModel) model));
   }
}
