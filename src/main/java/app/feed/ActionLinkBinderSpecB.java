/*
 * Spec binder whose final getModelClass fixes the model type to ActionLinkModelB.
 */
package app.feed;

public abstract class ActionLinkBinderSpecB extends ActionLinkBinderBase {

  @Override
  public final Class getModelClass() {
    return ActionLinkModelB.class;
  }
}
