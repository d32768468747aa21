package X;

import app.feed.ExperimentProvider;
import app.feed.InjectorContext;

import com.facebook.user.model.User;

/** The signed-in user, read from the profile store on each call; null while nobody is signed in. */
public final class UserManager {
    private final InjectorContext injector;

    public UserManager(InjectorContext injector) {
        this.injector = injector;
    }

    public static UserManager getInstance(InjectorContext injector) {
        return new UserManager(injector);
    }

    public User getLoggedInUser() {
        return ExperimentProvider.getLoggedInUserProvider(injector).get();
    }
}
