package app.feed;

import android.content.Context;
import android.net.Uri;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.musicpicker.player.MusicPickerPlayerConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs the music picker: the pages opened from the root page, the last one shown. Back closes the
 * shown page; on the root page it leaves the picker through onExit.
 */
public class MusicPickerController {
    public final List<MusicPickerPage> pages = new ArrayList<>();
    /** Told of each page change: the page now shown. */
    public PageListener pageListener;
    public Runnable onExit;

    public interface PageListener {
        void onPageShown(MusicPickerPage page);
    }

    public Context context;
    /** Slots: the player handle's settings (24792) and players. */
    public ScopedProvider2 scope;
    public PickerCallbacks callbacks;
    public MusicPickerResultListener resultListener;
    public TrackSelectionListener trackSelectionListener;
    /** The browse session's query, sent with each song selection. */
    public String query;
    public MusicPickerTrayConfig trayConfig;
    public boolean searchPageShown;
    /** Set while a page of songs loads: taps on songs wait. */
    public final AtomicBoolean loading = new AtomicBoolean();
    public PreviewPlaybackListener previewListener;
    /** The song picked or previewed, its preview state and its selection state (Constants.STATE_*). */
    public AudioAsset selectedTrack;
    public Integer previewState = Constants.DEFAULT;
    public Integer currentState = Constants.DEFAULT;
    private PlayerHandle playerHandle;

    public MusicPickerController() {
        pages.add(MusicPickerPage.ROOT_PAGE);
    }

    public MusicPickerController(Context context) {
        this();
        this.context = context;
        this.scope = new ScopedProvider2(3, ServiceLocator2.get(context));
    }

    public AudioAsset getSelectedSong() {
        return selectedTrack;
    }

    public AudioAsset getCurrentTrack() {
        return selectedTrack;
    }

    public Integer getCurrentState() {
        return currentState;
    }

    /** A preview that has ended leaves its song selected but idle again. */
    public void resetIfNeeded() {
        if (Constants.STATE_ENDED.equals(previewState)) {
            previewState = Constants.DEFAULT;
            currentState = Constants.DEFAULT;
        }
    }

    public static void setSelection(MusicPickerController controller, AudioAsset track, Integer previewState, Integer currentState) {
        synchronized (controller) {
            controller.selectedTrack = track;
            controller.previewState = previewState;
            controller.currentState = currentState;
        }
    }

    public static void setTrackState(MusicPickerController controller, AudioAsset track, Integer previewState, Integer currentState) {
        setSelection(controller, track, previewState, currentState);
    }

    public static PlayerHandle getPlayerHandle(MusicPickerController controller) {
        if (controller.playerHandle == null) {
            controller.playerHandle = new PlayerHandle(controller.scope.injectorContext);
        }
        return controller.playerHandle;
    }

    /** The player handle under the name the preview listener asks it by. */
    public static PlayerHandle getPlayerController(MusicPickerController controller) {
        return getPlayerHandle(controller);
    }

    /** A preview of the song: from its preview start, 30 seconds, once. */
    public static MusicPickerPlayerConfig createPlayerConfig(AudioAsset track, MusicPickerSettings settings) {
        PlayerConfigBuilder builder = new PlayerConfigBuilder();
        builder.startPositionMs = track.previewStartTimeMs;
        builder.playbackDurationMs = 30000;
        builder.maxDurationMs = 30000;
        builder.loopPlayback = false;
        return new MusicPickerPlayerConfig(builder);
    }

    /** The tray a song was picked in, as a category: its source and the title of its section. */
    public static MusicPickerCategoryItemModel createCategoryItemModel(MusicPickerTrayConfig trayConfig) {
        if (trayConfig == null) {
            return null;
        }
        return new MusicPickerCategoryItemModel(trayConfig.source, trayConfig.section == null ? null : trayConfig.section.text);
    }

    /** The picked song with the details fetched for it; what the fetch lacks stays as picked. */
    public static AudioAsset toAudioAsset(GSTModelShape1S0000000 details, AudioAsset track) {
        AudioAsset asset = new AudioAsset();
        asset.id = orElse(details.getString("id".hashCode()), track.id);
        asset.title = orElse(details.getString("title".hashCode()), track.title);
        asset.artistName = orElse(details.getString("display_artist".hashCode()), track.artistName);
        asset.album = orElse(details.getString("album_title".hashCode()), track.album);
        asset.genre = track.genre;
        String downloadUrl = details.getString("progressive_download_url".hashCode());
        asset.downloadUri = downloadUrl != null ? Uri.parse(downloadUrl) : track.downloadUri;
        asset.thumbnailUri = track.thumbnailUri;
        asset.artworkUri = track.artworkUri;
        asset.allHighlightTimesInMs = track.allHighlightTimesInMs;
        asset.previewStartTimeMs = track.previewStartTimeMs;
        asset.bitRate = track.bitRate;
        asset.sampleRate = track.sampleRate;
        asset.channelCount = track.channelCount;
        asset.isExplicit = track.isExplicit || details.getBoolean("is_explicit".hashCode());
        asset.isLicensed = track.isLicensed;
        asset.isFromLibrary = track.isFromLibrary;
        asset.cacheable = track.cacheable;
        asset.mAlacornSessionId = track.mAlacornSessionId;
        return asset;
    }

    private static String orElse(String value, String fallback) {
        return value != null ? value : fallback;
    }

    public MusicPickerPage getCurrentPage() {
        return pages.get(pages.size() - 1);
    }

    /** Opens page over the shown one; with replace it takes the shown page's place (not the root's). */
    public static void navigateTo(MusicPickerController controller, MusicPickerPage page, boolean replace, boolean animate) {
        if (replace && controller.pages.size() > 1) {
            controller.pages.remove(controller.pages.size() - 1);
        }
        if (controller.getCurrentPage() != page) {
            controller.pages.add(page);
        }
        controller.notifyPageShown();
    }

    public void onBackClicked() {
        if (pages.size() > 1) {
            pages.remove(pages.size() - 1);
            notifyPageShown();
        } else if (onExit != null) {
            onExit.run();
        }
    }

    private void notifyPageShown() {
        if (pageListener != null) {
            pageListener.onPageShown(getCurrentPage());
        }
    }
}
