/*
 * Builds a row showing the captured clips and the time still available for recording. Each clip
 * from the capture configuration becomes a segment whose width is its share of the maximum
 * duration, scaled to the full screen width and followed by a gap. The width and duration each
 * segment uses are subtracted from running totals. Whatever duration remains is drawn as one
 * progress bar that fills the leftover width and is animated while recording. The selected clip is
 * coloured differently from the others.
 */
package app.feed;

import android.content.res.Resources;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.youth.camera.configuration.multiplecapture.MultipleCaptureConfiguration;
import com.facebook.youth.camera.configuration.shortformvideo.CapturedMedia;
import com.google.common.base.Preconditions;

import java.util.BitSet;
import java.util.List;

/**
 * This {@link ComponentBase} displays a progress bar with segments
 * which correspond to the lengths of the video clips that were captured.
 */
public final class VideoCaptureProgressComponent extends ComponentBase {

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isRecording;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public AttributeView captureSession;

    public VideoCaptureProgressComponent() {
        super("VideoCaptureProgressComponent");
    }

    @Override
    public ComponentBase onCreateLayout(LayoutContext componentContext) {
        MultipleCaptureConfiguration captureSession = (MultipleCaptureConfiguration) this.captureSession.getValue(MultipleCaptureConfiguration.KEY);

        SpeedConfiguration speedConfiguration = (SpeedConfiguration) this.captureSession.getValue(SpeedConfiguration.KEY);

        // A missing selected-media value throws NullPointerException, so layout requires one.
        SelectedMediaValue selectedMediaValue = (SelectedMediaValue) Preconditions.checkNotNull(this.captureSession.getValue(SelectedMediaValue.KEY));

        // Uses the full screen width, not the width the component is actually given.
        int viewWidth = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 1.);
        int segmentSpaceWidth = componentContext.getResources().getDimensionPixelSize(R.dimen.address_type_ahead_text_view_border_stroke);

        ColumnBuilder progressRow;
        progressRow = RowComponent.create(componentContext);

        int viewMeasuredWidthPx = viewWidth;
        // The remaining duration starts at the maximum and shrinks as each clip is added.
        int maxDurationMs = Preconditions.checkNotNull(captureSession).mMaxVideoDurationMs;
        int totalDurationMs = maxDurationMs;

        // Add the already captured clips.
        if (captureSession != null) {
            List mediaStack = captureSession.mCapturedMediaStack;
            Preconditions.checkNotNull(mediaStack);
            for (int i = 0; i < mediaStack.size(); i++) {
                CapturedMedia media = (CapturedMedia) mediaStack.get(i);
                double mediaStartTimeMs = media.mDurationMs;
                ClipSpeed clipSpeed = Preconditions.checkNotNull(media.mClipSpeed);
                // Clip length is divided by its speed, so a 4000 ms clip at speed 2 counts as 2000
                // ms.
                int clipDurationMs = (int) (mediaStartTimeMs / clipSpeed.getSpeed());

                // Float division keeps the fraction: with a 1080 px screen and a 15000 ms maximum,
                // a 3000 ms clip gets 216 px.
                int mediaWidthPx = (int) (viewWidth * ((float) clipDurationMs /
                        maxDurationMs));
                // The gap is subtracted too, so the remaining bar does not overflow the row; after
                // that clip, 1080 - 216 - gap px are left.
                viewMeasuredWidthPx -= (mediaWidthPx + segmentSpaceWidth);
                totalDurationMs -= clipDurationMs;

                ComponentBuilderCBuilderShape1_0S0200000 segment = ComponentHolder6.create(componentContext);
                ((ComponentHolder6) segment.A01).sizePx = ((ComponentBuilderBase) segment).resolver
                        .resolveDimenPx(R.dimen.branding_page_logo_description_width);
                segment.widthPx(mediaWidthPx);
                segment.A19(R.dimen.abc_action_bar_elevation_material);
                // The clip that matches the selected media by reference gets the red colour.
                segment.ACb(media == selectedMediaValue.media ? R.color.red_55 : R.color.cardview_light_background, 13);
                segment.A1l(YogaEdge.RIGHT, segmentSpaceWidth);
                progressRow.child(segment);
            }
        }

        // Add the progress bar for the remaining duration.
        if (totalDurationMs > 0) {
            // This is skipped once the clips use up the maximum. The remaining time is multiplied
            // by the current speed, or by normal speed when none is configured, so 12000 ms at
            // speed 2 gives a maximum of 24000.
            int segmentMs = (int) (totalDurationMs * (speedConfiguration == null ? ClipSpeed.NORMAL :
                    speedConfiguration.clipSpeed).getSpeed());

            ComponentBuilderCBuilderShape4_0S0400000 progressBar = new ComponentBuilderCBuilderShape4_0S0400000(770);
            ComponentBuilderCBuilderShape4_0S0400000.ACH(progressBar, componentContext, new ProgressBarComponent());
            ((ProgressBarComponent) progressBar.A03).maxProgress = segmentMs;
            ((BitSet) progressBar.A00).set(0);
            ((BitSet) progressBar.A00).set(1);
            ((ProgressBarComponent) progressBar.A03).progressDrawable =
                    ((ComponentBuilderBase) progressBar).resolver.resolveDrawable(R.drawable.progress_bar);
            ((BitSet) progressBar.A00).set(2);
            ((ProgressBarComponent) progressBar.A03).animated = isRecording;
            ((BitSet) progressBar.A00).set(3);
            progressBar.A19(R.dimen.abc_action_bar_elevation_material);
            progressBar.widthPx(viewMeasuredWidthPx);
            // Four required props were flagged above, and this check verifies that all four were
            // set.
            ComponentBuilderBase.checkRequiredProps(4, (BitSet) progressBar.A00, (String[]) progressBar.A01);
            progressRow.childComponent((ProgressBarComponent) progressBar.A03);
        }

        return progressRow.component;
    }
}
