/*
 * Callable that confirms a contact point through the mutator's SettingsStore, packing the contact
 * point, the source, the Android dialog client type and "notification_settings" into the params.
 * It always returns null, so a future built from it carries no result.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.confirmation.protocol.ConfirmContactpointMethod$Params;
import com.facebook.growth.model.Contactpoint;

import java.util.concurrent.Callable;

public final class ConfirmContactpointTask implements Callable {

  public final NotificationSettingsContactPointMutator mutator;
  public final Contactpoint contactpoint;
  public final String source;

  public ConfirmContactpointTask (
      NotificationSettingsContactPointMutator mutator, Contactpoint contactpoint, String source) {
    this.mutator = mutator;
    this.contactpoint = contactpoint;
    this.source = source;
  }

  @Override
  public Object call() {
    ConfirmContactpointMethod$Params confirmContactpointMethod$Params =
        new ConfirmContactpointMethod$Params(
            this.contactpoint, this.source, ClientType.ANDROID_DIALOG_API, "notification_settings");
    NotificationSettingsContactPointMutator mutator = this.mutator;
    SettingsStore settingsStore = mutator.settingsStore;
    // The mutator's shared MutationHelper2 is passed along, so every task built on one mutator
    // uses the same helper.
    MutationHelper2 mutationHelper2 = mutator.lock;

    // Built from the mutator's class, not this task, so the call is attributed to the mutator.
    CallerContext callerContext =
        CallerContext.fromClass(NotificationSettingsContactPointMutator.class);
    settingsStore.confirmContactpoint(mutationHelper2, confirmContactpointMethod$Params, callerContext);
    return null;
  }
}
