/*
 * Turns download status changes into GraphQL mutations. The constructor registers the object on
 * the EventBus3, so building it subscribes it to events of class 87, which are cast to
 * DownloadStatusEvent. Only states whose policy is DEFAULT are handled. The completed status sends
 * the scheduling policy NONE along with the stored tracking data and deletes the analytics row;
 * another status sends a deleted event; all other statuses send nothing. The result of each
 * mutation goes to a MutationCallback with the state and the video id.
 */
package com.facebook.video.downloadmanager;

import app.feed.DownloadPolicy;
import app.feed.DownloadState4;
import app.feed.DownloadStatusEvent;
import app.feed.DirectExecutor;
import app.feed.EventBus3;
import app.feed.EventListener;
import app.feed.Event2;
import app.feed.EventRegistrar;
import app.feed.FutureCallbacks;
import app.feed.GraphQLRequest2;
import app.feed.GraphQLService2;
import app.feed.InjectorContext;
import app.feed.JsonSerializer3;
import app.feed.DebugInfoFormatter;
import app.feed.Logger2;
import app.feed.QueryParams;
import app.feed.SavedVideoStoryRecord;
import app.feed.TrackingDataParser;
import app.feed.MutationCallback;

import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import com.facebook.graphql.calls.GQLCallInputShape;
import com.facebook.video.downloadmanager.db.SavedVideoDbHelper;

import java.util.List;

public final class DownloadMutationHelper implements EventListener {
    public static volatile DownloadMutationHelper instance;
    public final GraphQLService2 graphQlClient;
    public final SavedVideoDbHelper dbHelper;
    public final JsonSerializer3 jsonParser;
    public final EventBus3 eventBus;

    public DownloadMutationHelper(InjectorContext injector, EventBus3 eventBus) {
        graphQlClient = GraphQLService2.getInstance(injector);
        dbHelper = SavedVideoDbHelper.getInstance(injector);
        jsonParser = DebugInfoFormatter.getInstance();
        this.eventBus = eventBus;
        // Registration happens during construction, so every instance built receives events from
        // this bus.
        eventBus.register(this);
    }

    @Override
    public final void registerEventTypes(EventRegistrar registrar) {
        // Subscribes to event class 87 only; onEvent checks the class again before casting.
        registrar.register(87);
    }

    @Override
    public final void onEvent(Event2 event) {
        if (event.getEventClass() == 87) {
            DownloadStatusEvent statusEvent = (DownloadStatusEvent) event;
            DownloadState4 state = statusEvent.state;
            // Events whose policy is not DEFAULT are ignored.
            if (state.policy.equals(DownloadPolicy.DEFAULT)) {
                String str = statusEvent.videoId;
                GQLCallInputShape input = new GQLCallInputShape(321);
                input.setStringAt(str, 178);
                switch (state.status.ordinal()) {
                    // Ordinal 2 is the status that setDownloadState pairs with COMPLETED_MESSAGE;
                    // like that switch, this one depends on the order of the enum constants.
                    case 2:
                        input.set("scheduling_policy", "NONE");
                        try {
                            SavedVideoStoryRecord record = dbHelper.getStoryRecord(str);
                            // The tracking JSON written by saveVideo is parsed into a list. A
                            // missing record or empty string is skipped, and a parse failure is
                            // logged while the mutation is still sent without it.
                            if (record != null && !TextUtils.isEmpty(record.tracking)) {
                                input.setListAt((List) jsonParser.deserialize(record.tracking, new TrackingDataParser(this)), 12);
                            }
                        } catch (Exception e) {
                            Logger2.error("com.facebook.video.downloadmanager.DownloadMutationHelper", "exception in getting tracking data", e);
                        }

                        try {
                            // Only SQLiteException is caught here; any other exception from the
                            // delete leaves onEvent before the mutation is sent.
                            dbHelper.deleteAnalytics(str);
                        } catch (SQLiteException e) {
                            Logger2.error("com.facebook.video.downloadmanager.DownloadMutationHelper", "exception in getting analytics record", e);
                        }
                        break;
                    case 5:
                        input.set("download_event", "DOWNLOAD_DELETED");
                        break;
                    default:
                        // Other statuses return without sending anything.
                        return;
                }

                QueryParams params = new QueryParams();
                params.put("input", input);
                GraphQLRequest2 request = GraphQLRequest2.forMutation(params);
                // DirectExecutor runs the callback on the thread that completes the request's
                // future.
                FutureCallbacks.add(graphQlClient.submit(request), new MutationCallback(this, state, str), DirectExecutor.INSTANCE);
            }
        }
    }
}
