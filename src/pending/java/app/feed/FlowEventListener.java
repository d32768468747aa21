/*
 * Turns feed fetch callbacks, keyed by an integer fetch kind, into updates on the
 * VideoFeedFragment it wraps. onFetchStarted raises a loading state, either the FeedState
 * indicator or the scroll listener's loading flag. onFetchSucceeded or onFetchFailed then lowers
 * that state, inserts, appends, replaces or updates items, and records or closes the two startup
 * performance markers. State is shared only through fields reached from the fragment:
 * scrollListener.loading, feedState, loadStartTimeMillis and the StartupLogger's markersStarted
 * flag.
 */
package app.feed;

import android.os.SystemClock;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.ArrayList;

public final class FlowEventListener implements FeedFetchListener {
    public final VideoFeedFragment feedFragment;

    public FlowEventListener (VideoFeedFragment videoFeedFragment)
    {
        super();
        this.feedFragment = videoFeedFragment;
    }

    @Override
    public final void onFetchFailed(final Integer num, final Throwable error) {
        // Kinds 1 and 2 set scrollListener.loading when they start, so a failure for either clears
        // it before the per-kind handling below, whichever branch runs.
        if (num == 1 || num == 2)
        {
            final FeedScrollListener2 scrollListener = this.feedFragment.scrollListener;
            if (scrollListener != null)
            {
                scrollListener.loading = false;
            }
        }
        switch (num)
        {
            // Kind 0 ends loading and marks the initial load done, then falls into the kind 2 and
            // 5 branch, so it also hides the bottom spinner and has its failure timed and logged.
            case 0:
            {
                VideoFeedFragment.finishLoading(this.feedFragment);
                VideoFeedFragment.onInitialLoadDone(this.feedFragment);
                // fall through
            }

            case 2: case 5:
            {
                final VideoFeedFragment videoFeedFragment = this.feedFragment;
                videoFeedFragment.bottomSpinner.hide();
                // loadStartTimeMillis is null when no timed load is pending. It is cleared right
                // after it is read, so one start time yields at most one failure event. Example: a
                // start at uptime 10000 and a failure at 12500 log 2500 ms.
                final Number loadStartTime = videoFeedFragment.loadStartTimeMillis;
                if (loadStartTime != null)
                {
                    final long elapsedMillis = SystemClock.uptimeMillis() - loadStartTime.longValue();
                    videoFeedFragment.loadStartTimeMillis = null;
                    final USLEBaseShape0S0000000 event = USLEBaseShape0S0000000.A03(
                        (AnalyticsLogger) ServiceLocator2.lookup(11, 8610, videoFeedFragment.injectionContext),
                        39
                    );
                    // Fields are filled in and A00 is called only when A0B returns true on the
                    // event. Otherwise nothing is sent, but the start time has already been
                    // cleared.
                    if (event.A0B())
                    {
                        final USLEBaseShape0S0000000 failureEvent = event.A0G(
                            videoFeedFragment.feedModel.feedType.name(),
                            391
                        );
                        // The event carries the feed type's enum name, the error's message and the
                        // elapsed time narrowed to int.
                        failureEvent.A0G(error.getMessage(), 158);
                        failureEvent.A0E((int) elapsedMillis, 58);
                        failureEvent.A00();
                    }
                }
                break;
            }

            // Kind 3 only ends loading. Kinds 1 and 4 and unknown kinds do nothing in this switch.
            case 3:
            {
                VideoFeedFragment.finishLoading(this.feedFragment);
                break;
            }

            default:
            {
                break;
            }
        }

        // Runs for every kind: both startup markers are ended and markersStarted is reset, so any
        // failure closes the startup trace.
        final StartupLogger startupLogger = (StartupLogger) ServiceLocator2.lookup(14, 35, this.feedFragment.injectionContext);
        ((QuickPerformanceLogger) ServiceLocator2.lookup(0, 8690, startupLogger.injectionContext)).markerEnd(25231363, (short) 343);
        ((QuickPerformanceLogger) ServiceLocator2.lookup(0, 8690, startupLogger.injectionContext)).markerEnd(25231368, (short) 343);
        startupLogger.markersStarted = false;
    }

    @Override
    public final void onFetchStarted(final Integer num) {
        // Kinds 0, 3 and 5 show the FeedState loading indicator, and kinds 1 and 2 raise the
        // scroll listener's loading flag. A null target or any other kind makes the call a no-op,
        // and the return and break paths end the same way.
        switch (num)
        {
            case 0: case 3: case 5:
            {
                final FeedState feedState = this.feedFragment.feedState;
                if (feedState != null)
                {
                    feedState.showLoadingIndicator();
                    return;
                }
                break;
            }

            case 1: case 2:
            {
                final FeedScrollListener2 scrollListener = this.feedFragment.scrollListener;
                if (scrollListener != null)
                {
                    scrollListener.loading = true;
                    return;
                }
                break;
            }

            default:
            {
                break;
            }
        }
    }

    @Override
    public final void onFetchSucceeded(final Integer num, final ArrayList arrayList) {
        switch (num)
        {
            case 0:
            {
                final VideoFeedFragment fragment = this.feedFragment;
                VideoFeedFragment.onInitialLoadDone(fragment);
                final FeedItem feedItem = ((FeedDataStore) ServiceLocator2.lookup(0, 41960, fragment.injectionContext)).getCurrentItem();

                // A current item whose type is not NONE_TYPE is kept and the fetched items are
                // appended after it. Otherwise feedState is dropped, the list is replaced and the
                // view is put back at index 0 without animation.
                if (feedItem != null && feedItem.type != Constants.NONE_TYPE)
                {
                    VideoFeedFragment.appendItems(fragment, arrayList);
                }
                else
                {
                    fragment.feedState = null;
                    VideoFeedFragment.replaceItems(fragment, arrayList);
                    VideoFeedFragment.scrollToPosition(fragment, 0, false);
                }
                VideoFeedFragment.notifyFeedUpdated(this.feedFragment);

                break;
            }

            // Kind 1 inserts the items and clears the scroll loading flag without calling
            // notifyFeedUpdated. Kind 2 below appends, clears the flag and notifies.
            case 1:
            {
                VideoFeedFragment.insertItems(this.feedFragment, arrayList);
                final FeedScrollListener2 scrollListener = this.feedFragment.scrollListener;
                if (scrollListener != null)
                {
                    scrollListener.loading = false;
                }

                break;
            }

            case 2:
            {
                VideoFeedFragment.appendItems(this.feedFragment, arrayList);
                final VideoFeedFragment fragment = this.feedFragment;
                final FeedScrollListener2 scrollListener = fragment.scrollListener;
                if (scrollListener != null)
                {
                    scrollListener.loading = false;
                }
                VideoFeedFragment.notifyFeedUpdated(fragment);

                break;
            }

            case 3:
            {
                VideoFeedFragment.replaceItems(this.feedFragment, arrayList);
                final VideoFeedFragment fragment = this.feedFragment;
                // Scroll to the item whose id matches the requested initial item, or to the top.
                int position = 0;
                // Example: with initialItemId "abc" and items whose media ids are "x", "y", "abc",
                // position becomes 2. Either the media id or the model's AHs(199) value may match.
                // Null entries are skipped, and no match leaves position at 0, the top.
                if (fragment.feedModel.initialItemId != null)
                {
                    for (int i = 0; i < arrayList.size(); i++)
                    {
                        if (arrayList.get(i) != null)
                        {
                            final FeedItem item = (FeedItem) arrayList.get(i);
                            final GSTModelShape1S0000000 model = item.model;
                            if ((item.getMediaId() != null && item.getMediaId().equals(fragment.feedModel.initialItemId))
                                || (model != null && model.AHs(199) != null && model.AHs(199).equals(fragment.feedModel.initialItemId)))
                            {
                                position = i;
                                break;
                            }
                        }
                    }
                }
                VideoFeedFragment.scrollToPosition(fragment, position, false);

                break;
            }

            case 4:
            {
                // Only the first fetched item is inserted, then the view jumps to the top.
                // subList(0, 1) throws IndexOutOfBoundsException if the list is empty.
                VideoFeedFragment.insertItems(this.feedFragment, arrayList.subList(0, 1));
                VideoFeedFragment.scrollToPosition(this.feedFragment, 0, false);

                break;
            }

            case 5:
            {
                // Kind 5 updates existing items and returns early, so it skips finishLoading and
                // the marker points below.
                VideoFeedFragment.updateItems(this.feedFragment, arrayList);
                VideoFeedFragment.notifyFeedUpdated(this.feedFragment);
                return;
            }

            default:
            {
                break;
            }
        }

        // Every other kind, unknown ones included, ends loading and records the same named point
        // on both startup markers.
        VideoFeedFragment.finishLoading(this.feedFragment);
        final StartupLogger startupLogger = (StartupLogger) ServiceLocator2.lookup(14, 35, this.feedFragment.injectionContext);
        final QuickPerformanceLogger logger = (QuickPerformanceLogger) ServiceLocator2.lookup(0, 8690, startupLogger.injectionContext);
        final String markerName = FeedPerfMarkers.markerName(344);
        logger.markerPoint(25231363, markerName);
        ((QuickPerformanceLogger) ServiceLocator2.lookup(0, 8690, startupLogger.injectionContext)).markerPoint(25231368, markerName);
    }
}
