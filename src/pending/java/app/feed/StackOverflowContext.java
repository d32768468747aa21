/*
 * Pairs the failure handler with the StackOverflowError that reports about the JS hierarchy use.
 */
package app.feed;

public final class StackOverflowContext {
	public final HierarchyFailureHandler reporter;
	public final StackOverflowError overflowError;

	public StackOverflowContext(HierarchyFailureHandler reporter, StackOverflowError overflowError) {
		this.reporter = reporter;
		this.overflowError = overflowError;
	}
}
