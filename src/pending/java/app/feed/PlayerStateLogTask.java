/*
 * Runnable that logs a player event with the logger's origin, video id, session info and the
 * finished flag. It reads the logger's fields when it runs, not when it is constructed.
 */
package app.feed;

public final class PlayerStateLogTask implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.video.engine.playerclient.FbHeroPlayerLogger$27";
   public final PlayerLogger logger;
   public final boolean finished;

   public PlayerStateLogTask(PlayerLogger logger, boolean finished) {
      this.logger = logger;
      this.finished = finished;
   }

   @Override
   public final void run() {
      PlayerLogger playerLogger = this.logger;
      playerLogger.eventLogger.logPlayerEvent(playerLogger.playerOrigin, playerLogger.videoParams.videoId, playerLogger.sessionInfo, this.finished);
   }
}
