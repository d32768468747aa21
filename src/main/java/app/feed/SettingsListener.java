/*
 * Empty marker interface that SettingsNotifyTask and SettingsApplyTask each hold.
 */
package app.feed;

public interface SettingsListener {
}
