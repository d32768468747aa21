/*
 * Connects Android animator callbacks to a BumperAnimationSession. An animation end finishes the
 * session unless the session is stopping; in that case it only calls notifyListeners, which is
 * also what a cancel does.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class BumperAnimatorListener extends AnimatorListenerAdapter {
    public final BumperAnimationSession session;

    public BumperAnimatorListener(BumperAnimationSession bumperAnimationSession) {
        this.session = bumperAnimationSession;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        for (BumperAnimationListener bumperAnimationListener : this.session.listeners) {
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.session.notifyListeners();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // During a stop the end must not call finish, because finish would mark the session
        // inactive and drop its player.
        if (this.session.stopping) {
            this.session.notifyListeners();
        } else {
            this.session.finish();
        }
    }
}
