package app.feed;

import android.content.Context;
import android.view.TextureView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.annotations.Comparable;

/**
 * One video of a profile's chain, played by its player on a texture view, looping: the chain's
 * first video (position 0) plays at once, the others on a tap; a tap on a playing one pauses it.
 */
public final class ChainingVideoComponent extends Component {
    @Comparable(type = 13)
    public GSTModelShape1S0000000 videoNode;
    @Comparable(type = 13)
    public ProfileVideoPlayer controller;
    @Comparable(type = 3)
    public int position;

    public ChainingVideoComponent() {
        super("ChainingVideoComponent");
    }

    @Override
    public Object onCreateMountContent(Context context) {
        return new TextureView(context);
    }

    @Override
    public void onMount(ComponentContext2 c, Object content) {
        final ProfileVideoPlayer player = controller;
        player.attach((TextureView) content, true);
        player.setVideo(videoNode);
        if (position == 0) {
            player.play();
        }
        ((TextureView) content).setOnClickListener(v -> {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.play();
            }
        });
    }

    @Override
    public void onUnmount(ComponentContext2 c, Object content) {
        controller.release();
    }
}
