/*
 * Holds a scoped provider, a URI link resolver and an activity launcher, each obtained from the
 * injector in the constructor; the class has no other members.
 */
package app.feed;

import com.facebook.content.SecureContextHelper;

public final class StoryLinkNavigator {
  public ScopedProvider2 provider;
  public final UriLinkResolver linkResolver;
  public final SecureContextHelper contextHelper;

    public StoryLinkNavigator(InjectorContext injectorContext) {
        this.provider = new ScopedProvider2(1, injectorContext);
        this.linkResolver = UriLinkResolver.getInstance(injectorContext);
        this.contextHelper = ActivityLauncher2.getInstance(injectorContext);
    }
}
