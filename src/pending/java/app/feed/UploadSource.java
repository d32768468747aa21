/*
 * Upload listener for the picker fragment. An upload request shows the fourth dialog state and a
 * link request shows the third. Each comes with a click listener that returns the dialog to the
 * first state and runs the dismiss callback. Those listeners reach the picker through this
 * object's field.
 */
package app.feed;

public final class UploadSource implements UploadListener {
    public final MinutiaePickerFragment picker;

    public UploadSource(MinutiaePickerFragment picker) {
        this.picker = picker;
    }

    @Override
    public final void onRequestUpload(String uploadState, DismissCallback dismissCallback) {
        SecondaryDismissClickListener secondaryDismissClickListener = new SecondaryDismissClickListener(this, dismissCallback);
        MinutiaePickerFragment.showDialog(picker, Constants.FOURTH_STATE, secondaryDismissClickListener);
    }

    @Override
    public final void onRequestLink(String linkState, DismissCallback dismissCallback) {
        DismissClickListener2 dismissClickListener2 = new DismissClickListener2(this, dismissCallback);
        MinutiaePickerFragment.showDialog(picker, Constants.THIRD_STATE, dismissClickListener2);
    }
}
