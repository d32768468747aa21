/*
 * Keeps a reference to a preview setup delegate and nothing else.
 */
package app.feed;

public final class ARCoreDelegateHolder {
    public final ARCorePreviewSetupDelegate controller;

    public ARCoreDelegateHolder(ARCorePreviewSetupDelegate controller) {
        this.controller = controller;
    }
}
