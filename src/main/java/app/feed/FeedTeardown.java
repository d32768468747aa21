package app.feed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps the players of the feed's rows so that, when the feed goes away, their engines are all
 * freed, including rows the list no longer holds.
 */
public class FeedTeardown {
    public final ScopedProvider2 injector;
    private final Set<VideoPlayerEngine> players = Collections.newSetFromMap(new WeakHashMap<VideoPlayerEngine, Boolean>());
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static FeedTeardown instance;

    /** The application's one FeedTeardown. */
    public static synchronized FeedTeardown getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            instance = new FeedTeardown(injectorContext.getApplicationInjector());
        }
        return instance;
    }

    public FeedTeardown(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
    }

    public synchronized void track(VideoPlayerEngine player) {
        players.add(player);
    }

    /** Frees every tracked player on the main thread, where their engines live. */
    public void tearDown() {
        final List<VideoPlayerEngine> toRelease;
        synchronized (this) {
            toRelease = new ArrayList<>(players);
            players.clear();
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (VideoPlayerEngine player : toRelease) {
                    player.release();
                }
            }
        });
    }
}
