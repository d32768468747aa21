/*
 * Handles a selected minutiae item in the selector activity. It converts the item to a minutiae
 * object through the activity's controller. It then either launches the composer, when the
 * launching intent asked for that, or returns the object to the caller as an OK result and
 * finishes.
 */
package app.feed;

import android.content.Intent;

import com.facebook.composer.minutiae.activity.MinutiaeObjectSelectorActivity;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerLaunchLoggingParams;
import com.google.common.base.Preconditions;

public final class ActivitySelectionHandler implements SelectionListener {
    public final MinutiaeObjectSelectorActivity activity;

    public ActivitySelectionHandler(MinutiaeObjectSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMinutiaeSelected(MinutiaeItem minutiaeItem) {
        MinutiaeObjectSelectorActivity minutiaeObjectSelectorActivity = activity;
        // indexOf searches only the main item list, so the index is -1 for an item that is not in
        // that list, including one shown only among the pinned items.
        int indexOf = minutiaeObjectSelectorActivity.adapter.items.indexOf(minutiaeItem);
        if (minutiaeItem.getPlace() != null) {
            minutiaeItem.getPlace().AHs(199);
        }
        MinutiaeObject minutiaeObject = minutiaeObjectSelectorActivity.controller.toMinutiaeObject(minutiaeItem);
        // When the action extra is missing the value is null, and the result path below is taken.
        if (((SelectionAction) minutiaeObjectSelectorActivity.getIntent().getSerializableExtra("action_after_selected_minutiae")) == SelectionAction.LAUNCH_COMPOSER) {
            ComposerConfiguration composerConfiguration = (ComposerConfiguration) minutiaeObjectSelectorActivity.getIntent().getParcelableExtra("composer_configuration");
            // The composer path requires the configuration extra; if it is missing, this check
            // throws.
            Preconditions.checkNotNull((Object) composerConfiguration);
            ComposerConfigurationBuilder configBuilder = ComposerConfiguration.A00(composerConfiguration);
            ComposerLaunchLoggingParams loggingParams = composerConfiguration.A03();
            LoggingParamsBuilder loggingParamsBuilder = new LoggingParamsBuilder(loggingParams);
            // The copied logging params are tagged with the minutiae source before being put on
            // the builder.
            loggingParamsBuilder.setSource(ComposerSourceType.MINUTIAE);
            configBuilder.setLoggingParams(loggingParamsBuilder.build());
            configBuilder.minutiaeObject = minutiaeObject;
            ComposerLauncher composerLauncher = (ComposerLauncher) ServiceLocator2.getNullable(24979, minutiaeObjectSelectorActivity.injector);
            configBuilder.build();
            composerLauncher.launch(minutiaeObjectSelectorActivity);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("minutiae_object", minutiaeObject);
        String query = minutiaeObjectSelectorActivity.controller.query;
        // A null query is stored as an empty string, so the extra is always present.
        intent.putExtra("minutiae_picker_last_query", query == null ? "" : query);
        intent.putExtra("minutiae_picker_selected_index", indexOf);
        // The place extra is added only when the activity has a place.
        if (minutiaeObjectSelectorActivity.place != null) {
            IntentExtras.put(intent, "extra_place", minutiaeObjectSelectorActivity.place);
        }
        // -1 is Activity.RESULT_OK, so the caller receives the object, the query and the index as
        // a success.
        minutiaeObjectSelectorActivity.setResult(-1, intent);
        minutiaeObjectSelectorActivity.finish();
    }
}
