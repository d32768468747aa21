/*
 * Sends a see-less GraphQL mutation for a story. sendSeeLess fills a call input with the story id
 * and adds tracking data and the for_see_less flag only when they are non-null. It sets that input
 * as the input variable and submits the resulting request through an injected helper.
 */
package app.feed;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

public final class ViewerSeeLessMutation {
   public static volatile ViewerSeeLessMutation instance;
   public final LazyInstance mutationRunner;
   public ScopedProvider2 injector;

   public ViewerSeeLessMutation(InjectorContext context) {
      this.injector = new ScopedProvider2(5, context);
      this.mutationRunner = ViewerModule.getLazySecondary(context);
   }

   public static void sendSeeLess(ViewerSeeLessMutation mutation, String storyId, String trackingString, Boolean forSeeLess) {
      GQLCallInputCInputShape1S0000000 variables = new GQLCallInputCInputShape1S0000000(395);
      variables.A0G(storyId, 178);
      // A null optional argument is left out of the input rather than sent as null.
      if (trackingString != null) {
         variables.A0A("tracking_data", trackingString);
      }

      if (forSeeLess != null) {
         variables.A07("for_see_less", forSeeLess);
      }

      GraphQLVariables variables2 = new GraphQLVariables();
      variables2.put("input", variables);
      FeedMutation feedMutation = GraphQLRequest2.create(variables2);
      ((AnalyticsHelper)ServiceLocator2.getInstance(1, 8766, mutation.injector)).submit(feedMutation);
   }
}
