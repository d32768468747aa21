/*
 * Mutable holder of video edit gallery launch options with public fields. The no-argument
 * constructor gives defaults. The other constructor starts from the same defaults, then copies
 * every option from an existing launch configuration, so its values, nulls included, replace the
 * defaults.
 */
package app.feed;

import com.facebook.ipc.videoeditgallery.VideoEditGalleryLaunchConfiguration;
import com.facebook.spherical.video.model.SphericalVideoParams;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;

public final class VideoEditGalleryConfigBuilder {
    public int endOffsetMs;
    /**
     * Field initializers run before either constructor body, so these defaults hold unless a
     * constructor overwrites them; maxDurationMs starts at 1000.
     */
    public int maxDurationMs = 1000;
    public int maxHeight;
    public int maxWidth;
    public int minDurationMs;
    public int requestCode;
    public int startOffsetMs;
    public boolean allowAudioEdit;
    public boolean allowFilters;
    public boolean allowMusic;
    public boolean allowStickers;
    public boolean allowText;
    public boolean forceLandscape;
    public String layoutMode;
    public SphericalVideoParams sphericalParams;
    /**
     * playbackSpeed starts at 1.0, and most show flags default to true, while trim controls and
     * rotation default to false.
     */
    public float playbackSpeed = 1.0f;
    public boolean allowMuting = true;
    public boolean showSaveButton = true;
    public String saveButtonLabel = "SAVE";
    public boolean showTrimControls = false;
    public boolean allowRotation = false;
    public boolean showPreview = true;
    public boolean showTimeline = true;
    public boolean showCropControls = true;
    public LaunchMode launchMode = null;
    public String sourceUri = null;
    public VideoCreativeEditingData creativeEditingData = null;
    public String sourceTag = null;

    /**
     * Keeps the field-initializer values. It sets the remaining numeric options to -1 or 0, the
     * audio, sticker, music, filter and text flags and forceLandscape to false, and layoutMode to
     * "standard".
     */
    public VideoEditGalleryConfigBuilder() {
        this.sphericalParams = null;
        this.minDurationMs = -1;
        this.maxWidth = -1;
        this.maxHeight = -1;
        this.requestCode = 0;
        this.allowAudioEdit = false;
        this.allowStickers = false;
        this.allowMusic = false;
        this.allowFilters = false;
        this.allowText = false;
        this.forceLandscape = false;
        this.layoutMode = "standard";
        this.startOffsetMs = -1;
        this.endOffsetMs = -1;
    }

    /**
     * Copies all 28 options from configuration, so each default assigned first is overwritten and
     * only matters as the state before copying.
     */
    public VideoEditGalleryConfigBuilder(VideoEditGalleryLaunchConfiguration configuration) {
        this.sphericalParams = null;
        this.minDurationMs = -1;
        this.maxWidth = -1;
        this.maxHeight = -1;
        this.requestCode = 0;
        this.allowAudioEdit = false;
        this.allowStickers = false;
        this.allowMusic = false;
        this.allowFilters = false;
        this.allowText = false;
        this.forceLandscape = false;
        this.layoutMode = "standard";
        this.startOffsetMs = -1;
        this.endOffsetMs = -1;
        // Every assignment from here reads configuration directly, so passing null throws a
        // NullPointerException at this line.
        this.launchMode = configuration.launchMode;
        this.sourceUri = configuration.sourceUri;
        this.creativeEditingData = configuration.creativeEditingData;
        this.sphericalParams = configuration.sphericalParams;
        this.showTrimControls = configuration.showTrimControls;
        this.allowAudioEdit = configuration.allowAudioEdit;
        this.allowFilters = configuration.allowFilters;
        this.showSaveButton = configuration.showSaveButton;
        this.showPreview = configuration.showPreview;
        this.showTimeline = configuration.showTimeline;
        this.allowMuting = configuration.allowMuting;
        this.showCropControls = configuration.showCropControls;
        this.allowStickers = configuration.allowStickers;
        this.allowMusic = configuration.allowMusic;
        this.allowRotation = configuration.allowRotation;
        this.maxDurationMs = configuration.maxDurationMs;
        this.minDurationMs = configuration.minDurationMs;
        this.maxWidth = configuration.maxWidth;
        this.maxHeight = configuration.maxHeight;
        this.requestCode = configuration.requestCode;
        this.sourceTag = configuration.sourceTag;
        this.layoutMode = configuration.layoutMode;
        this.saveButtonLabel = configuration.saveButtonLabel;
        this.forceLandscape = configuration.forceLandscape;
        this.startOffsetMs = configuration.startOffsetMs;
        this.endOffsetMs = configuration.endOffsetMs;
        this.allowText = configuration.allowText;
        this.playbackSpeed = configuration.playbackSpeed;
    }
}
