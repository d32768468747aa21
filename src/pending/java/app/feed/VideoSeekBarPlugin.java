/*
 * Video player plugin that lays out a seek bar along the bottom of the video, at a fixed fraction
 * of screen width. When a capture configuration is supplied, it also draws one red segment for
 * each captured clip, sized by its share of the total captured duration, and a row of start and
 * end time labels. Playback and seeking run through two helpers. A subscriber sizes the bar and
 * starts the self-repeating progress updater once the player is playing, and a touch listener
 * turns drags into seek events. The duration, bar and handler are public state that these helpers
 * read and write.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.text.Layout;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.LithoView;
import com.facebook.youth.camera.configuration.multiplecapture.MultipleCaptureConfiguration;
import com.facebook.youth.camera.configuration.shortformvideo.CapturedMedia;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * Used to display a seek bar under the video.
 */
public final class VideoSeekBarPlugin extends BasePlugin {
    /** Width of video seek bar. **/

    private static final double SEEKBAR_WIDTH_HEIGHT_RATIO = .98;
    private static final String LOG_TAG = "VideoSeekBarPlugin";

    public ConstraintLayout seekbarLayout;
    public SeekBar seekBar;
    /**
     * Set from the player when playback starts; it is also the seek bar maximum, so one progress
     * unit equals one millisecond.
     */
    public int videoDurationMs;
    /**
     * Created with no Looper argument, so it posts to the thread that constructs the plugin; the
     * progress updater reschedules itself on it.
     */
    public final Handler handler = new Handler();
    public LinearLayout progressDrawable;
    public LinearLayout durationText;

    /**
     * These three are set only when a capture configuration is provided; otherwise they stay 0.
     */
    public int seekbarWidthPx;
    public int capturedDurationMs;
    public int borderStrokePx;

    /**
     * Each run sets the bar to the current position and reposts itself 10 ms later.
     */
    public final Runnable progressRunnable = new ProgressUpdater(this);

    public VideoSeekBarPlugin(Context context,
                              AttributeView attr) {
        super(context, null, 0);
        setContentView(R.layout.post_capture_seekbar);

        seekbarLayout = (ConstraintLayout) ViewFinder.find(this, R.id.seekbar_layout);
        // The cast requires the layout's parent to supply PluginLayoutParams.
        PluginLayoutParams layoutParams = (PluginLayoutParams) seekbarLayout.getLayoutParams();

        layoutParams.anchor = LayoutAnchor.INNER_BOTTOM;
        // Keeps the left, top and right margins but zeroes the bottom one, so the bar sits flush
        // with the inner bottom anchor.
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin,
                layoutParams.rightMargin, 0);
        seekbarLayout.setLayoutParams(layoutParams);

        seekBar = (SeekBar) ViewFinder.find(this, R.id.scrubber);
        // The seek bar's width is set in code, overriding whatever the inflated layout gave it.
        seekBar.setLayoutParams(new LinearLayout.LayoutParams(
                getSeekbarWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));

        progressDrawable = (LinearLayout) ViewFinder.find(this, R.id.progress_drawable);
        durationText = (LinearLayout) ViewFinder.find(this, R.id.duration_text);

        if (attr != null) {
            MultipleCaptureConfiguration multipleCaptureConfiguration =
                    (MultipleCaptureConfiguration) attr.getValue(MultipleCaptureConfiguration.KEY);
            if (multipleCaptureConfiguration != null) {
                LayoutContext componentContext = new LayoutContext(context);
                seekbarWidthPx = getSeekbarWidth();
                borderStrokePx = componentContext.getResources().
                        getDimensionPixelSize(R.dimen.address_type_ahead_text_view_border_stroke);
                capturedDurationMs = multipleCaptureConfiguration.mCapturedDuration;

                ColumnBuilder progressRow = RowComponent.create(componentContext);

                for (CapturedMedia media :
                        (List<CapturedMedia>) Preconditions.checkNotNull(multipleCaptureConfiguration.
                                mCapturedMediaStack)) {
                    // Each clip's recorded length is divided by its speed, so 4000 ms at speed 2
                    // counts as 2000 ms.
                    int durationMs = (int) ((double) media.mDurationMs /
                            Preconditions.checkNotNull(media.mClipSpeed).getSpeed());
                    // The segment takes its share of the width minus the gap, and the gap is added
                    // back as a right margin. With a 1058 px bar, a 3000 ms clip out of 10000 ms
                    // captured takes 317 px, drawn as 317 minus the stroke.
                    int fillWidth =
                            (int) (seekbarWidthPx * ((float) durationMs / capturedDurationMs)) -
                                    borderStrokePx;

                    ComponentBuilderCBuilderShape1_0S0200000 segment = ComponentHolder6.create(componentContext);
                    ((ComponentHolder6) segment.A01).sizePx = ((ComponentBuilderBase) segment).resolver
                            .resolveDimenPx(R.dimen.branding_page_logo_description_width);
                    segment.widthPx(fillWidth);
                    segment.A19(R.dimen.abc_control_corner_material);
                    segment.ACb(R.color.camera_red, 13);
                    segment.A1l(YogaEdge.RIGHT, borderStrokePx);
                    progressRow.child(segment);
                }

                // The segments row is wrapped in a LithoView so it can sit inside the plain
                // Android layout.
                progressDrawable.addView(
                        LithoView.create(componentContext, progressRow.component));

                ColumnBuilder times = RowComponent.create(componentContext);
                times.widthPercent(100.0F);
                times.paddingRes(YogaEdge.ALL, R.dimen.abc_button_padding_horizontal_material);

                ComponentBuilderCBuilderShape0_0S0400000 startTime = TextComponentBuilder.create(componentContext);
                startTime.AD1(Integer.toString(0) + "s");
                startTime.ACk(R.dimen.admin_message_size, 19);
                startTime.ACk(R.dimen.abc_action_bar_elevation_material, 11);
                startTime.ACk(R.dimen.abc_action_bar_elevation_material, 12);
                startTime.ACk(R.dimen.abc_action_bar_elevation_material, 13);
                startTime.ACk(R.color.cardview_light_background, 16);
                startTime.ACk(R.color.black70a, 10);
                startTime.A1i(YogaEdge.TOP, 0.0F);
                startTime.A0j(1.0F);
                startTime.ACk(-1, 14);
                times.child(startTime);

                ComponentBuilderCBuilderShape0_0S0400000 endTime = TextComponentBuilder.create(componentContext);
                // Integer division truncates, so 12500 ms shows as 12s.
                endTime.AD1(Integer.toString(capturedDurationMs / 1000) + "s");
                endTime.ACk(R.dimen.admin_message_size, 19);
                endTime.ACk(R.dimen.abc_action_bar_elevation_material, 11);
                endTime.ACk(R.dimen.abc_action_bar_elevation_material, 12);
                endTime.ACk(R.dimen.abc_action_bar_elevation_material, 13);
                endTime.ACk(R.color.cardview_light_background, 16);
                endTime.ACk(R.color.black70a, 10);
                endTime.A0j(1.0F);
                endTime.ACo(Layout.Alignment.ALIGN_OPPOSITE);
                endTime.A1i(YogaEdge.RIGHT, 0.0F);
                endTime.ACk(-1, 14);
                times.child(endTime);

                durationText.addView(
                        LithoView.create(componentContext, times.component));
            }
        }

        subscribe(new PlayerStateSubscriber3(this));
        seekBar.setOnSeekBarChangeListener(new VideoSeekBarTouchListener(this));
    }

    /**
     * Returns a new listener on each call, with its own saved position and playing flag, separate
     * from the one installed in the constructor.
     */
    public SeekBar.OnSeekBarChangeListener getSeekBarListener() {
        return new VideoSeekBarTouchListener(this);
    }

    private int getContentView() {
        return R.layout.post_capture_seekbar;
    }

    /**
     * Get the width based on device width
     *
     * @return int
     */
    public static int getSeekbarWidth() {
        // This is 98 percent of the screen width, truncated: a 1080 px display gives 1058 px.
        return (int) (Resources.getSystem().getDisplayMetrics().widthPixels * SEEKBAR_WIDTH_HEIGHT_RATIO);
    }

    public static int getVideoDurationMs(VideoSeekBarPlugin seekbar) {
        // Returns -1 when no player is attached.
        return seekbar.richVideoPlayer == null ? -1 : seekbar.richVideoPlayer.getVideoDurationMs();
    }

    @Override
    public String getLogContextTag() {
        return LOG_TAG;
    }
}
