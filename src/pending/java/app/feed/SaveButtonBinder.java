/*
 * Binds a save (bookmark) button. createState builds a SaveButtonState with the add and remove
 * accessibility labels and attaches a SaveButtonClickListener that receives this binder, the
 * collaborators, the input's node and ids, and the state itself. bindView stores the SaveButton
 * view into that state, then calls bindSaveState with whether the node's viewer saved state is
 * SAVED. bindSaveState hides the button when the save state cannot save; otherwise it picks a
 * filled tinted icon or an outline icon, sets the matching label and click listener, and shows the
 * button.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.attachments.angora.actionbutton.SaveButton;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.lasso.R;

public final class SaveButtonBinder extends ViewBinder {
    public static SingletonHolder staticHolder;
    public final ErrorReporter2 saveStateController;
    public final SaveMenuLabelFactory collectionStore;
    public final SaveActionCoordinator collectionsPersister;
    public final Context context;

    public SaveButtonBinder(InjectorContext s) {
        this.saveStateController = ErrorReporterFactory.getInstance(s);
        this.collectionStore = SaveMenuLabelFactory.getInstance(s);
        this.collectionsPersister = SaveActionCoordinator.getInstance(s);
        this.context = ContextProvider2.getContext(s);
    }

    /**
     * Needs state.saveState and state.saveButton set, which createState and bindView do in that
     * order; 8 hides and 0 shows the button.
     */
    public static void bindSaveState(SaveButtonBinder binder, SaveButtonState state, boolean saved) {
        View button;
        int visibility;
        if (!state.saveState.canSave()) {
            button = state.saveButton;
            visibility = 8;
        } else {
            if (saved) {
                Drawable iconDrawable = binder.context.getDrawable(R.drawable.fb_ic_bookmark_filled_24);
                // SRC_IN draws the filled icon's shape in the primary button background color.
                iconDrawable.setColorFilter(ColorResolver3.getColor(binder.context, ColorUsage.PRIMARY_BUTTON_BACKGROUND), PorterDuff.Mode.SRC_IN);
                state.saveButton.iconView.setImageDrawable(iconDrawable);
            } else {
                state.saveButton.iconView.setImageResource(R.drawable.fb_ic_bookmark_outline_24);
            }
            // Saved shows the remove label, unsaved the add label.
            String accessibilityLabel = saved ? state.removeLabel : state.addLabel;
            state.saveButton.iconView.setContentDescription(accessibilityLabel);
            state.saveButton.setOnClickListener(state.saveState.clickListener);
            button = state.saveButton;
            visibility = 0;
        }
        button.setVisibility(visibility);
    }

    @Override // app.feed.ViewBinder
    public final void bindView(Object model, Object viewState, BinderEnvironment environment, View view) {
        SaveButtonInput props = (SaveButtonInput) model;
        SaveButtonState state = (SaveButtonState) viewState;
        SaveButton button = (SaveButton) view;
        ClickEventUtil.applyTag(button, 126);
        // The view is kept in the state so later bindSaveState calls reach the currently bound
        // button.
        state.saveButton = button;
        boolean enableBookmarkSaveIcon = props.node.getViewerSavedState() == GraphQLSavedState.SAVED;
        bindSaveState(this, state, enableBookmarkSaveIcon);
    }

    @Override // app.feed.ViewBinder
    public final Object createState(BinderContext binderContext, Object model, BinderEnvironment environment) {
        SaveButtonInput props = (SaveButtonInput) model;
        Resources res = this.context.getResources();
        String addLabel = res.getString(R.string.accessibility_feed_app_collection_add);
        String removeLabel = res.getString(R.string.accessibility_feed_app_collection_remove);
        SaveButtonState state = new SaveButtonState(addLabel, removeLabel);
        // The state is passed in before saveState is assigned, so the listener and the state
        // reference each other.
        SaveButtonBase saveState = new SaveButtonClickListener(this, this.collectionStore, this.collectionsPersister, this.saveStateController, this.context, props.node, props.storyId, props.sessionId, props.tag, props, state);
        state.saveState = saveState;
        return state;
    }
}
