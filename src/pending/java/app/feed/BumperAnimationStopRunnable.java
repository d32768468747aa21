/*
 * Runnable that stops a bumper animation session's player while the session's stopping flag is
 * raised, then lowers the flag. A null session, or a session with no player, leaves the player
 * untouched.
 */
package app.feed;

/* compiled from: LivingRoomBumperAnimationHelper.java */
public final class BumperAnimationStopRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livingroom.player.bumperanimation.LivingRoomBumperAnimationHelper$1";
    public final LivingRoomBumperAnimationHelper helper;
    public final BumperAnimationSession session;

    public BumperAnimationStopRunnable(LivingRoomBumperAnimationHelper livingRoomBumperAnimationHelper, BumperAnimationSession bumperAnimationSession) {
        this.helper = livingRoomBumperAnimationHelper;
        this.session = bumperAnimationSession;
    }

    @Override
    public final void run() {
        if (this.session != null) {
            BumperAnimationSession bumperAnimationSession = this.session;
            if (bumperAnimationSession.player != null) {
                // Marks the stop so the end callback does not finish the session
                bumperAnimationSession.stopping = true;
                bumperAnimationSession.notifyListeners();
                bumperAnimationSession.player.stop();
            }
            // The flag is cleared whether or not a player existed, so after a normal return it is
            // false and a later natural end finishes the session.
            bumperAnimationSession.stopping = false;
        }
    }
}
