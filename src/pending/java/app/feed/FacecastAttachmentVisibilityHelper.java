/*
 * Tracks the tab under which each TabVisibilityListener was registered and tells listeners when
 * that tab is hidden or shown. registerListener stores a weak reference tagged with the selected
 * tab's title. It subscribes once to tab bar switch broadcasts through TabBarSwitchReceiver and
 * adds the helper as an activity lifecycle listener. onPaused hides and onResumed shows the
 * listeners whose stored title matches the selected tab, and both drop entries whose listener was
 * collected. The volatile flags and the map are shared with TabBarSwitchReceiver and
 * VisibilityAwareComponent.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.facebook.navigation.tabbar.state.TabTag;
import com.google.common.base.Objects;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class FacecastAttachmentVisibilityHelper extends ActivityLifecycleAdapter2 {
   public static SingletonHolder scopedHolder;
   public volatile BroadcastReceiverRegistration tabBarSubscription;
   /**
    * Weak, so the helper does not keep the activity alive; ensureActivity sets it on the first
    * lifecycle callback, and VisibilityAwareComponent clears it when the last listener leaves.
    */
   public volatile WeakReference activityRef;
   /**
    * When set, onResumed and TabBarSwitchReceiver notify no listeners; onPaused still hides them.
    */
   public volatile boolean isSuppressed;
   /**
    * False between onPaused and onResumed; TabBarSwitchReceiver ignores tab switches while it is
    * false.
    */
   public volatile boolean isActivityVisible;
   public ScopedProvider2 injector;
   /**
    * Keys are WeakReferences to listeners and values are tab titles. WeakReference keeps identity
    * equality, so a key matches only the same reference object, which is why removals elsewhere
    * walk the entries.
    */
   public final Map listenerTags;

   public FacecastAttachmentVisibilityHelper(InjectorContext context) {
      this.injector = new ScopedProvider2(3, context);
      // A concurrent map lets the loops below remove entries while iterating without throwing
      // ConcurrentModificationException.
      this.listenerTags = new ConcurrentHashMap<>();
   }

   /**
    * Records the activity on first use; if a different activity arrives later, it is soft-reported
    * and not recorded, so the reference keeps pointing at the first activity.
    */
   private void ensureActivity(Activity activity) {
      if(this.activityRef == null) {
         this.activityRef = new WeakReference(activity);
      } else if(this.activityRef.get() != activity) {
         ((ErrorReporter2)ServiceLocator2.getService(2, 41602, this.injector)).softReport("FacecastAttachmentVisibilityHelper", "Same activity expected.  Did you remove @ContextScope or attach this class to multiple ActivityListeners?");
         return;
      }
   }

   /**
    * Registers only when a tab is selected and its title is non-empty; otherwise the listener is
    * silently ignored. Example: with the tab "Video" selected, the map gains listener→"Video", and
    * later pause, resume and switch events compare against "Video".
    */
   public final void registerListener(Context context, TabVisibilityListener listener) {
      TabTag selectedTag = ((TabStateProvider)ServiceLocator2.getService(1, 24918, this.injector)).selectedTag;
      String title;
      if(selectedTag == null) {
         title = null;
      } else {
         title = selectedTag.getTitle();
      }

      if(!TextUtils.isEmpty(title)) {
         this.listenerTags.put(new WeakReference(listener), title);
         if(!this.listenerTags.isEmpty()) {
            // Only one tab bar subscription exists at a time, however many listeners register.
            if(this.tabBarSubscription == null) {
               BroadcastRegistration registration = ((BroadcastRegistry)ServiceLocator2.getService(0, 8411, this.injector)).getDispatcher();
               registration.addReceiver("com.facebook.navigation.tabbar.ui.TAB_BAR_ITEM_SWITCH", new TabBarSwitchReceiver(this));
               this.tabBarSubscription = registration.build();
               this.tabBarSubscription.register();
            }

            // Joining the activity's listener registry is what makes onPaused, onResumed and
            // onStarted reach this helper; the activity is treated as visible from registration
            // on.
            ActivityListenerRegistry registry = (ActivityListenerRegistry)ContextUtil.getFromContext(context, ActivityListenerRegistry.class);
            if(registry != null) {
               registry.addListener(this);
               this.isActivityVisible = true;
            }
         }
      }
   }

   /**
    * Starting the activity drops the tab bar subscription when no listeners remain; the next
    * registerListener call creates a new one.
    */
   @Override
   public final void onStarted(Activity activity) {
      this.ensureActivity(activity);
      if(this.tabBarSubscription != null && this.listenerTags.isEmpty()) {
         this.tabBarSubscription.unregister();
         this.tabBarSubscription = null;
      }
   }

   @Override
   public final void onPaused(Activity activity) {
      this.ensureActivity(activity);
      // Cleared before notifying, so tab switches that arrive while paused are dropped.
      this.isActivityVisible = false;
      TabTag selectedTag = ((TabStateProvider)ServiceLocator2.getService(1, 24918, this.injector)).selectedTag;
      String title = selectedTag == null ? null : selectedTag.getTitle();
      // Collected listeners are removed; live listeners tagged with the selected tab get
      // onTabHidden, and the others are left alone.
      for(Map.Entry entry : (Set<Map.Entry>)this.listenerTags.entrySet()) {
         Reference key = (WeakReference)entry.getKey();
         TabVisibilityListener listener;
         if(key == null) {
            listener = null;
         } else {
            listener = (TabVisibilityListener)key.get();
         }

         if(listener == null) {
            if(key != null) {
               this.listenerTags.remove(key);
            }
            continue;
         }

         // Objects.equal treats two nulls as equal, but registerListener never stores a null
         // title, so with no selected tab nothing matches.
         if(Objects.equal(title, (String)entry.getValue())) {
            listener.onTabHidden();
         }
      }
   }

   @Override
   public final void onResumed(Activity activity) {
      this.ensureActivity(activity);
      this.isActivityVisible = true;
      // While suppressed, resuming only restores the visible flag and tells no listener that its
      // tab is shown.
      if(!this.isSuppressed) {
         TabTag selectedTag = ((TabStateProvider)ServiceLocator2.getService(1, 24918, this.injector)).selectedTag;
         String title = selectedTag == null ? null : selectedTag.getTitle();
         for(Map.Entry entry : (Set<Map.Entry>)this.listenerTags.entrySet()) {
            Reference key = (WeakReference)entry.getKey();
            TabVisibilityListener listener;
            if(key == null) {
               listener = null;
            } else {
               listener = (TabVisibilityListener)key.get();
            }

            if(listener == null) {
               if(key != null) {
                  this.listenerTags.remove(key);
               }
               continue;
            }

            // Example: with "Watch" selected, a listener stored under "Watch" gets onTabShown and
            // one stored under "Home" gets nothing.
            if(Objects.equal(title, (String)entry.getValue())) {
               listener.onTabShown();
            }
         }
      }
   }
}
