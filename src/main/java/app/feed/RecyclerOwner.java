package app.feed;

import android.content.Context;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * The controller of one open thread view: its context and scope, how its host set it up, the
 * callback that closes it, the views bound in its list, and the participants whose presence it
 * follows. Released when the view detaches; a released controller does nothing more.
 */
public class RecyclerOwner {
    public final Context context;
    public final ScopedProvider2 scopedProvider;
    public final ThreadViewOptions delegate;
    public Callback2 callback;
    public boolean disabled;
    public final List<Object> recycler = new ArrayList<>();
    public ImmutableList<String> participantIds = ImmutableList.of();

    public RecyclerOwner(Context context, InjectorContext injector, ThreadViewOptions delegate) {
        this.context = context;
        this.scopedProvider = new ScopedProvider2(8, injector);
        this.delegate = delegate;
    }

    /** Stops the controller: no callback runs from it any more. */
    public static void release(RecyclerOwner owner) {
        owner.disabled = true;
        owner.callback = null;
        owner.participantIds = ImmutableList.of();
    }

    /** The participants whose presence the view follows now. */
    public static void updateItems(RecyclerOwner owner, ImmutableList<String> ids) {
        if (!owner.disabled) {
            owner.participantIds = ids;
        }
    }

    /** The header was tapped from source: opens the thread's profile (its single other participant, or the thread itself). */
    public void bind(ThreadInfo threadInfo, String source) {
        if (disabled || threadInfo == null) {
            return;
        }
        String id = threadInfo.participants != null && threadInfo.participants.size() == 1
                ? threadInfo.participants.iterator().next().id : threadInfo.threadId;
        if (id != null) {
            new BrowserLauncher().launch(context, new ProfileUriBuilder(id, source).toUriString());
        }
    }
}
