/*
 * Litho state holder with one comparable model key; its updateState call does nothing.
 */
package app.feed;

public final class BannerComponentState extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComponentKey model;

    @Override
    public final void updateState(StateUpdate stateUpdate) {
    }
}
