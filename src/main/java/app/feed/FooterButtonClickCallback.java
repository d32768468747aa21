/*
 * Receives footer button clicks; FooterButtonClickListener forwards the clicked view and its
 * button type here.
 */
package app.feed;

import android.view.View;

public interface FooterButtonClickCallback {
    void onButtonClicked(View view, FooterButtonType footerButtonType);
}
