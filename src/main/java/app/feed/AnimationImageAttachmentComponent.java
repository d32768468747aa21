/*
 * Image attachment component that shows a placeholder drawable in an AnimatedImageView and, for
 * the dwell zoom-out type, scales it from a configured factor down to 1.0 once per component
 * state. resolveAnimationType turns the requested type into a concrete one, reading names from
 * AnimationConfig and filling that config lazily from GatekeeperStore. AnimationImageState holds a
 * started flag and an AnimationListenerHolder that transferState carries across instances, so the
 * listener registered with the FullscreenProvider during bind is the one removed on unmount. That
 * listener, AnimationEndCallback2, re-resolves the type and redraws when the provider's animation
 * ends.
 */
package app.feed;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.animation.DecelerateInterpolator;

import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.annotations.Comparable;

public final class AnimationImageAttachmentComponent extends BaseComponent {
    @Comparable(type = 13)
    public Drawable placeholderDrawable;
    /**
     * Scoped provider through which onBind fetches AnimationConfig.
     */
    public ScopedProvider2 injector;
    @Comparable(type = 13)
    public Integer animationType;

    /**
     * Passed to MeasureHelper when measuring; defaults to 1.0.
     */
    @Comparable(type = 0)
    public float scaleFactor = 1.0F;

    @Comparable(type = 13)
    public FullscreenProvider imageSource;

    @Comparable(type = 14)
    public AnimationImageState animationState;

    public AnimationImageAttachmentComponent(Context context) {
        super("AnimationImageAttachmentComponent");

        InjectorContext serviceLocator = ServiceLocator2.get(context);

        this.injector = new ScopedProvider2(1, serviceLocator);
        // Created per instance; onCreateInitialState fills its listener holder, and transferState
        // may later overwrite its contents from a previous container.
        this.animationState = new AnimationImageState();
    }

    /**
     * Wraps a new component, built from the context's Android context, in a builder initialised
     * with componentContext.
     */
    public static ComponentBuilderCBuilderShape2_0S0400000 create(ComponentContext2 componentContext) {
        ComponentBuilderCBuilderShape2_0S0400000 builder = new ComponentBuilderCBuilderShape2_0S0400000(71);
        ComponentBuilderCBuilderShape2_0S0400000.A1B(builder, componentContext, new AnimationImageAttachmentComponent(componentContext.androidContext));
        return builder;
    }

    @Override
    public final boolean canPreallocate() {
        return false;
    }

    @Override
    public final Integer getTypeId() {
        return 3;
    }

    @Override
    public final void onCreateInitialState(ComponentContext2 componentContext) {
        // The holder starts with an empty AnimationListenerHolder, which is read back from
        // holder.state and kept in the state container.
        StateHolder2 holder = new StateHolderImpl();
        holder.set(new AnimationListenerHolder());
        this.animationState.animatedState = (AnimationListenerHolder) holder.state;
    }

    @Override
    public final void transferState(StateContainer2 previous, StateContainer2 next) {
        // The holder object itself is carried over, so a listener registered in one instance's
        // onBind can be removed by a later instance's unmount.
        AnimationImageState previousState = (AnimationImageState) previous;
        AnimationImageState nextState = (AnimationImageState) next;
        nextState.isAnimationStarted = previousState.isAnimationStarted;
        nextState.animatedState = previousState.animatedState;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.animationState;
    }

    @Override
    public final void onMeasure(ComponentContext2 componentContext, ComponentLayout layout, int widthSpec, int heightSpec, ComponentOutput output) {
        // Size is derived from the width and height specs and scaleFactor by MeasureHelper.
        MeasureHelper.measure(widthSpec, heightSpec, this.scaleFactor, output);
    }

    @Override
    public final boolean canMeasure() {
        return true;
    }

    @Override
    public final boolean hasChildren() {
        return true;
    }

    @Override
    public final Integer getType() {
        return ComponentTypes.MAP_PARALLAX;
    }

    @Override
    public final Object onCreateMountContent(Context context) {
        return new AnimatedImageView(context);
    }

    @Override
    public final void onUnmountContent(ComponentContext2 componentContext, Object object) {
        AnimatedImageView view = (AnimatedImageView) object;
        FullscreenProvider fullscreenProvider = this.imageSource;
        AnimationListenerHolder animationListenerHolder = this.animationState.animatedState;
        // Stops any running view animation and drops the drawable before unregistering, so the
        // view holds no image afterwards.
        view.clearAnimation();
        view.setImageDrawable((Drawable) null);
        // Both a provider and a stored listener are needed; the listener exists only if onBind
        // registered one.
        if (fullscreenProvider != null && animationListenerHolder.listener != null) {
            fullscreenProvider.removeListener(animationListenerHolder.listener);
        }

    }

    @Override
    public final void onBind(ComponentContext2 componentContext, Object object) {
        AnimatedImageView view = (AnimatedImageView) object;
        Drawable drawable = this.placeholderDrawable;
        FullscreenProvider fullscreenProvider = this.imageSource;
        Integer requestedType = this.animationType;
        AnimationConfig config = (AnimationConfig) ServiceLocator2.getInstance(0, 17353, this.injector);
        AnimationImageState parts = this.animationState;
        AnimationListenerHolder animationStateHolder = parts.animatedState;
        boolean started = parts.isAnimationStarted;
        view.setImageDrawable(drawable);
        // The dwell animation runs only for the DWELL_ZOOM_OUT type and only while the started
        // flag is still false.
        if (resolveAnimationType(requestedType, config) == ComponentTypes.DWELL_ZOOM_OUT && !started) {
            if (componentContext.componentScope != null) {
                // Posts a state update keyed Integer.MIN_VALUE that AnimationImageState applies as
                // started = true, so later binds with that state skip the animation; with no
                // component scope no update is posted.
                componentContext.updateState(new StateUpdate(Integer.MIN_VALUE, true));
            }

            // The scale factor is read from GatekeeperStore on first use and cached in config.
            if (config.dwellScaleFactor == null) {
                config.dwellScaleFactor = ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, config.injector)).getFloat(1126118950764552L);
            }

            float validScaleFactor = config.dwellScaleFactor.floatValue();

            // The holder replaces the animator's plain float values, so updates carry the value
            // under DWELL_IMAGE_SCALE_FACTOR; for a factor of 1.2 the image eases from 1.2 down to
            // 1.0 with deceleration.
            PropertyValuesHolder scalePropertyHolder =
                PropertyValuesHolder.ofFloat("DWELL_IMAGE_SCALE_FACTOR", validScaleFactor, 1.0F);

            ValueAnimator animator = ValueAnimator.ofFloat(validScaleFactor, 1.0F);
            animator.setValues(scalePropertyHolder);
            // Duration and start delay come from AnimationConfig instances looked up through the
            // view's injector, each filled from GatekeeperStore on first use.
            AnimationConfig durationConfig = (AnimationConfig) ServiceLocator2.getInstance(0, 17353, view.injector);
            if (durationConfig.dwellDuration == null) {
                durationConfig.dwellDuration = ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, durationConfig.injector)).getLong(563168997408848L);
            }

            animator.setDuration(durationConfig.dwellDuration.longValue());
            animator.setInterpolator(new DecelerateInterpolator());
            AnimationConfig delayConfig = (AnimationConfig) ServiceLocator2.getInstance(0, 17353, view.injector);
            if (delayConfig.dwellStartDelay == null) {
                delayConfig.dwellStartDelay = ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, delayConfig.injector)).getLong(563168997474385L);
            }

            animator.setStartDelay(delayConfig.dwellStartDelay.longValue());
            animator.addUpdateListener(new DwellUpdateListener(view));
            animator.start();
            // The view is set to the start scale at once and redrawn, so it shows that scale
            // during the start delay; DwellUpdateListener receives later updates.
            view.scaleFactor = validScaleFactor;
            view.invalidate();
        }

        // The end listener is registered only when the provider is not already animating, and it
        // is stored in the shared holder so onUnmountContent can remove the same instance.
        if (fullscreenProvider != null && !fullscreenProvider.isAnimating()) {
            animationStateHolder.listener = new AnimationEndCallback2(requestedType, config, view);
            fullscreenProvider.addCallback(animationStateHolder.listener);
        }

    }

    @Override
    public final boolean isEquivalentTo(BaseComponent other) {
        if (this != other) {
            if (other != null && this.getClass() == other.getClass()) {
                AnimationImageAttachmentComponent component = (AnimationImageAttachmentComponent) other;
                // The same id counts as equivalent without comparing props or state.
                if (super.id == component.id) {
                    return true;
                }

                Integer type = this.animationType;
                if (type != null) {
                    if (!type.equals(component.animationType)) {
                        return false;
                    }
                } else if (component.animationType != null) {
                    return false;
                }

                Drawable drawable = this.placeholderDrawable;
                if (drawable != null) {
                    if (!drawable.equals(component.placeholderDrawable)) {
                        return false;
                    }
                } else if (component.placeholderDrawable != null) {
                    return false;
                }

                // Float.compare, unlike ==, treats NaN as equal to itself and 0.0 as different
                // from -0.0.
                if (Float.compare(this.scaleFactor, component.scaleFactor) == 0) {
                    FullscreenProvider provider = this.imageSource;
                    if (provider != null) {
                        if (!provider.equals(component.imageSource)) {
                            return false;
                        }
                    } else if (component.imageSource != null) {
                        return false;
                    }

                    AnimationImageState parts = this.animationState;
                    AnimationImageState otherParts = component.animationState;
                    // State counts too: started flags must match, and listener holders are
                    // compared with equals, two nulls being equal.
                    if (parts.isAnimationStarted == otherParts.isAnimationStarted) {
                        AnimationListenerHolder animationStateHolder = parts.animatedState;
                        if (animationStateHolder != null) {
                            return animationStateHolder.equals(otherParts.animatedState);
                        }
                        return otherParts.animatedState == null;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final boolean isEqual(Object object) {
        // An argument that is not a BaseComponent throws ClassCastException.
        return this.isEquivalentTo((BaseComponent) object);
    }

    public static boolean isDwellAnimationEnabled(StoryContextWrapper ig, AnimationConfig config) {
        // A missing wrapper or an ineligible model counts as enabled; only eligible models consult
        // the flag.
        if (ig == null || !AttachmentChecker2.isEligible(ig.holder.model)) {
            return true;
        }

        // Read from GatekeeperStore once, then cached in config for later calls.
        if (config.dwellAnimationEnabled == null) {
            config.dwellAnimationEnabled = ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, config.injector)).getBoolean(281694020042928L);
        }
        return config.dwellAnimationEnabled;
    }

    public static Integer resolveAnimationType(Integer requestedType, AnimationConfig config) {
        String name;
        // A null requestedType fails on unboxing. Types 0 and 1 both map to NO_ANIMATION, 2 uses a
        // name cached from GatekeeperStore, and any other value returns null; for example 0 gives
        // ComponentTypes.NO_ANIMATION.
        switch (requestedType.intValue()) {
            case 0:
            case 1:
                if (config.noAnimationName == null) {
                    config.noAnimationName = "NO_ANIMATION";
                }

                name = config.noAnimationName;
                break;
            case 2:
                if (config.gatedAnimationName == null) {
                    config.gatedAnimationName = ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, config.injector)).getString(844643973595146L);
                }

                name = config.gatedAnimationName;
                break;
            default:
                return null;
        }

        return animationTypeFromName(name);
    }

    /**
     * Exact, case-sensitive match on the nine supported names; any other name, including one read
     * from GatekeeperStore, throws IllegalArgumentException carrying that name.
     */
    public static Integer animationTypeFromName(String name) {
        if (name.equals("NO_ANIMATION")) {
            return ComponentTypes.NO_ANIMATION;
        } else if (name.equals("SATP_PARALLAX")) {
            return ComponentTypes.SATP_PARALLAX;
        } else if (name.equals("MAP_PARALLAX")) {
            return ComponentTypes.MAP_PARALLAX;
        } else if (name.equals("ZOOM_IN")) {
            return ComponentTypes.ZOOM_IN;
        } else if (name.equals("ZOOM_OUT")) {
            return ComponentTypes.ZOOM_OUT;
        } else if (name.equals("FADE_IN_ZOOM_OUT_LIGHT_BOX")) {
            return ComponentTypes.FADE_IN_ZOOM_OUT_LIGHT_BOX;
        } else if (name.equals("FADE_IN_OUT_LIGHT_BOX")) {
            return ComponentTypes.FADE_IN_OUT_LIGHT_BOX;
        } else if (name.equals("FADE_IN_ZOOM_OUT_FADE_OUT_ZOOM_IN_LIGHT_BOX")) {
            return ComponentTypes.FADE_IN_ZOOM_OUT_FADE_OUT_ZOOM_IN_LIGHT_BOX;
        } else if (name.equals("DWELL_ZOOM_OUT")) {
            return ComponentTypes.DWELL_ZOOM_OUT;
        } else {
            throw new IllegalArgumentException(name);
        }
    }
}
