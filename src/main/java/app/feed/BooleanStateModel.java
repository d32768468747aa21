/*
 * State container that holds one nullable Boolean flag; applyUpdate does not modify it.
 */
package app.feed;

public final class BooleanStateModel extends StateContainer2 {

  @com.facebook.litho.annotations.Comparable(type = 13)
  public Boolean flag;

  @Override
  public final void applyUpdate(StateUpdate stateValue) {

  }
}
