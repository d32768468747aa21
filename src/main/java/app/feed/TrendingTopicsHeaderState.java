/*
 * Litho state container holding one AtomicBoolean load flag; updateState does nothing, so the flag
 * only changes in place.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TrendingTopicsHeaderState extends StateContainer {

  @Comparable(type = 13)
  public AtomicBoolean loaded;

  @Override
  public final void updateState(StateUpdate stateUpdate) {
  }

}
