/*
 * Application-scoped factory that turns a ThreadNameKey into a ThreadNameComponent. The key's view
 * data is combined with max lines, style, pixel text size, color and typeface taken from the args.
 * Text direction follows the context's RTL setting. The component is returned directly from the
 * builder after its required props are checked.
 */
package app.feed;

import android.graphics.Typeface;

import com.facebook.inject.ApplicationScoped;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.messaging.ui.name.ThreadNameViewData;

import java.util.BitSet;

@ApplicationScoped
public final class ThreadNameComponentFactoryImpl implements ComponentFactory9 {
    public static volatile ThreadNameComponentFactoryImpl instance;

    @Override
    public Component createComponent(ComponentContext2 componentContext, ComponentModel model, ComponentArgs componentArgs) {
        // Only ThreadNameKey models are accepted; anything else fails this cast.
        ThreadNameKey threadNameKey = (ThreadNameKey) model;
        ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(400);

        ComponentBuilderCBuilderShape3_0S0400000.A6T(builder, componentContext, new ThreadNameComponent(componentContext.androidContext));
        ThreadNameViewData data = threadNameKey.data;
        ((ThreadNameComponent) builder.A00).data = data;
        ((BitSet) builder.A03).set(0);

        ((ThreadNameComponent) builder.A00).maxLines = componentArgs.maxLines;
        ((ThreadNameComponent) builder.A00).style = componentArgs.style;
        ((ThreadNameComponent) builder.A00).textSize = ((ComponentUtils2) builder).resources.toPx(componentArgs.textSize);
        ((BitSet) builder.A03).set(2);
        ((ThreadNameComponent) builder.A00).textColor = componentArgs.textColor;
        ((BitSet) builder.A03).set(1);
        ((ThreadNameComponent) builder.A00).typeface = (Typeface) componentArgs.typeface;
        ((ThreadNameComponent) builder.A00).textDirection = FeatureFlags6.isRtl(componentContext.androidContext) ?
                TextDirectionHeuristics.RTL :
                TextDirectionHeuristics.LTR;

        // Bits 0, 1 and 2 mark data, text color and text size as set, against a required count of
        // 3. Max lines, style, typeface and direction set no bit.
        ComponentUtils2.checkArgs(3, (BitSet) builder.A03, (String[]) builder.A01);

        return (ThreadNameComponent) builder.A00;
    }

    @Override
    public Class<ThreadNameKey> getModelClass() {
        return ThreadNameKey.class;
    }
}
