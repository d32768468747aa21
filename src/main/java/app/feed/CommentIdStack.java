/*
 * Keeps a user-scoped list of comment id strings and reads the most recent one. getInstance builds
 * the instance inside a class-level lock when the holder says it needs init, and always releases
 * the holder afterwards. peekTopId returns the last list element, or an empty string when the list
 * is empty.
 */
package app.feed;

import com.facebook.auth.userscope.UserScoped;

import java.util.ArrayList;

@UserScoped
public final class CommentIdStack {
    public static SingletonHolder instanceHolder;
    public final ArrayList ids = new ArrayList();

    public static final CommentIdStack getInstance(InjectorContext injectorContext) {
        CommentIdStack instance;
        synchronized (CommentIdStack.class) {
            instanceHolder = SingletonHolder.ensure(instanceHolder);
            try {
                if (instanceHolder.needsInit(injectorContext)) {
                    instanceHolder.getInjector();
                    instanceHolder.A00 = new CommentIdStack();
                }
                instance = (CommentIdStack) instanceHolder.A00;
            } finally {
                instanceHolder.release();
            }
        }
        return instance;
    }

    public final String peekTopId() {
        if (this.ids.isEmpty()) {
            return "";
        }
        ArrayList ids = this.ids;
        return (String) ids.get(ids.size() - 1);
    }
}
