/*
 * When run, sets a PlayerLogger's triState from a boolean, so the assignment can be handed to
 * another thread or executor.
 */
package app.feed;

import com.facebook.common.util.TriState;

public final class SetTriStateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.engine.playerclient.FbHeroPlayerLogger$3";
    public final PlayerLogger target;
    public final boolean value;

    public SetTriStateRunnable(PlayerLogger instance, boolean flag) {
        this.target = instance;
        this.value = flag;
    }

    @Override
    public final void run() {
        // The boolean was captured at construction, so the value set is the one given then.
        this.target.triState = TriState.valueOf(this.value);
    }
}
