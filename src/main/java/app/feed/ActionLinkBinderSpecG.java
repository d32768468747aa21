/*
 * Spec binder whose final getModelClass fixes the model type to IntHolder.
 */
package app.feed;

public abstract class ActionLinkBinderSpecG extends ActionLinkBinderBase {

  @Override
  public final Class getModelClass() {
    return IntHolder.class;
  }
}
