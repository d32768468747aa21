package app.feed;

/**
 * Spec binder for ProgressVisibilityEvent; the final getModelClass fixes the model type.
 */
public abstract class ActionLinkBinderSpecD extends ActionLinkBinderBase {

  @Override
  public final Class getModelClass() {
    return ProgressVisibilityEvent.class;
  }
}
