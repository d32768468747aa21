/*
 * Declares two callbacks: one for a cleared state and one for a reset.
 */
package app.feed;

public interface StateListener2 {
   void onCleared();

   void onReset();
}
