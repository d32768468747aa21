/*
 * On every change to the place name, it resets the fragment's name check and starts a new
 * background check under task key 1. PlaceNameCheckCallable does the work and
 * PlaceNameCheckCallback receives the result.
 */
package app.feed;

import android.text.Editable;
import android.text.TextWatcher;

public final class PlaceNameTextWatcher implements TextWatcher {
    public final PlaceCreationFragment controller;

    public PlaceNameTextWatcher(PlaceCreationFragment controller) {
        this.controller = controller;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The reset runs before the new task is started, so the previous check state is cleared
        // first.
        PlaceCreationFragment.resetNameCheck(this.controller);
        this.controller.tasksManager.startTask(1, this.controller.backgroundExecutor.submit(new PlaceNameCheckCallable(this)), new PlaceNameCheckCallback(this));
    }
}
