/*
 * Renders the bottom button area of the page-recommendation composer from the controller's model,
 * and sends button taps back through AYf by handler id. A10 reads the tag and picker states. With
 * neither active it builds a Cancel and Share row, where Share is enabled only when sharing is
 * allowed and a privacy option exists. Otherwise it builds a single Done button. AYf forwards most
 * taps to the callbacks, but Done in the tag state rebuilds the model itself and passes it to the
 * controller's setModel, which changes what the next render shows.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.content.Context;

import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.ipc.composer.model.ComposerPageRecommendationModel;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.local.pagerecommendations.composer.model.PageRecommendationsModalComposerModel;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Bottom buttons of the page-recommendation composer. Cancel and Share show in the main view. A
 * single Done shows while the tag or picker state is active.
 */
public final class PageRecommendationsModalComposerButtonComponent extends Component {
    /**
     * Source of the model read on every render. The tag-state Done handler also replaces its
     * model.
     */
    @Comparable(type = 13)
    public PageRecommendationsModalComposerController controller;

    /**
     * Receives the cancel, done, share-submit and edit-submit calls from AYf. Its canShare also
     * decides whether Share is enabled.
     */
    @Comparable(type = 13)
    public PageRecommendationsModalComposerCallbacks callbacks;

    /**
     * Provider from which the assisted provider for ResourceContext is fetched on each render.
     */
    public ScopedProvider2 injector;

    public PageRecommendationsModalComposerButtonComponent(Context context) {
        super("PageRecommendationsModalComposerButtonComponent");
        InjectorContext contextInjector = ServiceLocator2.get(context);
        this.injector = new ScopedProvider2(1, contextInjector);
    }

    @Override
    public final Component A10(ComponentContext componentContext) {
        PageRecommendationsModalComposerCallbacks pageRecommendationsModalComposerCallbacks = this.callbacks;
        PageRecommendationsModalComposerController pageRecommendationsModalComposerController = this.controller;
        APAProviderShape0S0000000 assistedProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(0, 42307, this.injector);
        Context context = componentContext.androidContext;
        ResourceContext resourceContext = new ResourceContext(assistedProvider, context);
        // Example: a tagState of SECOND with any other pickerState makes tagStateActive true, so
        // the Done branch runs with the tag-state handler.
        Integer activeState = EnumConstants.SECOND;
        // A state counts as active when it equals EnumConstants.SECOND.
        boolean tagStateActive = activeState.equals(pageRecommendationsModalComposerController.getModel().getTagState());
        boolean pickerStateActive = activeState.equals(pageRecommendationsModalComposerController.getModel().getPickerState());
        // Cancel and Share are built only when neither state is active.
        if (!pickerStateActive && !tagStateActive) {
            ComposerPrivacyData composerPrivacyData = pageRecommendationsModalComposerController.getModel().privacyData;
            // Holds 0 or 1 and serves as the flag for both the click handler and the text color.
            // Example: canShare true with privacyData present but selectablePrivacyData null
            // leaves it 0, so Share shows gray and has no handler.
            int shareEnabled = 0;
            // Share is enabled only if the callbacks allow sharing and the privacy data has a
            // selectable privacy option. Any null along that chain keeps it disabled.
            if (pageRecommendationsModalComposerCallbacks.canShare() && composerPrivacyData != null) {
                SelectablePrivacyData selectablePrivacyData = composerPrivacyData.selectablePrivacyData;
                if (selectablePrivacyData != null) {
                    GraphQLPrivacyOption privacyOption = selectablePrivacyData.privacyOption;
                    if (privacyOption != null) {
                        shareEnabled = 1;
                    } else {
                        shareEnabled = 0;
                    }
                }
            }
            Class<PageRecommendationsModalComposerButtonComponent> cls = PageRecommendationsModalComposerButtonComponent.class;
            EventHandler shareHandler;
            // Edit mode submits through onEditSubmitted. Otherwise it submits through
            // onShareSubmitted.
            if (pageRecommendationsModalComposerController.getModel().isEditMode) {
                shareHandler = EventHandlerFactory.newEventHandler(cls, componentContext, -1674191098, new Object[]{componentContext});
            } else {
                shareHandler = EventHandlerFactory.newEventHandler(cls, componentContext, 506555633, new Object[]{componentContext});
            }
            // The Share label is read once here and used only in the text component below.
            String string = resourceContext.context.getResources().getString(R.string.page_recommendations_modal_composer_share);
            // The layout is a column with a spacer on top, then one row holding Cancel, a spacer
            // and Share.
            ColumnBuilder columnBuilder = Column.create(componentContext);
            ComponentBuilderCBuilderShape1_0S0400000 topSpacer = SpacerFactory.create(componentContext);
            topSpacer.AD4(0, 25);
            columnBuilder.child(topSpacer);
            RowBuilder rowBuilder = Row.create(componentContext);
            ColumnBuilder cancelColumn = Column.create(componentContext);
            // Equal flexGrow on both button columns splits the row's spare width between them.
            // flexShrink 0 keeps either column from shrinking below its content.
            cancelColumn.flexGrow(1.0f);
            cancelColumn.flexShrink(0.0f);
            cancelColumn.alignItems(Alignment2.CENTER);
            // Cancel is always clickable, whatever shareEnabled is.
            cancelColumn.clickHandler(EventHandlerFactory.newEventHandler(cls, componentContext, -1118622769, new Object[]{componentContext}));
            ComponentBuilderCBuilderShape0_0S0400000 cancelText = TextComponent.create(componentContext);
            cancelText.AD4(false, 1);
            cancelText.AD1(resourceContext.context.getResources().getString(R.string.dialog_cancel));
            cancelText.ACk(R.color.fbui_accent_blue, 16);
            cancelText.ACk(R.dimen.album_name_text_size, 19);
            cancelText.A1g(YogaEdge.VERTICAL, 10.0f);
            cancelColumn.child(cancelText);
            rowBuilder.child(cancelColumn);
            // This spacer sits between the two buttons.
            ComponentBuilderCBuilderShape1_0S0400000 divider = SpacerFactory.create(componentContext);
            divider.AD4(1, 25);
            rowBuilder.child(divider);
            ColumnBuilder shareColumn = Column.create(componentContext);
            shareColumn.flexGrow(1.0f);
            shareColumn.flexShrink(0.0f);
            shareColumn.alignItems(Alignment2.CENTER);
            // A disabled Share has no click handler and uses gray text, so taps on it do nothing.
            shareColumn.clickHandler(shareEnabled == 0 ? null : shareHandler);
            ComponentBuilderCBuilderShape0_0S0400000 shareText = TextComponent.create(componentContext);
            shareText.AD4(false, 1);
            shareText.AD1(string);
            // The text is blue when enabled and gray when disabled. Its other text settings match
            // Cancel's, apart from one extra ACk call.
            shareText.ACk(shareEnabled != 0 ? R.color.fbui_accent_blue : R.color.fds_gray_80, 16);
            shareText.ACk(R.dimen.album_name_text_size, 19);
            shareText.ACk(1, 20);
            shareText.A1g(YogaEdge.VERTICAL, 10.0f);
            shareColumn.child(shareText);
            rowBuilder.child(shareColumn);
            columnBuilder.child(rowBuilder);
            return columnBuilder.component;
        }
        // Reached when either state is active. Example: a pickerState of SECOND gives the onDone
        // handler whatever the tag state is. Only tag SECOND with the picker inactive gives the
        // tag-reset handler.
        Class<PageRecommendationsModalComposerButtonComponent> cls2 = PageRecommendationsModalComposerButtonComponent.class;
        EventHandler doneHandler;
        // If both states are active, the picker wins and Done calls onDone.
        if (pickerStateActive) {
            doneHandler = EventHandlerFactory.newEventHandler(cls2, componentContext, -1088752736, new Object[]{componentContext});
        } else {
            doneHandler = EventHandlerFactory.newEventHandler(cls2, componentContext, 1278281154, new Object[]{componentContext});
        }
        // Uses the same top spacer as the main view, then one column holding the Done text.
        ColumnBuilder doneContainer = Column.create(componentContext);
        ComponentBuilderCBuilderShape1_0S0400000 doneSpacer = SpacerFactory.create(componentContext);
        doneSpacer.AD4(0, 25);
        doneContainer.child(doneSpacer);
        ColumnBuilder doneColumn = Column.create(componentContext);
        doneColumn.flexGrow(1.0f);
        doneColumn.alignItems(Alignment2.CENTER);
        // Done is always clickable. The handler chosen above decides what a tap does.
        doneColumn.clickHandler(doneHandler);
        ComponentBuilderCBuilderShape0_0S0400000 doneText = TextComponent.create(componentContext);
        doneText.AD4(false, 1);
        doneText.AD1(resourceContext.context.getResources().getString(R.string.dialog_done));
        doneText.ACk(R.color.fbui_accent_blue, 16);
        doneText.ACk(R.dimen.album_name_text_size, 19);
        doneText.ACk(1, 20);
        doneText.A1g(YogaEdge.VERTICAL, 10.0f);
        doneColumn.child(doneText);
        doneContainer.child(doneColumn);
        return doneContainer.component;
    }

    /**
     * Routes button events by handler id. Unknown ids do nothing.
     */
    @Override
    public final Object AYf(EventHandler eventHandler, Object obj) {
        // Each case reads callbacks or controller from the component stored in the handler rather
        // than from this.
        switch (eventHandler.A01) {
            case -1674191098:
                ((PageRecommendationsModalComposerButtonComponent) eventHandler.A00).callbacks.onEditSubmitted();
                break;
            case -1118622769:
                ((PageRecommendationsModalComposerButtonComponent) eventHandler.A00).callbacks.onCancel();
                break;
            case -1088752736:
                ((PageRecommendationsModalComposerButtonComponent) eventHandler.A00).callbacks.onDone();
                break;
            case -1048037474:
                EventHandlerFactory.dispatchErrorEvent((ComponentContext) eventHandler.A02[0], (ComponentEvent) obj);
                break;
            case 506555633:
                ((PageRecommendationsModalComposerButtonComponent) eventHandler.A00).callbacks.onShareSubmitted();
                break;
            // Done in the tag state: resets tagState to FIRST, which brings back Cancel and Share
            // on the next render. It also re-sorts the available tags.
            case 1278281154:
                PageRecommendationsModalComposerController composerController = ((PageRecommendationsModalComposerButtonComponent) eventHandler.A00).controller;
                PageRecommendationsModalComposerModel model = composerController.getModel();
                ComposerPageRecommendationModel recommendationModel = model.pageRecommendationModel;
                // With no recommendation model nothing changes, and the tag state stays active.
                if (recommendationModel != null) {
                    // The builder starts from the current model, so every field other than
                    // tagState and pageRecommendationModel carries over unchanged.
                    PageRecommendationsModalComposerModelBuilder modelBuilder = new PageRecommendationsModalComposerModelBuilder(model);
                    modelBuilder.tagState = EnumConstants.FIRST;
                    Preconditions6.checkNotNull(modelBuilder.tagState, "tagState");
                    modelBuilder.setFields.add("tagState");
                    // Also starts from the current recommendation model, so only the available tag
                    // list is replaced.
                    ComposerPageRecommendationModelBuilder recommendationBuilder = new ComposerPageRecommendationModelBuilder(recommendationModel);
                    ImmutableList immutableList = recommendationModel.availablePageRecommendationTags;
                    ImmutableList immutableList2 = recommendationModel.selectedPageRecommendationTags;
                    // Sorts a mutable copy, because the model's ImmutableList cannot be sorted in
                    // place.
                    ArrayList arrayList = new ArrayList(immutableList);
                    // The order comes from PageRecommendationTagComparator, built with the
                    // selected tags.
                    Collections.sort(arrayList, new PageRecommendationTagComparator(immutableList2));
                    // The sorted copy is made immutable again, so the new model holds an
                    // ImmutableList like the old one.
                    recommendationBuilder.availablePageRecommendationTags = ImmutableList.copyOf(arrayList);
                    Preconditions6.checkNotNull(recommendationBuilder.availablePageRecommendationTags, "availablePageRecommendationTags");
                    modelBuilder.pageRecommendationModel = new ComposerPageRecommendationModel(recommendationBuilder);
                    // The controller gets the new model in place of the old one. If pickerState is
                    // still SECOND, the next render still shows Done, now wired to onDone.
                    composerController.setModel(new PageRecommendationsModalComposerModel(modelBuilder));
                }
                break;
        }
        // Every case returns null, because no handler returns a value.
        return null;
    }
}
