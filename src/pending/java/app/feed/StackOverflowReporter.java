/*
 * Reports a failure to retrieve the JS hierarchy through the handler in the holder's context.
 */
package app.feed;

public final class StackOverflowReporter {
	public final HierarchyHolder hierarchyHolder;

	public final void reportHierarchyFailure(int errorCode, Exception exception) {
		// Code 1 becomes a soft report with the stored overflow error attached; any other code
		// wraps the exception in a RuntimeException passed to reportFailure.
		if (errorCode != 1) {
			StackOverflowContext context = this.hierarchyHolder.context;
			RuntimeException failure = new RuntimeException("StackOverflow: Failed to retreive JS hierarchy\n" + exception.getMessage(), exception);
			HierarchyFailureHandler.reportFailure(context.reporter, failure);
		} else {
			StackOverflowContext context = this.hierarchyHolder.context;
			context.reporter.errorReporter.softReport(exception.getMessage(), context.overflowError);
		}

	}

	public StackOverflowReporter(HierarchyHolder hierarchyHolder) {
		this.hierarchyHolder = hierarchyHolder;
	}
}
