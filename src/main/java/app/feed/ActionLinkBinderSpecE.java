package app.feed;

/**
 * Spec binder for ActionLinkModelE; the final getModelClass fixes the model type.
 */
public abstract class ActionLinkBinderSpecE extends ActionLinkBinderBase {

  @Override
  public final Class getModelClass() {
    return ActionLinkModelE.class;
  }
}
