/*
 * Holds the title state and the translation holder that wraps it, both set in
 * onCreateInitialState; bindToComponent does nothing.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class VideoHeaderTopInfoState extends ComponentState {
    @Comparable(type = 13)
    public TitleState titleState;
    @Comparable(type = 13)
    public TranslationDataHolder actionState;

    @Override
    public final void bindToComponent(final ComponentStateUpdate stateUpdate) {
    }
}
