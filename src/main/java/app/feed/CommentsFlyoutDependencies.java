/*
 * Looks up three services through the given injector context once, in the constructor, and keeps
 * them in final public fields that callers read directly.
 */
package app.feed;

public final class CommentsFlyoutDependencies
{
	public final GraphQLService2 feedbackStore;
	public final TaskRunner3 commentStore;
	public final MutationHelper mutationHelper;

	public CommentsFlyoutDependencies(InjectorContext $ui_injector)
	{
		this.feedbackStore = GraphQLService2.getInstance($ui_injector);
		this.commentStore = TaskRunner3.getInstance($ui_injector);
		this.mutationHelper = MutationHelper.getInstance($ui_injector);
	}
}
