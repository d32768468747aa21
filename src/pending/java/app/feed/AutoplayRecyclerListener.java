/*
 * Picks one video block in a recycler view to autoplay. The constructor registers playback and
 * state subscribers on the shared event bus and adds a scroll listener. Candidates live in
 * activePlayers, a copy-on-write list that can be read while other threads change it.
 * pickAutoplayVideo scans the visible positions and stops if any video there is already playing.
 * Otherwise it asks the viewport picker for the most visible candidate player and starts it with
 * an autoplay trigger when the block allows autoplay, the player is ready and a user pause is not
 * pinned.
 */
package app.feed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.video.player.RichVideoPlayer;
import com.facebook.widget.recyclerview.BetterRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AutoplayRecyclerListener extends ViewportViewPicker implements AdViewInterface {
    public final List<VideoBlockView> activePlayers = new CopyOnWriteArrayList();
    /**
     * Field initialisers run after the superclass constructor, so recyclerView is already set when
     * this lookup happens.
     */
    public AdsRequestDispatcher eventBus = AdsRequestDispatcher.getInstance(ServiceLocator2.get(this.recyclerView.getContext()));
    public final VideoEventSubscriber stateListener = new AutoplayStateListener(this);
    public final FooterVisibilityEventBase playbackListener = new AutoplayPlaybackListener(this);
    public final ScrollListenerBase targetScrollListener;

    public final synchronized void pickAutoplayVideo() {
        if (!ListUtils.isNullOrEmpty(this.activePlayers)) {
            // Casts to LinearLayoutManager, so any other layout manager makes this throw
            // ClassCastException.
            LinearLayoutManager layoutManager = (LinearLayoutManager) ((RecyclerView) this.recyclerView).A0M;
            int position = layoutManager.AbY();
            // The scan is inclusive at both ends: starting at 3 with A0B() returning 4, it checks
            // positions 3 through 7.
            int lastPosition = layoutManager.A0B() + position;
            // Nothing is started while a video on screen is already playing
            boolean anyPlaying = false;
            for (; position <= lastPosition; position++) {
                // Holders that are null or not BlockViewHolder, or whose bound view is not a
                // VideoBlockView, leave block null and are skipped.
                RecyclerItemHolder holder = this.recyclerView.A0V(position);
                VideoBlockView block = null;
                if (holder instanceof BlockViewHolder) {
                    BlockView blockView = ((BlockBinder) ((BlockViewHolder) holder).binding.getBinder()).view;
                    if (blockView instanceof VideoBlockView) {
                        block = (VideoBlockView) blockView;
                    }
                }
                if (block != null) {
                    RichVideoPlayer player = block.getVideoPlayer();
                    if (player != null && player.isPlaying()) {
                        anyPlaying = true;
                        break;
                    }
                }
            }
            if (!anyPlaying) {
                // Reentrant, since the method already holds this lock.
                synchronized (this) {
                    List arrayList = new ArrayList();
                    for (VideoBlockView videoBlock : this.activePlayers) {
                        arrayList.add(videoBlock.getVideoPlayer());
                    }
                    View mostVisible = pickMostVisible(arrayList);
                    if (mostVisible != null) {
                        for (VideoBlockView videoBlock : this.activePlayers) {
                            RichVideoPlayer player = videoBlock.getVideoPlayer();
                            // Identity comparison that matches the picked View back to the block
                            // owning that exact player.
                            if (mostVisible == player) {
                                boolean shouldPlay = false;
                                if (videoBlock.autoplayAllowed) {
                                    PlaybackState2 state = player.getPlayerState();
                                    boolean ready = state == PlaybackState2.PREPARED;
                                    // A few later player states also allow autoplay
                                    if (!ready && state != null) {
                                        // Switching on ordinal ties this check to the declaration
                                        // order of PlaybackState2, so reordering its constants
                                        // changes which states count as ready.
                                        switch (state.ordinal()) {
                                            case 5:
                                            case 6:
                                            case 7:
                                                ready = true;
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    if (ready) {
                                        VideoPlaybackController controller = videoBlock.playbackController;
                                        // Play is blocked only when userPaused and stayPaused are
                                        // both true; a user pause alone does not stop autoplay.
                                        if (!controller.userPaused || !controller.stayPaused) {
                                            shouldPlay = true;
                                        }
                                    }
                                }
                                if (shouldPlay) {
                                    videoBlock.playbackController.play(PlaybackTrigger.APPLICATION_AUTOPLAY);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public AutoplayRecyclerListener(BetterRecyclerView recyclerView) {
        // The 0.0 and 1.0 bounds go to the viewport picker that pickMostVisible uses.
        super(recyclerView, 0.0f, 1.0f);
        this.eventBus.register(this.playbackListener);
        this.eventBus.register(this.stateListener);
        this.targetScrollListener = new AutoplayScrollListener(this);
        recyclerView.A0u(this.targetScrollListener);
    }
}
