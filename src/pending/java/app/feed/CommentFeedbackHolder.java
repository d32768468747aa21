/*
 * Holds a listener, a comment and two feedback objects in final fields; the constructor stores
 * each argument as given, with no checks, so any of them may be null.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;

public final class CommentFeedbackHolder {
   public final CommentFeedbackListener environment;
   public final GraphQLComment comment;
   public final GraphQLFeedback feedback;
   public final GraphQLFeedback secondFeedback;

   public CommentFeedbackHolder(CommentFeedbackListener environment, GraphQLComment comment, GraphQLFeedback feedback, GraphQLFeedback secondFeedback) {
      this.environment = environment;
      this.comment = comment;
      this.feedback = feedback;
      this.secondFeedback = secondFeedback;
   }
}
