/*
 * Reacts to a spinner choice: it restyles the chosen text, marks that the user picked a value,
 * sends the field key and current input value to the event dispatcher, hides the hint and logs the
 * selection.
 */
package app.feed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
  public final SpinnerFieldView spinnerView;

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int selectedIndex, long id) {
        TextView selectedTextView = (TextView) this.spinnerView.spinner.getSelectedView();
        if (selectedTextView != null) {
            selectedTextView.setTextColor(
                    ColorResolver3.getColor(this.spinnerView.getContext(), ColorUsage.SECONDARY_TEXT));
            // The runnable is posted, so it runs later on the view's message queue rather than
            // inside this callback.
            this.spinnerView.post(new SpinnerSelectionRunnable(this.spinnerView));
            this.spinnerView.hasUserSelection = true;
        }

        // Compares the row id, not the position, with the item count; for example, id 2 with 3
        // items dispatches, while id 3 does not.
        if (id < this.spinnerView.spinner.getCount()) {
            this.spinnerView.eventDispatcher.dispatch(new StringPairHolder(
                    this.spinnerView.fieldSpec.fieldKey, this.spinnerView.getInputValue()));
        }

        // 8 is View.GONE, so the hint stops taking layout space.
        this.spinnerView.hintView.setVisibility(8);
        this.spinnerView.interactionLogger.logEvent("spinner_option_selected");
    }
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
public SpinnerItemSelectedListener(SpinnerFieldView blh) {
        this.spinnerView = blh;
    }

}
