/*
 * Callback that receives a tab name string and returns nothing.
 */
package app.feed;

public interface TabTitleListener {
   void onTabChanged(String tabName);
}
