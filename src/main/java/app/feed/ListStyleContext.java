package app.feed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import com.facebook.inject.APAProviderShape0S0000000;

import java.util.function.Supplier;

/** What composed-block rendering shares (binding 25865): styles, colours, link spans' provider, taggers. */
public final class ListStyleContext {
    public final InjectorContext injector;
    public final Context context;
    public final StyleConfig styleConfig;
    public final int codeBackgroundColor;
    public final APAProviderShape0S0000000 linkStyleProvider;
    public final boolean hasLinks = true;
    /** The taggers of entity ranges (binding 25847), looked up when first used. */
    public final Supplier<Object> taggerListProvider;

    public ListStyleContext(InjectorContext injector) {
        this.injector = injector;
        this.context = injector.getContext();
        this.styleConfig = new StyleConfig(context);
        this.codeBackgroundColor = 0x14000000;
        this.linkStyleProvider = new APAProviderShape0S0000000(injector, 25865);
        this.taggerListProvider = () -> ServiceLocator2.getInstance(25847, injector);
    }

    /** Appends a blank line as tall as the dimension spacingRes; -1 appends nothing. */
    public static void applyStyle(ListStyleContext styles, SpannableStringBuilder text, int spacingRes) {
        if (spacingRes == -1) {
            return;
        }
        int start = text.length();
        text.append('\n');
        int height = styles.context.getResources().getDimensionPixelSize(spacingRes);
        text.setSpan(new AbsoluteSizeSpan(height), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
