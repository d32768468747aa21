/*
 * Callback interface through which the alt-text editor reports that the user cancelled or saved
 * text.
 */
package app.feed;

public interface EditAltTextCallback {
    void onCancel();

    void onTextSaved(String text);
}
