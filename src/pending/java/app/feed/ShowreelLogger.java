/*
 * Logging helpers for the native showreel player. A static method turns the client name into text,
 * and another checks whether a media object has usable fields. logPlayerEvent forwards its
 * arguments to the error logger, together with the analytics logger and a context resolved through
 * the scope.
 */
package app.feed;

import android.content.Context;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.graphql.enums.GraphQLShowreelNativeClientName;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.showreelnative.common.ShowreelNativeLoggingIdentifiers;

public final class ShowreelLogger {
    public final GatekeeperStore3 contextHelper;
    public final AnalyticsLogger6 analyticsLogger;
    public ScopedProvider2 scope;

    /**
     * The scope must be built first because logPlayerEvent resolves its context through it on
     * every call.
     */
    public ShowreelLogger(InjectorContext injectorThatHoldsMainComponents) {
        this.scope = new ScopedProvider2(1, injectorThatHoldsMainComponents);
        this.contextHelper = ContextHelperFactory.create(injectorThatHoldsMainComponents);
        this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(injectorThatHoldsMainComponents);
    }

    public static String getClientNameString(GraphQLShowreelNativeClientName graphQLShowreelNativeClientName) {
        GraphQLShowreelNativeClientName graphQLShowreelNativeClientName2 = graphQLShowreelNativeClientName;
        // A null name is logged as the unset-or-unrecognized value, so the method never returns
        // null for a missing name.
        if (graphQLShowreelNativeClientName == null) {
            graphQLShowreelNativeClientName2 = GraphQLShowreelNativeClientName.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        }
        return graphQLShowreelNativeClientName2.toString();
    }

    // The media is valid when a CallbackHolder can be built from its fields
    public static boolean isValidMedia(GraphQLMedia graphQLMedia) {
        if (graphQLMedia == null) {
            return false;
        }
        try {
            // The built holder is thrown away, and only whether the constructor throws matters.
            // Exceptions of other types are not caught here and still reach the caller.
            new CallbackHolder(graphQLMedia.getFieldValue(-180214992, 293), graphQLMedia.getFieldValue(951530617, 292));
            return true;
        } catch (InvalidMediaException e) {
            return false;
        }
    }

    public final void logPlayerEvent(String str, String str2, String str3, String str4, CallbackHolder clientHolder, ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers) {
        // The context is looked up again on each call instead of being stored in the constructor.
        ShowreelErrorLogger.log(this.analyticsLogger, str, str2, str3, str4, clientHolder, showreelNativeLoggingIdentifiers, ContextUtils.fromContext((Context) ServiceLocator2.get(0, 8223, this.scope)));
    }
}
