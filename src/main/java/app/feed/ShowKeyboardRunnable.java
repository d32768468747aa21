/*
 * A Runnable that asks the controller's input method manager to show the soft keyboard for its
 * search field with no flags. As a Runnable it can be posted to run later.
 */
package app.feed;

public final class ShowKeyboardRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.privacy.selector.AudiencePickerInclusionExclusionFragment$3";
    public final AudiencePickerInclusionExclusionFragment controller;

    public ShowKeyboardRunnable(final AudiencePickerInclusionExclusionFragment controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.inputMethodManager.showSoftInput(this.controller.searchEditText, 0);
    }
}
