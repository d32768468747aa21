package app.feed;

import android.content.Context;

import com.facebook.litho.LithoView;

import java.util.HashMap;
import java.util.Map;

/**
 * The choice taps of one category's page: a choice other than the current one becomes the
 * category's picked choice in the editor model, is announced, and the editor hears the new
 * preview (its title) and label (its subtitle). The grid then shows the new pick.
 */
public final class ChoiceItemHandler implements ChoiceItemListener {
    public final CategoryChoicesFragment fragment;

    public ChoiceItemHandler(CategoryChoicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isSelected(String choiceId) {
        AvatarEditorModel model = (AvatarEditorModel) ServiceLocator2.lookup(0, 25381, fragment.componentContext);
        Map<String, String> current = new HashMap<>(model.committedChoices);
        current.putAll(model.pendingChoices);
        return choiceId != null && choiceId.equals(current.get(fragment.props.categoryId));
    }

    @Override
    public void onChoiceClicked(String choiceId, String choiceName, String label, String previewUri) {
        if (isSelected(choiceId)) {
            return;
        }
        String categoryId = fragment.props.categoryId;
        Context context = fragment.getContext();
        if (context != null) {
            AvatarAccessibilityUtil.announceForAccessibility(context,
                    AvatarAccessibilityUtil.getContentDescription(context.getResources(), true, choiceName));
        }
        if (categoryId != null && choiceId != null) {
            ((AvatarEditorModel) ServiceLocator2.lookup(0, 25381, fragment.componentContext)).pendingChoices.put(categoryId, choiceId);
        }
        if (fragment.selectionListener != null) {
            fragment.selectionListener.onSelectionChanged(previewUri, label, categoryId, choiceId);
        }
        if (fragment.container != null && fragment.container.getChildAt(0) instanceof LithoView) {
            ((LithoView) fragment.container.getChildAt(0)).rerender();
        }
    }
}
