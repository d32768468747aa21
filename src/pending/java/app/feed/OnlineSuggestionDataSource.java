/*
 * Supplies @-mention suggestions from a remote lookup, debounced on the main thread.
 * fetchSuggestions rejects a null query, an empty query outside the gatekeeper-enabled comment or
 * composer sources, and a trigger without a leading "@", each with an immediate empty result.
 * Otherwise it turns the request's user, page, group and event flags into an entity type list and,
 * depending on a gatekeeper, builds either a GraphQL runnable with type names or a legacy runnable
 * with the type list. That runnable is posted 500 ms later, replacing any lookup still pending,
 * and the source reports itself online as "online_db".
 */
package app.feed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class OnlineSuggestionDataSource extends ComposerPlugin implements CallerContextable {
   public static final String __redex_internal_original_name = "com.facebook.tagging.data.OnlineSuggestionDataSource";
   public static final CallerContext CALLER_CONTEXT;
   public ScopedProvider2 provider;
   public final Context context;
   public final BufferCallbackSource gatekeepers;
   public final ViewerContextSource viewerContext;
   public final SettingsStore cacheClock;
   public final MentionProfileFactory profileCache;
   /**
    * The handler is bound to the main looper, so debounced lookups run on the main thread;
    * pendingRunnable keeps the last posted lookup so a newer request can cancel it.
    */
   public final Handler handler;
   public Runnable pendingRunnable;

   public OnlineSuggestionDataSource(InjectorContext injector) {
      this.provider = new ScopedProvider2(4, injector);
      this.context = AppContextProvider.get(injector);
      this.gatekeepers = ExecutorProvider.getBufferSource(injector);
      this.viewerContext = ViewerContextSource.get(injector);
      this.cacheClock = SettingsStoreProvider.get(injector);
      this.profileCache = new MentionProfileFactory(injector);
      this.handler = new Handler(Looper.getMainLooper());
   }

   @Override
   public final void fetchSuggestions(TypeaheadRequest request, TypeaheadResultListener listener) {
      CharSequence query = request.query;
      String trigger = request.trigger;
      boolean includeUsers = request.includeUsers;
      boolean includePages = request.includePages;
      boolean includeGroups = request.includeGroups;
      boolean eventSearchEnabled;
      // Event search needs both the request flag and a gatekeeper; it is passed only to the
      // GraphQL runnable.
      if (request.eventsEnabled && ((GatekeeperStore2)ServiceLocator2.get(3, 41690, this.provider)).isEnabled(283661116049974L)) {
         eventSearchEnabled = true;
      } else {
         eventSearchEnabled = false;
      }

      boolean includeEvents = request.includeEvents;
      String mentionContext = request.mentionContext;
      Long entityId = request.entityId;
      CommentSource source = request.source;
      // A null query is always rejected; an empty query passes only when the source is COMMENT
      // with its gatekeeper on, or COMPOSER with its gatekeeper on.
      if (query == null
         || query.toString().isEmpty()
            && (
               !CommentSource.COMMENT.equals(source) || !((GatekeeperStore2)ServiceLocator2.get(3, 41690, this.provider)).isEnabled(283661115394604L)
            )
            && (
               !CommentSource.COMPOSER.equals(source) || !((GatekeeperStore2)ServiceLocator2.get(3, 41690, this.provider)).isEnabled(283661115525678L)
         )) {
         listener.filterSuggestions(query, TypeaheadResult.empty());
      } else if (Strings.isNullOrEmpty(trigger) || !trigger.startsWith("@")) {
         listener.filterSuggestions(query, TypeaheadResult.empty());
      } else {
         // Types are added in a fixed order, user, page, group, event, whatever order the flags
         // were set in.
         EntityTypeFilter filter = new EntityTypeFilter();
         filter.user = includeUsers;
         filter.page = includePages;
         filter.group = includeGroups;
         filter.event = includeEvents;
         ImmutableList.Builder typesBuilder = ImmutableList.builder();
         if (filter.user) {
            typesBuilder.add(EntityType.USER);
         }

         if (filter.page) {
            typesBuilder.add(EntityType.PAGE);
         }

         if (filter.group) {
            typesBuilder.add(EntityType.GROUP);
         }

         if (filter.event) {
            typesBuilder.add(EntityType.EVENT);
         }

         ImmutableList entityTypes = typesBuilder.build();
         // With no type flag set, the list is empty and the listener gets an empty result right
         // away.
         if (!entityTypes.isEmpty()) {
            if (query == null || entityTypes.isEmpty()) {
               listener.filterSuggestions(query, TypeaheadResult.empty());
               return;
            }

            Runnable runnable;
            // The gatekeeper picks the GraphQL path, which takes type names as strings, over the
            // legacy path, which takes the entity type list.
            if (((GatekeeperStore2)ServiceLocator2.get(3, 41690, this.provider)).isEnabled(283661115066920L)) {
               ImmutableList.Builder namesBuilder = ImmutableList.builder();
               Iterator iterator = entityTypes.iterator();

               while(iterator.hasNext()) {
                  String typeName;
                  // Names are chosen by enum ordinal: 0 is "user", 1 "page", 3 "group" and 4
                  // "event"; any other ordinal is skipped without adding a name.
                  switch (((EntityType)iterator.next()).ordinal()) {
                     case 0:
                        typeName = "user";
                        break;
                     case 1:
                        typeName = "page";
                        break;
                     case 3:
                        typeName = "group";
                        break;
                     case 4:
                        typeName = "event";
                        break;
                     default:
                        continue;
                  }

                  namesBuilder.add(typeName);
               }

               ImmutableList typeNames = namesBuilder.build();
               runnable = new GraphQlSuggestionRunnable(this, source, query, mentionContext, entityId, typeNames, eventSearchEnabled, listener);
            } else {
               runnable = new LegacySuggestionRunnable(this, query, entityTypes, listener);
            }

            // Debounce: replace any pending lookup with this one
            this.handler.removeCallbacks(this.pendingRunnable);
            // Each call within 500 ms of the last cancels the earlier lookup, so only the final
            // query of a burst is looked up.
            this.handler.postDelayed(runnable, 500L);
            this.pendingRunnable = runnable;
         } else {
            listener.filterSuggestions(query, TypeaheadResult.empty());
         }
      }
   }

   @Override
   public final boolean isOnline() {
      return true;
   }

   @Override
   public final String getSourceName() {
      return "online_db";
   }

   static {
      // One CallerContext for this class, built once when the class loads.
      CALLER_CONTEXT = CallerContext.forClass(OnlineSuggestionDataSource.class);
   }
}
