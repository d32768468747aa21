/*
 * Sends the outcome of an authentication step as an intent through an injected IntentSink, with
 * the result type and, when authentication was required, its token.
 */
package app.feed;

import android.content.Intent;

public final class AuthResultBroadcaster {
  public static volatile AuthResultBroadcaster sInstance;
  public final IntentSink localBroadcaster;

  public AuthResultBroadcaster(InjectorContext injectorContext) {
    localBroadcaster = BroadcastManagerProvider.get(injectorContext);
  }

  public final void sendAuthResult(AuthResult authResult){
    Intent intent = new Intent();
    intent.putExtra("auth_result_type", authResult.type);
    // For NOT_REQUIRED the token is ignored and an empty string is sent instead.
    intent.putExtra("auth_token_extra", authResult.type == AuthType.NOT_REQUIRED ? "" : authResult.token);
    intent.setAction("com.facebook.payments.auth.ACTION_AUTH_COMPLETE");
    this.localBroadcaster.dispatchIntent(intent);
  }
}
