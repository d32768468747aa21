/*
 * Text watcher that copies the description field into the fragment's shared report builder on
 * every change, so the builder holds the latest text before send.
 */
package app.feed;

import android.text.Editable;
import android.text.TextWatcher;

import com.facebook.bugreporter.activity.bugreport.OrcaInternalBugReportFragment;

public final class DescriptionWatcher implements TextWatcher {
    public final OrcaInternalBugReportFragment fragment;

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public DescriptionWatcher(OrcaInternalBugReportFragment orcaInternalBugReportFragment) {
        this.fragment = orcaInternalBugReportFragment;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Only onTextChanged does work; toString stores a String snapshot of the current text
        // rather than the live character sequence.
        BugReportBuilder builder = this.fragment.reportBuilder;
        String text = charSequence.toString();
        builder.description = text;
    }
}
