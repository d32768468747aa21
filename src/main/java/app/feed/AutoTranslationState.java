/*
 * Holds the auto-translation component's derived ComponentKey and its isTranslated flag, and
 * applies state updates to that flag.
 */
package app.feed;

public final class AutoTranslationState extends StateContainer {

  @com.facebook.litho.annotations.Comparable(type = 13)
  public ComponentKey translationState;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean isTranslated;

  @Override
  public final void applyStateUpdate(StateUpdate stateUpdate) {
    Object[] params = stateUpdate.params;
    // Only update type 0 has an effect: params[0] must be a non-null Boolean and replaces
    // isTranslated, while the earlier set of the old value is overwritten immediately; other types
    // are ignored.
    switch (stateUpdate.type) {
    case 0: {
      StateValue isTranslatedHolder = new StateValueImpl();
      isTranslatedHolder.set(this.isTranslated);
      isTranslatedHolder.set(((Boolean) params[0]).booleanValue());
      this.isTranslated = (Boolean) isTranslatedHolder.value;
      break;
    }
    }
  }
}
