/*
 * Litho state container whose stories state is compared when diffing, while bindState applies no
 * update.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class ComponentStateHolder extends StateContainer2 {
    @Comparable(type = 13)
    public StoriesState state;

    @Override
    public final void bindState(StateUpdate stateUpdate) {}
}
