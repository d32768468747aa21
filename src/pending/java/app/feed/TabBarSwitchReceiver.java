/*
 * Receives tab bar switch broadcasts for FacecastAttachmentVisibilityHelper and, while the
 * activity is visible and not suppressed, tells each registered listener whether its tab is now
 * shown or hidden, removing collected listeners along the way.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.google.common.base.Objects;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;

public final class TabBarSwitchReceiver implements DismissListener {
   public final FacecastAttachmentVisibilityHelper owner;

   public TabBarSwitchReceiver(FacecastAttachmentVisibilityHelper owner) {
      this.owner = owner;
   }

   @Override
   public final void onReceive(Context context, Intent intent, DismissCallback callback) {
      // Compared with the title stored at registration, so both must use the same string form for
      // a match.
      String tappedTag = intent.getStringExtra("tab_bar_tap");
      FacecastAttachmentVisibilityHelper helper = this.owner;
      // A switch while paused is dropped; onResumed later shows the listeners of whichever tab is
      // then selected.
      if(helper.isActivityVisible && !helper.isSuppressed) {
         for(Map.Entry entry : (Set<Map.Entry>)helper.listenerTags.entrySet()) {
            Reference key = (WeakReference)entry.getKey();
            TabVisibilityListener listener;
            if(key == null) {
               listener = null;
            } else {
               listener = (TabVisibilityListener)key.get();
            }

            // Listeners that were collected are dropped from the map
            if(listener == null) {
               if(key != null) {
                  helper.listenerTags.remove(key);
               }
               continue;
            }

            // Example: a switch to "Watch" calls onTabShown for listeners stored under "Watch" and
            // onTabHidden for all others; a missing extra gives null, which matches no stored
            // title, so every listener is hidden.
            if(Objects.equal(tappedTag, (String)entry.getValue())) {
               listener.onTabShown();
               continue;
            }

            listener.onTabHidden();
         }
      }
   }
}
