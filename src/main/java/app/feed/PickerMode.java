/*
 * Gallery host mode; it selects the title bar text and the teardown behaviour.
 */
package app.feed;

public enum PickerMode {
  SIMPLEPICKER,
  COMPOSER,
}
