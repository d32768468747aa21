/*
 * Callback for a group fetch that sets the people picker's title bar to the group's name. The
 * result must be a GraphQLResult whose data is a model with a name, and the fragment must still
 * have a context and a TitleBar plugin. Otherwise, and on failure, nothing changes.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.groups.fdspeoplepicker.FDSPeoplePickerFragment;
import com.google.common.util.concurrent.FutureCallback;

/** The group's title bar is in: the picker's title bar shows the group's name. */
public final class CoverPhotoCallback implements FutureCallback<Object> {
    public final CoverPhotoHelper helper;
    public final FDSPeoplePickerFragment fragment;

    public CoverPhotoCallback(CoverPhotoHelper helper, FDSPeoplePickerFragment fragment) {
        this.helper = helper;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        Object group = result instanceof GraphQLResult ? ((GraphQLResult) result).data : null;
        // A fragment with no context is not attached to its host, so no plugin is looked up.
        TitleBar titleBar = fragment.getContext() == null ? null : fragment.getPlugin(TitleBar.class);
        if (group instanceof GSTModelShape1S0000000 && titleBar != null) {
            String name = ((GSTModelShape1S0000000) group).getStringValue(TreeJNI.keyOf("name"));
            if (name != null) {
                titleBar.setTitle(name);
            }
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // The title bar keeps the picker's own title.
    }
}
