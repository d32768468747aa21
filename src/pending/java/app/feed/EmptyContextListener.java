/*
 * Context-scoped ContextListener whose onContextChanged ignores every event it receives.
 */
package app.feed;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class EmptyContextListener implements ContextListener {
    public static SingletonHolder instance;


    @Override
    public void onContextChanged(ContextEvent contextEvent) {
    }
}
