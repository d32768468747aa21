package app.feed;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

/** What the thread view reports back to the surface that opened it. */
public interface FreddieMutationApi {
    /** A refresh of the thread asked for by the surface has finished at timeMs. */
    void onRefreshCompleted(FreddieMessengerParams params, long timeMs);
}
