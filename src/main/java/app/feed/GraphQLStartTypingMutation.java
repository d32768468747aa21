/*
 * Declares a fixed GraphQL mutation whose constructor passes every descriptor to GraphQLMutation:
 * a model-shape class, numeric constants, the name FeedbackStartTypingCoreMutation,
 * feedback_start_typing and input.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class GraphQLStartTypingMutation extends GraphQLMutation {
   public GraphQLStartTypingMutation() {
      super(
         (Class)null,
         GSTModelShape1S0000000.class,
         1858180525,
         1602686239L,
         96,
         "FeedbackStartTypingCoreMutation",
         "feedback_start_typing",
         "input",
         false,
         1602686239L
      );
   }
}
