/*
 * Keeps a shown flag and a last-shown time for a prompt in shared preferences, and tests whether a
 * feedback model has any top reaction with a positive count. getInstance builds one
 * application-wide instance from the application injector.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShapeNode;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.Iterator;

public final class CastFeedbackPromptStore {
    public static volatile CastFeedbackPromptStore instance;
    public final Clock clock;
    public final FbSharedPreferences prefs;

    public CastFeedbackPromptStore(InjectorContext injectorContext) {
        this.prefs = PrefsProvider.get(injectorContext);
        this.clock = Clocks.DEFAULT;
    }

    public static final CastFeedbackPromptStore getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (CastFeedbackPromptStore.class) {
                InitGuard guard = InitGuard.acquire(instance, injectorContext);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        instance = new CastFeedbackPromptStore(applicationInjector);
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Writes the flag and the timestamp in two separate edits, each committed on its own, so the
     * flag is stored before the time is read from the clock.
     */
    public final void markPromptShown() {
        this.prefs.edit().putBoolean(FeedbackPromptPrefs.PROMPT_SHOWN, true).commit();
        PrefsEditor edit = this.prefs.edit();
        edit.putLong(FeedbackPromptPrefs.LAST_PROMPT_TIME, this.clock.now());
        edit.commit();
    }

    /**
     * Returns false for null feedback, for a missing top reaction connection, or for a list with
     * no node whose numbered int field is above 0. It returns true at the first node where that
     * field is positive: counts 0, 0, 3 give true on the third node.
     */
    public final boolean hasEligibleFeedback(GraphQLFeedback graphQLFeedback) {
        if (!(graphQLFeedback == null || (graphQLFeedback != null ? graphQLFeedback.getTopReactionConnection() : null) == null)) {
            Iterator it = (graphQLFeedback != null ? graphQLFeedback.getTopReactionConnection() : null).getModelList(136).iterator();
            while (it.hasNext()) {
                if (((GQLTypeModelWTreeShapeNode) it.next()).getIntField(228) > 0) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
