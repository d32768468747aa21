/*
 * Feed component that renders a spherical photo attachment in a SphericalPhotoView it creates. A12
 * seeds the state holder with an attachment key and, only when a fullscreen listener and
 * showCloseButton are both given, a photo controller; A13 copies that state between containers.
 * A0j pushes the props onto the view and hooks it to the visibility tracker and listener, and A0h
 * undoes those steps. A11 and A14 carry the attachment key through tree props, A1K registers a
 * trigger that AMq answers by logging, and A1N decides equality.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.annotations.Comparable;
import com.facebook.spherical.photo.model.SphericalPhotoParams;
import com.facebook.spherical.photo.ui.PhotoVRCastPlugin;
import com.fasterxml.jackson.databind.node.ArrayNode;

import X._2EN;
import X._2GP;
import X._2Nn;
import X._2No;
import X._2Np;
import X._2PD;
import X.DraweeImageRequest;
import X._2QK;

public final class SphericalPhotoAttachmentComponent extends Component {
    /**
     * Default for callerContext; A0j hands the caller context to the view's image request and
     * bind, and A0h clears the view's copy.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.of("BaseSphericalPhotoAttachmentComponentSpec", "native_newsfeed");
    /**
     * Built once in the static block from a builder left at its defaults; it is the initial
     * displayParams of every instance.
     */
    public static final PhotoParams DEFAULT_PHOTO_PARAMS;

    @Comparable(type = 13)
    public ComponentKey attachment;
    /**
     * Trigger that A1K registers with this component as its target; when null, A1K registers
     * nothing. A1N does not compare it.
     */
    public _2Np bridgeHolder;
    @Comparable(type = 13)
    public View.OnClickListener clickListener;
    @Comparable(type = 13)
    public String contentDescription;
    /**
     * Display flags copied onto the view in A0j; unless ExperimentGate7 is enabled, they are
     * replaced by a copy with drag and gyro forced on.
     */
    @Comparable(type = 13)
    public PhotoParams displayParams = DEFAULT_PHOTO_PARAMS;
    @Comparable(type = 13)
    public FullscreenListener2 eventListener;
    /**
     * Passed to the visibility tracker along with the view, which A0j does only when
     * ExperimentGate7 is enabled.
     */
    @Comparable(type = 13)
    public EventHandler2 imageRequest;
    @Comparable(type = 13)
    public DraweeImageRequest imageRequestParams;
    /**
     * Built per instance from the Android context; A0h and A0j look up the feed visibility tracker
     * through it with the same arguments.
     */
    public ScopedProvider2 scopedInjector;
    @Comparable(type = 13)
    public Integer position;
    @Comparable(type = 13)
    public SphericalPhotoParams photoParams;
    @Comparable(type = 13)
    public StoryHolder storyProps;
    @Comparable(type = 0)
    public float aspectRatio = 1.0f;
    @Comparable(type = 13)
    public CallerContext callerContext = CALLER_CONTEXT;
    /**
     * A12 creates a photo controller only when this is true and eventListener is non-null.
     */
    @Comparable(type = 3)
    public boolean showCloseButton = false;

    /**
     * Holds the attachment key and photo controller: A12 fills it, A13 copies it across
     * containers, A1B returns it, and A1N compares both of its fields.
     */
    @Comparable(type = 14)
    public SphericalPhotoAttachmentState stateHolder;

    static {
        PhotoParamsBuilder photoParamsBuilder = new PhotoParamsBuilder();
        DEFAULT_PHOTO_PARAMS = new PhotoParams(photoParamsBuilder);
    }

    /**
     * Each instance gets its own injector and an empty state holder, which stays empty until A12
     * fills it.
     */
    public SphericalPhotoAttachmentComponent(Context context) {
        super("BaseSphericalPhotoAttachmentComponent");
        this.scopedInjector = new ScopedProvider2(2, ServiceLocator2.get(context));
        this.stateHolder = new SphericalPhotoAttachmentState();
    }

    @Override
    public final Integer A0T() {
        return ComponentTypes.MOUNT_TYPE_VIEW;
    }

    @Override
    public final Object A0V(Context context) {
        // A0j and A0h receive this view as an Object and cast it back to SphericalPhotoView.
        return new SphericalPhotoView(context);
    }

    @Override
    public final void A0d(ComponentContext2 componentContext, _2PD componentLayout, int i, int i2, _2GP size) {
        float f = this.aspectRatio;
        // A height spec of 0 is UNSPECIFIED with size 0; if the width is constrained, the height
        // becomes AT_MOST the width size, e.g. width EXACTLY 1080 gives height AT_MOST 1080. An
        // unspecified width leaves both specs unchanged before they go with the aspect ratio to
        // _2QK.A02.
        if (i2 == 0) {
            if (View.MeasureSpec.getMode(i) != 0) {
                i2 = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(i), Integer.MIN_VALUE);
            }
        }
        _2QK.A02(i, i2, f, size);
    }

    @Override
    public final void A0h(ComponentContext2 componentContext, Object obj) {
        // Undoes A0j on the view: it unregisters from the visibility tracker unconditionally, even
        // when A0j skipped registration because ExperimentGate7 was off. It then resets the view,
        // its motion plugin and active sensors, and drops the preview controller, click listener
        // and caller context.
        SphericalPhotoView sphericalPhotoView = (SphericalPhotoView) obj;
        FullscreenListener2 fullscreenListener2 = this.eventListener;
        PhotoController photoController = this.stateHolder.photoController;
        ((FeedVisibilityTracker) (FeedVisibilityTrackerImpl) ServiceLocator2.getInstance(0, 17380, this.scopedInjector)).tracker.unregisterView(sphericalPhotoView);
        SphericalPhotoView.resetState(sphericalPhotoView);
        sphericalPhotoView.motionPlugin.reset();
        // The gyro is paused only if gyroEnabled is set, the flag A0j copied from the display
        // params.
        if (((SphericalViewBase) sphericalPhotoView).sensorsActive) {
            ((SphericalViewBase) sphericalPhotoView).sensorTracker.stop();
            if (sphericalPhotoView.gyroEnabled) {
                ((SphericalViewBase) sphericalPhotoView).gyroTracker.pause();
            }
        }
        sphericalPhotoView.setPreviewPhotoDraweeController(null);
        sphericalPhotoView.setOnClickListener(null);
        ((SphericalImageView) sphericalPhotoView).callerContext = null;
        sphericalPhotoView.onVisible();
        // Uses the same null check as A0j before it adds the controller, so a missing listener or
        // controller skips the removal.
        if (!(fullscreenListener2 == null || photoController == null)) {
            fullscreenListener2.removeController(photoController);
        }
    }

    @Override
    public final void A0j(ComponentContext2 componentContext, Object obj) {
        // Binding order: image request and ratio, then display params, chrome reset, bind and
        // viewport, then the display flags, and last the tracker and fullscreen listener
        // registration.
        SphericalPhotoView sphericalPhotoView = (SphericalPhotoView) obj;
        SphericalPhotoParams sphericalPhotoParams = this.photoParams;
        String str = this.contentDescription;
        Integer num = this.position;
        View.OnClickListener onClickListener = this.clickListener;
        EventHandler2 eventHandler2 = this.imageRequest;
        DraweeImageRequest imageRequest = this.imageRequestParams;
        StoryHolder feedProps = this.storyProps;
        CallerContext callerContext = this.callerContext;
        FullscreenListener2 fullscreenListener2 = this.eventListener;
        float f = this.aspectRatio;
        PhotoParams photoParams = this.displayParams;
        FeedVisibilityTracker feedVisibilityTracker = (FeedVisibilityTrackerImpl) ServiceLocator2.getInstance(0, 17380, this.scopedInjector);
        PhotoController photoController = this.stateHolder.photoController;
        sphericalPhotoView.setImageRequest(imageRequest, callerContext);
        sphericalPhotoView.setWidthHeightRatio(f);
        sphericalPhotoView.setTouchDisabled(false);
        // Story props are turned into a JSON array for bind; without story props, bind receives
        // null.
        ArrayNode arrayNode = feedProps != null ? JsonNodeHelper.toArrayNode(feedProps) : null;
        // With ExperimentGate7 off, the display params are rebuilt: drag and gyro are always on,
        // while paused, autoPlay and showIndicator are copied, each false when displayParams is
        // null. For example, autoPlay true with gyro false becomes autoPlay true with gyro true.
        if (true ^ ExperimentGate7.isEnabled(componentContext.androidContext)) {
            PhotoParamsBuilder photoParamsBuilder = new PhotoParamsBuilder();
            photoParamsBuilder.dragEnabled = true;
            photoParamsBuilder.gyroEnabled = true;
            photoParamsBuilder.paused = photoParams != null && photoParams.paused;
            photoParamsBuilder.autoPlay = photoParams != null && photoParams.autoPlay;
            photoParamsBuilder.showIndicator = photoParams != null && photoParams.showIndicator;
            photoParams = new PhotoParams(photoParamsBuilder);
        }
        sphericalPhotoView.setOnClickListener(onClickListener);
        // The overlays, cast button, heading indicator and hint view are hidden on every bind,
        // whatever the previous bind left showing.
        sphericalPhotoView.topOverlay.setAlpha(0.0f);
        sphericalPhotoView.bottomOverlay.setAlpha(0.0f);
        PhotoVRCastPlugin photoVRCastPlugin = sphericalPhotoView.vrCastPlugin;
        View view = photoVRCastPlugin.castButton;
        if (view != null) {
            view.setOnClickListener(null);
            photoVRCastPlugin.castButton.removeCallbacks(photoVRCastPlugin.hideCallback);
            photoVRCastPlugin.castButton.setVisibility(8);
        }
        sphericalPhotoView.headingPlugin.indicator.hide();
        View view2 = sphericalPhotoView.hintView;
        if (view2 != null) {
            view2.setVisibility(8);
        }
        sphericalPhotoView.isPaused = photoParams.paused;
        sphericalPhotoView.bind(sphericalPhotoParams, callerContext, str, num, arrayNode);
        sphericalPhotoView.resetViewport();
        sphericalPhotoView.viewId = sphericalPhotoView.windowManager.getDefaultDisplay().getHeight();
        // These flags come from the possibly rebuilt params, so with ExperimentGate7 off, drag and
        // gyro are always on here.
        sphericalPhotoView.dragEnabled = photoParams.dragEnabled;
        sphericalPhotoView.autoPlay = photoParams.autoPlay;
        sphericalPhotoView.gyroEnabled = photoParams.gyroEnabled;
        sphericalPhotoView.showIndicator = photoParams.showIndicator;
        // The view is registered with the tracker only while ExperimentGate7 is enabled, the same
        // condition that keeps the caller's display params unchanged.
        if (ExperimentGate7.isEnabled(componentContext.androidContext)) {
            feedVisibilityTracker.tracker.registerView(sphericalPhotoView, eventHandler2);
        }
        // The controller, which A12 creates only for a close button with a listener, is pointed at
        // this view before it is handed to the listener; A0h later removes it.
        if (fullscreenListener2 != null && photoController != null) {
            photoController.photoView = sphericalPhotoView;
            fullscreenListener2.addController(photoController);
        }
    }

    @Override
    public final _2EN A11(ComponentContext2 componentContext, _2EN treeProps) {
        // Returns a copy of the incoming tree props with the state's attachment key, mapped
        // through PropsMapper, stored under ComponentKey.
        _2EN treePropsCopy = _2EN.A00(treeProps);
        ComponentKey componentKey = this.stateHolder.attachment;
        treePropsCopy.A02(ComponentKey.class, PropsMapper.map(componentKey, 12));
        return treePropsCopy;
    }

    @Override
    public final void A12(ComponentContext2 componentContext) {
        // Initial state: the key always combines the attachment prop with the component name,
        // while the controller stays null unless eventListener is non-null and showCloseButton is
        // true. For example, a listener with showCloseButton false gives a null controller, so A0j
        // never adds one.
        StateValue controllerValue = new SimpleStateValue();
        StateValue keyValue = new SimpleStateValue();
        FullscreenListener2 fullscreenListener2 = this.eventListener;
        boolean z = this.showCloseButton;
        keyValue.set(ComponentKey.create(this.attachment, "BaseSphericalPhotoAttachmentComponent"));
        if (fullscreenListener2 != null && z) {
            controllerValue.set(new PhotoController());
        }
        SphericalPhotoAttachmentState sphericalPhotoAttachmentState = this.stateHolder;
        sphericalPhotoAttachmentState.photoController = (PhotoController) controllerValue.value;
        sphericalPhotoAttachmentState.attachment = (ComponentKey) keyValue.value;
    }

    @Override
    public final void A13(StateContainer2 stateContainer, StateContainer2 stateContainer2) {
        // Copies both state fields from the first container into the second, so the key and
        // controller carry over; the first container is left as it is.
        SphericalPhotoAttachmentState sphericalPhotoAttachmentState = (SphericalPhotoAttachmentState) stateContainer;
        SphericalPhotoAttachmentState sphericalPhotoAttachmentState2 = (SphericalPhotoAttachmentState) stateContainer2;
        sphericalPhotoAttachmentState2.attachment = sphericalPhotoAttachmentState.attachment;
        sphericalPhotoAttachmentState2.photoController = sphericalPhotoAttachmentState.photoController;
    }

    @Override
    public final void A14(_2EN treeProps) {
        // Takes the attachment key from the tree props and overwrites the attachment prop with it;
        // A12 later builds the state key from that field. Null tree props keep the current value.
        if (treeProps != null) {
            Class<ComponentKey> cls = ComponentKey.class;
            this.attachment = (ComponentKey) treeProps.A01(cls);
        }
    }

    @Override
    public final StateContainer2 A1B() {
        return this.stateHolder;
    }

    @Override
    public final void A1K(_2Nn triggersContainer) {
        // Sets this component as the trigger's target before registering it, because AMq casts
        // that target back to this class to read its state.
        _2Np eventTrigger = this.bridgeHolder;
        if (eventTrigger != null) {
            eventTrigger.A00 = this;
            triggersContainer.A02(eventTrigger);
        }
    }

    @Override
    public final boolean A1N(Component component) {
        // Equality is settled early by identity, then by exact class, then by equal A01 values.
        // Otherwise every prop and both state fields are compared with null-safe equals;
        // scopedInjector and bridgeHolder take no part.
        if (this == component) {
            return true;
        }
        if (component == null || getClass() != component.getClass()) {
            return false;
        }
        SphericalPhotoAttachmentComponent sphericalPhotoAttachmentComponent = (SphericalPhotoAttachmentComponent) component;
        int id = super.A01;
        if (id == ((Component) sphericalPhotoAttachmentComponent).A01) {
            return true;
        }
        if (this.callerContext != null) {
            if (!this.callerContext.equals(sphericalPhotoAttachmentComponent.callerContext)) {
                return false;
            }
        } else if (sphericalPhotoAttachmentComponent.callerContext != null) {
            return false;
        }
        if (this.showCloseButton != sphericalPhotoAttachmentComponent.showCloseButton) {
            return false;
        }
        if (this.eventListener != null) {
            if (!this.eventListener.equals(sphericalPhotoAttachmentComponent.eventListener)) {
                return false;
            }
        } else if (sphericalPhotoAttachmentComponent.eventListener != null) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.aspectRatio, sphericalPhotoAttachmentComponent.aspectRatio) != 0) {
            return false;
        }
        if (this.imageRequestParams != null) {
            if (!this.imageRequestParams.equals(sphericalPhotoAttachmentComponent.imageRequestParams)) {
                return false;
            }
        } else if (sphericalPhotoAttachmentComponent.imageRequestParams != null) {
            return false;
        }
        if (this.contentDescription != null) {
            if (!this.contentDescription.equals(sphericalPhotoAttachmentComponent.contentDescription)) {
                return false;
            }
        } else if (sphericalPhotoAttachmentComponent.contentDescription != null) {
            return false;
        }
        if (this.clickListener != null) {
            if (!this.clickListener.equals(sphericalPhotoAttachmentComponent.clickListener)) {
                return false;
            }
        } else if (sphericalPhotoAttachmentComponent.clickListener != null) {
            return false;
        }
        if (this.storyProps != null) {
            if (!this.storyProps.equals(sphericalPhotoAttachmentComponent.storyProps)) {
                return false;
            }
        } else if (sphericalPhotoAttachmentComponent.storyProps != null) {
            return false;
        }
        if (this.photoParams != null) {
            if (!this.photoParams.equals(sphericalPhotoAttachmentComponent.photoParams)) {
                return false;
            }
        } else if (sphericalPhotoAttachmentComponent.photoParams != null) {
            return false;
        }
        if (this.displayParams != null) {
            if (!this.displayParams.equals(sphericalPhotoAttachmentComponent.displayParams)) {
                return false;
            }
        } else if (sphericalPhotoAttachmentComponent.displayParams != null) {
            return false;
        }
        if (this.position != null) {
            if (!this.position.equals(sphericalPhotoAttachmentComponent.position)) {
                return false;
            }
        } else if (sphericalPhotoAttachmentComponent.position != null) {
            return false;
        }
        if (this.imageRequest != null) {
            if (!this.imageRequest.equals(sphericalPhotoAttachmentComponent.imageRequest)) {
                return false;
            }
        } else if (sphericalPhotoAttachmentComponent.imageRequest != null) {
            return false;
        }
        // State fields count too, so two components with identical props but different attachment
        // keys or controllers are unequal.
        if (this.stateHolder.attachment != null) {
            if (!this.stateHolder.attachment.equals(sphericalPhotoAttachmentComponent.stateHolder.attachment)) {
                return false;
            }
        } else if (sphericalPhotoAttachmentComponent.stateHolder.attachment != null) {
            return false;
        }
        if (this.stateHolder.photoController != null) {
            if (!this.stateHolder.photoController.equals(sphericalPhotoAttachmentComponent.stateHolder.photoController)) {
                return false;
            }
        } else if (sphericalPhotoAttachmentComponent.stateHolder.photoController != null) {
            return false;
        }
        ComponentKey componentKey = this.attachment;
        ComponentKey componentKey2 = sphericalPhotoAttachmentComponent.attachment;
        if (componentKey != null) {
            if (!componentKey.equals(componentKey2)) {
                return false;
            }
        } else if (componentKey2 != null) {
            return false;
        }
        return true;
    }

    @Override
    public final Object AMq(_2Np eventTrigger, Object obj, Object[] objArr) {
        // Only the one trigger id checked here does any work, and the method returns null in every
        // case.
        if (eventTrigger.A01 == 132226991) {
            _2No triggerTarget = eventTrigger.A00;
            // Arguments are positional: caller context, the story props checked by
            // AttachmentChecker2, the story props wrapping the attachment, then an optional
            // logging helper. A wrong type at any position throws ClassCastException.
            CallerContext callerContext = (CallerContext) objArr[0];
            StoryHolder feedProps = (StoryHolder) objArr[1];
            StoryHolder feedProps2 = (StoryHolder) objArr[2];
            LoggingHelper loggingHelper = (LoggingHelper) objArr[3];
            // The key is read from the trigger's target, which A1K set, rather than from this
            // instance.
            ComponentKey componentKey = ((SphericalPhotoAttachmentComponent) triggerTarget).stateHolder.attachment;
            boolean matches = AttachmentChecker2.matches(feedProps);
            if (loggingHelper != null) {
                GraphQLStoryAttachment graphQLStoryAttachment = (GraphQLStoryAttachment) feedProps2.value;
                GraphQLNode target = graphQLStoryAttachment.getTarget();
                String encodedUrl = null;
                String url;
                // A missing target or URL leaves encodedUrl null, and the action is still logged
                // with null in both URL slots.
                if (target == null) {
                    url = null;
                } else {
                    url = graphQLStoryAttachment.getTarget().getUrl();
                }
                if (url != null) {
                    encodedUrl = UrlEncoder.encode(url);
                }
                String tag = callerContext.getTag();
                loggingHelper.log(componentKey, new ActionParams(tag, "url", encodedUrl, matches, encodedUrl));
            }
        }
        return null;
    }

    /**
     * Delegates to A1N; an argument that is not a Component throws ClassCastException.
     */
    @Override
    public final boolean BCY(Object obj) {
        return A1N((Component) obj);
    }

    @Override
    public final int A0M() {
        return 3;
    }

    @Override
    public final boolean A0o() {
        return true;
    }

    @Override
    public final boolean A0s() {
        return true;
    }

    @Override
    public final boolean A0u() {
        return true;
    }

    @Override
    public final boolean A15() {
        return true;
    }
}
