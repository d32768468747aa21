/*
 * FeedbackListener that matches any FlagSet containing one fixed GraphQLComment, and counts
 * another listener as the same only when it is a CommentCondition holding an equal comment.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLComment;

public final class CommentCondition implements FeedbackListener {
   public final GraphQLComment comment;

   public CommentCondition(GraphQLComment comment) {
      this.comment = comment;
   }

   @Override
   public final boolean matches(FlagSet flags) {
      boolean matched;
      // A null FlagSet never matches.
      if(flags != null && flags.hasComment(this.comment)) {
         matched = true;
      } else {
         matched = false;
      }

      return matched;
   }

   @Override
   public final boolean isSameAs(FeedbackListener other) {
      boolean sameType = other instanceof CommentCondition;
      boolean same = false;
      if(sameType) {
         CommentCondition condition = (CommentCondition)other;
         // A null comment is never the same as anything, even another CommentCondition whose
         // comment is also null.
         if(this.comment != null && this.comment.equals(condition.comment)) {
            same = true;
         }
      }

      return same;
   }
}
