package app.feed;

/** The funnels the account flows log their steps into. */
public final class Funnels {
    /** The contact-point confirmation flow (SimpleConfirmAccountActivity), tagged with where it was opened from. */
    public static final FunnelDefinition CONFIRMATION_FLOW = new FunnelDefinition("confirmation_flow");

    /** The reshare sheet (ReshareBottomSheetFragment), from its view to its destruction. */
    public static final FunnelDefinition RESHARE = new FunnelDefinition("reshare");

    private Funnels() {}
}
