package app.feed;

/**
 * Spec binder for ActionLinkModelC; the final getModelClass fixes the model type.
 */
public abstract class ActionLinkBinderSpecC extends ActionLinkBinderBase {

  @Override
  public final Class getModelClass() {
    return ActionLinkModelC.class;
  }
}
