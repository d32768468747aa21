package app.feed;

// Runnable that assigns a new origin to the player logger.
public final class PlayerStateSetter implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.video.engine.playerclient.FbHeroPlayerLogger$4";
   /**
    * Player logger whose origin is updated.
    */
   public final PlayerLogger logger;
   /**
    * Origin to assign to the logger.
    */
   public final PlayerOrigin state;

   /**
    * Holds both values so the assignment can run later on whichever thread runs this.
    */
   public PlayerStateSetter(PlayerLogger logger, PlayerOrigin newState) {
      this.logger = logger;
      state = newState;
   }

   /**
    * Replaces the origin outright; the previous value is not kept.
    */
   @Override
   public final void run() { logger.origin = state; }
}
