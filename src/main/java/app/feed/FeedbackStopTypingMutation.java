/*
 * Declares the feedback_stop_typing GraphQL mutation, whose operation name is
 * FeedbackStopTypingCoreMutation, with "input" as its argument name.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FeedbackStopTypingMutation extends GraphQLMutation {
  public FeedbackStopTypingMutation() {
    super((Class) null, GSTModelShape1S0000000.class, 1216130434, 581116052L, 96, "FeedbackStopTypingCoreMutation", "feedback_stop_typing", "input", false, 581116052L);
  }
}
