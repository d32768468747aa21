/*
 * Works out article block spacing and alignment from device size, section style and layout
 * direction, and appends styled text runs. Tablet size comes from TabletLayoutHelper, and a config
 * value sets the screen width at which a phone counts as wide. Both feed shouldUseCompactStyle,
 * which the padding and spacing methods use to choose between a smaller grid unit and the default
 * margin. One instance is created lazily and shared.
 */
package app.feed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.util.DisplayMetrics;

import com.facebook.graphql.enums.GraphQLInstantArticleSectionStyle;
import com.facebook.inject.ApplicationScoped;
import com.facebook.lasso.R;

@ApplicationScoped
public final class ArticleSpacing {
    public static volatile ArticleSpacing sInstance;
    public final GatekeeperStore mMobileConfig;
    public final TabletLayoutHelper mDisplayHelper;

    public ArticleSpacing(InjectorContext injectorContext) {
        this.mMobileConfig = GatekeeperProvider.getInstance(injectorContext);
        this.mDisplayHelper = TabletLayoutHelper.getInstance(injectorContext);
    }

    public static final ArticleSpacing getInstance(InjectorContext injectorContext) {
        if (sInstance == null) {
            synchronized (ArticleSpacing.class) {
                InitGuard guard = InitGuard.acquire(sInstance, injectorContext);
                if (guard != null) {
                    try {
                        sInstance = new ArticleSpacing(injectorContext.getApplicationInjector());
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return sInstance;
    }

    /**
     * Appends prefix, value and suffix, then styles the whole appended run. Nothing is appended
     * when the middle value is null or empty, even if a prefix or suffix is given.
     */
    public static void appendStyledText(Context context, SpannableStringBuilder spannableStringBuilder, String str, String str2, String str3, int... iArr) {
        if (!StringUtil.isNullOrEmpty(str2)) {
            // Start of the new run, so earlier text in the builder keeps its own styles.
            int lenBefore = spannableStringBuilder.length();
            if (str != null) {
                spannableStringBuilder.append(str);
            }
            if (str2 != null) {
                spannableStringBuilder.append(str2);
            }
            if (str3 != null) {
                spannableStringBuilder.append(str3);
            }
            for (int spanStyle : iArr) {
                // Each style in iArr adds another TextAppearanceSpan over the same range. Flag 33
                // is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at the run's edges
                // does not take these styles.
                spannableStringBuilder.setSpan(new TextAppearanceSpan(context, spanStyle), lenBefore, spannableStringBuilder.length(), 33);
            }
        }
    }

    /**
     * On phones, side padding is the 1.5 grid unit for compact styles and the default margin
     * otherwise. On tablets it is the default margin only when num is Constants.VALUE_1, otherwise
     * resource id 0. The xxs unit fills the other two edges.
     */
    public final BlockPadding getBlockPadding(Context context, GraphQLInstantArticleSectionStyle graphQLInstantArticleSectionStyle, Integer num) {
        int i;
        if (!this.mDisplayHelper.isTabletSized()) {
            i = shouldUseCompactStyle(context, graphQLInstantArticleSectionStyle) ? R.id.richdocument_ham_xs_1_5_grid_unit : R.id.richdocument_ham_margin_default;
        } else {
            i = 0;
            if (num == Constants.VALUE_1) {
                i = R.id.richdocument_ham_margin_default;
            }
        }
        SpacingUnit sideSpacing = SpacingUnit.fromResource(i);
        SpacingUnit edgeSpacing = SpacingUnit.fromResource(R.id.richdocument_ham_xxs_grid_unit);
        return new BlockStyle(new BoundsData(sideSpacing, edgeSpacing, sideSpacing, edgeSpacing), null, null, 0);
    }

    public final BlockSpacing getBlockSpacing(Context context, GraphQLInstantArticleSectionStyle graphQLInstantArticleSectionStyle, ArticleLayoutInfo articleLayoutInfo, Integer num, DisplayMetrics displayMetrics, boolean z) {
        SpacingUnit sideSpacing;
        boolean z2;
        boolean z3;
        if (z) {
            // Side spacing is 8% of the screen width, halved: a 1080 px wide screen gives 86.4 / 2
            // = 43.2 px.
            sideSpacing = new SpacingUnit(Constants.VALUE_1, (float) (displayMetrics.widthPixels * 0.07999999999999996d) / 2.0F, 0);
        } else {
            // Tablets always get the default margin here; phones use shouldUseCompactStyle to
            // choose.
            sideSpacing = SpacingUnit.fromResource(!this.mDisplayHelper.isTabletSized() ? shouldUseCompactStyle(context, graphQLInstantArticleSectionStyle) ? R.id.richdocument_ham_xs_1_5_grid_unit : R.id.richdocument_ham_margin_default : R.id.richdocument_ham_margin_default);
        }
        // Vertical spacing applies when num is Constants.VALUE_0 or the section has one of the two
        // HONEYBEE styles, with the m unit above and the xs unit below; every other case gets
        // none.
        SpacingUnit topSpacing = num == Constants.VALUE_0 ? SpacingUnit.fromResource(R.id.richdocument_ham_m_grid_unit) : (graphQLInstantArticleSectionStyle == GraphQLInstantArticleSectionStyle.HONEYBEE_COMPRESSED || graphQLInstantArticleSectionStyle == GraphQLInstantArticleSectionStyle.HONEYBEE_FULL_WIDTH) ? SpacingUnit.fromResource(R.id.richdocument_ham_m_grid_unit) : SpacingUnit.NONE;
        SpacingUnit bottomSpacing = num == Constants.VALUE_0 ? SpacingUnit.fromResource(R.id.richdocument_ham_xs_grid_unit) : (graphQLInstantArticleSectionStyle == GraphQLInstantArticleSectionStyle.HONEYBEE_COMPRESSED || graphQLInstantArticleSectionStyle == GraphQLInstantArticleSectionStyle.HONEYBEE_FULL_WIDTH) ? SpacingUnit.fromResource(R.id.richdocument_ham_xs_grid_unit) : SpacingUnit.NONE;
        // Right-to-left layouts align blocks right; all others align left.
        if (articleLayoutInfo.isRtl()) {
            z2 = true;
        } else {
            z2 = false;
        }
        if (z2) {
            z3 = true;
        } else {
            z3 = false;
        }
        Alignment2 alignment = z3 ? Alignment2.RIGHT : Alignment2.LEFT;
        // The first bounds carry only horizontal spacing and the last carry only vertical spacing.
        return new BlockSpacing(new BoundsData(sideSpacing, SpacingUnit.NONE, sideSpacing, SpacingUnit.NONE), alignment, null, 0, null, new BoundsData(SpacingUnit.NONE, topSpacing, SpacingUnit.NONE, bottomSpacing));
    }

    public final boolean isWideScreen(Context context) {
        // The width threshold comes from the mobile config, so a phone counts as wide once its
        // screen width reaches that value; tablets always count.
        if (this.mDisplayHelper.isTabletSized() || ContextUtils.getScreenWidth(context) >= this.mMobileConfig.getLong(564088120083103L)) {
            return true;
        }
        return false;
    }

    public final boolean shouldUseCompactStyle(Context context, GraphQLInstantArticleSectionStyle graphQLInstantArticleSectionStyle) {
        // Compact style needs both a wide screen and a HONEYBEE_COMPRESSED or HONEYBEE_FULL_WIDTH
        // section.
        if (isWideScreen(context) && (graphQLInstantArticleSectionStyle == GraphQLInstantArticleSectionStyle.HONEYBEE_COMPRESSED || graphQLInstantArticleSectionStyle == GraphQLInstantArticleSectionStyle.HONEYBEE_FULL_WIDTH)) {
            return true;
        }
        return false;
    }
}
