/*
 * State container with one AtomicBoolean load flag; updateState is empty, so the flag changes only
 * when set in place.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TrendingTopicsPogState extends StateContainer {

  @Comparable(type = 13)
  public AtomicBoolean loaded;

  @Override
  public final void updateState(StateUpdate stateUpdate) {
  }

  public TrendingTopicsPogState() {
  }

}
