package app.feed;

import android.content.Context;
import android.net.Uri;
import android.view.TextureView;

import androidx.core.content.ContextCompat;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

/**
 * The player of a short-form video profile (a user, a hashtag, a song, by its id and type): the
 * profile's video (ProfileVideoDetailQuery, the "video" of the profile) played on a texture view.
 */
public final class ProfileVideoPlayer {
    public final String profileId;
    public final String profileType;
    private final InjectorContext injector;
    private final VideoPlayerEngine engine;
    private boolean playWhenLoaded;

    public ProfileVideoPlayer(APAProviderShape0S0000000 provider, Context context, String profileId, String profileType) {
        this.injector = provider;
        this.engine = new VideoPlayerEngine(context);
        this.profileId = profileId;
        this.profileType = profileType;
    }

    public void attach(TextureView view, boolean loop) {
        engine.setTextureView(view);
        engine.setLooping(loop);
    }

    /** Asks the back end for the profile's video; it plays at once when playNow (or a play() came first). */
    public void load(Context context, boolean playNow) {
        playWhenLoaded |= playNow;
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(584);
        query.setStringParam("profile_id", profileId);
        query.setStringParam("profile_type", profileType);
        Futures.addCallback(GraphQLService2.getInstance(injector).query(GraphQLRequest2.create(query)), new FutureCallback<GraphQLResult>() {
            @Override
            public void onSuccess(GraphQLResult result) {
                Object video = result == null ? null : result.data;
                if (!(video instanceof GSTModelShape1S0000000)) {
                    return;
                }
                String url = ((GSTModelShape1S0000000) video).getStringValue(TreeJNI.keyOf("playable_url"));
                if (url != null) {
                    engine.setVideo(((GSTModelShape1S0000000) video).getStringValue(TreeJNI.keyOf("id")), Uri.parse(url));
                    if (playWhenLoaded) {
                        engine.play(PlaybackReason.BY_AUTOPLAY);
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // No video to play: the view stays dark and a later play() does nothing.
                playWhenLoaded = false;
            }
        }, ContextCompat.getMainExecutor(context));
    }

    /** Plays the given video node (its "id" and "playable_url") from now on. */
    public void setVideo(GSTModelShape1S0000000 video) {
        String url = video == null ? null : video.getStringValue(TreeJNI.keyOf("playable_url"));
        if (url != null) {
            engine.setVideo(video.getStringValue(TreeJNI.keyOf("id")), Uri.parse(url));
        }
    }

    public boolean isPlaying() {
        return engine.isPlaying();
    }

    public void play() {
        playWhenLoaded = true;
        engine.play(PlaybackReason.BY_USER);
    }

    public void pause() {
        playWhenLoaded = false;
        engine.pause(PlaybackReason.BY_USER);
    }

    public void release() {
        engine.release();
    }
}
