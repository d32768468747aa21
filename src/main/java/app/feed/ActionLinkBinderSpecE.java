package app.feed;

/**
 * Spec binder for BackNavigationEvent; the final getModelClass fixes the model type.
 */
public abstract class ActionLinkBinderSpecE extends ActionLinkBinderBase {

  @Override
  public final Class getModelClass() {
    return BackNavigationEvent.class;
  }
}
