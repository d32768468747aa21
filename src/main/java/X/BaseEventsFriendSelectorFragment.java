/*
 * Loads the viewer's friends off the main thread and shows them as one untitled token section. It
 * records picks in a FriendSelectionState. onFragmentCreate sets up the task runner, a
 * single-thread executor and the adapter. onCreateView builds the list, shows it to the fragment
 * listener and queues readFriends. onItemClicked toggles the tapped token, hands the adapter the
 * new chosen list and tells the selection listener. onDestroy cancels pending tasks and stops the
 * executor.
 */
package X;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.feed.BaseFragment;
import app.feed.FriendsContract;
import app.feed.ItemSelectable;
import app.feed.ProfileQueryColumns;
import app.feed.ServiceLocator2;
import app.feed.TaskRunner3;
import app.feed.TokenAdapter2;
import app.feed.TokenRowViewFactory;
import app.feed.TokenSection;

import com.facebook.events.invite.EventInviteeToken;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;
import java.util.concurrent.Executors;

/**
 * The friend list of an events friend selector screen: the viewer's friends from the friends
 * store (FriendsContentProvider) in sort-name order, one check box row each. A tap picks or
 * unpicks the friend; the host's listeners hear of the list and of each pick.
 */
public class BaseEventsFriendSelectorFragment extends BaseFragment {
    /**
     * The host sets these before onCreateView for fragmentListener to hear of the list; a null
     * listener is simply skipped.
     */
    public EventsFriendSelectorSelectionListener selectionListener;
    public EventsFriendSelectorFragmentListener fragmentListener;
    /**
     * The only record of the picks; the adapter's tokens are re-read from it after each toggle.
     */
    public final FriendSelectionState selectionState = new FriendSelectionState();
    public TokenAdapter2 tokenAdapter;
    private TaskRunner3 tasksManager;
    private ListeningExecutorService backgroundExecutor;

    @Override
    public void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        this.tasksManager = TaskRunner3.getInstance(ServiceLocator2.get(getContext()));
        // One worker thread, so friend reads run one at a time off the main thread until onDestroy
        // shuts it down.
        this.backgroundExecutor = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
        this.tokenAdapter = new TokenAdapter2(null, null);
        this.tokenAdapter.rowViewFactory = new TokenRowViewFactory();
        // Set here and again in onItemClicked, so the adapter always holds the current chosen
        // list.
        this.tokenAdapter.tokens = this.selectionState.getChosenTokens();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        ListView listView = new ListView(getContext());
        listView.setAdapter(this.tokenAdapter);
        listView.setOnItemClickListener((parent, row, position, id) -> onItemClicked(position));
        if (this.fragmentListener != null) {
            // The host gets the list and the selection state before the friends load starts.
            this.fragmentListener.onViewCreated(listView, this.selectionState);
        }
        // Registering the load with tasksManager lets cancelAll in onDestroy drop it; a failed
        // read leaves the list empty with no message.
        this.tasksManager.addTask("events_friend_selector_friends", this.backgroundExecutor.submit(this::readFriends), new FutureCallback<List>() {
            @Override
            public void onSuccess(List friends) {
                // All friends go into one section with a null title, in the cursor's sort_name
                // order.
                tokenAdapter.setSections(ImmutableList.of(new TokenSection(null, ImmutableList.copyOf(friends))));
            }

            @Override
            public void onFailure(Throwable error) {
            }
        });
        return listView;
    }

    @Override
    public void onDestroy() {
        // Pending tasks are cancelled before the executor is stopped.
        this.tasksManager.cancelAll();
        this.backgroundExecutor.shutdownNow();
        super.onDestroy();
    }

    private List readFriends() {
        ImmutableList.Builder<EventInviteeToken> friends = ImmutableList.builder();
        // Rows with a null or empty display_name are skipped. try-with-resources closes the
        // cursor, and a null cursor just yields an empty list.
        try (Cursor cursor = requireContext().getContentResolver().query(FriendsContract.CONTENT_URI,
                ProfileQueryColumns.PROJECTION, "display_name IS NOT NULL AND LENGTH(display_name) > 0", null, "sort_name")) {
            while (cursor != null && cursor.moveToNext()) {
                // The id is read as a long and stored as its decimal string, which getChosenIds
                // parses back.
                friends.add(new EventInviteeToken(String.valueOf(cursor.getLong(1)), cursor.getString(2), cursor.getString(4)));
            }
        }
        return friends.build();
    }

    /** Picks or unpicks the friend of the row and tells the host. */
    public void onItemClicked(int position) {
        Object token = this.tokenAdapter.getItem(position);
        // A position with no item is ignored, and no listener is called.
        if (token == null) {
            return;
        }
        // toggle's return value, whether the token is now chosen, is passed on to the selection
        // listener.
        boolean chosen = this.selectionState.toggle(token);
        this.tokenAdapter.tokens = this.selectionState.getChosenTokens();
        this.tokenAdapter.notifyDataSetChanged();
        if (this.selectionListener != null) {
            this.selectionListener.onSelectionChanged(token, chosen);
        }
    }

    /** Shows only the friends a word of whose name starts with the text. */
    public void filter(String text) {
        // A null listener means no callback with the filtered count.
        new TokenFilterController(new AdapterFilterTarget(this.tokenAdapter)).filter(text, null);
    }

    /** The user ids of the chosen friends, in the order they were picked. */
    public long[] getChosenIds() {
        List chosen = this.selectionState.getChosenTokens();
        long[] ids = new long[chosen.size()];
        for (int i = 0; i < ids.length; i++) {
            // Parsing works because ids were written from cursor.getLong; for example "1234" gives
            // 1234L. A non-numeric id would throw NumberFormatException.
            ids[i] = Long.parseLong(((UserKey) ((ItemSelectable) chosen.get(i)).getId()).id);
        }
        return ids;
    }
}
