/*
 * Picker callbacks for the minutiae picker fragment. The first action clears the selection. The
 * second starts an intent, built from the picker's session and current object, for a result with
 * request code 1. The third finishes the hosting activity.
 */
package app.feed;

import android.content.Intent;
import android.os.Parcelable;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.content.SecureContextHelper;

public final class ComposerActionListener implements PickerCallbacks {
    public final MinutiaePickerFragment picker;

    public ComposerActionListener(MinutiaePickerFragment picker) {
        this.picker = picker;
    }

    @Override
    public final void onFirstAction() {
        // The OK result carries a null minutiae object, so a caller reading that extra gets null.
        // The dialog then returns to the first state and the picker state is cleared.
        picker.getActivity().setResult(-1, new Intent().putExtra("minutiae_object", (Parcelable) null));
        MinutiaePickerFragment.showDialog(picker, Constants.FIRST_STATE, null);
        picker.state.clear();
    }

    @Override
    public final void onSecondAction() {
        // state.data must be set here, since both the object and the session ID are read from it.
        MinutiaeObject minutiaeObject = picker.state.data.object;
        Intent createIntent = ((MinutiaeIntentFactory) ServiceLocator2.get(2, 33409, picker.injector)).createIntent(picker.getContext(), picker.state.data.sessionId, minutiaeObject, MinutiaeUtils.getTagType(minutiaeObject));
        ((SecureContextHelper) ServiceLocator2.get(3, 8192, picker.injector)).startFragmentForResult(createIntent, 1, picker);
    }

    @Override
    public final void onThirdAction() {
        picker.getActivity().finish();
    }
}
