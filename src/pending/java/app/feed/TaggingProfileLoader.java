package app.feed;

import com.facebook.tagging.model.TaggingProfile;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Builds the id-to-token map of taggable people, sorted by name, and as a side effect collects
 * preselected tokens on the fragment.
 */
public final class TaggingProfileLoader implements Callable {
    public final FriendSuggestionsAndSelectorFragment fragment;

    public TaggingProfileLoader(FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment) {
        this.fragment = friendSuggestionsAndSelectorFragment;
    }

    @Override
    public final Object call() {
        UserQueryBuilder queryBuilder = this.fragment.userQueryFactory.newQuery();
        queryBuilder.userTypes = this.fragment.taggingParams.includeSelf ? ImmutableList.of(this.fragment.friendsQueryType, SpecialUser.ME) : ImmutableList.of(this.fragment.friendsQueryType);
        queryBuilder.textFilter = this.fragment.taggingParams.queryFilter;
        queryBuilder.sortMode = SortMode.NAME;
        UserCursor userCursor = this.fragment.userCursorProvider.query(queryBuilder);
        Builder builder = new Builder(this.fragment);
        try {
            List list = this.fragment.taggingProfiles;
            if (list != null && !list.isEmpty()) {
                for (TaggingProfile taggingProfile : (List<TaggingProfile>) this.fragment.taggingProfiles) {
                    // A profile enters the map only when its id is preselected; other profiles are
                    // skipped.
                    SimpleUserToken simpleUserToken = new SimpleUserToken(taggingProfile.name, taggingProfile.pictureUrl, new UserKey(Type.FACEBOOK_OBJECT, Long.toString(taggingProfile.id)));
                    if (this.fragment.taggingParams.preselectedIds.contains(Long.valueOf(taggingProfile.id))) {
                        builder.map.put(Long.valueOf(taggingProfile.id), simpleUserToken);
                        this.fragment.preselectedTokens.add(simpleUserToken);
                    }
                }
            }
            while (userCursor.hasNext()) {
                // A cursor user with the same id replaces the profile token put earlier. user.id
                // must parse as a long, or parseLong throws.
                User user = TokenAdapterFactory.adapt((User) userCursor.next());
                SimpleUserToken simpleUserToken2 = new SimpleUserToken(user);
                builder.map.put(Long.valueOf(Long.parseLong(user.id)), simpleUserToken2);
                if (this.fragment.taggingParams.preselectedIds.contains(Long.valueOf(Long.parseLong(user.id)))) {
                    this.fragment.preselectedTokens.add(simpleUserToken2);
                }
            }
        } finally {
            // Closed even when adapting or parsing throws.
            userCursor.close();
        }
        return ImmutableMap.copyOf(builder.map);
    }
}
