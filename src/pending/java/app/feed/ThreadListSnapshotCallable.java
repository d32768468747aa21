/*
 * Callable that gets a bug reporter from the service locator and fills the thread list fragment's
 * report builder in place. It then returns that same builder. Unlike BugReportSnapshotCallable, it
 * takes the reporter from the locator bindings rather than from a fragment field.
 */
package app.feed;

import com.facebook.bugreporter.activity.bugreport.ThreadListFragment;

import java.util.concurrent.Callable;

public final class ThreadListSnapshotCallable implements Callable {
    public final ThreadListFragment fragment;

    public ThreadListSnapshotCallable(ThreadListFragment threadListFragment) {
        this.fragment = threadListFragment;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ThreadListFragment threadListFragment = this.fragment;
        BugReporter reporter = (BugReporter) ServiceLocator2.getInstance(0, 16836, threadListFragment.bindings);
        BugReportBuilder builder = threadListFragment.reportBuilder;
        reporter.populate(builder);
        return builder;
    }
}
