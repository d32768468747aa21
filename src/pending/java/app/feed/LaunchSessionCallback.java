/*
 * Handles the result of launching a cast application. On success it stores the session id and
 * calls handleSessionReady. Otherwise it logs the status code and message, then calls endSession,
 * which stops the application and resets every listener's active flag and application id.
 */
package app.feed;

public final class LaunchSessionCallback implements ResultCallback7 {
 
 public final CastApplicationManager manager;

 public LaunchSessionCallback(CastApplicationManager paramCastApplicationManager) {
   this.manager = paramCastApplicationManager;
 }

 @Override
 public final void onResult(ResultHolder2 operationResult)
 {
   CastSessionResult result = (CastSessionResult)operationResult;
   if (result.getStatus().A00()) {
     this.manager.sessionId = result.getSessionId();
     CastApplicationManager.handleSessionReady(this.manager, result);
     return;
   }
   
   this.manager.eventLogger.logFailure(result.getStatus().A00, new StringBuilder("CastApplicationManager.launch: ").append(result.getStatus().A02).toString());
   result.getStatus();
   this.manager.endSession();
 }
}
