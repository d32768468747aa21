/*
 * Application-scoped factory that renders a TextComponentKey's text as a text component. The text
 * is copied into a spannable, emoji are applied at the resolved size, and size, color, typeface
 * and end truncation are set on the builder. Text direction follows the context's RTL setting.
 */
package app.feed;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.facebook.inject.ApplicationScoped;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;

@ApplicationScoped
public final class ThreadNameComponentFactory implements ComponentFactory9 {
    public ScopedProvider2 scope;

    public static volatile ThreadNameComponentFactory instance;

    public ThreadNameComponentFactory(InjectorContext injector) {
        scope = new ScopedProvider2(0, injector);
    }

    @Override
    public Component createComponent(ComponentContext2 componentContext, ComponentModel componentModel, ComponentArgs componentArgs) {
        // Any model other than TextComponentKey fails this cast with ClassCastException, which
        // matches getModelClass.
        TextComponentKey model = (TextComponentKey) componentModel;
        // The text size from the args is resolved against the Android context into one int. That
        // int is used both for emoji sizing and as the component's text size, so the two always
        // agree.
        int textSize = DimensionUtils.resolveDimension(componentContext.androidContext, componentArgs.textSize);
        EmojiFeatureGate emojiFeatureGate = (EmojiFeatureGate) ServiceLocator2.getScopedService(16429, scope);
        // Copying into a new SpannableStringBuilder lets emoji spans be added without touching the
        // model's own text.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(model.text);
        emojiFeatureGate.applyEmoji(spannableStringBuilder, textSize);
        ComponentBuilderCBuilderShape0_0S0400000 builder = TextComponentBuilder.create(componentContext);
        builder.AD4(false, 1);
        builder.AD1(spannableStringBuilder);
        builder.ACk(textSize, 18);
        builder.ACk(componentArgs.textColor, 14);
        builder.ACm(componentArgs.typeface);
        builder.ACk(1, 8);
        builder.ACp(TextUtils.TruncateAt.END);
        // RTL contexts get the RTL heuristic and all other contexts get LTR.
        TextDirection textDirection = FeatureFlags6.isRtl(componentContext.androidContext) ?
                TextDirectionHeuristics.RTL :
                TextDirectionHeuristics.LTR;
        ((TextComponentBuilder) builder.A00).textDirection = textDirection;
        return builder.ACd();
    }

    @Override
    public Class<TextComponentKey> getModelClass() {
        return TextComponentKey.class;
    }
}
