/*
 * Callback for when a body observation starts and when it finishes.
 */
package app.feed;

import com.facebook.tigon.tigonobserver.TigonBodyObservation;

public interface BodyObservationListener {
    void onBodyFinished(TigonBodyObservation tigonBodyObservation);

    void onBodyStarted(TigonBodyObservation tigonBodyObservation);
}
