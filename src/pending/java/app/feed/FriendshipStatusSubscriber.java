/*
 * Applies a friendship-status change event to the matching contact in a TypeaheadAdapter. When the
 * status differs, it records the old status as previous, stores the new one, tells the suggestion
 * listener and refreshes the adapter. Unknown user ids and unchanged statuses cause no update.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;

public final class FriendshipStatusSubscriber extends FriendshipEventSubscriber {
    public final TypeaheadAdapter adapter;

    public FriendshipStatusSubscriber(TypeaheadAdapter typeaheadAdapter) {
        this.adapter = typeaheadAdapter;
    }

    @Override
    public final void onFriendshipChanged(Event event) {
        FriendshipEvent friendshipEvent = (FriendshipEvent) event;
        if (friendshipEvent != null) {
            FriendableContact friendableContact = (FriendableContact) this.adapter.contactsById.get(friendshipEvent.userId);
            if (friendableContact != null) {
                GraphQLFriendshipStatus graphQLFriendshipStatus = friendshipEvent.friendshipStatus;
                GraphQLFriendshipStatus graphQLFriendshipStatus2 = friendableContact.friendshipStatus;
                // Enum identity comparison; an event repeating the current status is a no-op, so
                // neither the listener nor refresh is triggered.
                if (graphQLFriendshipStatus != graphQLFriendshipStatus2) {
                    TypeaheadAdapter typeaheadAdapter = this.adapter;
                    friendableContact.previousFriendshipStatus = graphQLFriendshipStatus2;
                    FriendableContact friendableContact2 = friendableContact;
                    friendableContact2.previousFriendshipStatus = friendableContact2.friendshipStatus;
                    // After these steps previousFriendshipStatus holds the status from before the
                    // event and friendshipStatus holds the event's status.
                    friendableContact2.friendshipStatus = graphQLFriendshipStatus;
                    SuggestionListener2 suggestionListener2 = typeaheadAdapter.suggestionListener;
                    if (suggestionListener2 != null) {
                        suggestionListener2.onContactUpdated(friendableContact);
                    }
                    this.adapter.refresh();
                }
            }
        }
    }
}
