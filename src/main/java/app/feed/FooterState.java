/*
 * Pair of final fields built in BaseFooterComponent.A0b: the click callback and the springs map
 * keyed by button type. A0i reads both when binding the view.
 */
package app.feed;

import java.util.EnumMap;

public final class FooterState {
    public final FooterButtonClickCallback clickListener;
    public final EnumMap springs;

    public FooterState(FooterButtonClickCallback listener, EnumMap springs) {
        this.clickListener = listener;
        this.springs = springs;
    }
}
