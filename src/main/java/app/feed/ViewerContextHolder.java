/*
 * Resolves TaskRunner3, GraphQLService2 and the current user id from an injector context once, at
 * construction.
 */
package app.feed;

public final class ViewerContextHolder {
	
    public final TaskRunner3 userStore;
    
    public final GraphQLService2 deviceInfo;
    
    public final String userId;
	public ViewerContextHolder(InjectorContext s) {
		userStore = TaskRunner3.getInstance(s);
       	deviceInfo = GraphQLService2.getInstance(s);
       	userId = EventBusFactory.getUserId(s);
	}
}
