/*
 * Wraps a child component in a colored ring that, when tapped, logs the tap and opens the story
 * viewer for the ring's model. render draws the ring only when the model's ring state is not
 * NO_RING; otherwise it returns the child as is. A key derived in createInitialState from the
 * parent's ComponentKey lives in FeedStoryRingState, is passed to descendants by fillTreeProps and
 * is used for logging on click. The services needed for the click come from an injector scope
 * built in the constructor from the Android context.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.annotations.Comparable;

public final class FeedStoryRingComponent extends Component {
    @Comparable(type = 10)
    public Component child;

    @Comparable(type = 13)
    public ComponentKey model;

    @Comparable(type = 3)
    public int padding;

    public ScopedProvider2 injector;

    @Comparable(type = 13)
    public StoryRingModel storyRingModel;

    @Comparable(type = 14)
    public FeedStoryRingState stateContainer = new FeedStoryRingState();

    @Comparable(type = 3)
    public int width;

    public FeedStoryRingComponent(Context context) {
        super("FeedStoryRingComponent");
        final InjectorContext instance = ServiceLocator2.get(context);
        // This scope is where dispatchEvent fetches the logging helper (slot 0), the ring launcher
        // (slot 1) and the perf logger (slot 2).
        injector = new ScopedProvider2(3, instance);
    }

    @Override
    public final Component render(ComponentContext c) {
        final StoryRingModel ringModel = storyRingModel;
        Component top = child;
        final int padding = this.padding;
        final int width = this.width;
        // storyRingModel must be set before render, since it is dereferenced here without a null
        // check.
        final Integer ringState = ringModel.ringState;

        if (ringState != ComponentTypes.NO_RING) {
            // Unseen rings use the link color; every other drawn state uses gray.
            final int color = (ringState == ComponentTypes.RING_UNSEEN ? R.color.fbui_text_link : R.color.fds_gray_85);

            // This value is applied to all edges below: with width 40 and padding 4 it is 44,
            // while the ring stroke is 4 wide.
            final int totalWH = width + padding;
            final RingDrawable ringDrawable = new RingDrawable();
            ringDrawable.setColor(ColorResolver.getColor(c.androidContext, color));
            ringDrawable.setStrokeWidth(padding);
            // Forces a full circle and invalidates only when the sweep actually changes.
            if(ringDrawable.sweepAngle != 360) {
                ringDrawable.sweepAngle = 360;
                ringDrawable.invalidateSelf();
            }

            final ComponentBuilderCBuilderShape0_0S0200000 cBuilder = ComponentBuilderFactory.create(c);
            cBuilder.ACj(top);
            cBuilder.A1L(ringDrawable);
            cBuilder.A1n(Edge.ALL, totalWH);
            cBuilder.A21(true);
            cBuilder.ACU(EventHandlerFactory.create(FeedStoryRingComponent.class, c, 244483609
                    , new Object[]{c}));    // listen to onClick event id
            cBuilder.A1A(1);
            // The accessibility string id is chosen by whether the ring was seen and is passed
            // together with a value taken from the actor.
            cBuilder.A1K(
                    (ringState == ComponentTypes.RING_SEEN ? R.string.accessibility_watch_seen_story_again : R.string.accessibility_watch_unseen_story),
                    ringModel.actor.ADk());
            top = cBuilder.ACX();
        }

        // Returns either the ringed wrapper or the unmodified child, which is null if no child was
        // set.
        return top;
    }

    @Override
    public final TreeProps2 fillTreeProps(ComponentContext c, TreeProps2 props) {
        TreeProps2 result;

        result = TreeProps2.copyOf(props);

        // Descendants receive this component's state key wrapped with 69, not the raw key.
        result.put(ComponentKey.class, ComponentKeyWrapper.wrap(stateContainer.model, 69));

        return result;
    }

    @Override
    public final void createInitialState(ComponentContext c) {
        StateHolder stateHolder = new StateHolderImpl();

        // Derives this ring's key from the parent key that applyTreeProps stored in model.
        ComponentKey componentKey = ComponentKey.createChild(model, "FeedStoryRingComponent");
        stateHolder.set(componentKey);

        Object value = stateHolder.value;
        if (value != null) stateContainer.model = (ComponentKey) value;
    }

    @Override
    public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
        ((FeedStoryRingState)stateContainer2).model = ((FeedStoryRingState)stateContainer).model;
    }

    @Override
    public final void applyTreeProps(TreeProps2 componentProps) {
        if (componentProps == null) return;

        model = componentProps.get(ComponentKey.class);
    }

    @Override
    public final Component makeShallowCopy() {
        // The copy gets its own copy of the child and a fresh state container, so changing the
        // copy does not touch the original's child or state; transferState later refills the key.
        final FeedStoryRingComponent n = (FeedStoryRingComponent) super.makeShallowCopy();
        final Component c = n.child;
        n.child = c != null ? c.makeShallowCopy() : null;
        n.stateContainer = new FeedStoryRingState();
        return n;
    }

    @Override
    public final StateContainer getStateContainer() {return stateContainer;}

    @Override
    public final Object dispatchEvent(EventHandler eventHandler, Object o) {
        int id = eventHandler.id;

        // Id -1048037474 forwards the event to the stored context, 244483609 is the click
        // registered in render, and any other id returns null.
        if (id != -1048037474) {
            if (id != 244483609) return null;

            final ComponentInstance ins = eventHandler.component;
            final ComponentContext c = (ComponentContext) eventHandler.params[0];

            // The ring model and key come from the component the handler belongs to, while the
            // service scope is this instance's.
            final StoryRingModel ringModel = ((FeedStoryRingComponent) ins).storyRingModel;

            final ScopedProvider2 injector = this.injector;

            final StoryRingLauncher launcher =

                    (StoryRingLauncher) ServiceLocator2.getInstance(1
                            , 41153, injector);

            final ActionDispatcher4 loggingHelper = (ActionDispatcher4) ServiceLocator2.getInstance(0
                    , 16656, injector);

            final PerfLogger perfLogger = (PerfLogger) ServiceLocator2.getInstance(2
                    , 17432, injector);

            final ComponentKey model = ((FeedStoryRingComponent) ins).stateContainer.model;

            // Send Log
            if (model != null && loggingHelper != null) {
                boolean attached = AttachmentChecker2.check(model.getTrackingNode());

                // The surface tag depends only on whether displaySurface equals the NO_RING
                // constant.
                String str = ringModel.displaySurface == ComponentTypes.NO_RING
                        ? "native_newsfeed" : "unknown";
                loggingHelper.log(model, new ActionParams(str, null, null, attached, null));
            }

            // buildLaunchConfig throws IllegalArgumentException for an unsupported displaySurface,
            // so such a click fails after logging and the perf mark.
            if (perfLogger != null) perfLogger.markEvent("fb_stories");

            ((StoryViewerLauncher) ServiceLocator2.getInstance(0
                    , 33266, launcher.injector)).launchStoryViewer(c.androidContext,
                            StoryRingLauncher.buildLaunchConfig(launcher, ringModel));

            return null;
        }

        ComponentEvent event = (ComponentEvent)o;
        EventHandlerFactory.dispatch((ComponentContext)eventHandler.params[0], event);
        return null;
    }

    @Override
    public final boolean hasState() {return true;}

}
