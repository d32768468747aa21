/*
 * Renders a native ad call-to-action as a Litho row: initState turns the model's ctaText into
 * display text and loads a bold typeface, both kept in NativeAdCtaState. buildComponent then reads
 * the model, that state and a feature flag to lay out the text followed by a chevron button.
 * Clicks come back through dispatchEvent, which logs them via ComponentLogger. copyState moves
 * state between containers. The constructor leaves the state empty, so initState must run before
 * buildComponent reads it.
 */
package app.feed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;

/**
 * Litho row showing the ad call-to-action text followed by a chevron button. Clicks on the row and
 * on the chevron both go to dispatchEvent.
 */
public final class NativeAdCtaComponent extends Component {
    /**
     * Source ad data: initState transforms its ctaText, buildComponent checks that same ctaText
     * for blankness, and click logging sends the model along.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public NativeAdModel model;

    /**
     * Resolves this component's services: feature flags in buildComponent, the text transformation
     * in initState and the click logger in dispatchEvent.
     */
    public ScopedProvider2 scope;

    /**
     * Holds the transformed text and typeface. The same object is handed out by getStateContainer.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public NativeAdCtaState NativeAdCtaState;

    @Override
    public final Component buildComponent(ComponentContext2 componentContext2) {
        ColumnBuilder columnBuilder;
        NativeAdModel nativeAdModel = this.model;
        FeatureFlags6 featureFlags = (FeatureFlags6) ServiceLocator2.resolve(2, 8485, this.scope);
        NativeAdCtaState nativeAdCtaState = this.NativeAdCtaState;
        String str = nativeAdCtaState.text;
        Typeface typeface = nativeAdCtaState.typeface;
        // Blank CTA text renders nothing. The check reads the model text, not the transformed text
        // kept in state.
        if (AdTextFormatter.isBlank(nativeAdModel.ctaText)) {
            return null;
        }
        // Although it is named as a column, this builder produces the chevron GlyphButtonComponent
        // that is later read back as button and added after the text.
        ComponentBuilderCBuilderShape3_0S0400000 columnBuilder2 = new ComponentBuilderCBuilderShape3_0S0400000(453);
        ComponentBuilderCBuilderShape3_0S0400000.A7K(columnBuilder2, componentContext2, new GlyphButtonComponent());
        // Chevron points to the reading direction
        int i = featureFlags.isRtl() ? R.drawable.fb_ic_chevron_left_16 : R.drawable.fb_ic_chevron_right_16;
        GlyphButtonComponent glyphButtonComponent = (GlyphButtonComponent) columnBuilder2.A03;
        glyphButtonComponent.icon = ((ComponentUtils2) columnBuilder2).resourceResolver.resolveDrawable(i);
        ((BitSet) columnBuilder2.A00).set(1);
        ((GlyphButtonComponent) columnBuilder2.A03).color = ((ComponentUtils2) columnBuilder2).resourceResolver.resolveColor(R.color.richdocument_native_ad_bottom_cta_button_text_color);
        ((BitSet) columnBuilder2.A00).set(0);

        // The chevron and the row use the same event id, so either click reaches the same branch
        // of dispatchEvent.
        columnBuilder2.ACU(ComponentEventDispatcher.newEventHandler(NativeAdCtaComponent.class, componentContext2, -1755229903, new Object[] {componentContext2}));
        columnBuilder2.A1k(Edge.ALL, 4.0f);
        columnBuilder2.A1f(Edge.START, 8.0f);
        columnBuilder2.A1f(Edge.TOP, 1.0f);
        columnBuilder2.A1d(Alignment2.CENTER);
        columnBuilder2.A0l(14.0f);
        columnBuilder2.A0z(14.0f);
        // Runs only after both the icon bit (1) and the color bit (0) have been set above.
        ComponentUtils2.checkArgs(2, (BitSet) columnBuilder2.A00, (String[]) columnBuilder2.A01);
        GlyphButtonComponent button = (GlyphButtonComponent) columnBuilder2.A03;
        // The outer row holds the text first and the chevron second, so the chevron trails the
        // text.
        columnBuilder = RowComponent.create(componentContext2);
        ComponentBuilderCBuilderShape1_0S0400000 textBuilder = DefaultLayoutBuilder.create(componentContext2);
        textBuilder.ADX(str, 2);
        textBuilder.AD4(R.color.richdocument_native_ad_bottom_cta_button_text_color, 35);
        textBuilder.AD5(typeface);
        textBuilder.AD2(12.0f, 15);
        textBuilder.AD2(18.0f, 12);
        // Text longer than the available width is cut at its end rather than at its start.
        textBuilder.AD8(TextUtils.TruncateAt.END);
        textBuilder.AD4(1, 21);
        columnBuilder.addChild(textBuilder.ACg());
        columnBuilder.addChild(button);
        columnBuilder.setMargin(Edge.TOP, 10.0f);
        columnBuilder.setClickHandler(ComponentEventDispatcher.newEventHandler(NativeAdCtaComponent.class, componentContext2, -1755229903, new Object[] {componentContext2}));
        return columnBuilder.component;
    }

    @Override
    public final void initState(ComponentContext2 componentContext) {
        // Two separate holders, one per state field. Their values are copied into NativeAdCtaState
        // at the end.
        StateHolder stateHolderImpl = new StateHolderImpl();
        StateHolder stateHolderImpl2 = new StateHolderImpl();
        NativeAdModel nativeAdModel = this.model;
        // The transformation result is converted with toString so that state holds a plain String.
        // null is passed as the second argument.
        stateHolderImpl.set(((TextTransformation) ServiceLocator2.resolve(0, 8892, this.scope)).getTransformation(nativeAdModel.ctaText, null).toString());
        // The typeface is always bold and is loaded from the Android context rather than taken
        // from the model.
        stateHolderImpl2.set(FontLoader.getTypeface(componentContext.androidContext, FontStyle.BOLD));
        NativeAdCtaState nativeAdCtaState = this.NativeAdCtaState;
        nativeAdCtaState.text = (String) stateHolderImpl.value;
        nativeAdCtaState.typeface = (Typeface) stateHolderImpl2.value;
    }

    @Override
    public final void copyState(StateContainer2 stateContainer2, StateContainer2 stateContainer22) {
        // The first container is the source and the second the target. References are assigned,
        // not duplicated.
        NativeAdCtaState nativeAdCtaState = (NativeAdCtaState) stateContainer2;
        NativeAdCtaState nativeAdCtaState2 = (NativeAdCtaState) stateContainer22;
        nativeAdCtaState2.text = nativeAdCtaState.text;
        nativeAdCtaState2.typeface = nativeAdCtaState.typeface;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        // Returns the live state object itself, so callers share it with buildComponent.
        return this.NativeAdCtaState;
    }

    @Override
    public final boolean isStateful() {
        return true;
    }

    /**
     * Each instance gets its own scope and an empty state, which initState fills.
     */
    public NativeAdCtaComponent(Context context) {
        super("NativeAdCta");

        InjectorContext locator = ServiceLocator2.get(context);
        this.scope = new ScopedProvider2(3, locator);
        this.NativeAdCtaState = new NativeAdCtaState();
    }

    @Override
    public final Object dispatchEvent(ComponentEvent componentEvent, Object obj) {
        int i = componentEvent.id;
        // -1755229903 is the click id registered in buildComponent, and -1048037474 is forwarded
        // to ComponentEventDispatcher. Any other id returns null.
        if (i != -1755229903) {
            if (i != -1048037474) {
                return null;
            }
            // Hands the context from params[0] and obj, cast to ComponentEvent2, to the shared
            // handler.
            ComponentEventDispatcher.handleEvent((ComponentContext2) componentEvent.params[0], (ComponentEvent2) obj);
            return null;
        }
        // The click is logged with the model of the dispatching instance, which need not be this
        // one.
        ComponentInstance componentInstance = componentEvent.dispatcher;
        ComponentContext2 componentContext2 = (ComponentContext2) componentEvent.params[0];
        // This cast assumes the dispatcher is a NativeAdCtaComponent.
        NativeAdCtaComponent nativeAdCtaComponent = (NativeAdCtaComponent) componentInstance;
        ((ComponentLogger) ServiceLocator2.resolve(1, 33700, this.scope)).handleClick(componentContext2.androidContext, nativeAdCtaComponent.model, "NativeAdCtaSpec", InlineAdComponentNames.toName(Constants.NATIVE_AD_CTA));
        return null;
    }

}
