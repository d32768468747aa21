/*
 * Applies a group's theme color from a query result. onSuccess reads a color model from the result
 * data and passes it to the controller's A02, using GroupsThemeColors.DEFAULT_THEME when none is
 * found. onFailure only logs the error with the controller's A0C value.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape0S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.groups.color.controllers.GroupsThemeController;

public final class GroupThemeColorCallback implements ResultCallback8 {
    public final GroupsThemeController themeController;

    public GroupThemeColorCallback(GroupsThemeController groupsThemeController) {
        themeController = groupsThemeController;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResultHolder graphQLResultHolder = (GraphQLResult) obj;
        // A null result or null data returns without calling the controller.
        if (graphQLResultHolder != null) {
            Object data = graphQLResultHolder.result;
            if (data != null) {
                Preconditions6.checkExpressionValueIsNotNull(data, "result?.result ?: return");
                GSTModelShape1S0000000 themeColor;
                // The type checks on data pick the accessor: A10(79) on the GSTModelShape0S0100000
                // view, or AHd(648) on the GSTModelShape1S0000000 view. Either may yield null.
                if (!GSTModelShape1S0000000.A3i(data, -695041887) && !GSTModelShape1S0000000.A3i(data, 1458302596)
                        && (GSTModelShape0S0100000.A0o(data, 1855144936) || GSTModelShape0S0100000.A0o(data, 1719474650)
                        || GSTModelShape0S0100000.A0o(data, -790933991) || !GSTModelShape1S0000000.A3i(data, 1715940680)
                        && !GSTModelShape1S0000000.A3i(data, 694298925) && !GSTModelShape1S0000000.A3i(data, -1974636242))) {
                    themeColor = ((GSTModelShape0S0100000) data).A10(79);
                } else {
                    themeColor = ((GSTModelShape1S0000000) data).AHd(648);
                }
                themeController.A02(themeColor == null ? (GSTModelShape1S0000000) GroupsThemeColors.DEFAULT_THEME.getValue() : themeColor);
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // A null throwable fails the parameter check before anything is logged.
        Preconditions6.checkParameterIsNotNull(th, "t");
        Logger2.logError("groups_theme_color", th, "Failed to get theme color for group %s", themeController.A0C);
    }
}
