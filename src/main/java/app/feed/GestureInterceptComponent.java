/*
 * Wraps one child component so that its touches first pass through a gesture detector, which can
 * claim them before the child sees them. onCreateInitialState builds a GestureProps and TouchState
 * pair. onCreateLayout refreshes those props with the current handler and binding and registers
 * two event handlers. onEvent then routes intercept and touch events to the state of whichever
 * instance raised them. That state lives in a GestureInterceptState: copies start with an empty
 * one, and transferState carries the old references over, so the detector and props survive later
 * layout passes.
 */
package app.feed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.annotations.Comparable;

/**
 * Wrapper component that intercepts touch events and can consume them
 */
public final class GestureInterceptComponent extends UiComponent {
  @Comparable(type=10)
  public UiComponent mChildComponent;
  @Comparable(type=13)
  public GestureHandler mTouchHandler;
  @Comparable(type=13)
  public MutationContext mEventBinding;
	/**
	 * Scoped lookup used only to fetch the FeatureConfig service while the initial state is built.
	 */
	public ScopedProvider2 mProvider;
    @Comparable(type=14)
  public GestureInterceptState mStateContainer;

  public GestureInterceptComponent(Context context) {
    super("GestureInterceptComponent");
    InjectorContext locator = ServiceLocator2.get(context);
    this.mProvider = new ScopedProvider2(1, locator);
    // Starts empty. onCreateInitialState fills both fields, and onCreateLayout dereferences
    // mStateProps, so the initial state must exist before any layout.
    this.mStateContainer = new GestureInterceptState();
  }

  @Override
  public final Component onCreateLayout(ComponentContext2 c) {
    MutationContext eventBinding = this.mEventBinding;
    UiComponent childComponent = this.mChildComponent;
    GestureHandler touchHandler = this.mTouchHandler;
    // Writing into the held props object rather than replacing it means that every holder of this
    // reference sees the latest handler and binding. That includes the touch listener read back in
    // onEvent.
    GestureProps stateProps = this.mStateContainer.mStateProps;
    stateProps.events = eventBinding;
    stateProps.handler = touchHandler;
    ComponentBuilderCBuilderShape0_0S0200000 componentLayout = ComponentBuilderFactory.create(c);
    componentLayout.ACj(childComponent);
    // Each handler carries an id that onEvent switches on, and the ComponentContext as its single
    // argument. This one serves the intercept path.
    componentLayout.interceptTouchHandler(
            ComponentEventDispatcher.createEventHandler(GestureInterceptComponent.class, c,
            -1806852260, new Object[]{c}));
    // Registered under the id of the plain touch path in onEvent.
    componentLayout.A1Y(
            ComponentEventDispatcher.createEventHandler(GestureInterceptComponent.class, c,
            -1336101728, new Object[]{c}));
    return componentLayout.ACZ();
  }

  @Override
  public final void onCreateInitialState(ComponentContext2 c) {
    StateHolder2 holder = new StateHolderImpl();
    StateHolder2 props = new StateHolderImpl();
    GestureHandler handler = this.mTouchHandler;
    MutationContext events = this.mEventBinding;
    // Fetched from the locator through mProvider and cast to FeatureConfig, so a service of
    // another type fails the cast here.
    Object service = ServiceLocator2.getService(0, 25797, this.mProvider);
    props.set(new GatedSource(events, handler, (FeatureConfig) service));
    holder.set(new TouchState(c.androidContext, (GestureProps) props.value));
    GestureInterceptState stateContainer = this.mStateContainer;
    stateContainer.mTouchState = (TouchState) holder.value;
    stateContainer.mStateProps = (GestureProps) props.value;
  }

  @Override
  public final void transferState(StateContainer2 source, StateContainer2 target) {
    GestureInterceptState oldState = (GestureInterceptState) source;
    GestureInterceptState newState = (GestureInterceptState) target;
    newState.mStateProps = oldState.mStateProps;
    newState.mTouchState = oldState.mTouchState;
  }

  @Override
  public final UiComponent makeShallowCopy() {
    // The child is copied as well, so the two wrappers do not share a child instance. A null child
    // stays null.
    GestureInterceptComponent copy = (GestureInterceptComponent) super.makeShallowCopy();
    UiComponent component = copy.mChildComponent;
      if (component != null) {
          component = (UiComponent) component.makeShallowCopy();
      } else {
          component = null;
      }
    copy.mChildComponent = component;
    // A fresh, empty container keeps the copy from writing into the original's state until
    // transferState fills it.
    copy.mStateContainer = new GestureInterceptState();
    return copy;
  }

  @Override
  public final StateContainer2 getStateContainer() {
    return this.mStateContainer;
  }

  @Override
  public final Object onEvent(ComponentEvent event, Object data) {
    Object returnVal = null;
      switch (event.type) {
        case -1806852260:
          InterceptTouchInput interceptEv = (InterceptTouchInput) data;
          ComponentInstance component = event.instance;
          View view = interceptEv.view;
          MotionEvent motionEvent = interceptEv.motionEvent;
          TouchState touchState = ((GestureInterceptComponent) component).mStateContainer.mTouchState;
          touchState.view = view;
          // The detector sees every intercepted event. The intercept result is read from handled
          // only after the detector has processed this event.
          touchState.gestureDetector.onTouchEvent(motionEvent);
          int action = motionEvent.getAction();
          // 0 is MotionEvent.ACTION_DOWN. getAction is unmasked, so a secondary pointer going down
          // does not match.
          if (action == 0) {
            touchState.intercepting = true;
          }
          return touchState.handled;
        case -1336101728:
          TouchEventInput touchEvInput = (TouchEventInput) data;
          ComponentInstance touchComponent = event.instance;
          View view2 = touchEvInput.view;
          MotionEvent motionEvent2 = touchEvInput.motionEvent;
          GestureInterceptState stateContainer = ((GestureInterceptComponent) touchComponent).mStateContainer;
          TouchState currentTouchState = stateContainer.mTouchState;
          TouchListener touchListener = stateContainer.mStateProps;
          int action2 = motionEvent2.getAction();
        	// A down event reaching the plain touch path clears the flag, which is the opposite of
        	// what the intercept path does.
        	if(action2 == 0){
        		currentTouchState.intercepting = false;
        	}
        	// The shared GestureProps also serves as the TouchListener, and whatever it returns
        	// becomes the event result.
        	returnVal = touchListener.onTouch(view2, motionEvent2);
          return returnVal;
        case -1048037474:
          // Forwards a nested event to the dispatcher, using the context stored as the handler's
          // first argument, and returns null.
          ComponentContext2 componentContext2 = (ComponentContext2) event.args[0];
          ComponentEvent2 childEvent = (ComponentEvent2) data;
          ComponentEventDispatcher.dispatchEvent(componentContext2, childEvent);
          return null;
        default:
          return null;
      }
  }

  @Override
  public final boolean isEventHandler() {
    return true;
  }
}
