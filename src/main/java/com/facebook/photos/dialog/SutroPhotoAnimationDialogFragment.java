/*
 * Shows a photo content fragment in a full-screen dialog and animates it in and out. When the
 * source image can be loaded, a clipping image view moves it between its bounds in the launching
 * screen and the bounds the content fragment reports. Otherwise the content layout slides in from
 * the bottom, or slides out in the dismiss direction. mTransitionState moves from INIT through
 * ANIMATE_IN or ANIMATE_WAIT to NORMAL, a swiping state, and ANIMATE_OUT, and the static helpers
 * check it with Preconditions before acting. Setup runs in order: onAttach picks the transition
 * config, A0x reads the argument bundle and services, and onViewCreated binds views, gesture
 * listeners and the child content fragment. A dialog re-created from saved state removes itself
 * and shows only an empty view.
 */
package com.facebook.photos.dialog;

import app.feed.InjectorContext;
import app.feed.LazyProvider2;
import app.feed.ProviderFactory;
import app.feed.AnalyticsProvider;
import app.feed.AnalyticsNamed;
import app.feed.ErrorReporter2;
import androidx.fragment.app.FragmentTransaction;
import app.feed.SessionIdProvider;
import app.feed.ContextUtil;
import app.feed.ContextUtils;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.BaseFragment;
import app.feed.AdsLogger2;
import app.feed.ColorResolver3;
import app.feed.ColorUsage;
import app.feed.CornerRadii;
import app.feed.ImageRequest;
import app.feed.FlingEvent;
import app.feed.AnimationConfig;
import app.feed.ButtonStyler;
import app.feed.BaseBottomSheetFragment;
import app.feed.NavBarConfig;
import app.feed.StatusBarUtil;
import app.feed.EventBus3;
import app.feed.ConstantPriority50Provider;
import app.feed.PlaybackLogger;
import app.feed.ViewAnimator;
import app.feed.ScaleTypeUtil;
import app.feed.SdkVersionCheck;
import app.feed.ActivityWithContent;
import app.feed.SutroTransitionProvider;
import app.feed.TransitionConfig;
import app.feed.GallerySource;
import app.feed.PhotoAnimationState;
import app.feed.PlaybackEntry;
import app.feed.AnimationRequest;
import app.feed.ScrollChangeListener;
import app.feed.PhotoContentFragment;
import app.feed.PhotoSourceProvider;
import app.feed.PhotoSource;
import app.feed.ImageBounds;
import app.feed.ClippingImageView;
import app.feed.ClippingAnimator;
import app.feed.ImageDrawableLoader;
import app.feed.SutroEventLogger;
import app.feed.EnterCallback;
import app.feed.LegacyEnterCallback;
import app.feed.EnterListenerImpl;
import app.feed.LegacyEnterListenerImpl;
import app.feed.ExitListenerImpl;
import app.feed.StartListenerImpl;
import app.feed.ContentVisibilityListener;
import app.feed.ResetListener;
import app.feed.AnimateInListener;
import app.feed.SlideOutListener;
import app.feed.SutroLayoutListener;
import app.feed.GestureListener;
import app.feed.SutroDialog;
import app.feed.ContentAlphaListener;
import app.feed.MaskingProviderImpl;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Property;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.facebook.fbui.draggable.widget.SutroDismissibleFrameLayout;
import com.facebook.lasso.R;
import com.google.common.base.Preconditions;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

/**
 * The static helpers take the fragment as a parameter and read or write its public fields, so the
 * listener classes built in this class reach the same state through them.
 */
public class SutroPhotoAnimationDialogFragment extends BaseBottomSheetFragment implements AnalyticsNamed, AnalyticsProvider {

    /**
     * Bundle keys shared by the launch arguments and onSaveInstanceState; A0x reads them back from
     * whichever bundle it is given.
     */
    private static final String EXTRA_ANALYTICS_TAG = "EXTRA_ANALYTICS_TAG";
    private static final String EXTRA_BACKGROUND_COLOR = "EXTRA_BACKGROUND_COLOR";
    private static final String EXTRA_DEFAULT_DISMISS_DIRECTION = "EXTRA_DEFAULT_DISMISS_DIRECTION";
    private static final String EXTRA_ENABLE_SWIPE_TO_DISMISS = "EXTRA_ENABLE_SWIPE_TO_DISMISS";
    private static final String EXTRA_LAUNCH_TIMESTAMP = "EXTRA_LAUNCH_TIMESTAMP";
    private static final String EXTRA_SWIPE_DISMISS_DIRECTION_FLAGS = "EXTRA_SWIPE_DISMISS_DIRECTION_FLAGS";
    private static final String TAG = "SutroPhotoAnimationDialogFragment";
    /**
     * Holds the slide-in animator only while it is live; cancelSlideAnimator clears it and sets it
     * back to null.
     */
    public ValueAnimator mAnimator;
    public View mBackgroundView;
    public int mBackgroundColor;
    public AnimationConfig mBackgroundViewAnimFactory;
    public ClippingImageView mClippingImageView;
    public AnimationConfig mContentAlphaAnimFactory;
    public FrameLayout mContentLayout;
    public FrameLayout mContentParent;
    public ImageDrawableLoader mDrawableLoader;

    /**
     * Set to null in onDestroyView, so onPause and onResume check it before use.
     */
    public SutroDismissibleFrameLayout mDismissibleLayout;
    public DialogInterface.OnDismissListener mOnDismissListener;
    public PlaybackLogger mPerfTracer;
    public boolean mRestoredFromState;
    public int mSwipeDismissDirectionFlags;
    public boolean mSwipeToDismissEnabled;
    public TransitionConfig mTransitionConfig;
    public String mAnalyticsTag;
    public LazyProvider2 mEventBusProvider;
    public GestureListener mGestureListener;
    public ScopedProvider2 mComponentHolder;
    public SutroEventLogger mSutroEventLogger;

    /**
     * Scratch buffer for getLocationOnScreen, shared by getClippingBounds and
     * startDismissAnimation; each call overwrites both entries, so read it right after filling it.
     */
    public final int[] mLocation = new int[2];
    /**
     * The enter listeners are built once per fragment and passed to the current or legacy clipping
     * animator in runEnterTransition, depending on the device year class.
     */
    public final EnterCallback mEnterListener = new EnterListenerImpl(this);
    public final LegacyEnterCallback mLegacyEnterListener = new LegacyEnterListenerImpl(this);
    public final ExitListenerImpl mExitListener = new ExitListenerImpl(this);
    /**
     * When true, startEnterAnimation and runEnterTransition set up the normal state even if the
     * content fragment reports it is ready.
     */
    public boolean mForceAnimate = false;
    /**
     * Starts at INIT, which runEnterTransition requires; startDismissAnimation requires anything
     * other than ANIMATE_OUT.
     */
    public PhotoAnimationState mTransitionState = PhotoAnimationState.INIT;
    public PhotoContentFragment mContentFragment;
    public PhotoSourceProvider mPhotoSourceProvider;
    /**
     * Read by runEnterTransition (contentId) and A0x (gallery source, analytics tag); null means
     * no clipped-image entry.
     */
    public PhotoAnimationDialogLaunchParams mLaunchParams;
    /**
     * Its ordinal selects the slide-out axis and sign in animateSlideOut; A0x sets it from the
     * arguments and onSaveInstanceState writes its name back.
     */
    public FlingEvent mDismissDirection;
    public int mDismissMaskState;
    public Throwable mSlideStartTrace;
    public ViewAnimator mContentAlphaHelper;
    public ImageBounds mSourceBounds;
    public ImageBounds mTargetBounds;
    public static long sLastGalleryAnimUptimeMillis;
    public static final Object sLock = new Object();

    /**
     * Returns -1 when there is no content fragment or its key is null; otherwise returns the key's
     * hashCode, which is what the transition notifications carry.
     */
    public static int getContentKeyHash(SutroPhotoAnimationDialogFragment fragment) {
        PhotoContentFragment contentFragment = fragment.mContentFragment;
        if ((contentFragment == null ? null : contentFragment.getContentKey()) == null) {
            return -1;
        }
        return fragment.mContentFragment.getContentKey().hashCode();
    }

    /**
     * Attaches mContentFragment into the media_gallery_content container only if it is not yet
     * added, so calling it again after the first commit does nothing.
     */
    private void commitContentFragment() {
        Fragment fragment = mContentFragment;
        // The perf marks are written only when the tracer is enabled, and they bracket the
        // transaction together with its synchronous execution.
        if (fragment != null && !fragment.isAdded()) {
            PlaybackLogger playbackLogger = mPerfTracer;
            boolean enabled = playbackLogger.enabled;
            if (enabled) {
                PlaybackLogger.mark(playbackLogger, "FRAGMENT_TRANSACTION_START");
            }

            // executePendingTransactions runs the replace right away, so the content fragment is
            // added before callers such as startEnterAnimation check isReady.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.media_gallery_content, mContentFragment);
            transaction.commit();
            getChildFragmentManager().executePendingTransactions();
            playbackLogger = mPerfTracer;
            enabled = playbackLogger.enabled;
            if (enabled) {
                PlaybackLogger.mark(playbackLogger, "FRAGMENT_TRANSACTION_END");
            }
        }
    }

    /**
     * Ends a drag on the dismissible layout. With restore true, the photo goes back into place;
     * with restore false, the drag is left to finish the dismissal. It throws
     * IllegalStateException unless mTransitionState is a swiping state.
     */
    public static void endSwipe(final SutroPhotoAnimationDialogFragment fragment, final boolean restore) {
        Preconditions.checkState(PhotoAnimationState.isSwiping(fragment.mTransitionState));
        // Keeps the call stack of the most recent swipe end in mSlideStartTrace.
        fragment.mSlideStartTrace = new Throwable();
        // A frame swipe only moved the content, so a restore just clears the content background
        // and makes the backdrop fully opaque before returning to NORMAL.
        if (fragment.mTransitionState == PhotoAnimationState.SWIPING_FRAME) {
            if (restore) {
                fragment.mContentLayout.setBackgroundDrawable(null);

                fragment.mBackgroundView.setAlpha(1.0f);
            }
            fragment.mTransitionState = PhotoAnimationState.NORMAL;
            return;
        }
        // For the other swiping state, a restore stops the drag and removes the layout's reset
        // listener so it cannot run alongside the clipping animation, then hands the finish to a
        // ResetListener. The state is not changed here.
        if (restore) {
            fragment.mDismissibleLayout.cancelDrag();

            fragment.mDismissibleLayout.setOnResetListener(null);
            ClippingImageView clippingImageView = fragment.mClippingImageView;
            ClippingAnimator clippingAnimator = clippingImageView.animator;
            ResetListener listener = new ResetListener(fragment);
            // endSwipe and startDismissAnimation both make this animate call with the same
            // arguments; here ResetListener is passed to receive its completion.
            clippingAnimator.animate(1.0f, (float) clippingAnimator.view.getHeight() * 0.5f, 4.0f, listener);
            return;
        }
        // Not restoring: the clipping image is hidden and the content alpha helper is set invisible
        // before returning to NORMAL.
        fragment.mClippingImageView.setVisibility(View.GONE);
        fragment.mContentAlphaHelper.setVisible(false);
        fragment.mTransitionState = PhotoAnimationState.NORMAL;
    }

    /**
     * Returns the clipping view's on-screen rectangle with the dismissible layout's scroll
     * removed. For example, a view at screen (0, 300), sized 1080×600, with scrollY 40 gives
     * Rect(0, 260, 1080, 860).
     */
    public static Rect getClippingBounds(SutroPhotoAnimationDialogFragment fragment) {
        fragment.mClippingImageView.getLocationOnScreen(fragment.mLocation);
        int scrollX = fragment.mDismissibleLayout.getScrollX();
        int scrollY = fragment.mDismissibleLayout.getScrollY();
        // The first pair of values is x and y minus scroll (the rect's left and top); the second
        // adds width and height to give its right and bottom.
        int bottom = fragment.mLocation[0] - scrollX;
        int top = fragment.mLocation[1] - scrollY;
        int right = bottom + fragment.mClippingImageView.getWidth();
        int bottom2 = top + fragment.mClippingImageView.getHeight();
        return new Rect(bottom, top, right, bottom2);
    }

    /**
     * Sends the content fragment a transition notice on the event bus. entering is true from
     * runEnterTransition and false from releaseContent, and the notice carries the content-key
     * hash.
     */
    public static void notifyContentTransition(SutroPhotoAnimationDialogFragment fragment, boolean entering) {
        if (fragment.mContentFragment != null) {
            int contentHash = getContentKeyHash(fragment);
            PhotoContentFragment contentFragment = fragment.mContentFragment;
            if (contentFragment != null) {
                EventBus3 eventBus = (EventBus3) fragment.mEventBusProvider.get();
                contentFragment.notifyTransition(eventBus, entering, contentHash);
            }
        }
    }

    /**
     * Loads the launching screen's image for the current content. It returns true only if the
     * content key, photo source provider, source, request and loaded drawable are all non-null.
     * Either output array may be null when the caller needs only the other result or just the
     * boolean.
     */
    public static boolean resolveTransitionImage(SutroPhotoAnimationDialogFragment fragment, Drawable[] drawableArr, ImageBounds[] boundsArr) {
        // Each null check here returns false, which sends callers such as startDismissAnimation to
        // the plain slide-out path.
        if ((fragment.mContentFragment == null ? null : fragment.mContentFragment.getContentKey()) != null && fragment.mPhotoSourceProvider != null) {
            PhotoSource source = fragment.mPhotoSourceProvider.getSource();
            if (source != null && source.request != null) {
                ImageRequest imageRequest = source.request;
                Drawable load = fragment.mDrawableLoader.load(imageRequest);
                if (load != null) {
                    // The scale type is applied only to the drawable being returned; the bounds
                    // are returned as the source holds them.
                    if (drawableArr != null) {
                        if (source.bounds != null) {
                            if (source.bounds.scaleType != null) {
                                load = ScaleTypeUtil.applyScaleType(load, source.bounds.scaleType, fragment.getResources());
                            }
                        }
                        drawableArr[0] = load;
                    }
                    if (boundsArr != null) {
                        boundsArr[0] = source.bounds;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Moves to NORMAL with the content layout visible but at alpha 0, so the content alpha helper
     * controls when it shows. Dragging follows the swipe-to-dismiss setting.
     */
    public static void setupNormalState(SutroPhotoAnimationDialogFragment fragment) {
        fragment.mTransitionState = PhotoAnimationState.NORMAL;
        fragment.mContentLayout.setAlpha(0.0f);
        fragment.mContentLayout.setVisibility(View.VISIBLE);
        fragment.mContentAlphaHelper.setVisible(true);
        fragment.mDismissibleLayout.setDraggingEnabled(fragment.mSwipeToDismissEnabled);
    }

    /**
     * Starts the exit. The clipped image runs back to its launching bounds when it can be
     * resolved; otherwise animateSlideOut moves the content off screen. It throws
     * IllegalStateException if an exit is already running, and the shown code never leaves
     * ANIMATE_OUT, so only the first call proceeds.
     */
    public static void startDismissAnimation(SutroPhotoAnimationDialogFragment fragment, float translation) {
        int notAnimatingOut = fragment.mTransitionState != PhotoAnimationState.ANIMATE_OUT ? 1 : 0;
        Preconditions.checkState(notAnimatingOut != 0);
        fragment.mTransitionState = PhotoAnimationState.ANIMATE_OUT;
        // Every gesture callback on the dismissible layout is removed first, so a drag or fling
        // arriving mid-exit cannot start a second dismissal or reset.
        SutroDismissibleFrameLayout dismissibleLayout = fragment.mDismissibleLayout;
        dismissibleLayout.setDraggingEnabled(false);
        dismissibleLayout.setOnDismissListener(null);
        dismissibleLayout.setAnimationListener(null);
        dismissibleLayout.setOnResetListener(null);
        dismissibleLayout.setFlingListener(null);
        dismissibleLayout.setOnScrollChangeListener((ScrollChangeListener) null);
        dismissibleLayout.setOnDraggableListener(null);
        // One-element arrays act as out-parameters for resolveTransitionImage's drawable and
        // bounds.
        Drawable[] drawableArr = new Drawable[1];
        ImageBounds[] boundsArr = new ImageBounds[1];
        boolean resolved = resolveTransitionImage(fragment, drawableArr, boundsArr);
        // The content layout is hidden and the clipping view shown before animation starts, so
        // only the moving image is visible during the exit.
        if (resolved) {
            fragment.mContentLayout.setVisibility(View.GONE);
            fragment.mClippingImageView.setVisibility(View.VISIBLE);

            ImageBounds target;
            ClippingImageView clippingImageView = fragment.mClippingImageView;
            ClippingAnimator clippingAnimator = clippingImageView.animator;
            // If the clipping animator already holds a drawable, such as after an image swipe, its
            // current bounds are the starting point. Otherwise the content fragment builds them
            // from the clipping view's screen rectangle.
            if ((clippingAnimator.drawable != null ? 1 : 0) != 0) {
                ImageBounds currentBounds = clippingAnimator.getBounds();
                target = currentBounds;
            } else {
                if (fragment.mContentFragment == null) {
                    animateSlideOut(fragment, translation);
                    return;
                }
                // The view's screen position plus its size gives the rectangle passed to
                // createTransition, e.g. (0, 120) and 1080×1600 give Rect(0, 120, 1080, 1720).
                clippingImageView.getLocationOnScreen(fragment.mLocation);
                int[] iArr = fragment.mLocation;
                int i = iArr[0];
                int i2 = iArr[1];
                Rect rect = new Rect(i, i2, fragment.mClippingImageView.getWidth() + i, fragment.mClippingImageView.getHeight() + i2);

                PhotoContentFragment contentFragment = fragment.mContentFragment;
                ImageBounds bounds = contentFragment.createTransition(drawableArr[0], rect);
                target = bounds;
            }
            // Horizontal scroll is cleared so the image animates from an unscrolled layout.
            fragment.mDismissibleLayout.setScrollX(0);
            ImageBounds source;
            // The end bounds come from the animator's current bounds when it holds a drawable, or
            // are rebuilt from the photo source below.
            ClippingAnimator clippingAnimator2 = fragment.mClippingImageView.animator;
            if ((clippingAnimator2.drawable != null ? 1 : 0) != 0) {

                source = clippingAnimator2.getBounds();
            } else {
                // Any failure to rebuild the end bounds falls back to the slide-out, like the
                // unresolved case.
                if (fragment.mContentFragment == null) {
                    animateSlideOut(fragment, translation);
                    return;
                }
                if (!resolveTransitionImage(fragment, drawableArr, boundsArr)) {
                    animateSlideOut(fragment, translation);
                    return;
                }
                // The source rect keeps its left and width but moves to the start bounds' top,
                // then shifts right by the clipping view's screen x. For example, source
                // (10,100,110,200), start top 50 and screen x 0 give (10,50,110,150).
                Rect rect2 = new Rect(boundsArr[0].sourceRect);
                rect2.offsetTo(rect2.left, target.sourceRect.top);
                fragment.mClippingImageView.getLocationOnScreen(fragment.mLocation);
                rect2.offset(fragment.mLocation[0], 0);

                // The target rect is first moved to the new source corner, then shifted by the
                // original offset between the two rects. Continuing the example, target
                // (0,90,120,210) first becomes (10,50,130,170), then moves by (-10,-10) to
                // (0,40,120,160).
                Rect rect3 = new Rect(boundsArr[0].targetRect);
                rect3.offsetTo(rect2.left, rect2.top);
                ImageBounds imageBounds = boundsArr[0];
                // This keeps the target rect's position relative to the source rect the same as in
                // the photo source.
                rect3.offset(imageBounds.targetRect.left - imageBounds.sourceRect.left, imageBounds.targetRect.top - imageBounds.sourceRect.top);
                source = new ImageBounds(rect3, rect2);
            }
            // The bounds held in target are passed first and those in source second, the reverse
            // order of the enter call in runEnterTransition; mExitListener receives the end of
            // this move.
            fragment.mClippingImageView.animator.animate(drawableArr[0], target, source, fragment.mExitListener);

            ClippingAnimator clippingAnimator3 = fragment.mClippingImageView.animator;
            // endSwipe makes this same animate call when restoring; here no listener is passed.
            clippingAnimator3.animate(1.0f, (float) clippingAnimator3.view.getHeight() * 0.5f, 4.0f, null);
            Window window = fragment.mDialog.getWindow();
            if (window != null) {
                // The window takes no input while the image animates out.
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                return;
            }
            return;
        }
        // Reached when no transition image can be resolved.
        animateSlideOut(fragment, translation);
    }

    /**
     * Slides the content layout fully off screen over 250 ms while the backdrop fades to alpha 0
     * and moves by translation. SlideOutListener receives the slide's end.
     */
    public static void animateSlideOut(SutroPhotoAnimationDialogFragment fragment, float translation) {
        Property<View, Float> property;
        int distance;
        // Ordinal 0 moves up, 2 moves left, 3 moves right, and any other ordinal, including 1,
        // moves down. For example, a 1920-pixel-tall layout with ordinal 0 animates translationY
        // from 0 to -1920.
        switch (fragment.mDismissDirection.ordinal()) {
            case 0:
                property = View.TRANSLATION_Y;
                distance = -fragment.mContentLayout.getHeight();
                break;
            case 2:
                property = View.TRANSLATION_X;
                distance = -fragment.mContentLayout.getWidth();
                break;
            case 3:
                property = View.TRANSLATION_X;
                distance = fragment.mContentLayout.getWidth();
                break;
            default:
                property = View.TRANSLATION_Y;
                distance = fragment.mContentLayout.getHeight();
                break;
        }
        // The slide always starts at translation 0, whatever offset a drag has left on the layout.
        ObjectAnimator animator = ObjectAnimator.ofFloat(fragment.mContentLayout, property, new float[]{0.0f, distance});
        animator.setDuration(250);
        animator.addListener(new SlideOutListener(fragment));
        animator.start();
        // The backdrop animation runs in parallel with the slide over the same 250 ms.
        AnimationRequest animation = fragment.mBackgroundViewAnimFactory.animate(fragment.mBackgroundView);
        animation.setDuration(250);
        animation.setTranslation(translation);
        animation.setAlpha(0.0f);
    }

    /**
     * Stops the perf trace, posts an event on the bus, and commits the content fragment, then
     * waits in ANIMATE_WAIT. Only when the content is not yet ready, or an animation is forced,
     * does it set up the normal state and call A1B.
     */
    public static void startEnterAnimation(final SutroPhotoAnimationDialogFragment fragment) {
        fragment.mPerfTracer.stop();
        EventBus3 eventBus = (EventBus3) fragment.mEventBusProvider.get();
        eventBus.post(new ConstantPriority50Provider());
        // The commit runs before the isReady check, because commitContentFragment adds the
        // fragment synchronously.
        fragment.commitContentFragment();
        fragment.mTransitionState = PhotoAnimationState.ANIMATE_WAIT;
        if ((fragment.mContentFragment != null && !fragment.mContentFragment.isReady()) || fragment.mForceAnimate) {
            setupNormalState(fragment);
            fragment.A1B();
        }
    }

    /**
     * Begins the entry and throws IllegalStateException unless the state is INIT. The
     * clipped-image path runs only when animate is false and the launch params, photo source,
     * drawable and both bounds are all present; every other case slides the content layout up.
     */
    public static void runEnterTransition(final SutroPhotoAnimationDialogFragment fragment, final boolean animate) {
        Preconditions.checkState(fragment.mTransitionState == PhotoAnimationState.INIT);
        // A null contentId or a true animate value skips straight to the slide-in path.
        if (fragment.mLaunchParams != null && fragment.mLaunchParams.contentId != null && fragment.mPhotoSourceProvider != null && !animate) {
            PhotoSource source = fragment.mPhotoSourceProvider.getSource();
            if (source != null && source.request != null) {
                ImageRequest imageRequest = source.request;
                Drawable load = fragment.mDrawableLoader.load(imageRequest);
                if (load != null) {
                    ImageBounds currentBounds;
                    PhotoContentFragment contentFragment = fragment.mContentFragment;
                    if (contentFragment == null) {
                        currentBounds = null;
                    } else {
                        // The content fragment reports where the image should land, given the
                        // drawable and the clipping view's unscrolled screen rectangle.
                        currentBounds = contentFragment.createTransition(load, getClippingBounds(fragment));
                    }
                    // Both ends are needed for the morph; if either is missing, control falls
                    // through to the slide-in below.
                    if (currentBounds != null && source.bounds != null) {
                        int max = Math.max(0, 0);
                        source.bounds.targetRect.top -= max;
                        source.bounds.targetRect.bottom -= max;
                        source.bounds.sourceRect.top -= max;
                        source.bounds.sourceRect.bottom -= max;
                        fragment.mTransitionState = PhotoAnimationState.ANIMATE_IN;
                        fragment.mClippingImageView.setVisibility(View.VISIBLE);
                        // The chosen bounds are kept on the fragment so the enter listeners and
                        // later steps can read them.
                        fragment.mSourceBounds = source.bounds;
                        fragment.mTargetBounds = currentBounds;
                        CornerRadii scaleType = fragment.mSourceBounds.scaleType;
                        if (scaleType != null) {
                            load = ScaleTypeUtil.applyScaleType(load, scaleType, fragment.getResources());
                        }
                        // The device year class picks between the current and the legacy clipping animator.
                        if (ContextUtils.getSdkVersion(fragment.getContext()) >= 2015) {
                            fragment.mClippingImageView.animator.animate(load, source.bounds, currentBounds, fragment.mEnterListener);
                        } else {
                            fragment.mClippingImageView.legacyAnimator.animate(load, source.bounds, currentBounds, fragment.mLegacyEnterListener);
                        }

                        // The background alpha animation draws from a hardware layer.
                        fragment.mBackgroundView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        return;
                    }
                }
            }
        }
        // Without a content fragment, the slide-in is skipped and only the transition notice below
        // is sent.
        if (fragment.mContentFragment != null) {
            fragment.commitContentFragment();
            // setupNormalState sets NORMAL here, but the next step overwrites it with ANIMATE_IN,
            // so the slide's listener sees the entry as still running.
            if (!fragment.mContentFragment.isReady() || fragment.mForceAnimate) {
                setupNormalState(fragment);

            }
            // Dragging stays off for the whole slide-in; setupNormalState may have turned it on
            // just before.
            fragment.mTransitionState = PhotoAnimationState.ANIMATE_IN;
            fragment.mDismissibleLayout.setDraggingEnabled(false);
            // The layout starts one display height below its place and slides to 0 over 250 ms.
            // For example, with heightPixels 1920, translationY runs from 1920 to 0, while the
            // backdrop fades to alpha 1.
            int heightPixels = fragment.getResources().getDisplayMetrics().heightPixels;
            fragment.mAnimator = ObjectAnimator.ofFloat(fragment.mContentLayout, View.TRANSLATION_Y, new float[]{heightPixels, 0.0f});
            fragment.mAnimator.setDuration(250);
            fragment.mAnimator.addListener(new AnimateInListener(fragment));
            fragment.mAnimator.start();
            fragment.mBackgroundView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

            AnimationRequest animation = fragment.mBackgroundViewAnimFactory.animate(fragment.mBackgroundView);
            animation.setDuration(250);
            animation.setTranslation(0.0f);
            animation.setAlpha(1.0f);
        }

        // Only the slide-in and no-content paths reach this notice; the clipped-image path returns
        // earlier.
        notifyContentTransition(fragment, true);
    }

    /**
     * Listeners are removed before cancel, because ValueAnimator.cancel would otherwise call their
     * cancel and end callbacks, and AnimateInListener would run end-of-entry work for an entry
     * that was abandoned.
     */
    public static void cancelSlideAnimator(SutroPhotoAnimationDialogFragment fragment) {
        if (fragment.mAnimator != null) {
            fragment.mAnimator.removeAllListeners();
            fragment.mAnimator.removeAllUpdateListeners();
            fragment.mAnimator.cancel();
            fragment.mAnimator = null;
        }
    }

    /**
     * Tells the content fragment it is leaving, detaches it, clears its start listener and drops
     * the reference. With no content fragment, only the clipping and slide animators are
     * cancelled.
     */
    public static void releaseContent(SutroPhotoAnimationDialogFragment fragment) {
        if (fragment.mContentFragment != null) {
            PhotoContentFragment contentFragment = fragment.mContentFragment;
            EventBus3 eventBus = (EventBus3) fragment.mEventBusProvider.get();
            // The hash is taken before the reference is cleared, since getContentKeyHash returns
            // -1 once mContentFragment is null.
            contentFragment.notifyTransition(eventBus, false, getContentKeyHash(fragment));
            fragment.mContentFragment.detach();
            fragment.mContentFragment.setStartListener(null);
            fragment.mContentFragment = null;
        }
        // The current and legacy clipping animators are both cancelled, because runEnterTransition
        // may have started either.
        fragment.mClippingImageView.animator.cancel();
        fragment.mClippingImageView.legacyAnimator.cancel();
        cancelSlideAnimator(fragment);
    }

    /**
     * onAttach rebuilds the config on every attach, so it is dropped here.
     */
    @Override
    public final void onDetach() {
        super.onDetach();
        mTransitionConfig = null;
    }

    /**
     * Picks the transition config by looking in turn at the content fragment inside the active
     * fragment's PhotoAnimationDialogFragment, then the activity, then its active content
     * fragment. A default TransitionConfig is used when none returns one, so mTransitionConfig is
     * non-null after this.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A warning is logged only when a transition provider exists but returns a null config;
        // the fallbacks below are still tried.
        if (activity instanceof ActivityWithContent) {
            ActivityWithContent activityWithContent = (ActivityWithContent) activity;
            BaseFragment fragment2 = activityWithContent.getActiveContentFragment();
            if (fragment2 != null) {
                // The lookup uses PhotoAnimationDialogFragment.CONTENT_TAG inside the active
                // fragment's own support fragment manager, not this dialog's.
                PhotoAnimationDialogFragment contentFragment = (PhotoAnimationDialogFragment) fragment2.getSupportFragmentManager().findFragmentByTag(PhotoAnimationDialogFragment.CONTENT_TAG);
                if (contentFragment != null) {
                    PhotoContentFragment fragment = contentFragment.contentFragment;
                    if (fragment instanceof SutroTransitionProvider) {
                        mTransitionConfig = ((SutroTransitionProvider) fragment).getSutroTransitionConfig();
                        if (mTransitionConfig == null) {
                            ErrorReporter2 errorReporter = (ErrorReporter2) ServiceLocator2.getService(1, 41602, mComponentHolder);
                            StringBuilder messageBuilder = new StringBuilder();
                            messageBuilder.append("onAttach contentFragment.getSutroTransitionConfig() returned null, contentFragment=");
                            messageBuilder.append(fragment);
                            errorReporter.logWarning(TAG, messageBuilder.toString());
                        }
                    }
                }
            }
        }
        // The fallback runs only if the first lookup found no config.
        if (mTransitionConfig == null) {
            SutroTransitionProvider provider = null;
            if (activity instanceof SutroTransitionProvider) {
                provider = (SutroTransitionProvider) activity;
            } else if (activity instanceof ActivityWithContent) {
                BaseFragment fragment3 = ((ActivityWithContent) activity).getActiveContentFragment();
                if (fragment3 instanceof SutroTransitionProvider) {
                    provider = (SutroTransitionProvider) fragment3;
                }
            }
            // An activity that is itself a provider takes precedence over its active content
            // fragment.
            mTransitionConfig = provider == null ? null : provider.getSutroTransitionConfig();
            if (mTransitionConfig == null) {
                mTransitionConfig = new TransitionConfig();
            }
        }
    }

    /**
     * A re-created dialog gets an empty placeholder view, because A0x has already removed it and
     * none of the layout views are bound.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (mRestoredFromState) {
            return new View(getContext());
        }
        return layoutInflater.inflate(R.layout.media_gallery_dialog_sutro, viewGroup, false);
    }

    /**
     * Restored instances never bound views or a content fragment, so they skip straight to super.
     */
    @Override
    public final void onDestroyView() {
        if (!mRestoredFromState) {
            // A destroy during ANIMATE_IN also releases the content fragment, so it does not keep
            // a start listener or a running animation pointing at this fragment.
            if (mTransitionState == PhotoAnimationState.ANIMATE_IN) {
                releaseContent(this);
            }
            mClippingImageView.animator.cancel();
            mClippingImageView.legacyAnimator.cancel();
            mClippingImageView.setDrawable(null);
            cancelSlideAnimator(this);
            if (mContentFragment != null) {
                mContentFragment.setStartListener(null);
            }
            mContentFragment = null;
            mDismissibleLayout = null;
        }
        super.onDestroyView();
    }

    /**
     * Skips the superclass call when the hosting activity is already finishing.
     */
    @Override
    public final void A0w(Bundle bundle) {
        Activity activity = ContextUtil.findContext(getContext(), Activity.class);
        // findContext may return null; in that case the superclass call still runs.
        if (activity != null && activity.isFinishing()) {
            return;
        }
        super.A0w(bundle);
    }

    /**
     * Sets up services, the perf trace and the launch settings. When savedInstanceState is
     * non-null, it removes the fragment at once and returns before any of that.
     */
    @Override
    public final void A0x(Bundle savedInstanceState) {
        super.A0x(savedInstanceState);
        mRestoredFromState = savedInstanceState != null;
        // A restored dialog removes itself instead of rebuilding its state.
        if (mRestoredFromState) {
            // commitNow removes the fragment synchronously, before the view callbacks that check
            // mRestoredFromState.
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.remove(this);
            ft.commitNow();
            return;
        }

        // Services are resolved once here from the context's injector and kept in fields for the
        // rest of the lifecycle.
        InjectorContext serviceLocator = ServiceLocator2.get(getContext());
        mComponentHolder = new ScopedProvider2(3, serviceLocator);
        mBackgroundViewAnimFactory = AnimationConfig.get(serviceLocator);
        mDrawableLoader = new ImageDrawableLoader(serviceLocator);
        mPerfTracer = PlaybackLogger.get(serviceLocator);
        mEventBusProvider = ProviderFactory.create(16581, serviceLocator);
        mContentAlphaAnimFactory = AnimationConfig.get(serviceLocator);
        mSutroEventLogger = SutroEventLogger.get(serviceLocator);
        // The perf trace starts only when a content fragment was supplied before creation;
        // otherwise a warning records the gallery referrer.
        if (savedInstanceState == null) {
            if (mContentFragment != null) {
                PlaybackLogger playbackLogger = mPerfTracer;
                PhotoAnimationDialogLaunchParams launchParams = mLaunchParams;
                GallerySource source = launchParams == null ? null : launchParams.gallerySource;
                PlaybackEntry event = new PlaybackEntry();
                if (launchParams == null || launchParams.analyticsTag == null) {
                    SessionIdProvider.get().toString();
                }
                // The start time is the launch timestamp from the arguments, which Bundle.getLong
                // reads as 0 when absent.
                playbackLogger.begin(source, event, getArguments().getLong(EXTRA_LAUNCH_TIMESTAMP));
            } else {
                String referrer;
                PhotoAnimationDialogLaunchParams launchParams = mLaunchParams;
                referrer = launchParams == null ? "null" : launchParams.gallerySource.referrer;
                ErrorReporter2 report = (ErrorReporter2) ServiceLocator2.getService(1, 41602, mComponentHolder);
                StringBuilder messageBuilder = new StringBuilder();
                messageBuilder.append("content fragment is null, gallery source is ");
                messageBuilder.append(referrer);
                report.logWarning(TAG, messageBuilder.toString());
            }
        }
        // Settings are read from the given bundle, using the same keys onSaveInstanceState writes.
        Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
        // The bundle must hold a valid FlingEvent name; Enum.valueOf throws on a null or unknown
        // name.
        mDismissDirection = FlingEvent.valueOf(args.getString(EXTRA_DEFAULT_DISMISS_DIRECTION));
        mSwipeDismissDirectionFlags = args.getInt(EXTRA_SWIPE_DISMISS_DIRECTION_FLAGS);
        mAnalyticsTag = args.getString(EXTRA_ANALYTICS_TAG);
        mSwipeToDismissEnabled = args.getBoolean(EXTRA_ENABLE_SWIPE_TO_DISMISS);
        mBackgroundColor = args.getInt(EXTRA_BACKGROUND_COLOR);
        // The tap_photo event is logged once for each dialog set up from fresh arguments.
        AdsLogger2 adsLog = (AdsLogger2) ServiceLocator2.getService(0, 8628, mComponentHolder);
        adsLog.logEvent("tap_photo");
    }

    /**
     * Writes the keys A0x reads. mDismissDirection must already be set, because name() is called
     * on it.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString(EXTRA_DEFAULT_DISMISS_DIRECTION, mDismissDirection.name());
        bundle.putInt(EXTRA_SWIPE_DISMISS_DIRECTION_FLAGS, mSwipeDismissDirectionFlags);

        bundle.putString(EXTRA_ANALYTICS_TAG, mAnalyticsTag);

        bundle.putInt(EXTRA_BACKGROUND_COLOR, mBackgroundColor);

    }

    /**
     * Binds the layout views and attaches one gesture listener to every dismissible-layout
     * callback, then wires up the content fragment. Nothing is bound for a restored instance,
     * which matches the placeholder view from onCreateView.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (!mRestoredFromState) {
            mContentParent = (FrameLayout) view.findViewById(R.id.media_gallery_root);
            mClippingImageView = (ClippingImageView) view.findViewById(R.id.media_gallery_clipping_image_view);
            mContentLayout = (FrameLayout) view.findViewById(R.id.media_gallery_content);
            // The content alpha helper wraps the content layout, and its ContentAlphaListener is
            // told when that visibility changes.
            mContentAlphaHelper = new ViewAnimator(mContentLayout, 200, false, mContentAlphaAnimFactory);
            mContentAlphaHelper.listener = new ContentAlphaListener(this);
            mDismissibleLayout = (SutroDismissibleFrameLayout) view.findViewById(R.id.media_gallery_dismissible_frame);
            // Dragging stays off until entry completes; setupNormalState and onResume turn it back
            // on.
            mDismissibleLayout.setDraggingEnabled(false);
            // One GestureListener receives dismiss, animation, reset, fling, scroll-change and
            // draggable callbacks; startDismissAnimation clears all six.
            mGestureListener = new GestureListener(this);
            mDismissibleLayout.setOnDismissListener(mGestureListener);
            mDismissibleLayout.setAnimationListener(mGestureListener);
            mDismissibleLayout.setOnResetListener(mGestureListener);
            mDismissibleLayout.setFlingListener(mGestureListener);
            mDismissibleLayout.setOnScrollChangeListener(mGestureListener);
            mDismissibleLayout.setOnDraggableListener(mGestureListener);
            mDismissibleLayout.setMaskingProvider(new MaskingProviderImpl(this));
            // Direction flags are applied only when swipe-to-dismiss is enabled; otherwise the
            // layout keeps its own defaults.
            if (mSwipeToDismissEnabled) {
                mDismissibleLayout.setDirectionFlags(mSwipeDismissDirectionFlags);
            }
            mDismissibleLayout.setSutroTransitionConfig(mTransitionConfig);

            mBackgroundView = view.findViewById(R.id.background);
            // The backdrop is painted with the color from the arguments, which Bundle.getInt reads
            // as 0 when absent.
            ButtonStyler.apply(mBackgroundView, new ColorDrawable(mBackgroundColor));
            // With saved state, the content fragment is taken back from the child fragment manager
            // and an error is logged if it is missing; no entry is started.
            if (bundle != null) {
                mContentFragment = (PhotoContentFragment) getChildFragmentManager().findFragmentById(R.id.media_gallery_content);
                if (mContentFragment == null) {
                    ((ErrorReporter2) ServiceLocator2.getService(1, 41602, mComponentHolder)).logError(TAG, "onCreate(): Content fragment when savedInstanceState is non-null");
                }
                return;
            }
            // Entry setup runs only when a content fragment was provided before the view was
            // created.
            if (mContentFragment != null) {
                mContentFragment.setVisibilityListener(new ContentVisibilityListener(this));
                // Window styling runs only when this config is enabled and the dialog has a
                // window; the status bar calls run only on API 23 or later.
                NavBarConfig config = (NavBarConfig) ServiceLocator2.getService(2, 16433, mComponentHolder);
                if (config.isEnabled()) {
                    Window window = super.mDialog.getWindow();
                    int navigationBarColor = ColorResolver3.resolve(getContext(), ColorUsage.BLACK_FIX_ME);
                    if (window != null) {
                        StatusBarUtil.prepareWindow(window);
                        if (SdkVersionCheck.isAtLeast(23)) {
                            StatusBarUtil.setLightStatusBar(window, true);
                            StatusBarUtil.setStatusBarColor(window, navigationBarColor);

                        }
                    }
                }

                // If setStartListener returns true, the content is committed right away. Otherwise
                // the commit waits for a global layout pass on the clipping view, where
                // SutroLayoutListener takes over.
                StartListenerImpl startListener = new StartListenerImpl(this);
                if (mContentFragment.setStartListener(startListener)) {
                    commitContentFragment();
                } else {
                    mClippingImageView.getViewTreeObserver().addOnGlobalLayoutListener(new SutroLayoutListener(this));
                }
            }
        }
    }

    /**
     * The dialog is a SutroDialog bound to this fragment.
     */
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        return new SutroDialog(this);
    }

    /**
     * The superclass is called only when baseState has been set.
     */
    @Override
    public final void A13() {
        if (super.baseState != null) {
            super.A13();
        }
    }

    /**
     * Returns a map with content_id from the arguments when present; otherwise the map is empty.
     */
    @Override
    public final Map getAnalyticsParams() {
        AbstractMap analyticsParams = new HashMap();
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            String contentId = arguments.getString("content_id");
            if (contentId != null) {
                analyticsParams.put("content_id", contentId);
            }
        }
        return analyticsParams;
    }

    @Override
    public final String getAnalyticsTag() {
        return mAnalyticsTag;
    }

    /**
     * Dragging is turned off, any drag in progress is cancelled, and a pending reset is removed
     * from the layout's handler, so no gesture completes while paused.
     */
    @Override
    public final void onPause() {
        super.onPause();
        SutroDismissibleFrameLayout dismissibleLayout = mDismissibleLayout;
        if (dismissibleLayout != null) {
            dismissibleLayout.setDraggingEnabled(false);
            dismissibleLayout.cancelDrag();
            dismissibleLayout.handler.removeCallbacks(dismissibleLayout.resetRunnable);
        }
    }

    /**
     * Restores content callbacks and dragging, but only in NORMAL state; entry, swipe and exit
     * states are left as they are.
     */
    @Override
    public final void onResume() {
        super.onResume();

        PhotoContentFragment contentFragment = (PhotoContentFragment) getChildFragmentManager().findFragmentById(R.id.media_gallery_content);
        // The content fragment is looked up again in the child fragment manager, not read from
        // mContentFragment.
        if (mTransitionState == PhotoAnimationState.NORMAL) {
            if (contentFragment == null) {
                // With no content fragment in the container, A12 is called.
                A12();
            } else {
                contentFragment.setVisibilityListener(new ContentVisibilityListener(this));
                // Dragging comes back only if the content is visible, undoing the change made in
                // onPause.
                if (mContentLayout.getVisibility() == View.VISIBLE && mDismissibleLayout != null) {
                    mDismissibleLayout.setDraggingEnabled(mSwipeToDismissEnabled);
                }
            }
        }
    }

    /**
     * The external listener runs after the superclass's dismissal handling, and only if one has
     * been set.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialogInterface);
        }
    }
}
