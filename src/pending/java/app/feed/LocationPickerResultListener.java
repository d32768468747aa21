/*
 * Handles an activity result by copying a picked location into a SearchUnitLocationPickerView and
 * then notifying that view's selection listener. Nothing happens unless the result is RESULT_OK
 * for request code 101.
 */
package app.feed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.searchunit.view.SearchUnitLocationPickerView;

public final class LocationPickerResultListener extends ActivityResultHandler2 {
    public final SearchUnitLocationPickerView pickerView;
    /**
     * Holds the same reference as pickerView, and onActivityResult reads the view through this
     * field.
     */
    public final SearchUnitLocationPickerView pickerViewAlias;

    public LocationPickerResultListener(SearchUnitLocationPickerView pickerView) {
        this.pickerView = pickerView;
        this.pickerViewAlias = pickerView;
    }

    @Override
    public void onActivityResult(Fragment fragment, int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(fragment, requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK, so cancelled results and other request codes are ignored after
        // the superclass call.
        if (resultCode == -1 && requestCode == 101) {
            SearchUnitLocationPickerView searchUnitLocationPickerView = this.pickerViewAlias;
            LocationValue locationValue = searchUnitLocationPickerView.A02;
            // The stored location changes only when both extras are present, and otherwise the
            // listener gets the previous value. Long.parseLong throws NumberFormatException if the
            // id extra is not a decimal number.
            if (intent.hasExtra("extra_location_text") && intent.hasExtra("extra_location_id")) {
                locationValue.text = intent.getStringExtra("extra_location_text");
                locationValue.id = Long.parseLong(intent.getStringExtra("extra_location_id"));
            }
            LocationSelectionListener locationSelectionListener = searchUnitLocationPickerView.A03;
            if (locationSelectionListener != null) {
                locationSelectionListener.onLocationSelected(searchUnitLocationPickerView.A02, searchUnitLocationPickerView.A05);
                // A05 is passed to the listener and then reset to false, so a true value reaches
                // the listener once. The reset is skipped when there is no listener.
                searchUnitLocationPickerView.A05 = false;
            }
            SearchUnitLocationPickerView.A01(searchUnitLocationPickerView);
        }
    }
}
