/*
 * State holding only a ComponentKey; applyStateUpdate ignores every update, so the key changes
 * only by direct assignment.
 */
package app.feed;

public final class SeeTranslationState extends StateContainer {

  @com.facebook.litho.annotations.Comparable(type = 13)
  public ComponentKey translationState;

  @Override
  public final void applyStateUpdate(StateUpdate stateUpdate) {}
}
