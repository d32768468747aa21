/*
 * Holds the state flag that records whether a suggestion impression was logged; binding state
 * changes nothing here.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DiscoverSuggestionImpressionState extends StateContainer2 {
  @Comparable(type = 13)
  public AtomicBoolean impressionLogged;

  @Override
  public void onBindState(StateUpdate update) {
  }
}
