/*
 * Helpers for lead-gen form views: scrolling a field into view inside its scroll container,
 * styling cards, showing text, choosing a soft-input mode, rendering items into a LithoView and
 * showing a timed hint popup. Static methods act only on the views passed in, while the
 * per-context instance reaches injected services through its provider for screen width and a
 * feature gate. The hint popup hands a PopupDismisser to a main-thread handler, which closes it
 * five seconds later.
 */
package app.feed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShapeMerged;
import com.facebook.inject.ContextScoped;
import com.facebook.lasso.R;
import com.facebook.leadgen.view.LeadGenScrollView;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.widget.LithoAwareScrollView;

import feed.LithoContext;

@ContextScoped
public final class LeadGenViewUtil {
    /**
     * Shared holder for the context-scoped instance; getInstance reads and replaces it only while
     * holding the class lock.
     */
    public static SingletonHolder holder;
    public ScopedProvider2 provider;

    public LeadGenViewUtil(InjectorContext injectorContext) {
        this.provider = new ScopedProvider2(2, injectorContext);
    }

    /**
     * Builds the instance with the holder's injector only when needsInit reports one is needed,
     * then reads it back; release runs on the success path and, before rethrowing, on the failure
     * path.
     */
    public static final LeadGenViewUtil getInstance(InjectorContext injectorContext) {
        synchronized (LeadGenViewUtil.class) {
            SingletonHolder scopedHolder = holder = SingletonHolder.ensure(holder);
            SingletonHolder currentHolder;
            LeadGenViewUtil leadGenViewUtil;
            try {
                if (scopedHolder.needsInit(injectorContext)) {
                    InjectorContext scopedInjector = (InjectorContext) holder.getInjector();
                    holder.A00 = new LeadGenViewUtil(scopedInjector);
                }
                currentHolder = holder;
                leadGenViewUtil = (LeadGenViewUtil) currentHolder.A00;
            } catch (Throwable th) {
                holder.release();
                throw th;
            }
            currentHolder.release();
            return leadGenViewUtil;
        }
    }

    /**
     * Does nothing when context is null or no LeadGenScrollView ancestor exists. The target is the
     * sum of tops from the view up to the scroll view, less the scrollable header height, so a
     * view at top 40 in a parent at top 200 with a 56 px header scrolls to 184.
     */
    public static void scrollToField(Context context, View view) {
        if (context != null) {
            ViewParent parent = view.getParent();
            while (true) {
                if (parent == null || (parent instanceof LeadGenScrollView)) {
                    break;
                }
                parent = parent.getParent();
            }
            if (parent != null) {
                LeadGenScrollView leadGenScrollView = (LeadGenScrollView) parent;
                Point point = new Point();
                View parentView = (ViewGroup) view.getParent();
                point.y += view.getTop();
                if (!parentView.equals(leadGenScrollView)) {
                    View grandParentView = (ViewGroup) parentView.getParent();
                    point.y += parentView.getTop();
                    if (!grandParentView.equals(leadGenScrollView)) {
                        addTopOffsets(leadGenScrollView, grandParentView.getParent(), grandParentView, point);
                    }
                }
                leadGenScrollView.smoothScrollTo(0, point.y - ((int) context.getResources().getDimension(R.dimen.leadgen_scrollable_header_height)));
            }
        }
    }

    /**
     * A null context leaves the view untouched; otherwise it gets the card background, an
     * elevation of 10, full width with wrapped height, and one equal margin on all four sides.
     */
    public static final void applyCardStyle(View view, Context context) {
        if (context != null) {
            ViewUtils.setBackground(view, context.getDrawable(R.drawable.lead_gen_new_form_experience_card_view_background));
            ViewUtils.setTranslationZ(view, 10.0f);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int dimension = (int) context.getResources().getDimension(R.dimen.action_button_optional_padding_right);
            layoutParams.setMargins(dimension, dimension, dimension, dimension);
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Scrolls the nearest LithoAwareScrollView ancestor only when the view is not visible, its
     * screen y is below the stacked action bar height dimension, or the text view is not visible.
     */
    public static void scrollIntoViewIfHidden(View view, TextView textView) {
        ViewParent parent = view.getParent();
        while (true) {
            if (parent == null || (parent instanceof LithoAwareScrollView)) {
                break;
            }
            parent = parent.getParent();
        }
        if (parent != null) {
            LithoAwareScrollView lithoAwareScrollView = (LithoAwareScrollView) parent;
            Rect rect = new Rect();
            lithoAwareScrollView.getHitRect(rect);
            int dimensionPixelSize2 = view.getContext().getResources().getDimensionPixelSize(R.dimen.abc_list_item_height_material);
            int dimensionPixelSize = view.getContext().getResources().getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height);
            int[] iArr = new int[2];
            view.getLocationOnScreen(iArr);
            if (!view.getLocalVisibleRect(rect) || iArr[1] < dimensionPixelSize || !textView.getLocalVisibleRect(rect)) {
                // For screen y 100, heights 48 and 20 and a 64 px list item, the target is 232; a
                // result under the action bar threshold is raised by that threshold.
                int height = iArr[1] + view.getHeight() + textView.getHeight() + dimensionPixelSize2;
                if (height < dimensionPixelSize) {
                    height += dimensionPixelSize;
                }
                lithoAwareScrollView.scrollTo(0, height);
            }
        }
    }

    // Sums the top offsets of the view chain up to the given scroll view.
    public static void addTopOffsets(ViewGroup scrollView, ViewParent parent, View view, Point point) {
        // The scroll view must be an ancestor of view, since recursion ends only when the parent
        // equals it; the scroll view's own top is never added.
        View parentView = (ViewGroup) parent;
        point.y += view.getTop();
        if (parentView.equals(scrollView)) {
            return;
        }
        addTopOffsets(scrollView, parentView.getParent(), parentView, point);
    }

    public static void showText(TextView textView, String str) {
        textView.setText(str);
        // The text is shown even if it was hidden or gone.
        textView.setVisibility(View.VISIBLE);
    }

    public static void setSoftInputMode(FragmentActivity fragmentActivity, boolean z, boolean z2) {
        if (fragmentActivity != null) {
            // Mode 1 is applied only when the first flag is false and the second true; every other
            // combination applies -1, and a null activity is ignored.
            if (!z && z2) {
                ActivityWindowHelper.configure(fragmentActivity, 1);
            } else {
                ActivityWindowHelper.configure(fragmentActivity, -1);
            }
        }
    }

    public static void renderItem(LithoView lithoView, GQLTypeModelWTreeShapeMerged model, Context context) {
        Object itemModel = GraphQLModelIntermediate.toItemModel(model);
        LithoContext lithoContext = new LithoContext(context);
        ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000 = ItemComponentFactory.create(lithoContext);
        componentBuilderCBuilderShape1_0S0400000.ADY(itemModel);
        ItemComponentFactory itemComponent = componentBuilderCBuilderShape1_0S0400000.ACv();
        // The first render builds a component tree with incremental mount and reconciliation
        // turned off; later renders reuse that tree and swap in the new component asynchronously,
        // also without reconciliation.
        if (lithoView.componentTree == null) {
            ComponentTreeBuilder treeBuilder = ComponentTree.create(lithoContext, itemComponent);
            treeBuilder.incrementalMountEnabled = false;
            treeBuilder.reconciliationEnabled = false;
            lithoView.setComponentTree(treeBuilder.build());
            return;
        }
        lithoView.setComponentAsyncWithoutReconciliation(itemComponent);
    }

    /**
     * Truncates 20 percent of the reported screen width, so a width of 1080 yields 216.
     */
    public final int getOneFifthWidth() {
        return (int) (((DelightsFrequencyLimiter) ServiceLocator2.get(0, 8988, this.provider)).getScreenWidth() * 0.2d);
    }

    /**
     * Shows nothing unless the strings, their hint text and the anchor view are all present. The
     * popup wraps a row with 12 dip horizontal margins, has a transparent background, is not
     * focusable and closes on an outside touch.
     */
    public final void showHintPopup(ComponentContext lithoContext, LeadGenStrings bxq, View view, CallerContext callerContext) {
        if (bxq != null && bxq.hintText != null && view != null) {
            RowBuilder rowBuilder = RowComponent.create(lithoContext);
            rowBuilder.marginDip(Edge.HORIZONTAL, 12.0f);
            HintTextBuilder hintTextBuilder = new HintTextBuilder(lithoContext);
            String hintText = bxq.hintText;
            hintTextBuilder.setText(hintText);
            hintTextBuilder.textProps.setValue(hintText);
            rowBuilder.addChild(hintTextBuilder.build(callerContext));
            LithoView popupView = LithoView.create(lithoContext, rowBuilder.component);
            PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setOutsideTouchable(true);
            // 190 moves the popup up from the bottom edge.
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 190);
            // Posted to the main looper so the dismissal reaches the window on the UI thread; the
            // dismisser first checks that it is still showing.
            new Handler(Looper.getMainLooper()).postDelayed(new PopupDismisser(this, popupWindow), 5000);
        }
    }

    /**
     * The count check runs first, so the gate service is neither fetched nor consulted when count
     * is zero or negative.
     */
    public final boolean isEligible(int count, LeadGenItem item) {
        return count > 0 && ((FeatureGate) ServiceLocator2.get(1, 33279, this.provider)).matches(item);
    }
}
