package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

/**
 * Reads the avatar editor's config (the viewer's avatar_editor, from FbAvatarEditorQuery) into the
 * editor's state: its categories (each with its id at 199, its label at 175, its selected choice at
 * 1405 and its filters at 60), and the avatar being edited: its id, its preview (title, subtitle)
 * and the choice it has in each category (choices: category and choice). An avatar without an id
 * is new and still to be uploaded; for a viewer with none yet, the back end also sends the creation
 * entry screen (creation_entry_screen). The pages of the editor's NUX (nux_pages) go to the session.
 */
public final class AvatarEditorConfig {
    private AvatarEditorConfig() {
    }

    public static void apply(Object viewer, PagerState2 pager, AvatarEditorModel model, ConfigSession session) {
        if (!(viewer instanceof GSTModelShape1S0000000)) {
            return;
        }
        GSTModelShape1S0000000 config = ((GSTModelShape1S0000000) viewer).AHd(TreeJNI.keyOf("avatar_editor"));
        if (config == null) {
            return;
        }
        pager.setCategories(config.getModelList(TreeJNI.keyOf("categories")));
        model.avatarId = config.AHs(TreeJNI.keyOf("avatar_id"));
        model.needsUpload = model.avatarId == null;
        model.title = config.AHs(TreeJNI.keyOf("preview_uri"));
        model.savedTitle = model.title;
        model.subtitle = config.AHs(TreeJNI.keyOf("description"));
        model.entryScreenData = config.getTreeValue(TreeJNI.keyOf("creation_entry_screen"), com.facebook.graphservice.modelutil.GraphServiceModel.class);
        model.initialChoices.clear();
        model.committedChoices.clear();
        model.pendingChoices.clear();
        for (GSTModelShape1S0000000 choice : config.getModelList(TreeJNI.keyOf("choices"))) {
            String category = choice.AHs(TreeJNI.keyOf("category"));
            String value = choice.AHs(TreeJNI.keyOf("choice"));
            if (category != null && value != null) {
                model.initialChoices.put(category, value);
                model.committedChoices.put(category, value);
            }
        }
        session.models.clear();
        session.models.addAll(config.getModelList(TreeJNI.keyOf("nux_pages")));
        model.colors.clear();
        for (Object color : config.getListValue(TreeJNI.keyOf("colors"))) {
            model.colors.add(String.valueOf(color));
        }
    }
}
