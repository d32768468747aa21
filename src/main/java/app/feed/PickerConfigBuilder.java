package app.feed;

import com.facebook.ipc.composer.config.ComposerConfiguration;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/** Builder of the media picker's set-up: where it opens from, the composer it leads to, and its options. */
public final class PickerConfigBuilder {
    public final MediaEntryPointConverter entryPoint;
    public ComposerConfiguration composerConfiguration;
    public final Options options = new Options();
    /** The options under the name the media picker's host sets them by. */
    public final Options settings = options;
    /** The picker was opened by the media picker screen itself. */
    public boolean isOriginMediaPicker;
    /** What is picked goes to a story only. */
    public boolean shareToStoryOnly;
    /** What is done with the picked item; null to hand it back as it is. */
    public PickerAction action;

    public PickerConfigBuilder(MediaEntryPointConverter entryPoint) {
        this.entryPoint = entryPoint;
    }

    /** The composer keeps the target it was given. */
    public PickerConfigBuilder lockTarget() {
        options.targetLocked = true;
        return this;
    }

    /** The picker works for the page the account belongs to. */
    public PickerConfigBuilder enablePageMode() {
        options.pageMode = true;
        return this;
    }

    /** The picker leaves out its defaults: no camera tile, no albums. */
    public PickerConfigBuilder clearDefaults() {
        options.enableCamera = false;
        options.showAlbums = false;
        return this;
    }

    /** Mode 1 offers photos only; any other mode photos and videos. */
    public PickerConfigBuilder setMode(Integer mode) {
        options.mediaType = mode != null && mode == 1 ? PhotoFilter.PHOTO_ONLY : null;
        return this;
    }

    /** The picker ends as soon as one item is picked. */
    public PickerConfigBuilder finishConfig() {
        options.finishOnPick = true;
        return this;
    }

    /** What is done with the picked item (the profile picture cropper...). */
    public PickerConfigBuilder setAction(PickerAction action) {
        this.action = action;
        return this;
    }

    public Config build() {
        return new Config(this);
    }

    public static final class Options implements Serializable {
        public boolean experimentEnabled;
        public boolean undirectedTarget;
        public boolean targetLocked;
        public boolean pageMode;
        /** The media offered; null for photos and videos. */
        public PhotoFilter mediaType;
        /** The options set on purpose rather than left at their defaults. */
        public final Set<String> presentFieldNames = new HashSet<>();
        public boolean enableCamera = true;
        public boolean showAlbums;
        public boolean showCameraRoll = true;
        public boolean finishOnPick;
    }

    /** The built set-up, as it travels in the picker's intent. */
    public static final class Config implements Serializable {
        public final MediaEntryPointConverter entryPoint;
        public final ComposerConfiguration composerConfiguration;
        public final Options options;
        public final PickerAction action;

        Config(PickerConfigBuilder builder) {
            this.action = builder.action;
            this.entryPoint = builder.entryPoint;
            this.composerConfiguration = builder.composerConfiguration;
            this.options = builder.options;
        }
    }
}
