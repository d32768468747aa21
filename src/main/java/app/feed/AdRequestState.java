package app.feed;

/** The player an ad-break request was first logged for: a pre-roll fetch sends this origin and type. */
public final class AdRequestState {
  public final PlayerOrigin playerOrigin;
  public final PlayerType playerType;

  public AdRequestState(PlayerOrigin playerOrigin, PlayerType playerType) {
    this.playerOrigin = playerOrigin;
    this.playerType = playerType;
  }
}
