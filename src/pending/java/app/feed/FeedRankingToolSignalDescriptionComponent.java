/*
 * Renders the description area for one ranking signal in the feed ranking tool. It shows one of
 * three bodies, chosen in order: an error heading with an info row when showError is set, else the
 * loaded description, else a fixed-size placeholder. An activity log button can be added below
 * whichever body is shown. That button's click goes through a dispatcher id to handleEvent, which
 * uses the navigator provider created in the constructor to obtain a browser launcher and open the
 * activity log.
 */
package app.feed;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLRankingSignalCategory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.annotations.Comparable;

public final class FeedRankingToolSignalDescriptionComponent extends Component {
    @Comparable(type = 13)
    public Object description;
    @Comparable(type = 13)
    public GQLTypeModelWTreeShape1S0000000 signalModel;
    /**
     * The provider is built once, per instance, from the service locator for the constructing
     * context, and is only read when the activity log link is clicked.
     */
    public ScopedProvider2 navigator;
    @Comparable(type = 3)
    public boolean showError;

    public FeedRankingToolSignalDescriptionComponent(Context context) {
        super("FeedRankingToolSignalDescriptionComponent");
        this.navigator = new ScopedProvider2(1, ServiceLocator2.get(context));
    }

    @Override
    public final Component buildComponent(ComponentContext2 componentContext) {
        GQLTypeModelWTreeShape1S0000000 model = this.signalModel;
        Object currentDescription = this.description;
        boolean hasError = this.showError;
        // The activity log link is shown for every known category except global feedback
        boolean showActivityLogLink = model.AEU() != null && !model.AEU().equals(GraphQLRankingSignalCategory.GLOBAL_FEEDBACK);
        ContainerBuilder container = ContainerComponent.create(componentContext);
        container.setAlignItems(Alignment2.STRETCH);
        container.setBackgroundColor(ColorResolver3.resolve(componentContext.androidContext, ColorUsage.SURFACE_BACKGROUND));
        container.setWidthPercent(100.0f);
        ComponentBuilderCBuilderShape0_0S0400000 textBuilder;
        ColumnBuilder errorRow;
        // The branches are exclusive, so at most one of error, description and placeholder is
        // added before the optional button.
        if (hasError) {
            textBuilder = TextComponentBuilder.create(componentContext);
            // The bold heading text comes from a nested field of the signal model, placed above
            // the error row.
            textBuilder.AD1(model.AFF(281).B4S());
            textBuilder.ACj(20.0f, 11);
            textBuilder.ACj(4.0f, 5);
            textBuilder.ACm(Typeface.DEFAULT_BOLD);
            textBuilder.A1g(Edge.ALL, 12.0f);
            container.addChild(textBuilder.ACd());
            // The row places an info icon next to the fixed error string, with side and bottom
            // margins.
            errorRow = RowComponent.create(componentContext);
            errorRow.setAlignItems(Alignment2.CENTER);
            errorRow.setMargin(Edge.HORIZONTAL, 16.0f);
            errorRow.setMargin(Edge.BOTTOM, 20.0f);
            ComponentBuilderCBuilderShape1_0S0200000 infoIconBuilder = IconBuilder5.create(componentContext);
            infoIconBuilder.ACb(R.drawable.fb_ic_info_circle_outline_20, 9);
            infoIconBuilder.ACb(ColorResolver3.resolve(componentContext.androidContext, ColorUsage.TERTIARY_ICON), 2);
            infoIconBuilder.A1f(Edge.END, 12.0f);
            errorRow.addChild((IconBuilder5) infoIconBuilder.A01);
            textBuilder = TextComponentBuilder.create(componentContext);
            textBuilder.ACk(R.string.signals_error_text, 17);
            textBuilder.ACk(ColorResolver3.resolve(componentContext.androidContext, ColorUsage.SECONDARY_TEXT), 14);
            textBuilder.ACj(15.0f, 11);
            errorRow.addChild(textBuilder.ACd());
            container.addChild(errorRow.component);
        } else if (currentDescription != null) {
            ComponentBuilderCBuilderShape1_0S0400000 descriptionBuilder = ItemComponentFactory.create(componentContext);
            descriptionBuilder.ADY(currentDescription);
            container.addChild(descriptionBuilder.ACv());
        } else {
            // Nothing loaded yet: show a placeholder
            ComponentBuilderCBuilderShape0_0S0200000 placeholderBuilder = IconBuilder.create(componentContext);
            // The placeholder has a fixed 24 by 24 size with 15 of margin on every side, centred
            // within the stretched container.
            placeholderBuilder.A0k(0.0f);
            placeholderBuilder.A0z(24.0f);
            placeholderBuilder.A0l(24.0f);
            placeholderBuilder.A1f(Edge.ALL, 15.0f);
            placeholderBuilder.A1d(Alignment2.CENTER);
            container.addChild((IconBuilder) placeholderBuilder.A01);
        }
        // This is decided independently of the branch above, so the link also appears under the
        // error or placeholder view.
        if (showActivityLogLink) {
            ButtonBuilder buttonBuilder = ButtonBuilders.create(componentContext);
            buttonBuilder.setPadding(Edge.HORIZONTAL, 16.0f);
            buttonBuilder.setPadding(Edge.TOP, 12.0f);
            buttonBuilder.setPadding(Edge.BOTTOM, 20.0f);
            buttonBuilder.setText(R.string.activity_log_link_text);
            buttonBuilder.setStyle(ButtonStyle.SECONDARY);
            buttonBuilder.setWidth(ButtonWidth.FLEXIBLE);
            // The id here must equal the activity log case in handleEvent, and the context in
            // params is used there to start the browser.
            buttonBuilder.setClickHandler(ComponentEventDispatcher.create(FeedRankingToolSignalDescriptionComponent.class, componentContext, -128300815, new Object[]{componentContext}));
            container.addChild(buttonBuilder.build(CallerContext.A09("FeedRankingToolSignalDescriptionComponentSpec")));
        }
        return container.component;
    }

    @Override
    public final Object handleEvent(ComponentEvent componentEvent, Object eventData) {
        switch (componentEvent.id) {
            case -1048037474:
                ComponentEventDispatcher.dispatch((ComponentContext2) componentEvent.params[0], (ComponentEvent2) eventData);
                break;
            case -128300815:
                // Activity log link clicked
                ((BrowserLauncher) ServiceLocator2.getService(0, 9058, this.navigator)).open(((ComponentContext2) componentEvent.params[0]).androidContext, "fb://activitylog");
                break;
            default:
                break;
        }
        // Every event, handled or not, yields null.
        return null;
    }
}
