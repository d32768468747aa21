/*
 * Receives the outcome of the stop request sent from CastApplicationManager.stopApplication. It
 * logs the status under the StopApplication event when A00() returns false; otherwise it changes
 * nothing.
 */
package app.feed;

import com.google.android.gms.common.api.Status;

public final class StopApplicationCallback implements ResultCallback7 {
 
 public final CastApplicationManager manager;

 public StopApplicationCallback(CastApplicationManager paramCastApplicationManager) {
   this.manager = paramCastApplicationManager;
 }

 @Override
 public final void onResult(ResultHolder2 operationResult) {
   Status status = (Status)operationResult;
   if (!status.A00())
     this.manager.logger.logStatus(CastEvent.CastApplicationManager_StopApplication, status);
 }
}
