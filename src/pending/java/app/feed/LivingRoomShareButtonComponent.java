/*
 * Renders a Litho share button for a living-room share model and routes its clicks to the
 * clickListener field. render returns null unless LivingRoomShareHelper.isShareAvailable accepts
 * the model. Otherwise a gatekeeper check picks between a rounded text button and an icon button,
 * each wrapped in a padded row. Both variants register the same event id, which handleEvent
 * matches to call clickListener with the clicked view, so clickListener must be set before any
 * click arrives.
 */
package app.feed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.annotations.Comparable;

public final class LivingRoomShareButtonComponent extends Component {
    @Comparable(type = 13)
    public View.OnClickListener clickListener;
    @Comparable(type = 13)
    public LivingRoomShareModel shareModel;

    /**
     * Built in the constructor with code 3 over the context's InjectorContext; render resolves its
     * services through it.
     */
    public ScopedProvider2 injector;

    public LivingRoomShareButtonComponent(Context context){
        super("LivingRoomShareButton");
        InjectorContext locator = ServiceLocator2.get(context);
        this.injector = new ScopedProvider2(3, locator);
    }

    @Override
    public final Component render(ComponentContext2 c) {
        LivingRoomShareModel shareModel = this.shareModel;
        ScopedProvider2 injector = this.injector;
        Component result = null;
        // Both services are resolved through injector on every render; experiments also supplies
        // the provider used for the gatekeeper lookup below.
        ExperimentsForLinkingCGModule experiments = (ExperimentsForLinkingCGModule) ServiceLocator2.getService(1, 16582, injector);
        TextTransformation textTransformation = (TextTransformation) ServiceLocator2.getService(0, 8892, injector);
        if (LivingRoomShareHelper.isShareAvailable(shareModel)) {
            LiveEventsState2 model = shareModel.adWrapper;
            result = null;
            AspectRatioUtil3 mAspectRatio = model.aspectRatio;
            // 1 when the aspect ratio is ready, otherwise 1 only if isAvailable returns true. For
            // example, isReady false and isAvailable false gives 0. A value of 0 selects themed
            // colors from the typed array, and 1 selects the light card background and
            // black-alpha30 colors.
            int isTopResult = !mAspectRatio.isReady ? mAspectRatio.isAvailable() ? 1 : 0 : 1;
            // The text button uses this string after textTransformation; the icon variant uses it
            // unchanged.
            String str = GSTModelShape1S0000000.A3L((ModelValue)model.storyModel.graphQLObject,25);
            CharSequence sequence = textTransformation.getTransformation(str, null);

            ScopedProvider2 config = experiments.provider;
            GatekeeperStore store = (GatekeeperStore) ServiceLocator2.getService(1, 41690, config);
            boolean flag = store.isEnabled(284352606965361L);

            // With the gatekeeper off, a text button is built, and its height of 36 with corner
            // radius 18 gives fully rounded ends.
            if (!flag) {
                ColumnBuilder builder = RowComponent.create(c);
                builder.setPadding(Edge.LEFT, 8.0F);
                builder.setPadding(Edge.RIGHT, 3.0F);
                // Styled attributes are read by index below, so the array is recycled only after
                // its last read; a recycled TypedArray must not be read again.
                final TypedArray shareArray = c.androidContext.getTheme()
                        .obtainStyledAttributes(StyleableAttrs.ATTRS);
                int buttonDark = ColorResolver.resolve(c.androidContext, R.color.fbui_border_dark);
                int cardViewLightBackground = ColorResolver.resolve(c.androidContext, R.color.cardview_light_background);
                ComponentBuilderCBuilderShape1_0S0200000 buttonBuilder = ComponentBuilder5.create(c);
                ShapeBuilder enabledBuilder = ShapeBuilders.createPrimary(c.androidContext,true);
                enabledBuilder.setFillColor(shareArray.getColor(2, buttonDark));
                enabledBuilder.setCornerRadius(18.0F);
                // Stroke color is the theme resource at index 3 (default fbui_text_link) when
                // isTopResult is 0, otherwise the light card background resource id.
                enabledBuilder.setStrokeColor(isTopResult == 0 ? shareArray.getResourceId(3, R.color.fbui_text_link) : R.color.cardview_light_background);
                enabledBuilder.setStrokeWidth(1.0F);
                buttonBuilder.ACi(enabledBuilder.build());

                // The primary shape is added before this secondary one, and both are given radius
                // 18 and stroke width 1 with colors chosen by isTopResult.
                ShapeBuilder resultBuilder = ShapeBuilders.createSecondary(c.androidContext,true);
                // Fill is black alpha30 when isTopResult is 1, else the theme color at index 0
                // with the light card background as its default.
                resultBuilder.setFillColor(isTopResult != 0 ? ColorResolver.resolve(c.androidContext, R.color.fds_black_alpha30) :
                        shareArray.getColor(0, cardViewLightBackground));
                resultBuilder.setCornerRadius(18.0F);
                resultBuilder.setStrokeColor(isTopResult != 0 ? R.color.cardview_light_background :
                        shareArray.getResourceId(1, R.color.fbui_text_link));
                resultBuilder.setStrokeWidth(1.0F);

                buttonBuilder.ACi(resultBuilder.build());
                buttonBuilder.AAn(true);
                ((ComponentBuilder5) buttonBuilder.A00).A04 = 1;
                buttonBuilder.ACm(sequence, 1);
                buttonBuilder.A1g(Edge.ALL, 10.0F);
                buttonBuilder.ACc(Typeface.create("sans-serif", 1));
                buttonBuilder.ACa(12.0F, 11);

                buttonBuilder.ACb(isTopResult == 0 ? shareArray.getResourceId(4, R.color.fbui_text_link) :
                        R.color.cardview_light_background, 5);

                buttonBuilder.A0l(36.0F);
                shareArray.recycle();
                // Registers the click handler under id -1306401257, which handleEvent turns into
                // clickListener.onClick.
                buttonBuilder.ACU(ComponentEventDispatcher.createHandler(LivingRoomShareButtonComponent.class, c, -1306401257, new Object[] { c }));

                builder.addChildBuilder(buttonBuilder);
                builder.setAlignSelf(Alignment2.CENTER);
                result = builder.component;

            } else {

                // Icon variant used when the gatekeeper is on. The flag is narrowed to a char that
                // is only ever tested against 0.
                String progressText = str;
                char progressBoolean = (char)isTopResult;
                TypedArray progressArray = c.androidContext.getTheme().obtainStyledAttributes(StyleableAttrs.ATTRS);
                int hostActivity = ColorResolver.resolve(c.androidContext, R.color.cardview_light_background);
                ColumnBuilder rowBuilder = RowComponent.create(c);
                rowBuilder.setPadding(Edge.LEFT, 8.0F);
                rowBuilder.setPadding(Edge.RIGHT, 3.0F);
                ComponentBuilderCBuilderShape1_0S0200000 builder2 = ComponentBuilder5.create(c);
                ShapeBuilder buttonBuilder2 = ShapeBuilders.createSecondary(c.androidContext, true);
                buttonBuilder2.setFillColor(progressBoolean != 0 ? ColorResolver.resolve(c.androidContext, R.color.fds_black_alpha30) :
                        progressArray.getColor(0, hostActivity));
                // Radius is half of the ad_interfaces_radio_button_height dimension.
                buttonBuilder2.setCornerRadius(c.getResources().getDimension(R.dimen.ad_interfaces_radio_button_height) / 2.0F);
                buttonBuilder2.setStrokeColor(progressBoolean == 0 ? progressArray.getResourceId(5, R.color.fbui_text_link) : R.color.cardview_light_background);
                buttonBuilder2.setStrokeWidth(1.0F);
                builder2.ACi(buttonBuilder2.build());


                // The icon gets the same click handler as its container, so a click on either one
                // reaches handleEvent's -1306401257 case.
                ComponentBuilderCBuilderShape1_0S0200000 iconBuilder = IconBuilder5.create(c);
                iconBuilder.ACb(R.drawable.facecast_share_button_regular_icon_states, 9);
                iconBuilder.A1o(Edge.ALL, R.dimen.abc_button_padding_horizontal_material);
                iconBuilder.enabled(true);
                iconBuilder.ACU(ComponentEventDispatcher.createHandler(LivingRoomShareButtonComponent.class, c, -1306401257, new Object[] { c }));
                iconBuilder.ACV(progressText);
                iconBuilder.A1w("android.widget.Button");

                // This resource follows the same choice as the stroke above: theme index 5 when
                // the flag is 0, else the light card background.
                iconBuilder.ACb(progressBoolean == 0 ? progressArray.getResourceId(5, R.color.fbui_text_link) : R.color.cardview_light_background, 6);

                ((ComponentBuilder5) builder2.A00).A0D = iconBuilder == null ? null : iconBuilder.ACX();

                builder2.ACV(progressText);
                builder2.A1w("android.widget.Button");
                builder2.ACU(ComponentEventDispatcher.createHandler(LivingRoomShareButtonComponent.class, c, -1306401257, new Object[] { c }));

                rowBuilder.addChildBuilder(builder2);
                result = rowBuilder.component;
                // Recycled only after every read of progressArray in this branch.
                progressArray.recycle();
            }


        }

        // null when sharing is unavailable, otherwise the row built by whichever branch ran.
        return result;
    }

    @Override
    public final Object handleEvent(ComponentEvent paramComponentEvent, Object paramObject) {
        // These ids match the handlers created in render; any other id returns null.
        switch (paramComponentEvent.id)
        {
            case -1306401257:
                ViewEvent viewEvent = (ViewEvent) paramObject;
                // The listener comes from the component instance carried by the event, which need
                // not be this object.
                LivingRoomShareButtonComponent livingRoomShareButtonComponent = (LivingRoomShareButtonComponent) paramComponentEvent.instance;
                View localView = viewEvent.view;
                livingRoomShareButtonComponent.clickListener.onClick(localView);
                return null;

            case -1048037474:
                // Forwards the event to ComponentEventDispatcher together with the
                // ComponentContext2 stored as the event's first argument.
                ComponentContext2 componentContext2 = (ComponentContext2) paramComponentEvent.args[0];
                ComponentEvent2 componentEvent2 = (ComponentEvent2) paramObject;
                ComponentEventDispatcher.dispatch(componentContext2, componentEvent2);
                return null;

            default:
                return null;
        }
    }

}
