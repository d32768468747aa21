/*
 * Lazily builds one shared search bootstrap database from the application injector, first building
 * the source and pull schedule singletons it needs when their INSTANCE fields are still null. All
 * three singletons follow the same pattern: an unlocked null check on a volatile field, then the
 * class lock, then an InitGuard that builds nothing when it comes back null. The finished database
 * passes the context, database helper, config and both dependencies to the base class.
 */
package app.feed;

import android.content.Context;

import com.google.common.collect.ImmutableList;

public final class SearchBootstrapDb extends SearchBootstrapDbBase {
    /**
     * Volatile so the unlocked null check in getInstance sees an instance fully built under the
     * class lock.
     */
    public static volatile SearchBootstrapDb INSTANCE;

    /**
     * The base receives the source first, then the pull schedule, under the name
     * "search_bootstrap_db".
     */
    public SearchBootstrapDb(Context context, DatabaseHelper databaseHelper, BootstrapConfig bootstrapConfig, SearchBootstrapSource searchBootstrapSource, SearchBootstrapPullSchedule searchBootstrapPullSchedule) {
        super(context, databaseHelper, bootstrapConfig, ImmutableList.of(searchBootstrapSource, searchBootstrapPullSchedule), "search_bootstrap_db");
    }

    /**
     * Builds the SearchBootstrapSource and SearchBootstrapPullSchedule singletons inline, each
     * under its own class lock. This runs while holding SearchBootstrapDb's lock, so that lock is
     * always taken first.
     */
    public static final SearchBootstrapDb getInstance(InjectorContext injectorLike) {
        if (INSTANCE == null) {
            synchronized (SearchBootstrapDb.class) {
                // The current INSTANCE is handed to the guard under the lock. A null guard skips
                // construction, and the method returns whatever INSTANCE holds at that point.
                InitGuard init = InitGuard.begin(INSTANCE, injectorLike);
                if (init != null) {
                    try {
                        InjectorContext applicationInjector = injectorLike.getApplicationInjector();
                        Context context = ContextProvider.getInstance(applicationInjector);
                        DatabaseHelper databaseHelper = DatabaseHelperProvider.getInstance(applicationInjector);
                        BootstrapConfig bootstrapConfig = BootstrapProvider.getInstance(applicationInjector);
                        // When the source already exists, this whole block is skipped and no
                        // SearchBootstrapSource lock is taken.
                        if (SearchBootstrapSource.INSTANCE == null) {
                            synchronized (SearchBootstrapSource.class) {
                                InitGuard sourceInit = InitGuard.begin(SearchBootstrapSource.INSTANCE, applicationInjector);
                                if (sourceInit != null) {
                                    try {
                                        InjectorContext sourceInjector = applicationInjector.getApplicationInjector();
                                        // The source gets its fetcher and store from the
                                        // application injector of the injector passed in.
                                        SearchBootstrapSource.INSTANCE = new SearchBootstrapSource(BootstrapFetcherProvider.getInstance(sourceInjector),
                                                BootstrapStoreProvider.getInstance(sourceInjector));
                                    } finally {
                                        // Ends the source guard in finally, so it closes even if a
                                        // provider or the constructor throws.
                                        sourceInit.end();
                                    }
                                }
                            }
                        }
                        // Read after the nested block. If that guard declined and no other caller
                        // built the source, this value is null.
                        SearchBootstrapSource searchBootstrapSource = SearchBootstrapSource.INSTANCE;
                        if (SearchBootstrapPullSchedule.INSTANCE == null) {
                            synchronized (SearchBootstrapPullSchedule.class) {
                                InitGuard scheduleInit = InitGuard.begin(SearchBootstrapPullSchedule.INSTANCE, applicationInjector);
                                if (scheduleInit != null) {
                                    try {
                                        applicationInjector.getApplicationInjector();
                                        SearchBootstrapPullSchedule.INSTANCE = new SearchBootstrapPullSchedule();
                                    } finally {
                                        // Ends the schedule guard in finally, so it closes even if
                                        // the constructor throws.
                                        scheduleInit.end();
                                    }
                                }
                            }
                        }
                        // Reads SearchBootstrapPullSchedule.INSTANCE after the nested block, so it
                        // gets whatever that block left there.
                        INSTANCE = new SearchBootstrapDb(context, databaseHelper, bootstrapConfig, searchBootstrapSource, SearchBootstrapPullSchedule.INSTANCE);
                    } finally {
                        // Ends the outer guard in finally, so it closes even if building a
                        // dependency or the database throws.
                        init.end();
                    }
                }
            }
        }
        // Returns an instance built in this call or by an earlier caller, or null if no caller has
        // built one yet.
        return INSTANCE;
    }
}
