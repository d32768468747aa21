/*
 * Lays out the integrated sharesheet as a header above a list section and routes the list's events
 * back to the fragment. createLayout copies the controller's audience rows and this component's
 * flags into a fresh list section and wires four event handlers whose ids are the cases
 * dispatchOnEvent switches on. Each handler reaches shared state through
 * sharesheetListener.fragment, either its privacy controller or its metadata. Notification and
 * audience changes end by calling updateComponent on the fragment, so the layout is rebuilt from
 * the new state.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.facecast.broadcast.sharesheet.FacecastIntegratedSharesheetFragment;
import com.facebook.facecast.broadcast.sharesheet.FacecastSharesheetPostView;
import com.facebook.facecast.broadcast.sharesheet.FacecastSharesheetStoryView;
import com.facebook.facecast.broadcast.sharesheet.metadata.FacecastSharesheetMetadata;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.facebook.sharing.audience.models.SelectedAudienceModel;
import com.google.common.collect.ImmutableList;

public final class FacecastSharesheetListComponent extends BaseComponent {
    /**
     * Entry point to the fragment, its sharesheetController and its metadata; every event case
     * except the error case reads it.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SharesheetListener sharesheetListener;
    /**
     * Supplies the header component placed above the list, so it must be set before layout.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FacecastSharesheetHeaderState headerState;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean audioLive;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean notificationOn;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SelectedAudienceModel selectedAudience;

    /**
     * Fills the list section through its builder by hand, so sharesheetListener, its fragment and
     * that fragment's sharesheetController must all be set before this runs.
     */
    @Override
    public final BaseComponent createLayout(ComponentContext componentContext) {
        SharesheetController audienceModel = this.sharesheetListener.fragment.sharesheetController;
        boolean notificationOn = this.notificationOn;
        boolean audioLive = this.audioLive;
        SelectedAudienceModel selectedAudienceModel = this.selectedAudience;
        ComponentContext3 componentContext2 = new ComponentContext3(componentContext);
        ContainerBuilder containerBuilder = Container.create(componentContext);
        ComponentBuilderCBuilderShape0_0S0400000 listComponentBuilder = ComponentFactory5.create(componentContext);
        FacecastSharesheetListBuilder facecastSharesheetListBuilder = new FacecastSharesheetListBuilder();
        FacecastSharesheetListBuilder.init(facecastSharesheetListBuilder, componentContext2, new FacecastSharesheetListSection());
        // The rows are copied into an immutable list, so the section keeps the controller's rows
        // as they were at layout time.
        ImmutableList rows = ImmutableList.copyOf(audienceModel.getRows());
        facecastSharesheetListBuilder.props.audienceRows = rows;
        // Bit 0 marks audienceRows, matching index 0 of propNames.
        facecastSharesheetListBuilder.propsSet.set(0);
        // Each handler carries the component context as its only param and an id that
        // dispatchOnEvent switches on; this one routes privacy option picks to the controller.
        ComponentEvent optionHandler = ComponentEventDispatcher.newEventHandler(FacecastSharesheetListComponent.class, componentContext, 781430728, new Object[]{componentContext});
        facecastSharesheetListBuilder.props.privacyOptionSelectedHandler = optionHandler;
        // Destination clicks open the destination dialog.
        ComponentEvent destinationHandler = ComponentEventDispatcher.newEventHandler(FacecastSharesheetListComponent.class, componentContext, 1148871488, new Object[]{componentContext});
        facecastSharesheetListBuilder.props.destinationClickedHandler = destinationHandler;
        ComponentEvent toggleHandler = ComponentEventDispatcher.newEventHandler(FacecastSharesheetListComponent.class, componentContext, 1110591430, new Object[]{componentContext});
        facecastSharesheetListBuilder.props.notificationToggledEventHandler = toggleHandler;
        // Only the toggle handler is a required prop (bit 3); the privacy, destination and
        // audience handlers are set without marking any bit.
        facecastSharesheetListBuilder.propsSet.set(3);
        ComponentEvent audienceHandler = ComponentEventDispatcher.newEventHandler(FacecastSharesheetListComponent.class, componentContext, 1793620755, new Object[]{componentContext});
        FacecastSharesheetListSection props = facecastSharesheetListBuilder.props;
        props.audienceSelectedHandler = audienceHandler;
        props.notificationOn = notificationOn;
        // Bits 2 and 1 mark notificationOn and audioLive; selectedAudience is set without a bit.
        facecastSharesheetListBuilder.propsSet.set(2);
        facecastSharesheetListBuilder.props.audioLive = audioLive;
        facecastSharesheetListBuilder.propsSet.set(1);
        facecastSharesheetListBuilder.props.selectedAudience = selectedAudienceModel;
        // All four bits are set by this point; dropping one of the set calls above makes this
        // check see a missing prop.
        ComponentBuilder2.checkRequiredProps(4, facecastSharesheetListBuilder.propsSet, facecastSharesheetListBuilder.propNames);
        listComponentBuilder.ACx(facecastSharesheetListBuilder.props);
        listComponentBuilder.AD4(true, 2);
        listComponentBuilder.A0j(1.0f);
        containerBuilder.child(this.headerState.header);
        containerBuilder.child(listComponentBuilder);
        return containerBuilder.component;
    }

    public FacecastSharesheetListComponent() {
        super("FacecastIntegratedSharesheetList");
    }

    /**
     * Routes an event by the id given when its handler was made; the owner is cast back to this
     * class to reach its listener, and obj carries a payload whose type depends on the id. It
     * returns null for every id, including unknown ones.
     */
    @Override
    public final Object dispatchOnEvent(ComponentEvent componentEvent, Object obj) {
        switch (componentEvent.id) {
            // Error events go to the shared error dispatcher, with the context stored as the
            // handler's first param.
            case -1048037474:
                ComponentEventDispatcher.dispatchErrorEvent((ComponentContext) componentEvent.params[0], (ComponentEvent2) obj);
                break;
            // A picked privacy option goes straight to the controller; this case triggers no
            // layout refresh itself.
            case 781430728:
                PrivacyOptionArgs privacyOptionArgs = (PrivacyOptionArgs) obj;
                FacecastSharesheetListComponent facecastSharesheetListComponent = (FacecastSharesheetListComponent) componentEvent.owner;
                GraphQLPrivacyOption privacyOption = privacyOptionArgs.option;
                facecastSharesheetListComponent.sharesheetListener.fragment.sharesheetController.selectOption(privacyOption);
                break;
            // The payload is a MarkAsEpisodeEvent, and its enabled flag is read as the new
            // notification setting.
            case 1110591430:
                MarkAsEpisodeEvent markAsEpisodeEvent = (MarkAsEpisodeEvent) obj;
                FacecastSharesheetListComponent facecastSharesheetListComponent2 = (FacecastSharesheetListComponent) componentEvent.owner;
                boolean checked = markAsEpisodeEvent.enabled;
                FacecastIntegratedSharesheetFragment facecastIntegratedSharesheetFragment = facecastSharesheetListComponent2.sharesheetListener.fragment;
                FacecastSharesheetMetadata facecastSharesheetMetadata = facecastIntegratedSharesheetFragment.metadata;
                // Metadata is replaced, not edited: it is copied into a builder, notificationOn
                // and its set flag are written, and a new instance is built. If the value is
                // unchanged, nothing is rebuilt or refreshed. For example, with notificationOn
                // true and a toggle to false, new metadata holding false replaces the old one and
                // updateComponent runs.
                if (facecastSharesheetMetadata.notificationOn != checked) {
                    FacecastSharesheetMetadataBuilder toBuilder = facecastSharesheetMetadata.toBuilder();
                    toBuilder.notificationOnSet = true;
                    toBuilder.notificationOn = checked;
                    facecastIntegratedSharesheetFragment.metadata = new FacecastSharesheetMetadata(toBuilder);
                    FacecastIntegratedSharesheetFragment.updateComponent(facecastIntegratedSharesheetFragment);
                    break;
                }
                break;
            case 1148871488:
                // The dialog controller is a scoped instance taken from the fragment's injector,
                // so repeated clicks reach the same controller and its dialog field.
                final SharesheetListener listListener = ((FacecastSharesheetListComponent) componentEvent.owner).sharesheetListener;
                FacecastIntegratedSharesheetFragment facecastIntegratedSharesheetFragment2 = listListener.fragment;
                DestinationDialogController dialogController = (DestinationDialogController) ServiceLocator2.getScoped(0, 34233, facecastIntegratedSharesheetFragment2.injector);
                FacecastSharesheetMetadata facecastSharesheetMetadata2 = facecastIntegratedSharesheetFragment2.metadata;
                DestinationDismissCallback dismissCallback = new DestinationDismissCallback(listListener);
                // The destination dialog is only built when none is showing.
                if (dialogController.dialog == null) {
                    // When a dialog already exists the click does nothing, and the dismiss
                    // callback made above is discarded.
                    Context context = (Context) ServiceLocator2.getInstance(8222, dialogController.injector);
                    dialogController.dialog = new SharesheetDialog(context);
                    dialogController.dialog.setContentView(R.layout.facecast_sharesheet_destination_dialog_layout);
                    FacecastSharesheetStoryView storyView = (FacecastSharesheetStoryView) dialogController.dialog.findViewById(R.id.facecast_sharesheet_story_view);
                    FacecastSharesheetPostView postView = (FacecastSharesheetPostView) dialogController.dialog.findViewById(R.id.facecast_sharesheet_post_view);
                    APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(42141, dialogController.injector);
                    // The binder gets the metadata that is current when the click happens.
                    SharesheetDestinationBinder destinationBinder = new SharesheetDestinationBinder(provider, facecastSharesheetMetadata2, storyView, postView);
                    dialogController.dialog.setOnDismissListener(new DestinationDialogDismissListener(dialogController, dismissCallback, storyView, postView, destinationBinder));
                    postView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                    dialogController.dialog.show();
                    break;
                }
                break;
            case 1793620755:
                // A custom audience pick stores the model, sets the picker's selectedIndex to -2,
                // which is no list position, and clears the selected privacy option, so the
                // audience takes the place of any preset option.
                SelectedAudienceHolder selectedAudienceHolder = (SelectedAudienceHolder) obj;
                FacecastSharesheetListComponent facecastSharesheetListComponent3 = (FacecastSharesheetListComponent) componentEvent.owner;
                SelectedAudienceModel selectedAudienceModel = selectedAudienceHolder.selectedAudience;
                SharesheetListener listListener2 = facecastSharesheetListComponent3.sharesheetListener;
                SharesheetController privacyState = listListener2.fragment.sharesheetController;
                // The privacy description is taken before and after the change, and the event is
                // logged only when the two differ; switching between two audiences that describe
                // the same way logs nothing.
                String previousPrivacy = SharesheetController.describePrivacy(privacyState);
                privacyState.selectedAudience = selectedAudienceModel;
                AudiencePickerModelBuilder pickerModelBuilder = privacyState.audiencePickerModel.toBuilder();
                pickerModelBuilder.selectedIndex = -2;
                privacyState.audiencePickerModel = pickerModelBuilder.build();
                // The privacy data is rebuilt from a builder copied from the current data, with no
                // option selected.
                SelectablePrivacyDataBuilder privacyDataBuilder = new SelectablePrivacyDataBuilder(privacyState.privacyData);
                privacyDataBuilder.selectPrivacyOption(null);
                privacyState.privacyData = new SelectablePrivacyData(privacyDataBuilder);
                String newPrivacy = SharesheetController.describePrivacy(privacyState);
                FacecastIntegratedSharesheetFragment facecastIntegratedSharesheetFragment3 = privacyState.fragment;
                // The session id from the fragment's metadata ties the log event to this
                // sharesheet session.
                String str = facecastIntegratedSharesheetFragment3.metadata.sessionId;
                ActionLogger actionLogger = (ActionLogger) ServiceLocator2.getScoped(1, 34072, facecastIntegratedSharesheetFragment3.injector);
                if (!previousPrivacy.equals(newPrivacy)) {
                    AnalyticsParams analyticsParams = AnalyticsParams.create();
                    analyticsParams.put("from_privacy", previousPrivacy);
                    analyticsParams.put("to_privacy", newPrivacy);
                    actionLogger.logEvent("sharesheet_privacy_changed", SharesheetLogContext.forSession(str), analyticsParams);
                }
                // The refresh runs whether or not anything was logged.
                FacecastIntegratedSharesheetFragment.updateComponent(listListener2.fragment);
                break;
            default:
                break;
        }
        return null;
    }
}
