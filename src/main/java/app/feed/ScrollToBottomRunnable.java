/*
 * Runnable that scrolls the owning contact-info form's scroll view down as far as it goes; the
 * form's scrollView must already be set when run is called.
 */
package app.feed;

import android.view.View;

public final class ScrollToBottomRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.leadgen.view.LeadGenContactInfoView$4";
    public final ContactInfoFormView owner;

    public ScrollToBottomRunnable(ContactInfoFormView contactInfoView) {
        this.owner = contactInfoView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Scrolls the contact view to its bottom.
        this.owner.scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
