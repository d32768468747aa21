/*
 * Opens a fullscreen video player behind an interstitial dialog. launchVideo converts the feed
 * video model and packs it, with the player origin and a looping flag, into an intent for the
 * fullscreen player activity. It then hands that intent to the dialog helper's interstitial
 * controller instead of starting the activity itself.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.video.activity.DeprecatedFullscreenVideoPlayerActivity;

public final class VideoPlayerLauncher {
    public boolean enabled;
    public ScopedProvider2 provider;
    public final VideoDialogHelper dialogHelper;

    public VideoPlayerLauncher(InjectorContext injectorContext) {
        this.provider = new ScopedProvider2(0, injectorContext);
        this.dialogHelper = new VideoDialogHelper(injectorContext);
    }

    /**
     * Static, and takes the launcher as an argument; only the launcher's dialogHelper is used.
     */
    public static void launchVideo(
            VideoPlayerLauncher launcher,
            Context context,
            GSTModelShape1S0000000 video,
            PlayerOrigin playerOrigin) {
        VideoDialogHelper videoDialogHelper = launcher.dialogHelper;
        GraphQLVideo asVideo = VideoModelConverter.toGraphQLVideo(video);
        Intent intent = new Intent(context, DeprecatedFullscreenVideoPlayerActivity.class);
        intent.putExtra("video_player_origin", playerOrigin.getValue());
        IntentExtras.putModelExtra(intent, "video_graphql_object", asVideo);
        intent.putExtra("video_player_allow_looping", true);
        // The interstitial needs a fragment manager. When the context does not resolve to a
        // FragmentActivity, the method returns without showing anything and without launching the
        // player.
        FragmentActivity activity = ContextUtil.findContextOfType(context, FragmentActivity.class);
        if (activity != null) {
            // setUp receives the dialog text and a VideoDialogAction that wraps the intent, under
            // the same tag that show uses on the next line.
            videoDialogHelper.interstitialController.setUp("play_video_interstitial", context.getString(R.string.zero_play_video_dialog_content), new VideoDialogAction(videoDialogHelper, intent, context));
            videoDialogHelper.interstitialController.show("play_video_interstitial", activity.getSupportFragmentManager());
        }
    }
}
