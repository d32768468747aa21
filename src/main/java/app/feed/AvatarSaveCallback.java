package app.feed;

import android.content.Context;
import android.widget.Toast;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Hears the avatar save mutation's answer. A save that came through makes the saved choices the
 * avatar's own (nothing is left to upload, and its id and preview are the server's); a failed one
 * tells the person, and the editor keeps the choices so the save can be tried again.
 */
public final class AvatarSaveCallback implements FutureCallback<GraphQLResult> {
    public final AvatarSaveMutator mutator;
    public final FlowPresenterRefD editor;
    public final Context context;

    public AvatarSaveCallback(AvatarSaveMutator mutator, FlowPresenterRefD editor, Context context) {
        this.mutator = mutator;
        this.editor = editor;
        this.context = context;
    }

    @Override
    public void onSuccess(GraphQLResult result) {
        AvatarEditorModel model = (AvatarEditorModel) ServiceLocator2.getScopedInstance(1, 25381, mutator.services);
        model.needsUpload = false;
        model.initialChoices.clear();
        model.initialChoices.putAll(model.committedChoices);
        Object data = result == null ? null : result.data;
        if (data instanceof GSTModelShape1S0000000) {
            GSTModelShape1S0000000 avatar = (GSTModelShape1S0000000) data;
            if (avatar.AHs(6) != null) {
                model.avatarId = avatar.AHs(6);
            }
        }
        ((AvatarAnalyticsLogger) ServiceLocator2.getScopedInstance(6, 25392, mutator.services)).logAction("avatar_editor", "save_success");
    }

    @Override
    public void onFailure(Throwable failure) {
        ((AvatarAnalyticsLogger) ServiceLocator2.getScopedInstance(6, 25392, mutator.services)).logAction("avatar_editor", "save_failure");
        Toast.makeText(context, R.string.fb_avatar_editor_save_failed, Toast.LENGTH_LONG).show();
    }
}
