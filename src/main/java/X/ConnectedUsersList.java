/*
 * Returns an empty vertical list at once, asks the back end for the event's connected users, and
 * adds one checkbox row per user when the answer arrives. eventId and listener must be set before
 * createHostView runs: the query reads eventId, and each row's tap calls listener. The rows start
 * checked from the messaging screen's selection, but a tap never changes that selection here; it
 * only tells the listener.
 */
package X;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import app.feed.ComponentContext2;
import app.feed.GraphQLRequest2;
import app.feed.GraphQLService2;
import app.feed.GraphQlQuery;
import app.feed.Section;
import app.feed.ServiceLocator2;

import com.facebook.events.messaging.EventMessagingActivity;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.user.model.Name;
import com.facebook.user.model.UserKey;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.List;

/**
 * The users connected to an event (the event's connected_users, asked of the back end) as rows to
 * pick message recipients from. A tap tells the listener that its user was picked or dropped; a row
 * shows as picked while the messaging screen's selection holds its user.
 */
public class ConnectedUsersList extends Section {
    public UserSelectionListener listener;
    public String eventId;

    public ConnectedUsersList() {
        super("ConnectedUsersList");
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        LinearLayout list = new LinearLayout(c.androidContext);
        list.setOrientation(LinearLayout.VERTICAL);
        GraphQlQuery query = new GraphQlQuery(GSTModelShape1S0000000.class, 0, 0L, true, true, 0,
                "EventMessagingConnectedUsersQuery", "connected_users", 0L);
        query.setParam("event_id", eventId);
        // The result callback runs through this main-looper handler, because the rows are views
        // and must be added on the UI thread.
        Handler mainThread = new Handler(Looper.getMainLooper());
        Futures.addCallback(GraphQLService2.getInstance(ServiceLocator2.get(c.androidContext)).execute(GraphQLRequest2.create(query)),
                new FutureCallback<GraphQLResult>() {
                    @Override
                    public void onSuccess(GraphQLResult result) {
                        // A null result or data that is not a list adds no rows, the same as a
                        // failure.
                        if (result != null && result.data instanceof List) {
                            addRows(c, list, (List<?>) result.data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        // No users came: the list stays empty.
                    }
                }, mainThread::post);
        // The list is returned empty and is filled in later by the callback.
        return list;
    }

    private void addRows(ComponentContext2 c, LinearLayout list, List<?> users) {
        int pad = c.resourceResolver.dipsToPixels(12);
        // The rows can start checked only when the listener is the messaging activity; with any
        // other listener, selected is null and every row starts unchecked.
        List selected = listener instanceof EventMessagingActivity ? ((EventMessagingActivity) listener).selectedUsers : null;
        for (Object item : users) {
            TreeJNI user = (TreeJNI) item;
            // A user without a profile picture gets a token with a null picture uri.
            TreeJNI picture = user.getTreeValue(TreeJNI.keyOf("profile_picture"), GSTModelShape1S0000000.class);
            SimpleUserToken token = new SimpleUserToken(new Name(user.getStringValue(TreeJNI.keyOf("name"))),
                    picture == null ? null : picture.getStringValue(TreeJNI.keyOf("uri")),
                    UserKey.fromId(user.getStringValue(TreeJNI.keyOf("id"))));
            CheckBox box = new CheckBox(c.androidContext);
            box.setText(token.getDisplayName());
            box.setChecked(selected != null && selected.contains(token));
            box.setPadding(pad, pad, pad, pad);
            box.setOnClickListener(v -> {
                // The checkbox has already toggled when this runs, so isChecked is the new state:
                // checked means picked, unchecked means dropped.
                if (((CheckBox) v).isChecked()) {
                    listener.onUserSelected(token);
                } else {
                    listener.onUserDeselected(token);
                }
            });
            list.addView(box);
        }
    }
}
