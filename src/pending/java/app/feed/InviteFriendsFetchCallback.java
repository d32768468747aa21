/*
 * Turns a fetched list of users into tokens for an invite-friends list and marks users who were
 * already invited. It first collects ids from the invitee list nested inside fetchedFriends. It
 * then wraps each user in a RecommendationsUserToken and stores all tokens as one untitled
 * AudienceSection in the owner's host A0G. Failures are ignored and leave A0G unchanged.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.local.recommendations.invitefriends.RecommendationsUserToken;
import com.facebook.user.model.User;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

public final class InviteFriendsFetchCallback implements ResultCallback8 {
   public final GSTModelShape1S0000000 fetchedFriends;
   public final InviteFriendsOwner owner;

   public InviteFriendsFetchCallback(InviteFriendsOwner owner, GSTModelShape1S0000000 fetchedFriends) {
      this.owner = owner;
      this.fetchedFriends = fetchedFriends;
   }

   @Override
   public final void onFailure(Throwable error) {
   }

   @Override
   public final void onSuccess(Object result) {
      // A null result leaves the host's sections unchanged.
      ImmutableList users = (ImmutableList)result;
      if (users != null) {
         ImmutableCollection invitees = this.fetchedFriends.AHd(1805).AHd(768).AHq(194);
         HashSet invitedIds = new HashSet();
         Iterator inviteeIterator = invitees.iterator();

         while(inviteeIterator.hasNext()) {
            GSTModelShape1S0000000 invitee = (GSTModelShape1S0000000)inviteeIterator.next();
            // Null invitees and invitees without an id are skipped, so they never mark a user.
            if (invitee != null && invitee.AHs(199) != null) {
               invitedIds.add(invitee.AHs(199));
            }
         }

         // LinkedList keeps the users' order, and copyOf fixes that order in the section.
         LinkedList tokens = new LinkedList();
         Iterator userIterator = users.iterator();

         while(userIterator.hasNext()) {
            User user = (User)userIterator.next();
            RecommendationsUserToken token = new RecommendationsUserToken(user);
            // A user matches when its A0k is among the collected ids; for example, ids {"7"} mark
            // only the user whose A0k is "7". Two fields named A00 are set: the one on
            // RecommendationsUserToken gets the already-sent label, and the cast reaches
            // SimpleUserToken's own A00 and sets it false.
            if (invitedIds.contains(user.A0k)) {
               token.A00 = this.owner.host.getString(R.string.social_search_invite_friends_invitation_already_sent);
               ((SimpleUserToken)token).A00 = false;
            }

            tokens.add(token);
         }

         // Replaces the host's A0G with a single section. Users who don't match are still
         // included, without the label.
         this.owner.host.A0G = ImmutableList.of(new AudienceSection(null, ImmutableList.copyOf(tokens)));
      }

   }
}
