package com.facebook.freddie.messenger.ui.config;

/** Which buttons a Messenger-in-Facebook thread header shows. */
public class FreddieMessengerUIConfigParams {
    public final boolean showBackButton;
    public final boolean useCloseIcon;
    public final boolean showCloseButton;

    public FreddieMessengerUIConfigParams(boolean showBackButton, boolean useCloseIcon, boolean showCloseButton) {
        this.showBackButton = showBackButton;
        this.useCloseIcon = useCloseIcon;
        this.showCloseButton = showCloseButton;
    }
}
