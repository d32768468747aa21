/*
 * Builds an immutable map from user id to token for the tagging selector, and records preselected
 * users in the fragment's seenUserIds as it goes. Repository profiles add only preselected
 * entries. Then every friend from a name-sorted query is added, replacing any entry with the same
 * id. The cursor is closed even when iteration throws.
 */
package app.feed;

import com.facebook.tagging.model.TaggingProfile;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.concurrent.Callable;
import com.google.common.collect.ImmutableSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TaggingProfileLoader implements Callable {
    public final FriendSuggestionsAndSelectorFragment fragment;

    public TaggingProfileLoader(FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment) {
        this.fragment = friendSuggestionsAndSelectorFragment;
    }

    @Override
    public final Object call() {
        UserQuery queryBuilder = this.fragment.viewModel.newQuery();
        // The query asks for friend links of one user type, sorted by name.
        queryBuilder.types = ImmutableSet.of(UserType.FACEBOOK);
        queryBuilder.linkType = LinkType.FRIENDS;
        queryBuilder.sortKey = SortKey.NAME;
        UserCursor userCursor = this.fragment.sectionSelector.query(queryBuilder);
        Map tokensById = new LinkedHashMap();
        try {
            List list = this.fragment.repositoryProfiles;
            if (list != null && !list.isEmpty()) {
                for (TaggingProfile taggingProfile : (List<TaggingProfile>) this.fragment.repositoryProfiles) {
                    SimpleUserToken simpleUserToken = new SimpleUserToken(new Name(taggingProfile.name), null, UserKey.fromUserId(taggingProfile.id));
                    // A profile whose id is not preselected is skipped completely; it is not added
                    // to the map at all.
                    if (this.fragment.selectorConfig.preselectedIds.contains(Long.valueOf(taggingProfile.id))) {
                        tokensById.put(Long.valueOf(taggingProfile.id), simpleUserToken);
                        this.fragment.seenUserIds.add(simpleUserToken);
                    }
                }
            }
            Iterator<User> users = userCursor.iterator();
            while (users.hasNext()) {
                User user = TokenAdapterFactory.adapt(users.next());
                SimpleUserToken simpleUserToken2 = new SimpleUserToken(user);
                // Re-putting an existing key keeps its first position in the LinkedHashMap, so a
                // preselected profile stays ahead of the sorted friends even after a cursor row
                // overwrites its token.
                tokensById.put(Long.valueOf(Long.parseLong(user.mUserId)), simpleUserToken2);
                if (this.fragment.selectorConfig.preselectedIds.contains(Long.valueOf(Long.parseLong(user.mUserId)))) {
                    this.fragment.seenUserIds.add(simpleUserToken2);
                }
            }
        } finally {
            // Closing in finally releases the cursor even if parseLong throws on a non-numeric
            // user id.
            userCursor.close();
        }
        // The copy keeps the LinkedHashMap's insertion order.
        return ImmutableMap.copyOf(tokensById);
    }
}
