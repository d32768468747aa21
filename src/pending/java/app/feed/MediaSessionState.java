/*
 * User-scoped holder of one session's data and an archive state that starts as STORIES_ARCHIVE;
 * the session data object is created once and never replaced.
 */
package app.feed;

import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class MediaSessionState implements SessionStateHolder {
   public static Logger2 scopeHolder;
   public final SessionData sessionData = new SessionData();
   public ArchiveState archiveState = ArchiveState.STORIES_ARCHIVE;

   @Override
   public final SessionData getSessionData() {
      return this.sessionData;
   }

   @Override
   public final ArchiveState getArchiveState() {
      return this.archiveState;
   }
}
