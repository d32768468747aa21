/*
 * Handles the result of joining an existing cast session. On success with the expected id it
 * records the id and calls handleSessionReady. With a different id it runs a preference operation
 * on keys under CastPrefs.PREFS_KEY_PREFIX and ends the session. On failure it logs the status
 * code and message, then ends the session.
 */
package app.feed;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class JoinSessionCallback implements ResultCallback7{
	
	public final CastApplicationManager manager;
	public final String expectedSessionId;

	public JoinSessionCallback(CastApplicationManager paramCastApplicationManager, String paramString) {
	    this.manager = paramCastApplicationManager;
	    this.expectedSessionId = paramString;
	  }
	
	@Override
	public final void onResult(ResultHolder2 httpOperation) {
		CastSessionResult result = (CastSessionResult)httpOperation;
		  if (result.getStatus().A00()) 
		  {
			String sessionId = result.getSessionId();
		    // A session id other than the one asked for is not adopted; control falls through to
		    // endSession.
		    if (sessionId.equals(this.expectedSessionId)) 
		    { 
		      this.manager.sessionId = sessionId;
		      CastApplicationManager.handleSessionReady(this.manager, result);
		      return;
		    }
		    FbSharedPreferences preferences = this.manager.sessionStore.prefs;
		    preferences.AU4(preferences.ArG(CastPrefs.PREFS_KEY_PREFIX));
		  }
		  else
		  {
		    StringBuilder localStringBuilder = new StringBuilder("CastApplicationManager.launch:join: ");
		    localStringBuilder.append(result.getStatus().A02);
		    this.manager.eventLogger.logFailure(result.getStatus().A00, localStringBuilder.toString());
		  }
		  result.getStatus();
		  this.manager.endSession();
	  }
}
