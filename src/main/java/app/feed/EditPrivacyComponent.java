/*
 * Shows a group's privacy as a two-choice radio list in a padded vertical layout, fed by
 * composerCallbackArg. Until that holds a loaded group tree it shows one status line. Once it
 * does, each change of choice sends the new privacy for that group's id to the privacy controller.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.lasso.R;

/**
 * The group's privacy choices, Public and Private, the group's own checked; checking the other
 * changes it on the back end (GroupPrivacySettingsController). A loading line until the group is
 * in, an error line when it could not be loaded.
 */
public class EditPrivacyComponent extends RenderComponent {
    public static final String PUBLIC = "PUBLIC";
    public static final String PRIVATE = "PRIVATE";

    public ComposerCallbackArg composerCallbackArg;

    public EditPrivacyComponent(Context context) {
        super("EditPrivacyComponent");
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        Context context = c.androidContext;
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.group_member_row_padding);
        list.setPadding(padding, padding, padding, padding);
        // Anything other than a TreeJNI counts as not loaded, including null data or a missing
        // holder.
        Object group = composerCallbackArg == null || composerCallbackArg.resultHolder == null ? null : composerCallbackArg.resultHolder.data;
        if (!(group instanceof TreeJNI)) {
            TextView line = new TextView(context);
            // The loading text shows while the arg is null or its status is LOADING; any other
            // status without a tree shows the error text.
            line.setText(composerCallbackArg == null || composerCallbackArg.status == ComposerCallbackArg.LOADING
                    ? R.string.group_members_loading : R.string.group_members_error);
            list.addView(line);
            return list;
        }
        TreeJNI node = (TreeJNI) group;
        String groupId = node.getStringValue(TreeJNI.keyOf("id"));
        RadioGroup choices = new RadioGroup(context);
        RadioButton publicChoice = choice(context, R.string.group_privacy_public);
        RadioButton privateChoice = choice(context, R.string.group_privacy_private);
        choices.addView(publicChoice);
        choices.addView(privateChoice);
        // Only the exact value "PRIVATE" checks Private; any other value, or none, checks Public.
        choices.check(PRIVATE.equals(node.getStringValue(TreeJNI.keyOf("privacy"))) ? privateChoice.getId() : publicChoice.getId());
        // The listener is attached after the initial check, so showing the group's current value
        // sends no update. After that, each change calls updatePrivacy with the captured group id.
        choices.setOnCheckedChangeListener((radioGroup, checkedId) ->
                GroupPrivacySettingsController.create(ServiceLocator2.get(context))
                        .updatePrivacy(groupId, checkedId == privateChoice.getId() ? PRIVATE : PUBLIC));
        list.addView(choices);
        return list;
    }

    private static RadioButton choice(Context context, int textRes) {
        RadioButton button = new RadioButton(context);
        // Generated ids let check() and the listener's id comparison tell the two buttons apart.
        button.setId(View.generateViewId());
        button.setText(textRes);
        return button;
    }
}
