package app.feed;

/** State of the after-party panel: whether it shows the follow panel (else the reactions). */
public final class PanelStateContainer extends StateContainer2 {
    public boolean showFollow;
}
