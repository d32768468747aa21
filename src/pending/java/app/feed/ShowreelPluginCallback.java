/*
 * Passes fetch outcomes on to a ShowreelNativeVideoPlugin, dropping them once the plugin is no
 * longer loading and otherwise posting a task to the plugin's main handler.
 */
package app.feed;

public final class ShowreelPluginCallback {
    public final ShowreelNativeVideoPlugin plugin;
    public final String pluginTag;

    public ShowreelPluginCallback(ShowreelNativeVideoPlugin showreelNativeVideoPlugin, String str) {
        this.plugin = showreelNativeVideoPlugin;
        this.pluginTag = str;
    }

    public final void onLayoutCreated(final AnimatedDrawable2 animatedDrawable2) {
        // loadInProgress is read when the callback fires. A dropped callback is logged locally and
        // also as a WARN player event with the plugin's client name, attributes and logging
        // identifiers.
        if (!this.plugin.loadInProgress.get()) {
            Logger2.warn("ShowreelNativeVideoPlugin", "onLayoutCreated: Plugin is already unloaded, skip this callback.");
            ShowreelLogger showreelLogger = this.plugin.logger;
            String message = "onLayoutCreated: Plugin is already unloaded, skip this callback";
            showreelLogger.logPlayerEvent("isInitialized == false", message, ShowreelLogger.getClientNameString(this.plugin.clientName), "WARN", this.plugin.attributes, this.plugin.loggingIdentifiers);
            return;
        }
        // Posting moves the drawable handoff onto the handler's thread, off the caller's thread.
        this.plugin.mainHandler.post(new LayoutCreatedTask(this, animatedDrawable2));
    }

    public final void onFetchFailure(final Throwable th) {
        if (!this.plugin.loadInProgress.get()) {
            Logger2.warn("ShowreelNativeVideoPlugin", "onFetchFailure: Plugin is already unloaded, skip this callback.");
            ShowreelLogger showreelLogger = this.plugin.logger;
            String format = ThrowableFormatter.format(th);
            String str = "onFetchFailure: Plugin is already unloaded, skip this callback";
            // Here the formatted throwable fills the event's first field, where onLayoutCreated
            // logs a fixed text.
            showreelLogger.logPlayerEvent(format, str, ShowreelLogger.getClientNameString(this.plugin.clientName), "WARN", this.plugin.attributes, this.plugin.loggingIdentifiers);
            return;
        }
        this.plugin.mainHandler.post(new FetchFailureTask(this, th));
    }
}
