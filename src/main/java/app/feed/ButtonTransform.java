package app.feed;

import android.app.Activity;

/**
 * A tap on one of the avatar window's buttons (by id): 1 leaves the editor as back does, 3 opens
 * the camera, 5 saves the avatar; 2 and 4 are logged as taps of their buttons.
 */
public final class ButtonTransform implements BackClickListener7 {
    public static final int EXIT = 1;
    public static final int CAMERA = 3;
    public static final int SAVE = 5;
    public final int buttonId;
    public final FlowPresenterRefC avatarModel;

    public ButtonTransform(int buttonId, FlowPresenterRefC avatarModel) {
        this.buttonId = buttonId;
        this.avatarModel = avatarModel;
    }

    @Override
    public void onBackRequested() {
        if (avatarModel == null) {
            return;
        }
        AvatarEditorFragment editor = avatarModel.presenter;
        switch (buttonId) {
            case EXIT: {
                Activity activity = editor.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case CAMERA:
                AvatarEditorFragment.toggleCamera(editor);
                return;
            case SAVE:
                AvatarEditorFragment.onSaveClicked(editor);
                return;
            default:
                ((AvatarAnalyticsLogger) ServiceLocator2.resolve(8, 25392, editor.injector)).logAction("avatar_editor", "button_" + buttonId);
        }
    }
}
