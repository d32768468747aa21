/*
 * Styles rich-document text views from model data, XML attributes and alignment values.
 * applyRichText sets the text and a link movement method, then applies text appearances, styles
 * and extra styles in that order, so later ones override earlier ones. Each style goes through
 * applyStyle, which sets color, capitalization, typeface and, for a SpacedTextView, line height
 * and letter spacing. Fonts are looked up in the FontRegistry's primary map, then in its fallback
 * map, and otherwise fall back to the default typeface. The alignment and direction helpers set
 * Android gravity and layout direction on the wrapper view and on its inner text view.
 */
package app.feed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.graphql.enums.GraphQLCapitalizationStyle;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.richdocument.view.widget.RichTextView;

import java.util.Map;

public final class RichTextStyler {
    public static SingletonHolder instanceHolder;
    public ScopedProvider2 provider;

    public static final RichTextStyler getInstance(InjectorContext injectorLike) {
        RichTextStyler richTextStyler;
        // Context-scoped singleton: acquire and release wrap the lookup under a class lock, and a
        // new styler is built from the holder's injector only when shouldCreate says so.
        synchronized (RichTextStyler.class) {
            instanceHolder = SingletonHolder.acquire(instanceHolder);
            try {
                if (instanceHolder.shouldCreate(injectorLike)) {
                    instanceHolder.A00 = new RichTextStyler((InjectorContext) instanceHolder.getInjector());
                }
                richTextStyler = (RichTextStyler) instanceHolder.A00;
            } finally {
                instanceHolder.release();
            }
        }
        return richTextStyler;
    }

    public RichTextStyler(InjectorContext injectorLike) {
        this.provider = new ScopedProvider2(3, injectorLike);
    }

    private void applyStyle(TextView textView, GSTModelShape1S0000000 gSTModelShape1S0000000) {
        String colorValue = gSTModelShape1S0000000.getStringField(81);
        // A null or empty color string gives 0 from parseColor, and 0 as an ARGB int is fully
        // transparent.
        try {
            textView.setTextColor(parseColor(colorValue));
        } catch (IllegalArgumentException e) {
            // A malformed color leaves the current text color.
        }
        GraphQLCapitalizationStyle graphQLCapitalizationStyle = (GraphQLCapitalizationStyle) gSTModelShape1S0000000.getEnumField(1649352188, GraphQLCapitalizationStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        // The enum read is given UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its fallback. Any non-null
        // style installs a transformation, and styles other than ALL_CAPS and ALL_LOWER_CASE leave
        // the text as it is.
        if (graphQLCapitalizationStyle != null) {
            textView.setTransformationMethod(new CapitalizationTransformation(textView.getContext(), graphQLCapitalizationStyle));
        }
        String fontName = gSTModelShape1S0000000.getStringField(162);
        Map primaryFonts = ((FontRegistry) ServiceLocator2.get(0, 17218, this.provider)).primaryFonts;
        // Each map is skipped when it or the font name is null. When neither map matches, the
        // typeface is set to Typeface.DEFAULT, so every style resets the typeface.
        Typeface typeface = (primaryFonts != null && fontName != null) ? (Typeface) primaryFonts.get(fontName) : null;
        if (typeface == null) {
            Map fallbackFonts = ((FontRegistry) ServiceLocator2.get(0, 17218, this.provider)).fallbackFonts;
            typeface = (fallbackFonts != null && fontName != null) ? (Typeface) fallbackFonts.get(fontName) : null;
        }
        if (typeface == null) {
            textView.setTypeface(Typeface.DEFAULT);
        } else {
            textView.setTypeface(typeface);
        }
        if (textView instanceof SpacedTextView) {
            double doubleValue = gSTModelShape1S0000000.getDoubleValue(-192378402);
            // Zero counts as not set, so a zero line height or letter spacing is never applied.
            if (doubleValue != 0.0d) {
                ((SpacedTextView) textView).setLineHeight(doubleValue);
            }
            double doubleValue2 = gSTModelShape1S0000000.getDoubleValue(1415547549);
            if (doubleValue2 != 0.0d) {
                ((SpacedTextView) textView).setLetterSpacing(doubleValue2);
            }
        }
    }

    private void applyDefaultAlignment(RichTextView richTextView) {
        // RTL gets right gravity (5) and RTL layout direction (1); otherwise the view gets left
        // gravity (3) and LTR layout direction (0).
        if (((TextStyle) ServiceLocator2.get(1, 33773, this.provider)).isRtl()) {
            applyGravity(richTextView, 5);
            richTextView.setLayoutDirection(1);
            return;
        }
        applyGravity(richTextView, 3);
        richTextView.setLayoutDirection(0);
    }

    public static void applyGravity(RichTextView richTextView, int gravity) {
        // Gravity is set both on the inner view's layout params and on the inner view itself. The
        // cast requires the inner view to sit in a FrameLayout.
        InnerTextView innerTextView = richTextView.innerTextView;
        ((FrameLayout.LayoutParams) innerTextView.getLayoutParams()).gravity = gravity;
        innerTextView.setGravity(gravity);
        ViewGroup.LayoutParams layoutParams = richTextView.getLayoutParams();
        // The wrapper's layout params are updated only when they are FrameLayout or LinearLayout
        // params; any other parent type keeps its own gravity.
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = gravity;
        } else if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = gravity;
        }
    }

    public final void applyAttributes(TextView textView, AttributeSet attributeSet, int defStyleAttr) {
        if (textView != null && attributeSet != null) {
            Context context = textView.getContext();
            // Index 2 of TEXT_ATTRS is read as a resource id and index 0 as a font name. Both are
            // read before the array is recycled.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleIds.TEXT_ATTRS, defStyleAttr, 0);
            int resourceId = obtainStyledAttributes.getResourceId(2, 0);
            String string = obtainStyledAttributes.getString(0);
            obtainStyledAttributes.recycle();
            // The text size changes only for resource ids that are in the size table and have a
            // positive size. The size is multiplied by the user's font scale and set in pixels
            // (unit 0), so 14 at a font scale of 1.3 gives 18.2 px.
            if (((DimensionHelper) ServiceLocator2.get(2, 33667, this.provider)).textSizes.containsKey(resourceId)) {
                float size = ((DimensionHelper) ServiceLocator2.get(2, 33667, this.provider)).getTextSize(resourceId);
                if (size > 0.0f) {
                    textView.setTextSize(0, size * context.getResources().getConfiguration().fontScale);
                }
            }
            // A null or blank font name leaves the typeface alone; if FontLoader2 returns null,
            // Typeface.DEFAULT is used.
            if (!StringUtil.isNullOrBlank(string)) {
                Typeface typeface = FontLoader2.load(string);
                textView.setTypeface(typeface == null ? Typeface.DEFAULT : typeface);
            }
        }
    }

    public static final void applyTextDirection(RichTextView richTextView, int direction) {
        if (richTextView != null) {
            // Direction 1 sets right gravity, RTL text direction (4) and RTL layout; direction 0
            // sets left gravity, LTR text direction (3) and LTR layout. Any other value, or a null
            // view, changes nothing.
            if (direction == 1) {
                richTextView.innerTextView.setGravity(5);
                richTextView.innerTextView.setTextDirection(4);
                richTextView.setLayoutDirection(1);
            } else if (direction == 0) {
                richTextView.innerTextView.setGravity(3);
                richTextView.innerTextView.setTextDirection(3);
                richTextView.setLayoutDirection(0);
            }
        }
    }

    public final void applyRichText(TextView textView, RichTextModel richTextModel) {
        if (textView != null) {
            textView.setText(richTextModel.text);
            textView.setMovementMethod((LinkMovement) ServiceLocator2.getInstance(33683, this.provider));
            boolean nonEmpty = richTextModel.textAppearances != null && !richTextModel.textAppearances.isEmpty();
            if (nonEmpty) {
                // Appearances are applied in list order, each overriding the one before, and null
                // entries are skipped.
                for (Object appearance : richTextModel.textAppearances) {
                    Integer num = (Integer) appearance;
                    if (num != null) {
                        textView.setTextAppearance(textView.getContext(), num.intValue());
                    }
                }
            }
            nonEmpty = richTextModel.styles != null && !richTextModel.styles.isEmpty();
            if (nonEmpty) {
                // Styles come after appearances, so their color, typeface and spacing win over
                // values from an appearance.
                for (Object style : richTextModel.styles) {
                    applyStyle(textView, (GSTModelShape1S0000000) style);
                }
            }
            FontRegistry fontRegistry = (FontRegistry) ServiceLocator2.get(0, 17218, this.provider);
            Map map = fontRegistry.primaryFonts;
            Map map2 = fontRegistry.fallbackFonts;
            // The registry maps are read once, before the loop. hasPrimaryFonts is false when the
            // primary map is null or empty.
            boolean hasPrimaryFonts = map != null && !map.isEmpty();
            nonEmpty = richTextModel.extraStyles != null && !richTextModel.extraStyles.isEmpty();
            if (nonEmpty) {
                for (Object item : richTextModel.extraStyles) {
                    GSTModelShape1S0000000 extraStyle = (GSTModelShape1S0000000) item;
                    // The font filter runs only when the base styles list is non-empty; with no
                    // base styles, every extra style is applied whatever its font.
                    nonEmpty = richTextModel.styles != null && !richTextModel.styles.isEmpty();
                    // Without primary fonts, an extra style only applies when its font is a fallback font.
                    if (nonEmpty && !hasPrimaryFonts) {
                        String fontName = extraStyle.getStringField(162);
                        if ((map2 != null && fontName != null ? (Typeface) map2.get(fontName) : null) == null) {
                            continue;
                        }
                    }
                    applyStyle(textView, extraStyle);
                }
            }
        }
    }

    /**
     * Depends on Alignment2's declaration order: ordinal 0 is left, 1 center (17), 2 right. Null or
     * any other ordinal uses the RTL-based default.
     */
    public final void applyAlignment(RichTextView richTextView, Alignment2 alignment) {
        if (alignment == null) {
            applyDefaultAlignment(richTextView);
            return;
        }
        switch (alignment.ordinal()) {
            case 0:
                applyGravity(richTextView, 3);
                return;
            case 1:
                applyGravity(richTextView, 17);
                return;
            case 2:
                applyGravity(richTextView, 5);
                return;
            default:
                applyDefaultAlignment(richTextView);
                return;
        }
    }

    public static int parseColor(String str) {
        // Null or empty input returns 0 without parsing. Otherwise a missing '#' is added, so
        // "ff0000" becomes "#ff0000" and parses to opaque red. Malformed input makes
        // Color.parseColor throw IllegalArgumentException, which applyStyle catches.
        if (StringUtil.isNullOrEmpty(str)) {
            return 0;
        }
        if (!str.startsWith("#")) {
            str = "#" + str;
        }
        return Color.parseColor(str);
    }

    public static int getCaptionStyle(AnnotationConfig annotationConfig) {
        // A null config returns 0 instead of a style resource.
        if (annotationConfig == null) {
            return 0;
        }
        TextSize size = annotationConfig.size;
        // A matching size returns its style before weight is read: mini label, regular to the
        // small caption, then medium, large and extra large.
        if (size == TextSize.MINI_LABEL) {
            return R.style.richdocument_mini_label_text_style;
        }
        if (size == TextSize.REGULAR) {
            return R.style.richdocument_caption_small_text_style;
        }
        if (size == TextSize.MEDIUM) {
            return R.style.richdocument_caption_medium_text_style;
        }
        if (size == TextSize.LARGE) {
            return R.style.richdocument_caption_large_text_style;
        }
        if (size == TextSize.EXTRA_LARGE) {
            return R.style.richdocument_caption_xlarge_text_style;
        }
        // Other sizes fall back on the weight.
        switch (annotationConfig.weight.intValue()) {
            // Weight 0 gives the large caption style, 1 to 3 give the small one, and any other
            // value gives 0. A null weight throws NullPointerException when it is unboxed.
            case 0:
                return R.style.richdocument_caption_large_text_style;
            case 1:
            case 2:
            case 3:
                return R.style.richdocument_caption_small_text_style;
            default:
                return 0;
        }
    }
}
