/*
 * Preference keys for sound settings. Both child keys are built from the shared "sounds/" key, so
 * they share its prefix.
 */
package app.feed;

/**
 * The preference keys for the sound preferences.
 */
public final class SoundPreferenceKeys {

  public static final PrefKey2 soundsKey = (PrefKey2) PrefKeys.ROOT.child("sounds/");

  public static final PrefKey2 soundsPreferencesKey = soundsKey.child("sounds_preferences/");

  public static final PrefKey2 soundToggleKey = soundsKey.child("sound_toogle_preferences/");
}
