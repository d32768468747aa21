package app.feed;

import android.content.Intent;

/**
 * The container a payments screen part is shown in: the part shows or hides it, and tells it of a
 * picked item, a focus change, a back press and a result handed on.
 */
public interface VisibilityController {
    void setVisibility(int visibility);

    void onItemSelected(ShippingAddressItem selectedItem);

    void onFocusChanged(boolean hasFocus);

    void onBackPressed();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
