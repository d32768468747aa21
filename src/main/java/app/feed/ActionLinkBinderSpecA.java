package app.feed;

/**
 * Spec binder for StringPairHolder (an answer changed: question key, answer); the final getModelClass fixes the model type.
 */
public abstract class ActionLinkBinderSpecA extends ActionLinkBinderBase {

  @Override
  public final Class getModelClass() {
    return StringPairHolder.class;
  }
}
