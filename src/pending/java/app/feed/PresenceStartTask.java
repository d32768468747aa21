/*
 * Runnable that, when run, looks up the presence manager and a Context through the subscription's
 * provider and calls start on the manager with that Context. Both lookups happen at run time, not
 * at construction.
 */
package app.feed;

import android.content.Context;

import com.facebook.messaging.presencekit.subscription.Fb4aPresenceSubscription;

public final class PresenceStartTask
  implements Runnable
{
  public static final String __redex_internal_original_name = "com.facebook.messaging.presencekit.subscription.Fb4aPresenceSubscription$1";
  public final Fb4aPresenceSubscription subscription;
  
  public PresenceStartTask(Fb4aPresenceSubscription subscription)
  {
    this.subscription = subscription;
  }
  
  @Override
  public final void run()
  {
    ScopedProvider2 provider = this.subscription.provider;
    ((PresenceManager2)ServiceLocator2.getInstance(3, 17256, provider)).start((Context)ServiceLocator2.getInstance(1, 8223, provider));
  }
}
