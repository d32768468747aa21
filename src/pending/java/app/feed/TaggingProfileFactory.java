/*
 * Builds a user-mention tagging profile from a comment's actor, or returns null.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.tagging.model.TaggingProfile;
import com.facebook.user.model.Name;

public final class TaggingProfileFactory {
   public static final TaggingProfile createTaggingProfile(GraphQLComment comment) {
      if(comment == null) {
         return null;
      } else {
         GraphQLActor actor = comment.ADV();
         if(actor != null && actor.ADk() != null) {
            MentionEntity mention = new MentionEntity();
            mention.type = MentionType.USER;
            mention.name = new Name(actor.ADk());
            // Null is also returned when Long.parseLong rejects the id, for example "abc" or a
            // null id, as well as for a null comment or a missing actor or name.
            try {
               mention.id = Long.parseLong(actor.ADj());
               return mention.build();
            } catch (NumberFormatException e) {
               return null;
            }
         } else {
            return null;
         }
      }
   }
}
