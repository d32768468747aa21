/*
 * Collects the camera composer's settings in public mutable fields and hands the whole builder to
 * the InspirationConfiguration constructor in build(). Only withComposerMode returns the builder
 * for chaining; the other setters return nothing, and most fields have no setter, so callers
 * assign them directly.
 */
package app.feed;

import com.facebook.ipc.inspiration.config.InspirationCameraConfiguration;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;

/** The values of the camera composer's configuration (InspirationConfiguration), set one by one. */
public final class InspirationConfigBuilder implements Serializable {
    public ComposerMode composerMode;
    public ComposerTag composerTag;
    public CaptureMode initialCaptureMode;
    /**
     * Both lists start empty, not null, so they stay non-null unless a setter or a direct write
     * puts null there.
     */
    public ImmutableList captureModes = ImmutableList.of();
    public InspirationCameraConfiguration cameraConfiguration;
    public String entryAnimation;
    public ImmutableList initialVideoSegments = ImmutableList.of();
    public String initialMusicAssetId;
    /**
     * Every flag and number from here on defaults to false or 0, and each string to null; none of
     * these fields has a setter.
     */
    public boolean allowsGalleryImport;
    public boolean allowsTimer;
    public boolean allowsMusicPicker;
    public boolean allowsDrafts;
    public boolean allowsSegmentEditing;
    public boolean showsEffectsTray;
    public boolean showsSpeedControl;
    public boolean showsAlignTool;
    public boolean showsCloseButton;
    public boolean showsFlipCameraButton;
    public boolean showsFlashButton;
    public boolean showsDoodleTool;
    public boolean showsMusicButton;
    public boolean showsTextTool;
    public boolean showsStickerTool;
    public boolean showsTimerButton;
    public boolean showsTagTool;
    public boolean showsSaveButton;
    public boolean showsGreenScreen;
    public int maxSegmentCount;
    public long maxVideoDurationMs;
    public long minSegmentDurationMs;
    public long minVideoDurationMs;
    public long captureStartDelayMs;
    public String nuxTitle;
    public String nuxSubtitle;
    public int nuxMaxImpressions;
    public String nextButtonText;

    /**
     * Returns this builder, so a call such as new
     * InspirationConfigBuilder().withComposerMode(mode).build() works in one expression.
     */
    public InspirationConfigBuilder withComposerMode(ComposerMode composerMode) {
        this.composerMode = composerMode;
        return this;
    }

    public void setInitialCaptureMode(CaptureMode captureMode) {
        this.initialCaptureMode = captureMode;
    }

    public void setCaptureModes(ImmutableList captureModes) {
        this.captureModes = captureModes;
    }

    public void setCameraConfiguration(InspirationCameraConfiguration cameraConfiguration) {
        this.cameraConfiguration = cameraConfiguration;
    }

    public void setEntryAnimation(String entryAnimation) {
        this.entryAnimation = entryAnimation;
    }

    public void setComposerTag(ComposerTag composerTag) {
        this.composerTag = composerTag;
    }

    /**
     * Each call hands this same builder to a new InspirationConfiguration, so it can be called
     * again after more fields change.
     */
    public InspirationConfiguration build() {
        return new InspirationConfiguration(this);
    }
}
