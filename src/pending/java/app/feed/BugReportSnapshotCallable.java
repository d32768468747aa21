/*
 * Callable that fills the fragment's report builder by means of the fragment's bug reporter and
 * returns that same builder object.
 */
package app.feed;

import com.facebook.bugreporter.activity.bugreport.OrcaInternalBugReportFragment;

import java.util.concurrent.Callable;

public final class BugReportSnapshotCallable implements Callable {
    public final OrcaInternalBugReportFragment fragment;

    public BugReportSnapshotCallable(OrcaInternalBugReportFragment orcaInternalBugReportFragment) {
        this.fragment = orcaInternalBugReportFragment;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        OrcaInternalBugReportFragment orcaInternalBugReportFragment = this.fragment;
        BugReporter reporter = orcaInternalBugReportFragment.bugReporter;
        BugReportBuilder builder = orcaInternalBugReportFragment.reportBuilder;
        // populate changes the builder in place; its return value is ignored, and the builder
        // reference is what the callable returns.
        reporter.populate(builder);
        return builder;
    }
}
