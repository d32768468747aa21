/*
 * Assembles a ChannelFeedComponent from the controller's current feed state and sets it on a
 * LithoView inflated from a ViewStub. The constructor wires the shared pieces: listener objects
 * that point back at this controller, a scoped provider used for service lookups, and a
 * VpvLoggingController that is also handed to the loader host. bindComponent reads the mutable
 * fields (feedState, sortState, pendingCount) and the story list at call time, so callers update
 * those fields first and then rebind. Nothing is rendered while feedState is null.
 */
package app.feed;

import android.content.Context;
import android.view.ViewStub;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Builds the channel feed Litho component and sets it on the Litho view.
public final class ChannelFeedLithoController {
    /**
     * Every value must be a ChannelFeedVideoSectionController, because bindComponent casts each
     * value to that type.
     */
    public final Map channelLoaders;

    /**
     * Passed to the component as its cache prop. It may be null, and unlike the other props it is
     * not marked in the builder's bit set.
     */
    public CacheHolder sortState;

    public final ScrollHelper2 sortHolder;

    public final FeedStoryList feedUnits;

    public final ChannelStateTracker lithoStateTracker;

    public final ComponentContext3 componentContext;

    public final LithoView lithoView;

    public final ChannelFeedLithoListener listenerCallback;


    /**
     * Gates rendering: bindComponent does nothing while this is null. Its section becomes the
     * component's channelSection prop.
     */
    public ChannelMetadata feedState;

    public final ChannelFeedScrollListener loadingCallback;

    /**
     * Copied into the component's pendingCount prop on each bind.
     */
    public int pendingCount;

    public final VpvLoggingController dataSource;

    public final ChannelLoaderHost loaderCallbacks;

    /**
     * Lookup source passed to every ServiceLocator2.get call in this class, both in the
     * constructor and in bindComponent.
     */
    public ScopedProvider2 dataHolder;

    public ChannelFeedLithoController(
            InjectorContext injectorContext,
            ViewStub viewStub,
            FeedStoryList feedUnits,
            ChannelLoaderHost loaderHost,
            Map channelLoaders) {

        lithoStateTracker = new ChannelStateTracker();

        listenerCallback = new ChannelFeedLithoListener(this);

        loadingCallback = new ChannelFeedScrollListener(this);
        sortHolder = new ScrollHelper2();

        // Must be created before the ServiceLocator2 lookups below, which read from it.
        dataHolder = new ScopedProvider2(5, injectorContext);

        Context context = viewStub.getContext();

        componentContext = new ComponentContext3(context);

        this.feedUnits = feedUnits;
        this.loaderCallbacks = loaderHost;
        this.channelLoaders = channelLoaders;

        // The layout resource has to be set before inflate(). inflate() replaces the stub in its
        // parent with that layout and returns its root, which is cast here to LithoView.
        viewStub.setLayoutResource(R.layout.channel_feed_litho_view);
        lithoView = (LithoView) viewStub.inflate();

        APAProviderShape0S0000000 aAPAProviderV2_1 =
                (APAProviderShape0S0000000) ServiceLocator2.get(0, 42272, dataHolder);
        ChannelConfig channelConfig1 =
                (ChannelConfig) ServiceLocator2.get(1, 33760, dataHolder);
        dataSource = new VpvLoggingController(aAPAProviderV2_1, channelConfig1);
        // The loader host receives the same logging controller instance, so both share one object.
        loaderCallbacks.dataSource = dataSource;
    }

    /**
     * Builds the component and sets it on lithoView. When flag is true the synchronous setter is
     * used, otherwise the async one; both skip reconciliation.
     */
    public static void bindComponent(ChannelFeedLithoController channelFeedLithoController, boolean flag) {
        boolean flag11 = false;
        if (channelFeedLithoController.feedState != null) {
            flag11 = true;
        }
        // With no feedState there is nothing to bind, so the call returns without touching the
        // view.
        if (flag11) {

            BaseComponentContext pk = channelFeedLithoController.componentContext;
            ComponentBuilderCBuilderShape4_0S0400000 componentcbuildershape4_0s0400000 = new ComponentBuilderCBuilderShape4_0S0400000(677);
            ComponentBuilderCBuilderShape4_0S0400000.AAm(componentcbuildershape4_0s0400000, pk, new ChannelFeedComponent(pk.componentScope));

            // Copies the story list in index order into an immutable list, so later changes to
            // feedUnits do not alter the bound units.
            ImmutableList.Builder builder = ImmutableList.builder();
            for (int i = 0; i < channelFeedLithoController.feedUnits.size(); i++) {
                builder.add(channelFeedLithoController.feedUnits.getItem(i));
            }

            ImmutableList FeedUnits = builder.build();

            // flag12 becomes true as soon as any loader reports that it can load more, and the
            // loop stops at that loader. An empty map leaves it false.
            boolean flag12 = false;
            Collection collection = channelFeedLithoController.channelLoaders.values();
            Iterator iterator = collection.iterator();
            do {
                if (!iterator.hasNext()) {
                    break;
                }
                ChannelFeedVideoSectionController channelFeedVideoSectionController =
                        (ChannelFeedVideoSectionController) iterator.next();
                VideoChannelPageInfo videoChannelPageInfo = channelFeedVideoSectionController.pageInfo;
                boolean flag13 = false;
                if (videoChannelPageInfo != null) {
                    flag13 = true;
                } else {
                    flag13 = false;
                }
                // A loader that has page info defers to its hasNextPage. Without page info, it
                // qualifies only with at most 5 consecutive failures and at least 3000 elapsed on
                // its clock since lastFailureTime. For example, 5 failures with a gap of 3500
                // qualifies, but 6 failures does not.
                if (flag13) {
                    flag13 = channelFeedVideoSectionController.pageInfo.hasNextPage;
                } else if (channelFeedVideoSectionController.consecutiveFailures <= 5
                        && channelFeedVideoSectionController.clock.now() - channelFeedVideoSectionController.lastFailureTime >= 3000L) {
                    flag13 = true;
                } else {
                    flag13 = false;
                }
                if (flag13) {
                    flag12 = true;
                    break;
                }
            } while (true);

            ChannelLoaderHost channelLoaderHost = channelFeedLithoController.loaderCallbacks;
            ChannelFeedLithoListener channelFeedLithoListener = channelFeedLithoController.listenerCallback;

            // Each required prop is assigned on the builder's component, and its bit is set in
            // A00: units 0, loaderHost 1, pendingCount 2, channelSection 3, scrollHolder 4,
            // listener 5.
            ChannelFeedUnits units = new ChannelFeedUnits(FeedUnits, flag12);
            ((ChannelFeedComponent) componentcbuildershape4_0s0400000.A02).units = units;
            ((java.util.BitSet) componentcbuildershape4_0s0400000.A00).set(0);
            ((ChannelFeedComponent) componentcbuildershape4_0s0400000.A02).loaderHost = channelLoaderHost;
            ((BitSet) componentcbuildershape4_0s0400000.A00).set(1);
            ((ChannelFeedComponent) componentcbuildershape4_0s0400000.A02).listener = channelFeedLithoListener;
            ((BitSet) componentcbuildershape4_0s0400000.A00).set(5);

            ChannelFeedScrollListener channelFeedScrollListener = channelFeedLithoController.loadingCallback;
            // scrollListeners may be the shared immutable Collections.EMPTY_LIST (checked by
            // reference). It is swapped for a fresh ArrayList before the first add, since adding
            // to it would throw UnsupportedOperationException.
            if (channelFeedScrollListener != null)
            {
                ChannelFeedComponent channelfeedcomponent = (ChannelFeedComponent) componentcbuildershape4_0s0400000.A02;
                List list =  channelfeedcomponent.scrollListeners;
                if (list == Collections.EMPTY_LIST)
                {
                    channelfeedcomponent.scrollListeners = new ArrayList();
                }
                channelfeedcomponent.scrollListeners.add(channelFeedScrollListener);
            }

            ScrollStateListener2 scrollstatelistener = (ScrollStateListener2)
                            ServiceLocator2.get(4, 16682, channelFeedLithoController.dataHolder);

            // The looked-up scroll listener is appended after the controller's own, using the same
            // empty-list swap.
            if (scrollstatelistener != null)
            {
                ChannelFeedComponent channelfeedcomponent1 = (ChannelFeedComponent) componentcbuildershape4_0s0400000.A02;
                List list1 =  channelfeedcomponent1.scrollListeners;
                if (list1 == Collections.EMPTY_LIST)
                {
                    channelfeedcomponent1.scrollListeners = new ArrayList();
                }
                channelfeedcomponent1.scrollListeners.add(scrollstatelistener);
            }

            ChannelSection channelSection = channelFeedLithoController.feedState.section;

            ((ChannelFeedComponent) componentcbuildershape4_0s0400000.A02).channelSection = channelSection;
            ((BitSet) componentcbuildershape4_0s0400000.A00).set(3);

            int count = channelFeedLithoController.pendingCount;
            ((ChannelFeedComponent) componentcbuildershape4_0s0400000.A02).pendingCount = count;
            ((BitSet) componentcbuildershape4_0s0400000.A00).set(2);

            // The cache prop sets no bit, so it stays outside the required check.
            CacheHolder section = channelFeedLithoController.sortState;
            ((ChannelFeedComponent) componentcbuildershape4_0s0400000.A02).cache = section;

            ScrollHolder aScrollHolder = channelFeedLithoController.sortHolder.holder;
            ((ChannelFeedComponent) componentcbuildershape4_0s0400000.A02).scrollHolder = aScrollHolder;
            ((BitSet) componentcbuildershape4_0s0400000.A00).set(4);

            // By this point bits 0 through 5 have all been set. The count 6, the bit set and the
            // String array A01 go to checkRequired.
            ComponentUtils2.checkRequired(6, (BitSet) componentcbuildershape4_0s0400000.A00,
                    (String[]) componentcbuildershape4_0s0400000.A01);
            ChannelFeedComponent channelfeedcomponent2 = (ChannelFeedComponent) componentcbuildershape4_0s0400000.A02;
            if (flag) {
                channelFeedLithoController.lithoView.setComponentWithoutReconciliation(channelfeedcomponent2);
                return;
            }
            channelFeedLithoController.lithoView.setComponentAsyncWithoutReconciliation(channelfeedcomponent2);
        }
    }
}
