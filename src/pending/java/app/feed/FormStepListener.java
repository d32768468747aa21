/*
 * Ignores page shown and hidden events. On submit it passes the click handler's action data to its
 * action listener, read at that moment, and does nothing when no listener is set.
 */
package app.feed;

public final class FormStepListener implements FormStepCallback {
    public final LeadGenClickHandler clickHandler;

    public FormStepListener(LeadGenClickHandler leadGenClickHandler) {
        this.clickHandler = leadGenClickHandler;
    }

@Override
public final void onPageHidden() {
}

@Override
public final void onPageShown() {
}

@Override
public final void onSubmit() {
    LeadGenClickHandler leadGenClickHandler = this.clickHandler;
    LeadGenActionListener actionListener = leadGenClickHandler.actionListener;
    if (actionListener != null) {
        actionListener.onAction(leadGenClickHandler.actionData);
    }
}
}
