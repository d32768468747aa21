/*
 * Mounts an ArAdsOverlayView sized by an aspect ratio and runs its reveal animation. On mount it
 * finds the story's overlay entry in the registry, keeps a weak reference to the view there, and
 * sets the overlay text from the first attachment's style tree. On unmount it pauses any running
 * animator and drops that reference. When the trigger fires, the handler reads the store's state,
 * sets the two images and the view alpha to match it, and starts the next animation step.
 * Listeners carry the store and the values 1 or 2. Equivalence checks id first, then each compared
 * prop in turn.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.facebook.debug.tracer.Tracer;
import com.facebook.feed.video.inline.arads.OverlayKey;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.video.engine.api.VideoPlayerParams;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ArAdsOverlayComponent extends BaseComponent {
    /**
     * Ratio handed to MeasureUtils.measureWithAspectRatio. It is compared with Float.compare in
     * isEquivalentComponent.
     */
    @com.facebook.litho.annotations.Comparable(type = 0)
    public float aspectRatio;
    /**
     * Registry lookups use an OverlayKey built from story.AFA(), so mount, unmount and the trigger
     * all reach the same overlay store for a story.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AdBreakSection overlayRegistry;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLStory story;
    /**
     * Not part of equivalence. recordEventTrigger binds it to the current component so
     * acceptTriggerEvent can read props back from trigger.component.
     */
    public BridgeHolder animationTrigger;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public DisplayConfig displayConfig;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoPlayerParams videoParams;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ContextData contextData;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StyleInfo styleInfo;
    /**
     * Used only in isConfigEnabled to fetch VideoConfig.
     */
    public ScopedProvider2 provider;

    public ArAdsOverlayComponent(Context context) {
        super("ArAdsOverlayComponent");
        InjectorContext locator = ServiceLocator2.get(context);
        provider = new ScopedProvider2(3, locator);
    }

    @Override
    public final Integer getMountType() {
        return MountTypes.VIEW;
    }

    @Override
    public final Object onCreateMountContent(Context context) {
        return new ArAdsOverlayView(context);
    }

    @Override
    public final void onMeasure(ComponentContext2 componentContext, LayoutNode layout, int widthSpec, int heightSpec, MeasureSize size) {
        // Size comes from the incoming specs and the aspect ratio alone; no content is measured.
        MeasureUtils.measureWithAspectRatio(widthSpec, heightSpec, aspectRatio, size);
    }

    @Override
    public final void onUnmount(ComponentContext2 componentContext, Object content) {
        AdBreakSection registry = overlayRegistry;
        GraphQLStory graphQLStory = story;
        // Pausing and clearing the animator, then clearing viewRef, stops a later trigger from
        // animating this view. acceptTriggerEvent does nothing while viewRef is null.
        Tracer.A02("GrootPlugin.ArAdsOverlayComponentSpec.onUnmount");
        if (graphQLStory != null) {
            try {
                if (graphQLStory.AFA() != null) {
                    // A story without a registered overlay entry is skipped.
                    ArAdsOverlay overlay = (ArAdsOverlay) registry.getOverlay(new OverlayKey(graphQLStory.AFA()), graphQLStory);
                    if (overlay != null) {
                        OverlayStore store = overlay.store;
                        Animator animator = store.animator;
                        if (animator != null) {
                            animator.pause();
                            store.animator = null;
                        }
                        overlay.store.viewRef = null;
                    }
                }
            } catch (Throwable th) {
                // Closes the trace section before rethrowing, so the begin and end calls stay
                // paired on both paths.
                Tracer.A01();
                throw th;
            }
        }
        Tracer.A01();
    }

    @Override
    public final void onMount(ComponentContext2 componentContext, Object content) {
        ArAdsOverlayView view = (ArAdsOverlayView) content;
        AdBreakSection registry = overlayRegistry;
        GraphQLStory graphQLStory = story;
        Tracer.A02("GrootPlugin.ArAdsOverlayComponentSpec.onMount");
        if (graphQLStory != null) {
            try {
                // Needs a key from AFA() and at least one attachment; only the first attachment's
                // style tree is read.
                if (graphQLStory.AFA() != null && graphQLStory.AEu() != null && graphQLStory.AEu().size() > 0) {
                    BaseModelWithTree tree = OverlayHelper.getStyleTree((GraphQLStoryAttachment) graphQLStory.AEu().get(0),
                            "ArAdsAttachmentStyleInfo");
                    ((ArAdsOverlay) registry.getOverlay(new OverlayKey(graphQLStory.AFA()), graphQLStory)).store.viewRef = new WeakReference<>(view);
                    if (tree != null) {
                        // Two string fields are read from the style tree by fixed keys: a style
                        // string and the overlay text.
                        String styleStr = tree.A0H(-1468661111, 142);
                        String text = tree.A0H(285928380, 138);
                        if (styleStr != null) {
                            new OverlayTextStyle();
                        }
                        // A missing text or a missing tree both set empty text, so a reused view
                        // does not keep text from an earlier mount.
                        if (text != null) {
                            view.setOverlayText(text);
                        } else {
                            view.setOverlayText("");
                        }
                    } else {
                        view.setOverlayText("");
                    }
                }
            } catch (Throwable th) {
                Tracer.A01();
                throw th;
            }
        }
        Tracer.A01();
    }

    @Override
    public final boolean isConfigEnabled() {
        // The flag is read from VideoConfig, fetched through the scoped provider on each call.
        return ((VideoConfig) ServiceLocator2.getService(1, 16534, provider)).arAdsEnabled;
    }

    @Override
    public final boolean shouldUpdate(BaseComponent previous, BaseComponent next) {
        ArAdsOverlayComponent previousComponent = (ArAdsOverlayComponent) previous;
        ArAdsOverlayComponent nextComponent = (ArAdsOverlayComponent) next;
        // Only videoParams is compared. An update is requested only when both sides have params
        // and their videoId values differ. A null previous params, as on first render, or equal
        // ids return false even if other props changed.
        PropDiff diff = new PropDiff(previousComponent == null ? null : previousComponent.videoParams,
                nextComponent != null ? nextComponent.videoParams : null);
        VideoPlayerParams previousParams = (VideoPlayerParams) diff.previous;
        VideoPlayerParams nextParams = (VideoPlayerParams) diff.next;
        if (previousParams != null && nextParams != null) {
            if (!previousParams.videoId.equals(nextParams.videoId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void recordEventTrigger(EventTriggerContainer container) {
        // With no trigger, nothing is recorded and acceptTriggerEvent is never reached for this
        // component.
        BridgeHolder trigger = animationTrigger;
        if (trigger != null) {
            trigger.component = this;
            container.recordTrigger(trigger);
        }
    }

    @Override
    public final boolean isEquivalentComponent(BaseComponent other) {
        if (this != other) {
            if (other != null && getClass() == other.getClass()) {
                ArAdsOverlayComponent component = (ArAdsOverlayComponent) other;
                // Equal ids return true at once without comparing props. Otherwise each prop is
                // compared null-safely in turn, and the first mismatch returns false.
                // animationTrigger and provider are not compared.
                if (id == component.id) {
                    return true;
                }
                AdBreakSection registry = overlayRegistry;
                if (registry != null) {
                    if (!registry.equals(component.overlayRegistry)) {
                        return false;
                    }
                } else if (component.overlayRegistry != null) {
                    return false;
                }
                DisplayConfig config = displayConfig;
                if (config != null) {
                    if (!config.equals(component.displayConfig)) {
                        return false;
                    }
                } else if (component.displayConfig != null) {
                    return false;
                }
                StyleInfo style = styleInfo;
                if (style != null) {
                    if (!style.equals(component.styleInfo)) {
                        return false;
                    }
                } else if (component.styleInfo != null) {
                    return false;
                }
                ContextData data = contextData;
                if (data != null) {
                    if (!data.equals(component.contextData)) {
                        return false;
                    }
                } else if (component.contextData != null) {
                    return false;
                }
                GraphQLStory graphQLStory = story;
                if (graphQLStory != null) {
                    if (!graphQLStory.equals(component.story)) {
                        return false;
                    }
                } else if (component.story != null) {
                    return false;
                }
                // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==.
                if (Float.compare(aspectRatio, component.aspectRatio) == 0) {
                    VideoPlayerParams params = videoParams;
                    VideoPlayerParams otherParams = component.videoParams;
                    if (params != null) {
                        if (!params.equals(otherParams)) {
                            return false;
                        }
                        return true;
                    }
                    return otherParams == null;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object acceptTriggerEvent(BridgeHolder trigger, Object event, Object[] params) {
        // Only this trigger id is handled; any other returns null. Props come from
        // trigger.component rather than this, because recordEventTrigger bound the trigger to the
        // component that was current at that time.
        if (trigger.id == -1593768288) {
            ArAdsOverlayComponent component = (ArAdsOverlayComponent) trigger.component;
            AdBreakSection registry = component.overlayRegistry;
            GraphQLStory graphQLStory = component.story;
            if (graphQLStory.AFA() != null) {
                OverlayStore store = ((ArAdsOverlay) registry.getOverlay(new OverlayKey(graphQLStory.AFA()), graphQLStory)).store;
                Reference reference = store.viewRef;
                // Nothing runs if no view was stored, the view was unmounted, or the view has been
                // collected.
                if (reference != null && reference.get() != null) {
                    ArAdsOverlayView overlayView = (ArAdsOverlayView) store.viewRef.get();
                    // Put the views into the state the next animation starts from
                    int state = store.state;
                    // State 0 shows the first image at full size and the second hidden. State 1
                    // shows the first image at half size and the second at full size. State 2 only
                    // makes the overlay transparent. Other values leave the views as they are.
                    if (state == 0) {
                        View view = overlayView.initialImage;
                        view.setScaleX(1.0F);
                        view.setScaleY(1.0F);
                        View view1 = overlayView.revealedImage;
                        view1.setScaleX(0.0F);
                        view1.setScaleY(0.0F);
                        overlayView.setAlpha(1.0F);
                    } else if (state == 1) {
                        View view = overlayView.initialImage;
                        view.setScaleX(0.5F);
                        view.setScaleY(0.5F);
                        View view1 = overlayView.revealedImage;
                        view1.setScaleX(1.0F);
                        view1.setScaleY(1.0F);
                        overlayView.setAlpha(1.0F);
                    } else if (state == 2) {
                        overlayView.setAlpha(0.0F);
                    }
                    int nextState = store.state;
                    // State 0 plays scaling then fade, state 1 plays only the fade, and any other
                    // state starts nothing.
                    if (nextState == 0) {
                        // Shrink the first image while the second one grows, and fade the overlay out
                        AnimatorSet set = new AnimatorSet();
                        Animator[] animators = new Animator[2];
                        // The two scale pairs share one inner set, so its listener fires once,
                        // after both images finish.
                        AnimatorSet scaleStep = new AnimatorSet();
                        AnimatorSet scaleSet = new AnimatorSet();
                        Animator[] scaleAnimators = new Animator[2];
                        ImageView view = overlayView.initialImage;
                        ObjectAnimator shrinkX = OverlayStore.createAnimator(view, "scaleX", 1.0F, 0.5F);
                        ObjectAnimator shrinkY = OverlayStore.createAnimator(view, "scaleY", 1.0F, 0.5F);
                        AnimatorSet shrinkSet = new AnimatorSet();
                        shrinkSet.playTogether(shrinkX, shrinkY);
                        scaleAnimators[0] = shrinkSet;
                        ImageView view1 = overlayView.revealedImage;
                        ObjectAnimator growX = OverlayStore.createAnimator(view1, "scaleX", 0.0F, 1.0F);
                        ObjectAnimator growY = OverlayStore.createAnimator(view1, "scaleY", 0.0F, 1.0F);
                        AnimatorSet growSet = new AnimatorSet();
                        growSet.playTogether(growX, growY);
                        scaleAnimators[1] = growSet;
                        scaleSet.playTogether(scaleAnimators);
                        // This listener gets the value 1 and the fade listener gets 2, which match
                        // the view states reached after each step.
                        scaleSet.addListener(new OverlayAnimatorListener(store, 1));
                        scaleStep.play(scaleSet);
                        long delay = 0;
                        // Both steps start with zero delay; the fade starts once the scaling has
                        // ended.
                        scaleStep.setStartDelay(delay);
                        animators[0] = scaleStep;
                        AnimatorSet fadeStep = new AnimatorSet();
                        Animator fade = OverlayStore.createAnimator(overlayView, "alpha", 1.0F, 0.0F);
                        fade.addListener(new OverlayAnimatorListener(store, 2));
                        fadeStep.play(fade);
                        fadeStep.setStartDelay(delay);
                        animators[1] = fadeStep;
                        set.playSequentially(animators);
                        // Kept in the store so onUnmount can pause it.
                        store.animator = set;
                        set.start();
                    } else if (nextState == 1) {
                        // From state 1 only the fade from alpha 1 to 0 runs, with its listener
                        // given the value 2.
                        AnimatorSet set = new AnimatorSet();
                        Animator fade = OverlayStore.createAnimator(overlayView, "alpha", 1.0F, 0.0F);
                        fade.addListener(new OverlayAnimatorListener(store, 2));
                        set.play(fade);
                        set.setStartDelay(0);
                        store.animator = set;
                        set.start();
                        return null;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final boolean isEquivalentTo(Object obj) {
        return isEquivalentComponent((BaseComponent) obj);
    }

    @Override
    public final int poolSize() {
        // Up to three views may be pooled for reuse, so onMount sets empty text when no text is
        // found.
        return 3;
    }

    @Override
    public final boolean canMeasure() {
        return true;
    }

    @Override
    public final boolean isPureRender() {
        return true;
    }

    @Override
    public final boolean hasEventTrigger() {
        return true;
    }
}
