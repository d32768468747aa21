/*
 * Pushes a saved flag into a component's state when it is notified of a change; the success
 * callback does nothing.
 */
package app.feed;

public final class SavedStateCallback implements SaveCallback {
    public final ComponentContext2 glyphComponent;
    public final Boolean savedState;

    public SavedStateCallback(final ComponentContext2 glyphComponent, final Boolean savedState) {
        this.glyphComponent = glyphComponent;
        this.savedState = savedState;
    }

    @Override
    public final void onSavedStateChanged() {
        final ComponentContext2 glyphComponent = this.glyphComponent;
        final Boolean value = this.savedState;
        // Skipped when the component has no stateComponent; otherwise the StateUpdate is queued
        // asynchronously under the given name.
        if (glyphComponent.stateComponent != null) {
            glyphComponent.updateStateAsync(new StateUpdate(0, value), "updateState:PageSaveGlyphComponent.updateSavedState");
        }
    }

    @Override
    public final void onSuccess() {
    }
}
