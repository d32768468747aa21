package app.feed;

public final class AutoTranslationState extends StateContainer {

  @com.facebook.litho.annotations.Comparable(type = 13)
  public ComponentKey translationState;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean isTranslated;

  @Override
  public final void applyStateUpdate(StateUpdate stateUpdate) {
    Object[] params = stateUpdate.params;
    switch (stateUpdate.type) {
    case 0: {
      StateValue isTranslatedHolder = new StateValueImpl();
      isTranslatedHolder.set(this.isTranslated);
      final boolean p2 = ((Boolean) params[0]).booleanValue();
      isTranslatedHolder.set(p2);
      this.isTranslated = (Boolean) isTranslatedHolder.value;
      break;
    }
    }
  }
}
