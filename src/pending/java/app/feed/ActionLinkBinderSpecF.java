package app.feed;

/**
 * Spec binder for ActionLinkModelF; the final getModelClass fixes the model type.
 */
public abstract class ActionLinkBinderSpecF extends ActionLinkBinderBase {

  @Override
  public final Class getModelClass() {
    return ActionLinkModelF.class;
  }
}
