/*
 * Dialog click handler that, for any button, cancels and closes the host activity.
 */
package app.feed;

import android.content.DialogInterface;

public final class FinishActivityOnClickListener implements DialogInterface.OnClickListener {
    public final ActivityHolder host;

    public FinishActivityOnClickListener(ActivityHolder holder) {
        host = holder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // Result 0 is Activity.RESULT_CANCELED, and it is set before finish so the caller receives
        // it.
        host.getActivity().setResult(0);
        host.getActivity().finish();
    }
}
