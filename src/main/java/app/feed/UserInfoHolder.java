/*
 * Resolves the TaskRunner3 and GraphQLService2 instances once, at construction, from an injector
 * context.
 */
package app.feed;

public final class UserInfoHolder {
	
    public final TaskRunner3 userStore;
    
    public final GraphQLService2 deviceInfo;
    
	public UserInfoHolder(InjectorContext s) {
		userStore = TaskRunner3.getInstance(s);
        deviceInfo = GraphQLService2.getInstance(s);
	}
}
