/*
 * Callbacks for activity pause and resume and for the owning tab being hidden or shown.
 */
package app.feed;

public interface TabVisibilityListener {
   void onActivityPaused();

   void onActivityResumed();

   void onTabHidden();

   void onTabShown();
}
