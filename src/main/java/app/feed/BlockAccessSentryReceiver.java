/*
 * Turns a block-access broadcast into an error dialog shown over the current activity. onReceive
 * filters in order: it needs a current activity and extras, drops silent errors whose code appears
 * in a comma-separated config list (isIsSilentGKEnabled), and goes on only for operation names in
 * the sentry-block query list. It then requires a title and description, copies the optional
 * sentry_block_data and help center id into an ErrorDialogBuilder, and launches the dialog only
 * when the scope's holder timer has elapsed. The receiver's own injector supplies the activity
 * lookup; the BlockAccessSentryScope injector supplies the gatekeeper store and the dialog holder.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.secure.intentswitchoff.FbReceiverSwitchOffDI;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

/**
 * Displays block access sentry broadcasts as error dialogs.
 */
public final class BlockAccessSentryReceiver extends SecureBroadcastReceiver {
  public static volatile BlockAccessSentryReceiver instance;

  public ScopedProvider2 injector;

  public BlockAccessSentryReceiver(
      InjectorContext context,
      FbReceiverSwitchOffDI configuration,
      LazyProvider2 scopeAwarePool) {
    super(configuration, scopeAwarePool);
    // Provider used only for the current-activity lookup; the gatekeeper and dialog services come
    // from the scope's injector instead.
    injector = new ScopedProvider2(1, context);
  }

  @Override
  public final void onReceive(Context context, Intent intent, Object scopeObject) {
    BlockAccessSentryScope scope = (BlockAccessSentryScope) scopeObject;
    // With no foreground activity, or with no extras, the broadcast is dropped without logging.
    Activity currentActivity =
        ((AppStateManager) ServiceLocator2.getService(0, 8201, injector)).getCurrentActivity();
    if (currentActivity != null) {
      Bundle extras = intent.getExtras();
      if (extras != null) {
        // Both conditions must hold: a silent flag alone still shows the dialog when its code is
        // not configured. A missing error code reads as 0.
        if (extras.getBoolean("GraphqlIsSilent")
            && isIsSilentGKEnabled(scope, extras.getInt("GraphqlErrorCode"))) {
          return;
        }

        // The allowed set is rebuilt for every broadcast; a missing operation name is null, and
        // ImmutableSet.contains(null) is false, so such broadcasts are ignored.
        String operationName = extras.getString("GraphQLOperationName");
        // Allow SentryBlock on specific Queries
        boolean listed = ImmutableSet.copyOf(new SentryBlockQueriesListHolder().sentryBlockQueries)
            .contains(operationName);
        if (listed) {
          String dialogTitle = extras.getString("BlockAccessRestrictionSummary");
          String dialogDescription = extras.getString("BlockAccessRestrictionDescription");

          // Both strings are required; if either is null or empty, the error code is logged and no
          // dialog appears.
          if (StringUtil.isNullOrEmpty(dialogTitle)
              || StringUtil.isNullOrEmpty(dialogDescription)) {
            Logger2.logError("BlockAccessSentryBroadcastReceiver_TITLE",
                "Missing title or description for error ",
                extras.getInt("GraphqlErrorCode"));
            return;
          }

          String sentryBlockData = null;
          ImmutableMap<String, String> additionalData = (ImmutableMap<String, String>) extras
              .getSerializable("BlockAccessRestrictionUserInfo");
          // A missing or empty user-info map is logged but not fatal: the dialog still shows, with
          // null sentry data.
          if (additionalData != null && !additionalData.isEmpty()) {
            sentryBlockData = additionalData.get("sentry_block_data");
          } else {
            Logger2.logError("BlockAccessSentryBroadcastReceiver_SENTRY",
                "Should not receive broadcasts where sentry_block_data is null or empty. "
                    + "DialogTitle: %s DialogDescription: %s", dialogTitle, dialogDescription);
          }
          // Bundle.getLong yields 0 when the help center id extra is absent.
          long helpCenterId = extras.getLong("BlockAccessRestrictionHelpCenterId");

          ErrorDialogBuilder builder = new ErrorDialogBuilder();
          builder.title = dialogTitle;
          builder.description = dialogDescription;
          builder.sentryData = sentryBlockData;
          builder.helpCenterId = helpCenterId;
          Preconditions.checkNotNull(dialogDescription);
          ErrorDialogParams params = new ErrorDialogParams(builder);
          MediaSessionHolder holder =
              (MediaSessionHolder) ServiceLocator2.getService(0, 24868, scope.injector);
          // Launching is gated on the holder's timer, so broadcasts that arrive before it has
          // elapsed produce no dialog.
          if (holder.timer.isElapsed()) {
            ((ErrorDialogLauncher) ServiceLocator2.getService(0, 24862, holder.injector))
                .show(currentActivity, params);
          }
        }
      }
    }
  }

  // Silent errors are skipped when their code is in the configured comma separated list
  private boolean isIsSilentGKEnabled(BlockAccessSentryScope scope, int errorCode) {
    String gatekeeperString = ((GatekeeperStore) ServiceLocator2.getService(1, 41690, scope.injector)).getConfigString(849630430495420L);
    // An empty config means no code is treated as silent.
    if (StringUtil.isEmpty(gatekeeperString)) {
      return false;
    }

    String[] errorCodes = gatekeeperString.split(",");
    for (String errorCodeFromGK : errorCodes) {
      // Codes match by exact string equality with no trimming: for a config of "190,368", code 368
      // matches, but "190, 368" would not, because " 368" differs from "368".
      if (errorCodeFromGK.equals(String.valueOf(errorCode))) {
        return true;
      }
    }
    return false;
  }
}
