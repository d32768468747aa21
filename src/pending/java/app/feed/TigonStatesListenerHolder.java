/*
 * Holds an error reporter and gatekeeper store next to a states listener delegate that is given
 * this holder. The delegate is created before either field is assigned.
 */
package app.feed;

import com.facebook.tigon.instrumentation.TigonStatesListenerDelegate$1;
import com.facebook.video.heroplayer.ipc.TigonStatesListener;

public final class TigonStatesListenerHolder {
    public final TigonStatesListener listener;
    public final ErrorReporter2 errorReporter;
    public final GatekeeperStore3 gatekeeperStore;

    public TigonStatesListenerHolder(ErrorReporter2 errorReporter2, GatekeeperStore3 gatekeeperStore3) {
        this.listener = new TigonStatesListenerDelegate$1(this);
        this.errorReporter = errorReporter2;
        this.gatekeeperStore = gatekeeperStore3;
    }
}
