/*
 * Supplies the post-roll message text: the override string when one is given, otherwise the
 * localized transition message formatted with the argument.
 */
package app.feed;

import com.facebook.lasso.R;

public final class PostRollMessageSupplier implements StringSupplier {

  public final String messageOverride;
  public final ComponentContext componentContext;
  public final String messageArgument;

  @Override
  public final String get(String... args) {
    // Arguments passed to get are ignored. In the transition component the override is the
    // ad-break label and the argument is the actor name, so a null label yields the formatted
    // actor message.
    if (this.messageOverride == null) {
      return this.componentContext.getString(R.string.post_roll_transition_message, this.messageArgument);
    }
    return this.messageOverride;
  }

  public PostRollMessageSupplier(String messageOverride, ComponentContext componentContext, String messageArgument) {
    this.messageOverride = messageOverride;
    this.componentContext = componentContext;
    this.messageArgument = messageArgument;
  }
}
