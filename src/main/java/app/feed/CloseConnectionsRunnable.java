package app.feed;

import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The close connections' contact ids become share targets and the suggestions are made again, on
 * the UI thread (the executor it is handed to, 8289, may run it elsewhere).
 */
public final class CloseConnectionsRunnable implements Runnable {
    public final ReshareBottomSheetFragment fragment;
    public final List<String> contactIds;

    public CloseConnectionsRunnable(ReshareBottomSheetFragment fragment, List<String> contactIds) {
        this.fragment = fragment;
        this.contactIds = contactIds;
    }

    @Override
    public void run() {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            MainThreadExecutorService.getInstance().execute(this);
            return;
        }
        ImmutableList.Builder<ListEntry> targets = ImmutableList.builder();
        for (String id : contactIds) {
            targets.add(new ListEntry(new User(id, null, null)));
        }
        fragment.closeConnections = targets.build();
        ReshareBottomSheetFragment.updateSuggestions(fragment);
    }
}
