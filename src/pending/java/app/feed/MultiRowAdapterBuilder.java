/*
 * Assembles a MultiRowAdapter from a feed unit and an adapter config. For units whose feed source
 * has type FEED, build makes a CachedFeedUnitAdapter; for all other units it makes a plain
 * FeedUnitAdapterBase. It then picks a binder by whether the config is a FeedCursor, wraps the
 * binder in an AdapterLoader, initializes the binder, loads, and returns the wrapped result.
 * Services come through the injectorRef of the shared MultiRowProviders. Creating the cached
 * adapter also records it weakly in the factory holder and notifies any listeners that were
 * waiting for it.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.ArrayList;

public final class MultiRowAdapterBuilder
{
    public final MultiRowProviders mMultiRowProviders;
    public final LazyProvider2 mAdapterSource;
    /**
     * Public and mutable; build reads whatever value it holds at call time, which is EMPTY by
     * default.
     */
    public FeedUnit mFeedUnit;
    public AdapterConfig mConfig;

    public MultiRowAdapterBuilder(final MultiRowProviders providers, final LazyProvider2 adapterSource,
                                  final AdapterConfig config)
    {
        mMultiRowProviders = providers;
        mAdapterSource = adapterSource;
        mConfig = config;
        mFeedUnit = FeedUnitConstants.EMPTY;
    }

    public final MultiRowAdapter build()
    {
        try
        {
            // Each Tracer.A02 section in this method is closed by a Tracer.A01 in a finally block,
            // so the sections stay balanced when a step throws.
            Tracer.A02("MultiRowAdapterBuilder.buildForRecyclerViewAdapter");
            final FeedUnit feedUnit;
            final FeedUnitAdapter adapter;
            final FeedBinder feedBinder;

            feedUnit = mFeedUnit;
            // Units that are not FeedSourceData yield no source and fall to the plain adapter
            // branch.
            final FeedSource feedSource = (feedUnit instanceof FeedSourceData)
                    ? ((FeedSourceData) feedUnit).getFeedSource()
                    : null;
            if ((feedSource != null)
                && (feedSource.getFeedType() == FeedType4.FEED))
            {
                final FreshFeedFeedUnitAdapterFactoryHolder holder = (FreshFeedFeedUnitAdapterFactoryHolder)
                        ServiceLocator2.get(7, 25448, mMultiRowProviders.injectorRef);
                final LazyProvider2 adapterSource = mAdapterSource;
                // Locking the shared holder serializes concurrent builds, so only one adapter at a
                // time sets adapterRef and notifies the listeners.
                synchronized (holder)
                {
                    Tracer.A02("FreshFeedFeedUnitAdapterFactoryHolder.create");
                    try
                    {
                        final FeedUnitAdapterBase baseAdapter = new FeedUnitAdapterBase(
                                (APAProviderShape0S0000000) ServiceLocator2.get(0, 42261, holder.injectorRef),
                                adapterSource);
                        // The cache size is the larger of a mobile-config value and twice the unit
                        // cache size; with 10 and 8 it is max(10, 16) = 16. The cast narrows the
                        // long to int.
                        final int cacheSize = Math.max(
                                (int) holder.feedConfig.mobileConfig.getLong(563641443156478L),
                                holder.feedConfig.getUnitCacheSize() << 1);
                        adapter = new CachedFeedUnitAdapter(baseAdapter, feedUnit, cacheSize);
                        // Only a weak reference is stored, so the holder does not keep the adapter
                        // reachable.
                        holder.adapterRef = new WeakReference<>(adapter);
                        final AdapterFactoryListeners factoryListeners = (AdapterFactoryListeners)
                                ServiceLocator2.get(1, 25449, holder.injectorRef);
                        synchronized (factoryListeners)
                        {
                            // Listeners waiting for the adapter factory are notified once, then dropped.
                            final AbstractCollection<AdapterFactoryCreatedListener> pending =
                                    (ArrayList<AdapterFactoryCreatedListener>) factoryListeners.pendingListeners.get(null);
                            // A null or empty list skips both the notification and the clear.
                            if (pending != null && !pending.isEmpty())
                            {
                                for (final AdapterFactoryCreatedListener listener : pending)
                                {
                                    Tracer.A02("FirstStoryCollectionPreparer.adapterFactoryCreated");
                                    try
                                    {
                                        final FirstStoryCollectionPreparer preparer = listener.preparer;
                                        // Each listener's preparer has its main-handler runnable
                                        // and then its background-handler runnable posted; both
                                        // run later on their handlers' threads.
                                        preparer.mainHandler.post(preparer.mainRunnable);
                                        final FirstStoryCollectionPreparer preparerAgain = listener.preparer;
                                        preparerAgain.backgroundHandler.post(preparerAgain.backgroundRunnable);
                                    }
                                    finally
                                    {
                                        Tracer.A01();
                                    }
                                }
                                pending.clear();
                            }
                        }
                    }
                    finally
                    {
                        Tracer.A01();
                    }
                }
            }
            else
            {
                // Non-FEED units get an adapter without caching, and no listener is notified.
                adapter = new FeedUnitAdapterBase(
                        ((APAProviderShape0S0000000) ServiceLocator2.get(6, 42261, mMultiRowProviders.injectorRef)),
                        mAdapterSource);
            }

            // The config's runtime type decides the binder: a FeedCursor config gets a
            // CursorFeedBinder with an error reporter, and any other config gets a UnitFeedBinder
            // with the unit view types.
            if (mConfig instanceof FeedCursor)
            {
                feedBinder = new CursorFeedBinder(adapter, mFeedUnit, (FeedCursor) mConfig,
                        ErrorReporterFactory.create((APAProviderShape0S0000000)
                                ServiceLocator2.get(5, 42443, mMultiRowProviders.injectorRef)));
            }
            else
            {
                feedBinder = new UnitFeedBinder(adapter, mConfig, mFeedUnit,
                        (UnitViewTypes) ServiceLocator2.get(8, 24695, mMultiRowProviders.injectorRef));
            }

            final AdapterLoader adapterLoader =
                    new AdapterLoader(feedBinder, VpsRequestRouter.create((APAProviderShape0S0000000)
                            ServiceLocator2.get(0, 42231, mMultiRowProviders.injectorRef)));
            // The loader is built around the binder first, then the binder is initialized, and
            // only then does load run.
            feedBinder.initialize();
            adapterLoader.load();
            // The result combines the first provider, the binder and the loader with a flag read
            // from shared preferences.
            return new MultiRowAdapter(mMultiRowProviders.firstProvider, feedBinder, adapterLoader,
                    FeedPrefsHelper.isEnabled((FbSharedPreferences)
                            ServiceLocator2.get(9, 8194, mMultiRowProviders.injectorRef)));
        }
        finally
        {
            Tracer.A01();
        }
    }
}
