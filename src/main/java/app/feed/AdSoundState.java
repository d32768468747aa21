package app.feed;

/**
 * The container types of the sound state data in ad break video fetch parameters.
 */
public enum AdSoundState {
  /**
   * Mute/unmute is unset.
   */
  UNSET("UNSET"),

  INLINE_MUTE("INLINE_MUTE"),

  MUTE("MUTE"),

  UNMUTE("UNMUTE");

  /**
   * toString returns this value, which equals the constant name, so valueOf(toString())
   * round-trips.
   */
  public final String mAdBreakVideoSoundState;

  private AdSoundState(String soundState) {
    mAdBreakVideoSoundState = soundState;
  }

  @Override
  public String toString() {
    return mAdBreakVideoSoundState;
  }
}
