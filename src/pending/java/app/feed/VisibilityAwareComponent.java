/*
 * Litho component that wraps a child and turns its on-screen visibility into show, hidden,
 * visibility-changed and hide-complete events for the caller's handlers. onCreateLayout puts the
 * content in a column. When a hidden or hide-complete action is set, it adds an absolutely
 * positioned tracker overlay, and the visible and invisible handlers on the root and the tracker
 * route back through onEvent by id. createInitialState builds a VisibilityState2 and a
 * VisibilityCallback that shares it. onEvent registers that callback with
 * FacecastAttachmentVisibilityHelper when the root becomes visible and removes it when the root
 * goes invisible; transferState keeps both across layouts.
 */
package app.feed;

import android.content.Context;

import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;

public final class VisibilityAwareComponent extends Component {
   /**
    * Wrapped child; it is added to the root before the overlay.
    */
   @com.facebook.litho.annotations.Comparable(type = 10)
   public Component content;
   public ScopedProvider2 injector;
   /**
    * makeShallowCopy replaces it with an empty container, which transferState then fills from the
    * previous layout.
    */
   @com.facebook.litho.annotations.Comparable(type = 14)
   public VisibilityComponentState state;
   /**
    * Receives a HiddenEvent from markHidden when the root goes invisible while the state is shown.
    */
   @com.facebook.litho.annotations.Comparable(type = 11)
   public EventHandler onDetachAction;
   /**
    * Receives a VisibilityChangedEvent with visible false when the tracker overlay becomes visible
    * while the state is neither flagged visible nor loaded.
    */
   @com.facebook.litho.annotations.Comparable(type = 11)
   public EventHandler onHiddenAction;
   /**
    * Receives a HideCompleteEvent when the tracker overlay becomes invisible while the state is
    * flagged visible and not loaded.
    */
   @com.facebook.litho.annotations.Comparable(type = 11)
   public EventHandler onHideCompleteAction;
   /**
    * Receives a ShowEvent from markVisible when the root becomes visible while the state is
    * neither shown nor loaded.
    */
   @com.facebook.litho.annotations.Comparable(type = 11)
   public EventHandler onVisibleAction;

   public VisibilityAwareComponent(Context context) {
      super("FacecastVisibilityAwareComponent");
      InjectorContext locator = ServiceLocator2.get(context);
      this.injector = new ScopedProvider2(2, locator);
      this.state = new VisibilityComponentState();
   }

   /**
    * Builder entry point wrapping a new instance created from the context's Android context.
    */
   public static ComponentBuilderCBuilderShape4_0S0400000 create(ComponentContext context) {
      ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(75);
      ComponentBuilderCBuilderShape4_0S0400000.A1F(builder, context, new VisibilityAwareComponent(context.androidContext));
      return builder;
   }

   /**
    * Only the visible flag is set, so percentVisible stays at its default of 0 when the handler's
    * component receives the event.
    */
   public static void dispatchVisibilityChanged(EventHandler handler, boolean visible) {
      VisibilityChangedEvent event = new VisibilityChangedEvent();
      event.visible = visible;
      handler.instance.getComponent().onEvent(handler, event);
   }

   /**
    * Clears shown and fires only on a shown-to-hidden transition, so repeated invisible events
    * fire once; with a null handler the flag is still cleared, and the handler always runs outside
    * the lock.
    */
   public static void markHidden(VisibilityState2 visibilityState, EventHandler handler) {
      boolean shown;
      synchronized(visibilityState) {
         shown = visibilityState.shown;
      }

      if(shown) {
         synchronized(visibilityState) {
            visibilityState.shown = false;
         }

         if(handler != null) {
            HiddenEvent event = new HiddenEvent();
            handler.instance.getComponent().onEvent(handler, event);
         }
      }
   }

   /**
    * Sets shown and sends a ShowEvent only when the state is neither shown nor loaded, so a loaded
    * state never becomes shown here; with a null handler the flag still changes.
    */
   public static void markVisible(VisibilityState2 visibilityState, EventHandler handler) {
      boolean shown;
      synchronized(visibilityState) {
         shown = visibilityState.shown;
      }

      if(!shown) {
         boolean loaded;
         synchronized(visibilityState) {
            loaded = visibilityState.loaded;
         }

         if(!loaded) {
            synchronized(visibilityState) {
               visibilityState.shown = true;
            }

            if(handler != null) {
               ShowEvent event = new ShowEvent();
               handler.instance.getComponent().onEvent(handler, event);
            }
         }
      }
   }

   @Override
   public final Component onCreateLayout(ComponentContext context) {
      Component content = this.content;
      EventHandler hiddenAction = this.onHiddenAction;
      EventHandler hideCompleteAction = this.onHideCompleteAction;
      ComponentsExperiments experiments = (ComponentsExperiments)ServiceLocator2.getService(0, 33750, this.injector);
      ColumnBuilder root = Column.create(context);
      root.addChild(content);
      Component overlay = null;
      // The overlay is built only when a hidden or hide-complete action exists, because its
      // visibility events are handled only for those two actions.
      if(hiddenAction != null || hideCompleteAction != null) {
         ContainerBuilder container = ContainerFactory.create(context);
         container.setWidth(100.0F);
         container.setHeight(100.0F);
         // Absolute positioning lets the overlay sit over the content without taking space in the
         // column.
         container.setPositionType(PositionType.ABSOLUTE);
         container.setJustifyContent(Alignment2.CENTER);
         container.setAlignItems(Alignment2.CENTER);
         ColumnBuilder tracker = Column.create(context);
         tracker.setFlexGrow(1.0F);
         tracker.setFlexShrink(1.0F);
         // The tracker's visible and invisible ids map to the cases in onEvent that drive
         // onHiddenAction and onHideCompleteAction.
         tracker.setVisibleHandler(EventHandlerFactory.newHandler(VisibilityAwareComponent.class, context, 1574182791, new Object[]{context}));
         tracker.setInvisibleHandler(EventHandlerFactory.newHandler(VisibilityAwareComponent.class, context, -1181763595, new Object[]{context}));
         container.addChild(tracker.component);
         // Debug marker shown when the experiment is on
         if(experiments.isEnabled()) {
            ColumnBuilder debugBar = Column.create(context);
            debugBar.setWidth(100.0F);
            debugBar.setFlexShrink(1.0F);
            debugBar.setBackgroundColor(-16711936);
            overlay = debugBar.component;
         }

         container.addChild(overlay);
         overlay = container.component;
      }

      root.addChild(overlay);
      // The root's handlers run whatever actions are set; they drive listener registration and the
      // ShowEvent and HiddenEvent path.
      root.setVisibleHandler(EventHandlerFactory.newHandler(VisibilityAwareComponent.class, context, 1803022739, new Object[]{context}));
      root.setInvisibleHandler(EventHandlerFactory.newHandler(VisibilityAwareComponent.class, context, 1180922985, new Object[]{context}));
      return root.component;
   }

   /**
    * Creates one VisibilityState2 and a VisibilityCallback holding it and the four action
    * handlers, so tab callbacks and the visibility events in onEvent act on the same flags; the
    * holders only carry the values into the state container.
    */
   @Override
   public final void createInitialState(ComponentContext context) {
      StateHolder stateHolder = new StateHolderImpl();
      StateHolder listenerHolder = new StateHolderImpl();
      EventHandler visibleAction = this.onVisibleAction;
      EventHandler detachAction = this.onDetachAction;
      EventHandler hiddenAction = this.onHiddenAction;
      EventHandler hideCompleteAction = this.onHideCompleteAction;
      stateHolder.setValue(new VisibilityState2());
      VisibilityState2 visibilityState = (VisibilityState2)stateHolder.value;
      listenerHolder.setValue(new VisibilityCallback(visibilityState, visibleAction, hiddenAction, detachAction, hideCompleteAction));
      VisibilityComponentState componentState = this.state;
      componentState.visibilityState = (VisibilityState2)stateHolder.value;
      componentState.visibilityListener = (TabVisibilityListener)listenerHolder.value;
   }

   @Override
   public final StateContainer getState() {
      return this.state;
   }

   @Override
   public final boolean isStateful() {
      return true;
   }

   // Dispatches the handler ids registered in onCreateLayout
   @Override
   public final Object onEvent(EventHandler handler, Object event) {
      VisibilityState2 visibilityState;
      switch(handler.id) {
      // Tracker became invisible: if a hide-complete action exists and the state is flagged
      // visible and not loaded, the flag is cleared and a HideCompleteEvent is sent; otherwise
      // nothing happens.
      case -1181763595: {
         VisibilityAwareComponent component = (VisibilityAwareComponent)handler.instance;
         EventHandler hideCompleteAction = component.onHideCompleteAction;
         visibilityState = component.state.visibilityState;
         if(hideCompleteAction != null && visibilityState.isVisible()) {
            boolean loaded;
            synchronized(visibilityState) {
               loaded = visibilityState.loaded;
            }

            if(!loaded) {
               synchronized(visibilityState) {
                  visibilityState.visibleFlag = false;
               }

               HideCompleteEvent hideCompleteEvent = new HideCompleteEvent();
               hideCompleteAction.instance.getComponent().onEvent(hideCompleteAction, hideCompleteEvent);
               return null;
            }
         }
         break;
      }
      // Generic dispatch: forwards the event through EventHandlerFactory with the stored context.
      case -1048037474:
         EventHandlerFactory.dispatch((ComponentContext)handler.params[0], (ComponentEvent)event);
         return null;
      // Root became invisible: markHidden runs (a HiddenEvent to onDetachAction), this component's
      // listener leaves the helper, and when none remain the subscription and the lifecycle
      // registration are dropped too.
      case 1180922985: {
         ComponentInstance instance = handler.instance;
         ComponentContext componentContext = (ComponentContext)handler.params[0];
         VisibilityAwareComponent component = (VisibilityAwareComponent)instance;
         EventHandler detachAction = component.onDetachAction;
         FacecastAttachmentVisibilityHelper helper = (FacecastAttachmentVisibilityHelper)ServiceLocator2.getService(1, 41240, this.injector);
         VisibilityComponentState componentState = component.state;
         TabVisibilityListener listener = componentState.visibilityListener;
         markHidden(componentState.visibilityState, detachAction);
         Context androidContext = componentContext.androidContext;
         // Keys are WeakReferences, so the entry is found by comparing referents, and only the
         // first match is removed.
         for(Map.Entry entry : (Set<Map.Entry>)helper.listenerTags.entrySet()) {
            Reference key = (WeakReference)entry.getKey();
            if(key == null || key.get() == listener) {
               helper.listenerTags.remove(key);
               break;
            }
         }

         // Stops listening once no listener is left
         if(helper.listenerTags.isEmpty()) {
            if(helper.tabBarSubscription != null) {
               helper.tabBarSubscription.unregister();
               helper.tabBarSubscription = null;
            }

            ActivityListenerRegistry registry = (ActivityListenerRegistry)ContextUtil.getFromContext(androidContext, ActivityListenerRegistry.class);
            if(registry != null) {
               registry.removeListener(helper);
               // Clearing activityRef lets ensureActivity record whichever activity the next
               // registration brings.
               helper.activityRef = null;
               helper.isActivityVisible = false;
               return null;
            }
         }
         break;
      }
      // Tracker became visible: on the first pass (flag unset, not loaded) visibleFlag is set and
      // onHiddenAction gets visible false; later passes do nothing until the hide-complete case
      // clears the flag.
      case 1574182791: {
         VisibilityAwareComponent component = (VisibilityAwareComponent)handler.instance;
         EventHandler hiddenAction = component.onHiddenAction;
         visibilityState = component.state.visibilityState;
         if(hiddenAction != null && !visibilityState.isVisible()) {
            boolean loaded;
            synchronized(visibilityState) {
               loaded = visibilityState.loaded;
            }

            if(!loaded) {
               synchronized(visibilityState) {
                  visibilityState.visibleFlag = true;
               }

               dispatchVisibilityChanged(hiddenAction, false);
               return null;
            }
         }
         break;
      }
      // Root became visible: the listener is registered under the currently selected tab before
      // markVisible runs, so it can take tab events from then on.
      case 1803022739: {
         ComponentInstance instance = handler.instance;
         ComponentContext componentContext = (ComponentContext)handler.params[0];
         VisibilityAwareComponent component = (VisibilityAwareComponent)instance;
         EventHandler visibleAction = component.onVisibleAction;
         FacecastAttachmentVisibilityHelper helper = (FacecastAttachmentVisibilityHelper)ServiceLocator2.getService(1, 41240, this.injector);
         VisibilityComponentState componentState = component.state;
         TabVisibilityListener listener = componentState.visibilityListener;
         VisibilityState2 componentVisibility = componentState.visibilityState;
         helper.registerListener(componentContext.androidContext, listener);
         markVisible(componentVisibility, visibleAction);
         return null;
      }
      default:
         break;
      }

      return null;
   }

   /**
    * Moves the same VisibilityState2 and listener into the new container, so flags and the
    * helper's registration survive re-layout; without this, the empty container from
    * makeShallowCopy would hold nulls.
    */
   @Override
   public final void transferState(StateContainer previous, StateContainer next) {
      VisibilityComponentState previousState = (VisibilityComponentState)previous;
      VisibilityComponentState nextState = (VisibilityComponentState)next;
      nextState.visibilityState = previousState.visibilityState;
      nextState.visibilityListener = previousState.visibilityListener;
   }

   /**
    * Copies the content one level deep and gives the copy an empty state container, which stays
    * empty until transferState or createInitialState fills it.
    */
   @Override
   public final Component makeShallowCopy() {
      VisibilityAwareComponent copy = (VisibilityAwareComponent)super.makeShallowCopy();
      Component content = copy.content;
      copy.content = content != null ? content.makeShallowCopy() : null;
      copy.state = new VisibilityComponentState();
      return copy;
   }
}
