package app.feed;

/** The funnels the account flows log their steps into. */
public final class Funnels {
    /** The contact-point confirmation flow (SimpleConfirmAccountActivity), tagged with where it was opened from. */
    public static final FunnelDefinition CONFIRMATION_FLOW = new FunnelDefinition("confirmation_flow");

    private Funnels() {}
}
