package app.feed;

/** Builds {@link com.facebook.freddie.messenger.ui.config.FreddieMessengerUIConfigParams}; header and input show unless turned off. */
public final class FreddieMessengerUIConfigParamsBuilder {
    public boolean showBackButton;
    public boolean useCloseIcon;
    public boolean showCloseButton;
    public boolean showHeader = true;
    public boolean showInput = true;
    public boolean showPinnedMessage;
}
