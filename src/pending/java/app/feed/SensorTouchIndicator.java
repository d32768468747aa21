/*
 * Drives a horizontal pan indicator for a media block that is wider than its body. updateInputMode
 * runs on enter, exit, layout and panel changes, and on updates from StaticMapBlock. It picks
 * SENSOR when a gyroscope exists and TOUCH otherwise. It picks INACTIVE when the block is hidden,
 * its panel is not EXPANDED, the map's reported state is not HIDDEN, or the block is not wider
 * than the body in fullscreen. progress sets how far the block is shifted across the body and is
 * animated by two looping springs; onDraw draws a line showing which part is visible. The
 * TouchHandler gets touch events only in TOUCH mode.
 */
package app.feed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.SensorManager;
import android.view.MotionEvent;

import com.facebook.lasso.R;
import com.facebook.richdocument.view.widget.SlideshowView;
import com.facebook.richdocument.view.widget.media.MediaFrameBody;

public final class SensorTouchIndicator extends BlockBase implements BlockCallbacks {
    public AdsRequestDispatcher mSystem;
    public TouchHandler mTouchHandler;
    /**
     * Starts INACTIVE and is changed only by updateInputMode. Each real change dispatches an
     * input-mode event.
     */
    public InputMode inputMode = InputMode.INACTIVE;
    /**
     * Pan position, reset to 0 by onReset. The shift is round((progress + 1) * widthDifference /
     * 2): -1 aligns the left edges, 0 centres the block, and 1 shifts it by the full difference.
     */
    public float progress;
    /**
     * Target value handed to the collapse spring by onProgressChanged.
     */
    public float mPendingProgress;
    public final Paint strokePaint;
    public ControllerContext mSpringFactory;
    public GatekeeperStore sensorHelper;
    public final Spring collapseSpring;
    public final Spring expandSpring;
    /**
     * Last state received from the StaticMapBlock. Tracking requires HIDDEN, so a null value
     * before the first reset or update also disables it.
     */
    public PanelVisibility panelState;
    /**
     * Shared by both springs.
     */
    public static final SpringConfig SPRING_CONFIG = SpringConfig.fromOrigamiTensionAndFriction(225.0d, 29.0d);

    @Override
    public final void onEnter() {
        updateInputMode();
    }

    @Override
    public final void onExit() {
        updateInputMode();
    }

    @Override
    public final void onReset() {
        // onReset does not rerun updateInputMode, so the mode stays as it is until the next
        // trigger.
        this.progress = 0.0f;
        this.panelState = PanelVisibility.HIDDEN;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (this.inputMode.isActive()) {
            canvas.save();
            LayoutState currentLayout = super.container.getCurrentLayout();
            if (currentLayout != null) {
                LayoutBounds bodyBounds = BlockBase.boundsOf(currentLayout, super.container.getBody());
                LayoutBounds blockBounds = BlockBase.boundsOf(currentLayout, getBlockView());
                // If either bound is missing, nothing is drawn.
                if (!(bodyBounds == null || blockBounds == null)) {
                    int bodyWidth = bodyBounds.rect.width();
                    int blockWidth = blockBounds.rect.width();
                    // Example: a 400 px body and an 800 px block give scale 0.5, so the line is
                    // round(400 * 0.5) = 200 px long.
                    float scale = ((float) bodyWidth) / ((float) blockWidth);
                    int lineLength = Math.round(((float) bodyWidth) * scale);
                    // The block's offset is scaled into body width and negated. With progress 0
                    // and the numbers above, round(1 * -400 / 2) = -200, and 0.5 * -1 * -200 gives
                    // a start of 100, so the line runs from 100 to 300. Progress -1 puts it at 0
                    // to 200, and progress 1 at 200 to 400.
                    int lineStart = Math.round(scale * (-1.0f) * ((float) Math.round((this.progress + 1.0f) * ((float) (bodyWidth - blockWidth)) / 2.0f)));
                    Rect rect = bodyBounds.rect;
                    // The indicator line sits on the bottom edge of the body, inset by the stroke width
                    float lineY = (float) Math.round(((float) (rect.top + rect.height())) - this.strokePaint.getStrokeWidth());
                    canvas.drawLine((float) lineStart, lineY, (float) (lineStart + lineLength), lineY, this.strokePaint);
                }
                canvas.restore();
            }
        }
    }

    @Override
    public final void onLayoutChanged(LayoutState layoutState) {
        // The mode is settled before the block is shifted for the new layout.
        updateInputMode();
        applyLayoutOffset(layoutState);
    }

    @Override
    public final void onPanelChanged(TransitionState transitionState) {
        updateInputMode();
    }

    public SensorTouchIndicator(BlockContainer blockContainer) {
        super(blockContainer);
        InjectorContext fbInjector = ServiceLocator2.get(super.container.getContext());
        this.mSystem = AdsRequestDispatcher.get(fbInjector);
        this.mSpringFactory = ControllerContext.get(fbInjector);
        this.sensorHelper = GatekeeperProvider.get(fbInjector);
        BlockContainer container = super.container;
        MediaFrameBody body = container.getBody();
        Resources resources = container.getHostView().getResources();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        paint.setColor(resources.getColor(R.color.app_bar_bg_color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(resources.getDimension(R.dimen.address_type_ahead_text_view_border_stroke));
        this.strokePaint = paint;
        // Both springs share one config, loop, and are started before their listeners attach. Each
        // listener also receives the body view.
        Spring expandingSpring = this.mSpringFactory.createSpring();
        expandingSpring.setConfig(SPRING_CONFIG);
        expandingSpring.looping = true;
        expandingSpring.start();
        expandingSpring.addListener(new ExpandSpringListener(this, body));
        this.expandSpring = expandingSpring;
        Spring collapsingSpring = this.mSpringFactory.createSpring();
        collapsingSpring.setConfig(SPRING_CONFIG);
        collapsingSpring.looping = true;
        collapsingSpring.start();
        collapsingSpring.addListener(new CollapseSpringListener(this, body));
        this.collapseSpring = collapsingSpring;
        this.mTouchHandler = new TouchHandler(this, super.container.getContext());
    }

    @Override
    public final void onValueChanged(BlockBase blockBase, Object obj) {
        // Only updates from a StaticMapBlock are used, and their value is treated as its
        // PanelVisibility.
        if (blockBase instanceof StaticMapBlock) {
            this.panelState = (PanelVisibility) obj;
            updateInputMode();
        }
    }

    private void updateInputMode() {
        boolean shouldTrack;
        InputMode newMode;
        InputMode previousMode = this.inputMode;
        // Tracking is considered only when the block view is VISIBLE (0), a transition exists, its
        // panel is EXPANDED, and the map state is HIDDEN.
        if (getBlockView().getVisibility() == 0 && currentTransition() != null && currentTransition().panel == PanelPosition.EXPANDED && this.panelState == PanelVisibility.HIDDEN) {
            // Width is judged in the FULLSCREEN layout whatever the current transition is. A
            // missing layout counts as not wider.
            LayoutState fullscreenLayout = super.container.getTransitionStrategy().getLayout(TransitionState.FULLSCREEN);
            boolean isWiderThanBody = false;
            if (fullscreenLayout != null) {
                LayoutBounds blockBounds = BlockBase.boundsOf(fullscreenLayout, getBlockView());
                LayoutBounds bodyBounds = BlockBase.boundsOf(fullscreenLayout, super.container.getBody());
                if (blockBounds.rect.width() > bodyBounds.rect.width()) {
                    isWiderThanBody = true;
                }
            }
            // Sensor type 4 is the gyroscope
            if (!isWiderThanBody) {
                shouldTrack = false;
            } else if (((SensorManager) super.container.getContext().getSystemService("sensor")).getDefaultSensor(4) == null && (super.container.getHostView().getParent() instanceof SlideshowView)) {
                shouldTrack = false;
            } else {
                shouldTrack = true;
            }
        } else {
            shouldTrack = false;
        }
        if (shouldTrack) {
            if (((SensorManager) super.container.getContext().getSystemService("sensor")).getDefaultSensor(4) != null) {
                newMode = InputMode.SENSOR;
            } else {
                newMode = InputMode.TOUCH;
            }
        } else {
            newMode = InputMode.INACTIVE;
        }
        this.inputMode = newMode;
        // The side effects below run only on a real mode change. Repeated calls that reach the
        // same mode do nothing more.
        if (newMode != previousMode) {
            // SENSOR dispatches FIRST. TOUCH and INACTIVE both dispatch SECOND.
            if (this.inputMode == InputMode.SENSOR) {
                this.mSystem.dispatch(new InputModeEvent(this, Constants.FIRST));
            } else {
                this.mSystem.dispatch(new InputModeEvent(this, Constants.SECOND));
            }
            // On becoming active, a non-zero progress is sprung toward 0. If the transition is
            // EXPANDED and at least 0.998 complete, the expand spring also runs from 0 to 0.4.
            if (this.inputMode.isActive()) {
                if (this.progress != 0.0f) {
                    this.collapseSpring.setTarget(0.0d);
                }
                TransitionState transition = currentTransition();
                if (transition.panel == PanelPosition.EXPANDED && transition.progress >= 0.998d) {
                    this.expandSpring.setCurrentValue(0.0d);
                    this.expandSpring.setTarget(0.4d);
                    return;
                }
                return;
            }
            // On becoming inactive, the collapse spring runs from progress to 0 only if the block
            // is narrower than the body in the current layout and progress is non-zero.
            TransitionState transition = currentTransition();
            LayoutState layout = super.container.getTransitionStrategy().getLayout(transition);
            if (layout != null) {
                LayoutBounds blockBounds = BlockBase.boundsOf(layout, getBlockView());
                LayoutBounds bodyBounds = BlockBase.boundsOf(layout, super.container.getBody());
                if (blockBounds.rect.width() < bodyBounds.rect.width() && this.progress != 0.0f) {
                    this.collapseSpring.setCurrentValue((double) this.progress);
                    this.collapseSpring.setTarget(0.0d);
                }
            }
        }
    }

    /**
     * Shifts the block's bounds in the given layout by round((progress + 1) * (bodyWidth -
     * blockWidth) / 2). With a 400 px body, an 800 px block and progress 0, that is -200, which
     * centres the block. A null layout or missing bounds leaves the layout untouched.
     */
    public final void applyLayoutOffset(LayoutState layoutState) {
        if (layoutState != null) {
            LayoutBounds bodyBounds = BlockBase.boundsOf(layoutState, super.container.getBody());
            LayoutBounds layoutBounds = BlockBase.boundsOf(layoutState, getBlockView());
            if (bodyBounds != null && layoutBounds != null) {
                layoutBounds.offset(Math.round((this.progress + 1.0f) * ((float) (bodyBounds.rect.width() - layoutBounds.rect.width())) / 2.0f));
            }
        }
    }

    /**
     * Ignored when no mode is active or when the value equals the current progress. Otherwise the
     * collapse spring runs from the current progress to the new value, and the container is
     * notified with the raw Float. progress itself is not assigned here.
     */
    public final void onProgressChanged(Float f) {
        if (this.inputMode.isActive()) {
            float floatValue = f.floatValue();
            float currentProgress = this.progress;
            if (floatValue != currentProgress) {
                this.mPendingProgress = floatValue;
                this.collapseSpring.setCurrentValue((double) currentProgress);
                this.collapseSpring.setTarget((double) this.mPendingProgress);
                super.container.notifyChanged(this, f);
            }
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // In SENSOR or INACTIVE mode, touches are never intercepted or consumed here.
        if (this.inputMode == InputMode.TOUCH) {
            return this.mTouchHandler.onInterceptTouchEvent(motionEvent);
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.inputMode == InputMode.TOUCH) {
            return this.mTouchHandler.onTouchEvent(motionEvent);
        }
        return false;
    }
}
