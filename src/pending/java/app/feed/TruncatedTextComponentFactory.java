/*
 * Application-scoped factory that builds an end-truncated text component with null text. Text
 * size, style, color and typeface come from the args, and text direction follows the context's RTL
 * setting. getModelClass reports TruncatedTextComponent.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.inject.ApplicationScoped;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;

@ApplicationScoped
public final class TruncatedTextComponentFactory implements ComponentFactory9 {
    public static volatile TruncatedTextComponentFactory instance;

    @Override
    public Component createComponent(ComponentContext2 componentContext, ComponentModel model, ComponentArgs componentArgs) {
        ComponentBuilderCBuilderShape0_0S0400000 builder = TextComponentBuilder.create(componentContext);
        builder.AD1(null);
        builder.ACj(componentArgs.textSize, 11);
        builder.ACo(componentArgs.style);
        builder.ACk(componentArgs.textColor, 14);
        builder.ACm(componentArgs.typeface);
        builder.ACk(0, 8);
        builder.ACp(TextUtils.TruncateAt.END);
        // RTL contexts get the RTL heuristic and all other contexts get LTR, as in
        // ThreadNameComponentFactory.
        TextDirection textDirection = FeatureFlags6.isRtl(componentContext.androidContext) ?
                TextDirectionHeuristics.RTL :
                TextDirectionHeuristics.LTR;
        ((TextComponentBuilder) builder.A00).textDirection = textDirection;
        return builder.ACd();
    }

    @Override
    public Class getModelClass() {
        return TruncatedTextComponent.class;
    }
}
