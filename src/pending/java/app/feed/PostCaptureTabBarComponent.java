/*
 * Builds a vertical LinearLayout holding a tab bar over a view pager and feeds the pager's adapter
 * with this component's props. mountView creates the tab bar and pager once and attaches a
 * PostCapturePagerAdapter obtained from the service locator through the injector built in the
 * constructor. bindView finds that pager by its id and resets it to the first page. It then copies
 * the items, configs, view model and message bus into the adapter, re-renders any pages already
 * created and refreshes it. isEquivalentTo compares those same props.
 */
package app.feed;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.fig.texttabbar.FigTextTabBar;
import com.facebook.lasso.R;
import com.facebook.litho.LithoView;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

public final class PostCaptureTabBarComponent extends ComponentBase {
    /**
     * Built in the constructor from the context's locator; mountView uses it to obtain the pager
     * adapter.
     */
    public ScopedProvider2 injector;
    /**
     * Each Comparable prop is checked in isEquivalentTo and copied into the pager adapter in
     * bindView.
     */
    @Comparable(type = 13)
    public ActionSink messageBus;
    @Comparable(type = 13)
    public PostCapturePageConfig pageConfig;
    @Comparable(type = 13)
    public PostCaptureTabConfig tabConfig;
    @Comparable(type = 13)
    public ActionContext viewModel;
    @Comparable(type = 5)
    public ImmutableList items;

    public PostCaptureTabBarComponent(Context context) {
        super("PostCaptureTabBarComponent");
        InjectorContext locator = ServiceLocator2.get(context);
        int scopeId = 1;
        this.injector = new ScopedProvider2(scopeId, locator);
    }

    @Override
    public Integer getComponentType() {
        return Constants.COMPONENT_TYPE;
    }

    @Override
    public Object createView(Context context) {
        return new LinearLayout(context);
    }

    @Override
    public void bindView(ComponentContext2 context, Object view) {
        LinearLayout layout = (LinearLayout) view;
        ImmutableList postList = this.items;
        ActionContext actionContext = this.viewModel;
        ActionSink messageBus = this.messageBus;
        PostCapturePageConfig pageConfig = this.pageConfig;
        PostCaptureTabConfig tabConfig = this.tabConfig;

        // Relies on mountView having added the pager with this id to the same layout.
        ViewPager viewPager = (ViewPager) ViewFinder.find(layout, R.id.kototoro_postcapture_bottomsheet_viewpager_tag);
        PagerAdapter pagerAdapter = viewPager.getAdapter();

        // Every bind starts again on the first tab.
        viewPager.setCurrentItem(0);

        // getAdapter may return any PagerAdapter; other adapter types are left untouched.
        if (pagerAdapter instanceof PostCapturePagerAdapter) {
            PostCapturePagerAdapter adapter = (PostCapturePagerAdapter) pagerAdapter;
            adapter.componentContext = context;
            adapter.items = postList;
            adapter.messageBus = messageBus;
            adapter.pageConfig = pageConfig;
            adapter.tabConfig = tabConfig;
            adapter.viewModel = actionContext;

            // Refresh the pages that are already attached without a full reconciliation.
            if (adapter.views.containsKey(0)) {
                // Page 0 gets a fresh component built from the props just copied, so the copying
                // must come first.
                LithoView lithoView = (LithoView) adapter.views.get(0);
                ComponentBase pageComponent = PostCapturePagerAdapter.createFirstComponent(adapter);
                lithoView.setComponentWithoutReconciliation(pageComponent);
            }

            // Page 1 is reset to a blank component.
            if (adapter.views.containsKey(1)) {
                LithoView lithoView = (LithoView) adapter.views.get(1);
                BlankComponent blankComponent = (BlankComponent) BlankComponent.create(adapter.componentContext).component;
                lithoView.setComponentWithoutReconciliation(blankComponent);
            }

            adapter.refresh();
        }
    }

    @Override
    public void mountView(ComponentContext2 context, Object view) {
        LinearLayout layout = (LinearLayout) view;
        ScopedProvider2 scopeProvider = this.injector;
        int scopeId = 0;
        // The adapter is looked up on every mount but attached only when the layout is empty; on a
        // layout that already has children the existing pager keeps its adapter.
        Object pagerAdapter = ServiceLocator2.getInstance(scopeId, 41890, scopeProvider);
        PostCapturePagerAdapter adapter = (PostCapturePagerAdapter) pagerAdapter;
        // Orientation 1 is vertical, so the tab bar sits above the pager; -1 is MATCH_PARENT for
        // both width and height.
        layout.setOrientation(1);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
        layout.setLayoutParams(layoutParams);
        // The tab bar and pager are only created once per layout.
        if (layout.getChildCount() == 0) {
            FigTextTabBar tabBar = new FigTextTabBar(context.context, null);
            tabBar.setTitleTransformationMethod(null);
            tabBar.setBackgroundResource(R.color.fds_gray_00);
            tabBar.setThemeColor(-1);
            tabBar.setTabs(null);

            layout.addView(tabBar);

            ViewPager viewPager = new ViewPager(context.context);
            // bindView finds the pager again through this id.
            viewPager.setId(R.id.kototoro_postcapture_bottomsheet_viewpager_tag);
            viewPager.setAdapter(adapter);
            layout.addView(viewPager);

            tabBar.setViewPager(viewPager);
        }
    }

    @Override
    public boolean isEquivalentTo(ComponentBase other) {
        if (this == other) {
            return true;
        }
        if (other != null && getClass() == other.getClass()) {
            PostCaptureTabBarComponent obj = (PostCaptureTabBarComponent) other;
            // Props are compared only when the keys differ, each pair equal only if both are null
            // or equals holds; when the keys are the same reference no prop is compared and the
            // result is true.
            if (super.key != ((ComponentBase) obj).key) {
                if (this.viewModel != null) {
                    if (!this.viewModel.equals(obj.viewModel)) {
                        return false;
                    }
                } else if (obj.viewModel != null) {
                    return false;
                }
                if (this.items != null) {
                    if (!this.items.equals(obj.items)) {
                        return false;
                    }
                } else if (obj.items != null) {
                    return false;
                }
                if (this.tabConfig != null) {
                    if (!this.tabConfig.equals(obj.tabConfig)) {
                        return false;
                    }
                } else if (obj.tabConfig != null) {
                    return false;
                }
                if (this.pageConfig != null) {
                    if (!this.pageConfig.equals(obj.pageConfig)) {
                        return false;
                    }
                } else if (obj.pageConfig != null) {
                    return false;
                }
                if (this.messageBus != null) {
                    if (!this.messageBus.equals(obj.messageBus)) {
                        return false;
                    }
                } else if (obj.messageBus != null) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int getTypeId() {
        return 3;
    }

    @Override
    public boolean isEquivalent(Object other) {
        // Casts first, so an argument that is not a ComponentBase throws ClassCastException.
        return isEquivalentTo((ComponentBase) other);
    }

    @Override
    public boolean isRecyclable() {
        return false;
    }
}
