/*
 * Wraps a typeahead listener and passes non-empty results straight on to it. It then counts how
 * many result profiles match the lower-cased query. When fewer than five match and the fallback
 * profile list is not empty, it posts a DelayedFilterRunnable on the scheduler's handler after 500
 * ms. That runnable replaces any lookup the scheduler still has pending.
 */
package app.feed;

import com.facebook.tagging.model.TaggingProfile;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

public final class SuggestionFilter implements TypeaheadResultListener {
   public final TypeaheadScheduler scheduler;
   public final ImmutableList profiles;
   public final TypeaheadResultListener delegate;

   public SuggestionFilter(TypeaheadScheduler scheduler, ImmutableList profiles, TypeaheadResultListener delegate) {
      this.scheduler = scheduler;
      this.profiles = profiles;
      this.delegate = delegate;
   }

   @Override
   public final void filterSuggestions(CharSequence query, TypeaheadResult result) {
      TypeaheadScheduler scheduler = this.scheduler;
      List profiles = this.profiles;
      TypeaheadResultListener delegate = this.delegate;
      // An empty result is not forwarded here; the delegate then hears only from the delayed
      // lookup, if one is scheduled.
      if (!result.profiles.isEmpty()) {
         delegate.filterSuggestions(query, result);
      }

      ImmutableCollection resultProfiles = result.profiles;
      String lowerQuery = query.toString().toLowerCase();
      Iterator iterator = resultProfiles.iterator();

      int matchCount;
      // For example, query "An" is lower-cased to "an"; three matching profiles give matchCount 3,
      // below the threshold of 5, so a delayed lookup is scheduled if fallback profiles exist.
      for(matchCount = 0; iterator.hasNext(); ) {
         if (ProfileMatcher.matches((TaggingProfile)iterator.next(), lowerQuery, false)) {
            matchCount++;
         }
      }

      // Too few local matches: schedule a delayed lookup, replacing any pending one
      if (matchCount < 5 && query != null && !profiles.isEmpty()) {
         DelayedFilterRunnable runnable = new DelayedFilterRunnable(scheduler, query, profiles, delegate);
         // The scheduler's handler and pending runnable are shared state, so the new lookup
         // cancels whatever earlier request is still pending there.
         scheduler.handler.removeCallbacks(scheduler.pendingRunnable);
         scheduler.handler.postDelayed(runnable, 500L);
         scheduler.pendingRunnable = runnable;
      }

   }
}
