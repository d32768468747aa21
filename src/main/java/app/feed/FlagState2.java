/*
 * State container holding one shared AtomicBoolean flag; its updateState ignores every update it
 * receives.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagState2 extends StateContainer2 {
    @Comparable(type = 13)
    public AtomicBoolean flag;

    @Override
    public final void updateState(StateUpdate update) {
    }
}
