/*
 * An abstract frame view that hosts a MediaFrameBody and positions, clips and draws it from the
 * MediaLayout supplied by its TransitionStrategy. getViewRect reads the RECT attribute of the
 * current layout and feeds layout, clipping, overlay bounds and touch routing. transitionTo checks
 * canTransitionTo, switches the strategy's state, may dispatch a transition-end event and updates
 * the shared ViewReferenceHolder. The frame adds itself to the strategy's transitionListeners, and
 * onTransition relays out changed views and posts the new overlay rect. A missing strategy is
 * soft-reported and handled as a no-op rather than thrown.
 */
package app.feed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.richdocument.view.widget.media.MediaFrameBody;

import java.util.Set;

public abstract class MediaFrameImpl extends AnnotatableFrame implements MediaFrame {
    public MediaFrameBody body;
    public MediaLayout lastLayout;
    public LazyProvider2 dispatcherProvider;
    public IntegerPredicate eventPredicate;
    public ViewReferenceHolder viewReferenceHolder;
    public ScopedProvider2 injector;
    public TransitionStrategy transitionStrategy;
    public final GestureDetector gestureDetector;

    @Override
    public boolean isMediaVisible(Integer num) {
        // Without a predicate every query answers false.
        return this.eventPredicate != null ? this.eventPredicate.test(num) : false;
    }

    @Override
    public void onHidden() {
    }

    @Override
    public void onShown() {
    }

    @Override
    public MediaLayout getCurrentLayout() {
        if (this.transitionStrategy != null) {
            return this.transitionStrategy.getLayout();
        }
        // Without a strategy, callers receive a fresh layout built from null instead of null
        // itself.
        return new MediaLayout(null);
    }

    @Override
    public TransitionStrategy getTransitionStrategy() {
        return this.transitionStrategy;
    }

    @Override
    public void reset() {
        super.reset();
        AnnotatableFrame body = getBody();
        if (body != null) {
            body.reset();
        }
        // Clearing lastLayout makes the next onTransition request a full layout instead of
        // comparing specs view by view.
        this.lastLayout = null;
    }

    @Override
    public void setTransitionStrategy(TransitionStrategy transitionStrategy) {
        BaseTransitionStrategy previous = this.transitionStrategy;
        if (previous != null) {
            // Detaches the old strategy's callback and clears all of its transition listeners, not
            // just this frame, before switching.
            previous.setCallback(null);
            previous.transitionListeners.clear();
        }
        this.transitionStrategy = transitionStrategy;
        // The new strategy must be non-null; a null argument throws NullPointerException here,
        // after the old one was already detached.
        transitionStrategy.transitionListeners.add(this);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The overlay is drawn only while the body is rotated.
        if (this.body != null && this.body.getRotation() != 0.0F) {
            super.drawOverlay(canvas);
        }
    }

    @Override
    public void onLayout(boolean fromLayoutRequest, int left, int top, int right, int bottom) {
        super.onLayout(fromLayoutRequest, left, top, right, bottom);
        MediaFrameBody body = this.body;
        if (body != null) {
            Rect rect = getViewRect(body);
            // With no rect in the current layout, the body keeps whatever position super.onLayout
            // gave it.
            if (rect != null) {
                placeView(this.body, rect);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int x = Math.round(motionEvent.getX());
        int y = Math.round(motionEvent.getY());
        Rect overlayBounds = getOverlayBounds();
        // Touches inside the body's rect go only to the gesture detector and are reported as
        // consumed, so super never sees them; outside it, normal handling applies.
        if (overlayBounds != null && overlayBounds.contains(x, y)) {
            this.gestureDetector.onTouchEvent(motionEvent);
            return true;
        }
        return super.onTouchEvent(motionEvent);
    }

    public void postOverlayRect(Rect rect) {
        // A null rect dispatches nothing.
        if (rect != null) {
            ((AdsRequestDispatcher) this.dispatcherProvider.get()).dispatch(new MediaFrameEvent(Constants.VALUE_12, this, rect));
        }
    }

    @Override
    public void notifyTransitionEnd() {
        ((AdsRequestDispatcher) this.dispatcherProvider.get()).dispatch(new MediaFrameEvent(Constants.VALUE_0, this, null));
    }

    public void applyTransitionTarget(FrameState target) {
        BaseTransitionStrategy strategy = getTransitionStrategy();
        // A strategy in a non-default target state marks this frame as the active one; no
        // strategy, or the default state, clears it.
        if (!(strategy == null || target == strategy.getDefaultState())) {
            this.viewReferenceHolder.setActiveFrame(this);
            return;
        }
        this.viewReferenceHolder.setActiveFrame(null);
    }

    @Override
    public final boolean drawChild(Canvas canvas, View view, long drawingTime) {
        if (view == this.body) {
            Rect viewRect = getViewRect(getOverlayView());
            if (viewRect != null) {
                // Saving and restoring the canvas keeps the clip from affecting later children;
                // without an overlay rect the body is drawn unclipped.
                int save = canvas.save();
                canvas.clipRect(viewRect);
                boolean drawChild = super.drawChild(canvas, view, drawingTime);
                canvas.restoreToCount(save);
                return drawChild;
            }
        }
        return super.drawChild(canvas, view, drawingTime);
    }

    @Override
    public final Float getOpacity(View view) {
        OpacityValue opacityValue = (OpacityValue) getCurrentLayout().getAttribute(view, LayoutAttribute.OPACITY);
        // Views without an OPACITY attribute yield null.
        return opacityValue == null ? null : opacityValue.opacity;
    }

    @Override
    public final ViewGroup getContainerView() {
        return this;
    }

    @Override
    public MediaFrameBody getBody() {
        return this.body;
    }

    @Override
    public MediaView getMediaView() {
        return this.body == null ? null : this.body.mediaView;
    }

    @Override
    public Rect getOverlayBounds() {
        // Overlay bounds are the body's rect in the current layout, or null without a body.
        return this.body == null ? null : getViewRect(this.body);
    }

    @Override
    public void setOverlayBackgroundColor(int overlayBackgroundColor) {
        super.setOverlayBackgroundColor(overlayBackgroundColor);
        AnnotatableFrame body = getBody();
        // The colour is also forwarded to the body when one is set.
        if (body != null) {
            body.setOverlayBackgroundColor(overlayBackgroundColor);
        }
    }

    @Override
    public void onTransition(MediaLayout layout) {
        // The first layout after creation or reset has nothing to compare against, so the whole
        // frame is laid out again.
        if (this.lastLayout == null) {
            requestLayout();
        } else {
            for (View view : (Set<View>) layout.viewSpecs.keySet()) {
                ViewLayoutSpec previousSpec = (ViewLayoutSpec) this.lastLayout.viewSpecs.get(view);
                ViewLayoutSpec newSpec = (ViewLayoutSpec) layout.viewSpecs.get(view);
                // A view counts as changed unless it has a spec in both layouts and the two specs
                // are equal.
                int changed = 1;
                if (previousSpec != null && newSpec != null) {
                    changed = previousSpec.equals(newSpec) ? 0 : 1;
                }
                if (changed != 0) {
                    view.requestLayout();
                }
            }
        }
        // Stored before the rect lookup, so the next transition compares against this layout even
        // when the rect is missing.
        this.lastLayout = layout;
        RectValue rectValue = (RectValue) layout.getAttribute(this, LayoutAttribute.RECT);
        Rect rect = rectValue == null ? null : rectValue.rect;
        if (rect != null) {
            postOverlayRect(rect);
        } else {
            ((ErrorReporter2) ServiceLocator2.resolve(0, 41602, this.injector)).softReport("MediaFrameImpl", "View Rect should not be null in onTransition");
        }
    }

    @Override
    public void setBody(MediaFrameBody body) {
        this.body = body;
    }

    @Override
    public final void shouldAddToBody(Annotation2 annotation) {
        TransitionStrategy strategy = getTransitionStrategy();
        // The annotation goes to the body unless there is no strategy, or the strategy's
        // annotationMode differs from Constants.VALUE_1 and the annotation sits above or below.
        // Those cases fall back to this frame's own handling.
        boolean addToBody = true;
        if (strategy == null) {
            addToBody = false;
            ((ErrorReporter2) ServiceLocator2.resolve(0, 41602, this.injector)).softReport("MediaFrameImpl", "Transition Strategy should not be null in shouldAddToBody function");
        } else {
            Integer num = strategy.annotationMode;
            VerticalPosition verticalPosition = ((AnnotationConfig) annotation.getAnnotation()).position;
            if (num != Constants.VALUE_1 && verticalPosition.isAboveOrBelow()) {
                addToBody = false;
            }
        }
        if (addToBody) {
            AnnotatableFrame body = getBody();
            if (body != null) {
                body.shouldAddToBody(annotation);
            }
            return;
        }
        super.shouldAddToBody(annotation);
    }

    @Override
    public final Rect getViewRect(View view) {
        RectValue rectValue = (RectValue) getCurrentLayout().getAttribute(view, LayoutAttribute.RECT);
        return rectValue == null ? null : rectValue.rect;
    }

    @Override
    public void transitionTo(FrameState transitionTarget) {
        if (canTransitionTo(transitionTarget)) {
            MediaLayout currentLayout = getCurrentLayout();
            TransitionStrategy transitionStrategy = getTransitionStrategy();
            boolean proceed = true;
            if (transitionStrategy == null) {
                proceed = false;
                ((ErrorReporter2) ServiceLocator2.resolve(0, 41602, this.injector)).softReport("MediaFrameImpl", "Transition Strategy should not be null in transitionTo");
            }
            if (proceed) {
                boolean isDefaultState;
                MediaLayout targetLayout = transitionStrategy.getLayoutFor(transitionTarget);
                // Nothing happens when either layout is missing or the target layout equals the
                // current one.
                if (currentLayout != null && targetLayout != null && !targetLayout.equals(currentLayout)) {
                    transitionStrategy.setState(transitionTarget);
                    // currentLayout was taken before setState, so this tests the state the frame
                    // is leaving.
                    isDefaultState = currentLayout.key.getState() == transitionStrategy.getDefaultState();
                    // With transitionMode VALUE_1 and a non-default starting state, the end event
                    // is skipped, but the active frame is still updated.
                    if (transitionStrategy.transitionMode == Constants.VALUE_1 && !isDefaultState) {
                        proceed = false;
                    }
                    if (proceed) {
                        notifyTransitionEnd();
                    }
                    applyTransitionTarget(transitionTarget);
                }
            }
        }
    }

    @Override
    public final boolean canTransitionTo(FrameState target) {
        BaseTransitionStrategy strategy = getTransitionStrategy();
        boolean hasStrategy = true;
        if (strategy == null) {
            hasStrategy = false;
            ((ErrorReporter2) ServiceLocator2.resolve(0, 41602, this.injector)).softReport("MediaFrameImpl", "Transition Strategy should not be null in canTransitionTo");
        }
        if (hasStrategy) {
            // A target is reachable exactly when the strategy has a layout for it.
            return strategy.getLayoutFor(target) != null;
        } else {
            return false;
        }
    }

    public MediaFrameImpl(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        Context viewContext = getContext();
        InjectorContext locator = ServiceLocator2.get(viewContext);
        this.injector = new ScopedProvider2(1, locator);
        this.dispatcherProvider = ProviderFactory.lazy(33661, locator);
        this.viewReferenceHolder = ViewReferenceHolder.getInstance(locator);
        this.eventPredicate = new FrameEventPredicate(this, this.viewReferenceHolder);
        this.gestureDetector = new GestureDetector(viewContext, new MediaFrameGestureListener(this));
        // Long presses are disabled on the detector that handles overlay touches.
        this.gestureDetector.setIsLongpressEnabled(false);
        // Children may draw outside their bounds; drawChild clips the body itself when an overlay
        // rect exists.
        setClipChildren(false);
        setClipToPadding(false);
    }
}
