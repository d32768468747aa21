/*
 * Holds a ScopedProvider2 created with 2 and the given injector.
 */
package app.feed;

public final class ComponentHolder {
    public ScopedProvider2 scope;
    
    public ComponentHolder(InjectorContext injector){
       scope = new ScopedProvider2(2, injector);
    }
}
