/*
 * Holds a ScopedProvider2 created at construction over the service locator obtained for the given
 * context; the field is public and can be reassigned.
 */
package app.feed;

import android.content.Context;

public final class ServiceHolder11
	implements ContextAware {

	public ScopedProvider2 wrapper;


////////////////////////////////////////////////////////////////////////////////////
	public ServiceHolder11 ( Context p_context ) {

		wrapper = new ScopedProvider2( 0, ServiceLocator2.get( p_context ) );
	}                            //init

}                                     //class
