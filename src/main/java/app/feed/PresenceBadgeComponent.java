/*
 * Draws a presence badge for one user in a row component, driven by state held in
 * PresenceBadgeState. A12 reads an experiment flag once and, when it is on, records the user's
 * current online status and a new PresenceStateListener. A10 builds the row from that state: when
 * enabled it registers two event handlers, and when the user is also online it adds the badge
 * shape. AYf handles those events, rechecking presence and subscribing the listener on one and
 * unsubscribing it on the other. Both there and in the listener, a changed status goes back
 * through state update type 0.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.messaging.presencekit.subscription.Fb4aPresenceSubscription;
import com.facebook.user.model.UserKey;

import java.util.Iterator;


public final class PresenceBadgeComponent
  extends Component
{
  @Comparable(type=13)
  public UserKey userKey;
  @Comparable(type=3)
  public int iconSize = 25;
  /**
   * Scoped lookup source for the presence manager, experiment readers and subscription fetched by
   * index in A12 and AYf.
   */
  public ScopedProvider2 contextHolder;
  @Comparable(type=14)
  public PresenceBadgeState state;
  
  public PresenceBadgeComponent(Context context)
  {
    super("PresenceBadge");
    InjectorContext serviceLocator = ServiceLocator2.get(context);
    this.contextHolder = new ScopedProvider2(3, serviceLocator);
    this.state = new PresenceBadgeState();
  }
  
  public static ComponentBuilderCBuilderShape2_0S0400000 create(ComponentContext2 context)
  {
    ComponentBuilderCBuilderShape2_0S0400000 builder = new ComponentBuilderCBuilderShape2_0S0400000(136);
    ComponentBuilderCBuilderShape2_0S0400000.A2D(builder, context, new PresenceBadgeComponent(context.androidContext));
    return builder;
  }
  
  @Override
  public final Component A10(ComponentContext2 context)
  {
    // A12 must have run first: isEnabled is unboxed unconditionally, and isOnline is unboxed
    // whenever the flag is on.
    int size = this.iconSize;
    PresenceBadgeState currentState = this.state;
    Boolean enabled = currentState.isEnabled;
    Boolean online = currentState.isOnline;
    RowBuilder column = RowComponent.create(context);
    if (enabled.booleanValue())
    {
      // The ids passed here are the ones AYf switches on, so they must stay in step with its
      // branches.
      column.A1b(ComponentEventDispatcher.newEventHandler(PresenceBadgeComponent.class, context, 1803022739, new Object[] { context }));
      column.A1W(ComponentEventDispatcher.newEventHandler(PresenceBadgeComponent.class, context, -1932591986, new Object[] { context }));
      // No shape is added for an offline user, so the row stays empty while still carrying its
      // handlers.
      if (online.booleanValue())
      {
        ComponentBuilderCBuilderShape1_0S0400000 badge = ShapeBuilder.create(context);
        // Integer division then sets the shape's size field to a seventh of iconSize, so the
        // default 25 gives 3.
        badge.AD4(size, 16);
        ((ShapeBuilder)badge.A03).size = (size / 7);
        badge.AD4(R.attr.fds_usage_surface_background, 2);
        badge.AD4(R.attr.fds_usage_positive, 10);
        column.ACf(badge);
      }
    }
    return column.component;
  }
  
  @Override
  public final void A12(ComponentContext2 context)
  {
    StateValue enabledValue = new SimpleStateValue();
    StateValue onlineValue = new SimpleStateValue();
    StateValue listenerValue = new SimpleStateValue();
    ScopedProvider2 provider = this.contextHolder;
    PresenceManager2 presenceManager = (PresenceManager2)ServiceLocator2.getInstance(2, 17256, provider);
    ExperimentBooleanReader experiments = (ExperimentBooleanReader)ServiceLocator2.getInstance(1, 8227, provider);
    UserKey key = this.userKey;
    // The flag is read once per state creation; later changes take effect only when state is
    // created again.
    boolean enabled = experiments.getBoolean(267, false);
    enabledValue.set(Boolean.valueOf(enabled));
    if (enabled)
    {
      PresenceStateListener listener = new PresenceStateListener(context, presenceManager);
      onlineValue.set(Boolean.valueOf(presenceManager.isOnline(key)));
      listenerValue.set(listener);
    }
    // Only values set in this pass are copied, so when the flag is off isOnline and
    // presenceListener keep what they held.
    if (enabledValue.value != null) {
      this.state.isEnabled = ((Boolean)enabledValue.value);
    }
    if (onlineValue.value != null) {
      this.state.isOnline = ((Boolean)onlineValue.value);
    }
    if (listenerValue.value != null) {
      this.state.presenceListener = ((UserKeyFilter)listenerValue.value);
    }
  }
  
  @Override
  public final void A13(StateContainer2 previous, StateContainer2 next)
  {
    PresenceBadgeState previousState = (PresenceBadgeState)previous;
    PresenceBadgeState nextState = (PresenceBadgeState)next;
    // Carries all three fields to the new container so status and the subscribed listener survive
    // re-creation.
    nextState.isOnline = previousState.isOnline;
    nextState.isEnabled = previousState.isEnabled;
    nextState.presenceListener = previousState.presenceListener;
  }
  
  @Override
  public final Component A18()
  {
    PresenceBadgeComponent copy = (PresenceBadgeComponent)super.A18();
    // The copy gets its own container; sharing it would let an update to one instance change the
    // other.
    copy.state = new PresenceBadgeState();
    return copy;
  }
  
  @Override
  public final StateContainer2 A1B()
  {
    return this.state;
  }
  
  @Override
  public final Object AYf(EventHandler eventHandler, Object event)
  {
    // Ids other than the three known ones fall through, and every path returns null.
    int id = eventHandler.A01;
    if (id != -1048037474)
    {
      if (id != -1932591986)
      {
        // Badge became visible: refresh the online state and subscribe to presence changes
        if (id == 1803022739)
        {
          PresenceBadgeComponent component = (PresenceBadgeComponent)eventHandler.A00;
          ComponentContext2 context = (ComponentContext2)eventHandler.A02[0];
          ScopedProvider2 provider = this.contextHolder;
          Fb4aPresenceSubscription subscription = (Fb4aPresenceSubscription)ServiceLocator2.getInstance(0, 24814, provider);
          PresenceManager2 presenceManager = (PresenceManager2)ServiceLocator2.getInstance(2, 17256, provider);
          UserKey key = component.userKey;
          Boolean wasOnline = component.state.isOnline;
          UserKeyFilter listener = component.state.presenceListener;
          boolean online = presenceManager.isOnline(key);
          Boolean changedValue;
          // A change is queued only when the status differs; for example wasOnline true with
          // online false queues Boolean.FALSE.
          if (online != wasOnline.booleanValue()) {
            changedValue = Boolean.valueOf(online);
          } else {
            changedValue = null;
          }
          // Without a component scope the update is skipped, though the subscription below still
          // happens.
          if ((changedValue != null) && (context.componentScope != null)) {
            context.updateStateAsync(new StateUpdate(0, changedValue), "updateState:PresenceBadge.updatePresenceState");
          }
          presenceManager.subscribe(key, listener);
          ExperimentReader experiments = (ExperimentReaderImpl)ServiceLocator2.getInstance(2, 41690, subscription.provider);
          boolean trackKeys;
          // Key tracking is on if either flag is on; the second is read only when the first is
          // off.
          if (experiments.getBoolean(288273909948072L)) {
            trackKeys = true;
          } else {
            trackKeys = experiments.getBoolean(2306128654603653955L);
          }
          if (trackKeys)
          {
            Iterator iterator = KeyframesResult.of(new UserKey[] { key }).iterator();
            boolean added = false;
            while (iterator.hasNext())
            {
              UserKey trackedKey = (UserKey)iterator.next();
              // Keys already present are left alone, and each new key is stored mapped to itself.
              if (presenceManager.keyCache.get(trackedKey) == null)
              {
                presenceManager.keyCache.put(trackedKey, trackedKey);
                added = true;
              }
            }
            // notifyChanged runs at most once per event, and only if at least one key was added.
            if (added) {
              presenceManager.notifyChanged();
            }
          }
        }
      }
      else
      {
        // Badge became invisible: stop listening for presence changes
        PresenceBadgeComponent component = (PresenceBadgeComponent)eventHandler.A00;
        ((PresenceManager2)ServiceLocator2.getInstance(2, 17256, this.contextHolder)).unsubscribe(component.userKey, component.state.presenceListener);
      }
    }
    else
    {
      ComponentEventDispatcher.dispatchErrorEvent((ComponentContext2)eventHandler.A02[0], (ErrorEvent)event);
    }
    return null;
  }
  
  @Override
  public final boolean A15()
  {
    return true;
  }
}
