/*
 * State for the groups header section: a shared loaded flag and a feedback object. bindState
 * applies nothing from a StateUpdate.
 */
package app.feed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class HeaderState2 extends StateContainer2 {
   @com.facebook.litho.annotations.Comparable(type = 13)
   public AtomicBoolean loaded;
   @com.facebook.litho.annotations.Comparable(type = 13)
   public FeedbackState feedback;

   @Override
   public final void bindState(StateUpdate update) {
   }
}
