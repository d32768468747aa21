/*
 * Holds the context, logged-in user, contact store, resources and a callback, all taken from the
 * injector context at construction. The static buildTaggedUserIds turns a list of tagged users
 * into a capped list of their names.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.ipc.composer.model.ComposerTaggedUser;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class ComposerTagHelper {
    public ScopedProvider2 queue;
    public final ComposerTagCallback callback;
    public final Context context;
    @LoggedInUser
    public final User loggedInUser;
    public final ContactStore contactStore;
    public final ResourceHelper resourceHelper;

    /**
     * Each field is resolved once from the injector context; the resources come from the
     * application context, not the plain context.
     */
    public ComposerTagHelper(InjectorContext injectorContext, ComposerTagCallback tagCallback) {
        queue = new ScopedProvider2(1, injectorContext);
        context = ContextProvider2.getContext(injectorContext);
        loggedInUser = ExperimentProvider.get(injectorContext);
        contactStore = ContactStore.getInstance(injectorContext);
        Resources resources = ContextProvider2.getAppContext(injectorContext).getResources();
        resourceHelper = new ResourceHelper(resources);
        callback = tagCallback;
    }

    /**
     * Returns names, not ids. It skips the user whose id equals excludedId and any user with a
     * null name, and stops once limit names are collected. For example, with limit 2, excludedId 7
     * and users (7,"A"), (8,null), (9,"B"), (10,"C"), (11,"D"), the result is ["B","C"]. A limit
     * of zero or less gives an empty list.
     */
    public static ImmutableList buildTaggedUserIds(long excludedId, ImmutableList users, int limit) {
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator it = users.iterator();
        int count = 0;
        while (it.hasNext()) {
            ComposerTaggedUser composerTaggedUser = (ComposerTaggedUser) it.next();
            if (composerTaggedUser.id == excludedId) {
                continue;
            } else {
                String name = composerTaggedUser.name;
                if (name == null) {
                    continue;
                } else {
                    int nextCount = count + 1;
                    // count is checked before adding, so at most limit names are added and the
                    // loop ends at the first eligible user past the cap.
                    if (count >= limit) {
                        break;
                    }
                    builder.add(name);
                    count = nextCount;
                }
            }
        }
        return builder.build();
    }
}
