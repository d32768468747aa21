/*
 * Loads the privacy options shown in the composer and pushes updated ComposerPrivacyData to the
 * update handler held weakly by the base class. prefetchPrivacyOptions starts a server-checking
 * options fetch on the task runner with a PrefetchPrivacyOptionsCallback. onPrivacyOptionsFetched
 * turns a PrivacyOptionsResult into selectable data, merges it into the provider's current data
 * and marks it SELECTABLE. release publishes a LOADING state while nothing has loaded, then starts
 * a component-based fetch whose listener gets that not-yet-loaded flag.
 */
package app.feed;

import android.content.Context;

import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.graphql.enums.GraphQLPrivacyOptionType;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.privacy.model.PrivacyOptionsResult;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class ComposerPrivacyFetcher extends PrivacyPresenterBase {
    public boolean privacyLoaded = false;
    public int requestCount = 0;
    public ScopedProvider2 scopedProvider;
    public final boolean useDefaultPublicOption;
    public final WeakReference privacyProviderRef;

    public ComposerPrivacyFetcher(InjectorContext injectorContext, PrivacyUpdateHandler privacyUpdateHandler, ComposerPrivacyProvider composerPrivacyProvider, ErrorReporter2 errorReporter, TaskRunner3 taskRunner) {
        super(privacyUpdateHandler, errorReporter, taskRunner);
        this.scopedProvider = new ScopedProvider2(3, injectorContext);
        // Fixed to true by this constructor, which makes onPrivacyOptionsFetched pick a default
        // option rather than the result's own selection.
        this.useDefaultPublicOption = true;
        Preconditions.checkNotNull(composerPrivacyProvider);
        // Held weakly so the fetcher does not keep the provider alive; once it is collected, the
        // checkNotNull calls in the other methods throw NullPointerException.
        this.privacyProviderRef = new WeakReference<>(composerPrivacyProvider);
    }

    /**
     * Starts from the provider's current data when there is any, else an empty builder, and forces
     * LOADING with no pending data; release pushes it as a placeholder and onPrivacyOptionsFetched
     * uses it as a base when the provider has no data.
     */
    private ComposerPrivacyData buildLoadingPrivacyData() {
        Object provider = this.privacyProviderRef.get();
        Preconditions.checkNotNull(provider);
        ComposerPrivacyData privacyData = ((ComposerPrivacyProvider) provider).getPrivacyData();
        ComposerPrivacyBuilder composerPrivacyBuilder = privacyData == null ? new ComposerPrivacyBuilder() : new ComposerPrivacyBuilder(privacyData);
        composerPrivacyBuilder.loadState = PrivacyLoadState.LOADING;
        composerPrivacyBuilder.pendingData = null;
        return new ComposerPrivacyData(composerPrivacyBuilder);
    }

    public static void prefetchPrivacyOptions(ComposerPrivacyFetcher fetcher) {
        // Fetches options with CHECK_SERVER_FOR_NEW_DATA and runs the work on the task runner
        // under the name prefetch_privacy_options, delivering the result to a callback bound to
        // this fetcher.
        fetcher.taskRunner.execute("prefetch_privacy_options", ((PrivacyOptionsFetcher) ServiceLocator2.getInstance(0, 25003, fetcher.scopedProvider)).fetchPrivacyOptions(FetchPolicy2.CHECK_SERVER_FOR_NEW_DATA), new PrefetchPrivacyOptionsCallback(fetcher));
    }

    public static void onPrivacyOptionsFetched(ComposerPrivacyFetcher fetcher, PrivacyOptionsResult result) {
        SelectablePrivacyData selectableData;
        if (fetcher.useDefaultPublicOption) {
            SelectablePrivacyDataBuilder dataBuilder = new SelectablePrivacyDataBuilder(result);
            // Prefer the public option, falling back to the last friends-of-friends option
            Iterator iterator = dataBuilder.privacyOptionsResult.basicPrivacyOptions.iterator();
            GraphQLPrivacyOption fallbackOption = null;
            GraphQLPrivacyOption defaultOption = null;
            while (iterator.hasNext()) {
                GraphQLPrivacyOption candidate = (GraphQLPrivacyOption) iterator.next();
                if (PrivacyOptionHelper.getOptionType(candidate) == GraphQLPrivacyOptionType.EVERYONE) {
                    defaultOption = candidate;
                    break;
                }
                if (PrivacyOptionHelper.getOptionType(candidate) == GraphQLPrivacyOptionType.FRIENDS_OF_FRIENDS) {
                    fallbackOption = candidate;
                }
            }
            // Example: options [FRIENDS_OF_FRIENDS a, FRIENDS_OF_FRIENDS b] select b;
            // [FRIENDS_OF_FRIENDS a, EVERYONE c] stop at c; a list with neither type leaves the
            // selection null.
            if (defaultOption == null) {
                defaultOption = fallbackOption;
            }
            dataBuilder.selectedOption = defaultOption;
            selectableData = new SelectablePrivacyData(dataBuilder);
        } else {
            SelectablePrivacyDataBuilder dataBuilder = new SelectablePrivacyDataBuilder(result);
            // Keeps the server's own selected option, records whether it is flagged and marks the
            // choice as explicit.
            dataBuilder.selectPrivacyOption(result.selectedPrivacyOption);
            dataBuilder.selectedOptionFlagged = PrivacyOptionHelper.isFlaggedOption(result.selectedPrivacyOption);
            dataBuilder.hasExplicitSelection = true;
            selectableData = new SelectablePrivacyData(dataBuilder);
        }
        Object provider = fetcher.privacyProviderRef.get();
        Preconditions.checkNotNull(provider);
        ComposerPrivacyData currentData = ((ComposerPrivacyProvider) provider).getPrivacyData();
        // With no provider data the base is a fresh LOADING placeholder, which the next lines turn
        // into SELECTABLE.
        ComposerPrivacyData baseData = currentData == null ? fetcher.buildLoadingPrivacyData() : currentData;
        ComposerPrivacyBuilder composerPrivacyBuilder = new ComposerPrivacyBuilder(baseData);
        composerPrivacyBuilder.pendingData = null;
        composerPrivacyBuilder.setSelectablePrivacyData(selectableData);
        composerPrivacyBuilder.loadState = PrivacyLoadState.SELECTABLE;
        ComposerPrivacyData updatedData = new ComposerPrivacyData(composerPrivacyBuilder);
        PrivacyUpdateHandler privacyUpdateHandler = (PrivacyUpdateHandler) fetcher.privacyUpdatedHandlerRef.get();
        // If the weakly held handler has been collected, the update is dropped and only a soft
        // error is reported.
        if (privacyUpdateHandler == null) {
            fetcher.errorReporter.softReport("privacy_updated_handler collected", "The privacyUpdatedHandler is null");
            return;
        }
        privacyUpdateHandler.onPrivacyUpdated(updatedData);
    }

    @Override
    public final void release() {
        // Base release runs first; the LOADING placeholder is pushed only while nothing has
        // loaded, so loaded options are not reset to LOADING.
        super.release();
        if (!this.privacyLoaded) {
            ComposerPrivacyData loadingData = buildLoadingPrivacyData();
            PrivacyUpdateHandler privacyUpdateHandler = (PrivacyUpdateHandler) this.privacyUpdatedHandlerRef.get();
            if (privacyUpdateHandler == null) {
                super.errorReporter.softReport("privacy_updated_handler collected", "The privacyUpdatedHandler is null");
            } else {
                privacyUpdateHandler.onPrivacyUpdated(loadingData);
            }
        }
        // Passed to the listener, telling it whether this release happened before any privacy data
        // loaded.
        boolean notYetLoaded = !this.privacyLoaded;
        // The context comes from the ContextHolder's provider binding; the fetch component and its
        // event handler share one ComponentContext4 built on it.
        Context context = (Context) ServiceLocator2.getByBinding(8223, ((ContextHolder) ServiceLocator2.getInstance(2, 25103, this.scopedProvider)).provider);
        ComponentContext4 componentContext4 = new ComponentContext4(context);
        PrivacyFetchComponentBuilder componentBuilder = new PrivacyFetchComponentBuilder();
        PrivacyFetchComponentBuilder.init(componentBuilder, componentContext4, new PrivacyEventHandler(componentContext4.handlerScope));
        FetchHandle fetchHandle = FetchHandleFactory.create(context, null, componentBuilder.component);
        fetchHandle.setListener(new PrivacyFetchListener(this, fetchHandle, notYetLoaded));
    }
}
