package app.feed;

/**
 * Spec binder for ActionLinkModelA; the final getModelClass fixes the model type.
 */
public abstract class ActionLinkBinderSpecA extends ActionLinkBinderBase {

  @Override
  public final Class getModelClass() {
    return ActionLinkModelA.class;
  }
}
