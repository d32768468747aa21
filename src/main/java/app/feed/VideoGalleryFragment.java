/*
 * Shows one video under a title bar, built from the fragment's arguments. onCreate must run first:
 * it reads picker mode, session id, video item, URI and editing data, and builds the
 * VideoGalleryView and analytics logger that onCreateView then uses. onCreateView inflates the
 * video view, puts the title bar into its content view, wires the back and done buttons, and picks
 * the button label and title from the picker mode and the item's MIME type. onDestroy releases the
 * view by the same URI it was built with.
 */
package app.feed;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ipc.media.data.MediaData;
import com.facebook.ipc.media.data.MimeType;
import com.facebook.lasso.R;
import com.facebook.photos.base.media.VideoItem;
import com.facebook.ui.legacynavbar.LegacyNavigationBar;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

/** Fragment for previewing a single video. */
public final class VideoGalleryFragment extends BaseFragment {

    public VideoCreativeEditingData creativeEditingData;
    public VideoItem videoItem;
    public Uri videoUri;
    public String sessionId;
    public TagAnalyticsLogger analyticsLogger;

    public VideoGalleryView videoGalleryView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The session id read in onCreate is handed to the logger here, since onCreate has already
        // run.
        analyticsLogger.sessionId = sessionId;
        View createView = videoGalleryView.createView(inflater, container, creativeEditingData);
        // Inflating with the content view as root attaches the title bar there, where the lookup
        // on the next line finds it inside createView.
        inflater.inflate(R.layout.fb4atitlebar_layout, videoGalleryView.getVideoContentView());
        LegacyNavigationBar titleBar = (LegacyNavigationBar) ViewFinder.find(createView, R.id.titlebar);
        titleBar.setBackButtonVisible(new BackClickListener8(this));
        TitleBarButtonSpecBuilder titleBarButtonSpecBuilder = TitleBarButtonSpec.newBuilder();
        // Composer mode gets the done label; every other mode, a null mode included, gets the
        // select label.
        titleBarButtonSpecBuilder.text = getString(pickerMode == PickerMode.COMPOSER ? R.string.simplepicker_done_button_text : R.string.gallery_select_button_text);
        titleBar.setButtonSpecs(ImmutableList.of(titleBarButtonSpecBuilder.build()));
        titleBar.setOnToolbarButtonListener(new PickerDoneClickListener(this));
        boolean isGif = false;
        int titleRes = R.string.title_bar_preview;
        // Only composer mode gets a media-specific title: the GIF title when the item's media data
        // is a video with GIF MIME type, otherwise the single-video title. A null item or null
        // media data falls back to the video title, and other modes show the preview title.
        if (pickerMode == PickerMode.COMPOSER) {
            int composerTitleRes = R.string.gallery_view_video_one;
            VideoItem item = videoItem;
            MimeType mimeType = null;
            MediaData mediaData = item != null ? item.getMediaData() : null;
            if (mediaData != null) {
                if (mediaData.mType == MediaKind.Video) {
                    mimeType = mediaData.mMimeType;
                }
            }
            // MimeType.GIF.equals(null) is false, so a missing or non-video MIME type never counts
            // as GIF.
            if (MimeType.GIF.equals(mimeType)) {
                isGif = true;
            }
            if (isGif) {
                composerTitleRes = R.string.gallery_view_gif_one;
            }
            titleRes = composerTitleRes;
        }
        titleBar.setTitle(getString(titleRes));
        return createView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases by the same URI that built the view in onCreate.
        videoGalleryView.release(videoUri);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with arguments. Keys that are absent leave their fields
        // null, and a null pickerMode then takes the non-composer paths in onCreateView.
        Bundle arguments = getArguments();
        pickerMode = (PickerMode) arguments.get("source");
        sessionId = arguments.getString("session_id");
        videoItem = (VideoItem) arguments.getParcelable("video_item");
        videoUri = (Uri) arguments.getParcelable("video_uri");
        videoGalleryView = new VideoGalleryView(videoUri);
        creativeEditingData = (VideoCreativeEditingData) arguments.getParcelable("video_creative_editing_data");
        analyticsLogger = new TagAnalyticsLogger(ServiceLocator2.get(getContext()));
    }

    public PickerMode pickerMode;
}
