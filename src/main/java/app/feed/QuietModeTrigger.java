/*
 * Reasons quiet mode can change, each flagged as user initiated or not: swipe and toggle button
 * yes, orientation change and UI reveal no.
 */
package app.feed;

public enum QuietModeTrigger {

    USER_SWIPE(true),
    TOGGLE_BUTTON(true),
    ORIENTATION_CHANGE(false),
    UI_REVEAL(false);
    
    public boolean mIsUserInitiated;
    
    private QuietModeTrigger(boolean userInitiated) {
        this.mIsUserInitiated = userInitiated;
    }
    
    public boolean isUserInitiated() {
        return this.mIsUserInitiated;
    }
}
