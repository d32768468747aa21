/*
 * Renders a page recommendation composer's text area. It is a column holding a multiline edit
 * text, seeded from the controller's model text, and below it a footer component that gets the
 * same controller and callbacks. The hint is tailored to the recommendation type and page name
 * only when a config value is set. Edits flow back through AYf: each text change copies the
 * controller's model with the new text and hands it to setModel. The controller therefore owns the
 * state, and each render reads it back. When the field loses focus, it asks for focus again.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.content.Context;
import android.view.View;

import com.facebook.graphql.model.GraphQLPage;
import com.facebook.ipc.composer.model.ComposerPageRecommendationModel;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.local.pagerecommendations.composer.model.PageRecommendationsModalComposerModel;

import java.util.BitSet;

public final class PageRecommendationsModalComposerEditTextComponent extends Component {
    @Comparable(type = 13)
    public PageRecommendationsModalComposerController controller;

    @Comparable(type = 13)
    public PageRecommendationsModalComposerCallbacks callbacks;

    /**
     * Scoped provider built in the constructor from the context's injector. A10 uses it to fetch
     * the assisted provider that backs ResourceContext.
     */
    public ScopedProvider2 injector;

    public PageRecommendationsModalComposerEditTextComponent(Context context) {
        super("PageRecommendationsModalComposerEditTextComponent");
        InjectorContext contextInjector = ServiceLocator2.get(context);
        this.injector = new ScopedProvider2(1, contextInjector);
    }

    @Override
    public final Component A10(ComponentContext componentContext) {
        String str;
        PageRecommendationsModalComposerController pageRecommendationsModalComposerController = this.controller;
        PageRecommendationsModalComposerCallbacks pageRecommendationsModalComposerCallbacks = this.callbacks;
        // The cast assumes the injector returns this provider type for these identifiers.
        APAProviderShape0S0000000 assistedProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(0, 42307, this.injector);
        ComposerPageRecommendationModel recommendationModel = pageRecommendationsModalComposerController.getModel().pageRecommendationModel;
        // The type and page name stay null when there is no recommendation model. The page name is
        // also null when the model has no page, and either null forces the generic hint.
        String str2 = null;
        if (recommendationModel == null) {
            str = null;
        } else {
            str = recommendationModel.recommendationType;
        }
        if (recommendationModel != null) {
            GraphQLPage graphQLPage = recommendationModel.page;
            if (graphQLPage != null) {
                str2 = graphQLPage.getName();
            }
        }
        ColumnBuilder columnBuilder = Column.create(componentContext);
        columnBuilder.flexGrow(1.0f);
        columnBuilder.backgroundRes(R.drawable.rounded_corner_bordered_background);
        columnBuilder.paddingDip(YogaEdge.ALL, 8.0f);
        ComponentBuilderCBuilderShape0_0S0200000 editTextBuilder = EditTextComponent.create(componentContext);
        editTextBuilder.A0j(1.0f);
        EditTextComponent editTextComponent = (EditTextComponent) editTextBuilder.A01;
        editTextComponent.gravity = 48;
        // The 14 dip text size is converted to pixels through the builder's resources.
        editTextComponent.textSizePx = ((ComponentBuilder) editTextBuilder).resources.dipsToPixels(14.0f);
        editTextBuilder.A13(0);
        String text = pageRecommendationsModalComposerController.getModel().text;
        ((EditTextComponent) editTextBuilder.A01).text = text;
        editTextBuilder.ACd();
        Context context = componentContext.androidContext;
        ResourceContext resourceContext = new ResourceContext(assistedProvider, context);
        String str3;
        // The condensed hint also needs a nonzero config value, and the default of 0 means it
        // stays off when the value is unset.
        if (str != null && str2 != null && resourceContext.config.values.getInt(569259260381317L, 0) != 0) {
            int i = -1;
            // The switch is on the hash code, with equals confirming each case, and an unknown
            // type leaves i at -1.
            switch (str.hashCode()) {
                case -1732662873:
                    if (str.equals("NEUTRAL")) {
                        i = 2;
                    }
                    break;
                case 1530431993:
                    if (str.equals("POSITIVE")) {
                        i = 0;
                    }
                    break;
                case 1703738421:
                    if (str.equals("NEGATIVE")) {
                        i = 1;
                    }
                    break;
            }
            // For example, type POSITIVE with page name Cafe gives the positive copy formatted
            // with Cafe. NEUTRAL (i = 2) and unknown types fall through to the generic hint, like
            // the else branch.
            if (i == 0) {
                str3 = resourceContext.context.getResources().getString(R.string.page_recommendations_modal_composer_condensed_ghost_text_positive_copy, str2);
            } else if (i == 1) {
                str3 = resourceContext.context.getResources().getString(R.string.page_recommendations_modal_composer_condensed_ghost_text_negative_copy, str2);
            } else {
                str3 = resourceContext.context.getResources().getString(R.string.page_recommendations_modal_composer_ghost_text);
            }
        } else {
            str3 = resourceContext.context.getResources().getString(R.string.page_recommendations_modal_composer_ghost_text);
        }
        EditTextComponent editTextComponent2 = (EditTextComponent) editTextBuilder.A01;
        editTextComponent2.hint = str3;
        editTextComponent2.inputType = 1;
        editTextComponent2.multiline = true;
        Class<PageRecommendationsModalComposerEditTextComponent> cls = PageRecommendationsModalComposerEditTextComponent.class;
        // The ids given to these handlers are the ones AYf switches on, and the component context
        // is stored as the handler's first parameter.
        EventHandler textChangedHandler = EventHandlerFactory.newEventHandler(cls, componentContext, 378110312, new Object[]{componentContext});
        editTextBuilder.ACk(textChangedHandler);
        EventHandler focusHandler = EventHandlerFactory.newEventHandler(cls, componentContext, -1974694341, new Object[]{componentContext});
        editTextBuilder.A1T(focusHandler);
        columnBuilder.child(editTextBuilder);
        // The footer is built with the same controller and callbacks, and bits 0 and 1 mark both
        // of these props as set.
        ComponentBuilderCBuilderShape3_0S0400000 footerBuilder = new ComponentBuilderCBuilderShape3_0S0400000(367);
        ComponentBuilderCBuilderShape3_0S0400000.A5w(footerBuilder, componentContext, new PageRecommendationsModalComposerFooterComponent(componentContext.androidContext));
        ((PageRecommendationsModalComposerFooterComponent) footerBuilder.A03).controller = pageRecommendationsModalComposerController;
        ((BitSet) footerBuilder.A00).set(0);
        ((PageRecommendationsModalComposerFooterComponent) footerBuilder.A03).callbacks = pageRecommendationsModalComposerCallbacks;
        ((BitSet) footerBuilder.A00).set(1);
        columnBuilder.child(footerBuilder);
        return columnBuilder.component;
    }

    @Override
    public final Object AYf(EventHandler eventHandler, Object obj) {
        int i = eventHandler.A01;
        if (i == -1974694341) {
            BooleanEvent booleanEvent = (BooleanEvent) obj;
            View view = booleanEvent.view;
            // When the field loses focus, the view asks for focus again, so the text field keeps
            // the focus.
            if (!booleanEvent.hasFocus) {
                view.requestFocus();
            }
        } else if (i == -1048037474) {
            // Error events are forwarded with the context stored as the handler's first parameter.
            EventHandlerFactory.dispatchErrorEvent((ComponentContext) eventHandler.A02[0], (ComponentEvent) obj);
        } else if (i == 378110312) {
            TextChangeEvent textChangeEvent = (TextChangeEvent) obj;
            // The controller is read from the component that owns the handler, not from this
            // instance.
            PageRecommendationsModalComposerController pageRecommendationsModalComposerController = ((PageRecommendationsModalComposerEditTextComponent) eventHandler.A00).controller;
            String str = textChangeEvent.text;
            // The current model is copied and only its text replaced. A null text fails
            // checkNotNull before setModel, so the controller's model stays unchanged.
            PageRecommendationsModalComposerModelBuilder modelBuilder = new PageRecommendationsModalComposerModelBuilder(pageRecommendationsModalComposerController.getModel());
            modelBuilder.text = str;
            Preconditions6.checkNotNull(str, "text");
            pageRecommendationsModalComposerController.setModel(new PageRecommendationsModalComposerModel(modelBuilder));
        }
        return null;
    }
}
