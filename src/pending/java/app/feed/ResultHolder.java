/*
 * Bundles a module trace, a data source and an install tracker; ModuleDownloader passes it to its
 * download callback.
 */
package app.feed;

public final class ResultHolder {
    public final ModuleTrace trace;
    public final DataSource dataSource;
    public final InstallTracker listener;

    public ResultHolder(ModuleTrace moduleTrace, DataSource DataSource, InstallTracker InstallTracker) {
        trace = moduleTrace;
        dataSource = DataSource;
        listener = InstallTracker;
    }
}
