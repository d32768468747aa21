/*
 * Runnable that handles a successful fetch for a video plugin. If the plugin's load flag is clear,
 * it logs a warning that the plugin is unloaded. Otherwise it logs fetch_success only when the
 * callback's tag matches the plugin's current session id, and warns of an invalid session id on a
 * mismatch.
 */
package app.feed;

public final class ShowreelFetchSuccessHandler implements Runnable {
  public final ShowreelPluginCallback callback;

  @Override
  public final void run() {
    // A cleared loadInProgress flag counts as an unloaded plugin. Each warning goes both to the
    // system log and to the plugin's player event logger.
    if (!this.callback.plugin.loadInProgress.get()) {
      Logger2.warn("ShowreelNativeVideoPlugin", "onFetchSuccess: Plugin is already unloaded.");
      this.callback.plugin.logger.logPlayerEvent("isInitialized == false", "onFetchSuccess: Plugin is already unloaded", ShowreelLogger.getClientNameString(this.callback.plugin.clientName), "WARN", this.callback.plugin.attributes, this.callback.plugin.loggingIdentifiers);
      return;
    }
    final String sessionId = this.callback.pluginTag;
    final ShowreelNativeVideoPlugin plugin1 = this.callback.plugin;
    // A fetch whose tag no longer matches the current session id, such as one from an earlier
    // session, is logged as invalid rather than as a success.
    if (StringUtil.areEqual(sessionId, plugin1.sessionId)) {
      final ShowreelPlayerLogger playerLogger = plugin1.keyframesLogger;
      final AnalyticsParams params = AnalyticsParams.create();
      // Identifier params from the plugin's attributes and logging identifiers are added before
      // the fetch_success event is logged.
      ShowreelPlayerLogger.addIdentifierParams(playerLogger, params, plugin1.attributes, plugin1.loggingIdentifiers);
      ShowreelPlayerLogger.logEvent(playerLogger, "fetch_success", params);
      return;
    }
    Logger2.warn("ShowreelNativeVideoPlugin", "onFetchSuccess: Invalid sessionId.");
    this.callback.plugin.logger.logPlayerEvent("onFetchSuccess", "Invalid sessionId", ShowreelLogger.getClientNameString(this.callback.plugin.clientName), "WARN", this.callback.plugin.attributes, this.callback.plugin.loggingIdentifiers);
  }

  public ShowreelFetchSuccessHandler(final ShowreelPluginCallback callback) {
    this.callback = callback;
  }
}
