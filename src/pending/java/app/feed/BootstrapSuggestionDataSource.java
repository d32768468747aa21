/*
 * Supplies @-mention tagging suggestions by searching profiles through a GraphQL profile fetcher,
 * after preparing the bootstrap store. The asynchronous path submits a profile search to an
 * executor and leaves type filtering and result delivery to a TaggingResultCallback. The
 * synchronous path fetches profiles, wraps them as OTHERS-section tagging profiles, filters them
 * by the request's type flags and, if asked, keeps only friends. Both paths act only when the
 * query and trigger are non-null and the trigger starts with "@". The source always reports itself
 * online under the name "bootstrap".
 */
package app.feed;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.facebook.tagging.model.TaggingProfile;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

public final class BootstrapSuggestionDataSource extends ComposerPlugin {
   public final GraphQlProfileFetcher graphQlFetcher;
   public final MentionProfileFactory profileCache;
   public final BootstrapStore bootstrapStore;

   public BootstrapSuggestionDataSource(InjectorContext injector) {
      this.graphQlFetcher = new GraphQlProfileFetcher(injector);
      this.profileCache = new MentionProfileFactory(injector);
      this.bootstrapStore = BootstrapStore.get(injector);
   }

   @Override
   public final void fetchSuggestions(TypeaheadRequest request, TypeaheadResultListener listener) {
      CharSequence query = request.query;
      String trigger = request.trigger;
      // A null query or a trigger without a leading "@" returns without calling the listener at
      // all.
      if (query != null && trigger != null && trigger.startsWith("@")) {
         this.bootstrapStore.prepare();
         boolean includeFriends = request.includeFriends;
         boolean includeUsers = request.includeUsers;
         boolean includePages = request.includePages;
         boolean includeSelf = request.includeSelf;
         boolean includeGroups = request.includeGroups;
         boolean eventsEnabled = request.eventsEnabled;
         GraphQlProfileFetcher fetcher = this.graphQlFetcher;
         String queryText = query.toString();
         // The executor comes from the service locator, resolved against the fetcher's own
         // context.
         ListeningExecutorService dataSource = (ListeningExecutorService)ServiceLocator2.get(0, 8256, fetcher.context);
         ProfileSearchCallable searchCallable = new ProfileSearchCallable(fetcher, queryText);
         ListenableFuture future = dataSource.submit(searchCallable);
         // The callback captures every filter flag, the listener and the original query, so the
         // search result is filtered and delivered there rather than here.
         TaggingResultCallback callback = new TaggingResultCallback(this, eventsEnabled, includeFriends, includeUsers, includePages, includeSelf, includeGroups, listener, query);
         FutureCallbacks.addCallbacks(future, callback, DirectExecutor.INSTANCE);
      }
   }

   @Override
   public final List getSuggestions(TypeaheadRequest request) {
      CharSequence query = request.query;
      String trigger = request.trigger;
      if (query != null && trigger != null && trigger.startsWith("@")) {
         this.bootstrapStore.prepare();
         // The query text and 1000 are passed to the fetcher; its result is then wrapped by the
         // profile factory with the OTHERS section name.
         List fetched = this.graphQlFetcher.fetchProfiles(query.toString(), 1000);
         List profiles = ImmutableList.copyOf(TaggingProfile.filterByType(
               this.profileCache.createProfiles(fetched, TaggingSectionType.OTHERS.toString()),
               request.includeFriends, request.includeUsers, request.includePages, request.includeSelf, request.includeGroups
            ));
         // The friends-only narrowing runs after the type filter, so a profile must pass both to
         // be returned.
         if (request.friendsOnly) {
            AbstractCollection friends = new ArrayList<>();
            for (TaggingProfile profile : (List<TaggingProfile>)profiles) {
               if (profile.isFriend) {
                  friends.add(profile);
               }
            }

            profiles = ImmutableList.copyOf(friends);
         }

         return profiles;
      } else {
         // Requests that are not @-mentions get a new, mutable empty list rather than null.
         return new ArrayList();
      }
   }

   @Override
   public final boolean isOnline() {
      return true;
   }

   @Override
   public final String getSourceName() {
      return "bootstrap";
   }
}
