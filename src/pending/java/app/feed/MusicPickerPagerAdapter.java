/*
 * Pager adapter for the music picker whose pages follow an ordered page list that starts with only
 * the root page. Each page is a LithoView that the adapter builds and stores on the controller, so
 * the controller holds the live page views. Views are added to the container on instantiate and
 * removed on destroy. Every item is reported as changed, so the pager rebuilds its pages whenever
 * the list changes.
 */
package app.feed;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.LithoView;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public final class MusicPickerPagerAdapter extends PagerAdapterBase2 {
    public int currentPage;
    public final MusicPickerController controller;
    /**
     * Position in this list maps to a page, and the entry's ordinal picks which view to build.
     */
    public final List<MusicPickerPage> pages = new ArrayList();

    public MusicPickerPagerAdapter(MusicPickerController controller) {
        this.controller = controller;
        this.pages.add(MusicPickerPage.ROOT_PAGE);
    }

    @Override
    public final int getCount() {
        return this.pages.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        LithoView pageLithoView = null;
        // The root and library pages are built once and reused; the category and search pages are rebuilt each time
        switch (((MusicPickerPage) this.pages.get(position)).ordinal()) {
            case 0:
                if (this.controller.rootLithoView == null) {
                    this.controller.rootLithoView = MusicPickerController.createLithoView(this.controller, container);
                    this.controller.rootLithoView.setComponentWithoutReconciliation(MusicPickerController.createRootComponent(this.controller));
                    this.controller.rootLithoView.setTag(MusicPickerPage.ROOT_PAGE);
                }
                pageLithoView = this.controller.rootLithoView;
                break;
            case 1:
                if (this.controller.libraryLithoView == null) {
                    // The library view is stored on the controller before its component is built,
                    // and unlike the other three pages it gets no tag.
                    LithoView libraryView = this.controller.libraryLithoView = MusicPickerController.createLithoView(this.controller, container);
                    Component libraryComponent;
                    // With library tabs, the controller is set as both controller and listener,
                    // and each of these required props is marked in the bit set. checkRequired
                    // then verifies that both of the two were set.
                    if (MusicPickerController.useLibraryTabs(this.controller)) {
                        LithoContext componentContext = this.controller.componentContext;
                        ComponentBuilderCBuilderShape2_0S0400000 builder = new ComponentBuilderCBuilderShape2_0S0400000(171);
                        ComponentBuilderCBuilderShape2_0S0400000.A2m(builder, componentContext, new LibraryTabsComponent());
                        ((LibraryTabsComponent) builder.A00).controller = this.controller;
                        ((BitSet) builder.A03).set(0);
                        ((LibraryTabsComponent) builder.A00).listener = this.controller;
                        ((BitSet) builder.A03).set(1);
                        ComponentArgs.checkRequired(2, (BitSet) builder.A03, (String[]) builder.A01);
                        libraryComponent = (LibraryTabsComponent) builder.A00;
                    } else {
                        // Without tabs, a plain library component gets the controller's library
                        // callbacks and library state.
                        LithoContext componentContext = this.controller.componentContext;
                        ComponentBuilderCBuilderShape2_0S0200000 builder = new ComponentBuilderCBuilderShape2_0S0200000(24);
                        ComponentBuilderCBuilderShape2_0S0200000.A0O(builder, componentContext, new LibraryComponent());
                        LibraryCallbacks libraryCallbacks = this.controller.libraryCallbacks;
                        LibraryComponent component = (LibraryComponent) builder.A01;
                        libraryComponent = component;
                        component.callbacks = libraryCallbacks;
                        component.libraryState = this.controller.libraryState;
                    }
                    libraryView.setComponentWithoutReconciliation(libraryComponent);
                }
                pageLithoView = this.controller.libraryLithoView;
                break;
            case 2:
                // The category and search views are replaced on the controller at each
                // instantiate, so the controller points at the latest built view for that page.
                this.controller.categoryLithoView = MusicPickerController.createLithoView(this.controller, container);
                this.controller.categoryLithoView.setComponentWithoutReconciliation(MusicPickerController.createCategoryComponent(this.controller));
                this.controller.categoryLithoView.setTag(MusicPickerPage.MUSIC_CATEGORY_RESULT_PAGE);
                pageLithoView = this.controller.categoryLithoView;
                break;
            case 3:
                this.controller.searchLithoView = MusicPickerController.createLithoView(this.controller, container);
                this.controller.searchLithoView.setComponentWithoutReconciliation(MusicPickerController.createSearchComponent(this.controller));
                this.controller.searchLithoView.setTag(MusicPickerPage.SEARCH_PAGE);
                pageLithoView = this.controller.searchLithoView;
                break;
            default:
                // An ordinal beyond 3 is rejected.
                throw new IllegalArgumentException("Invalid music picker page");
        }
        // The same view is both added and returned as the page key, which isViewFromObject relies
        // on.
        container.addView(pageLithoView);
        return pageLithoView;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the view itself, so removing it detaches the page, while the cached root and
        // library views stay on the controller for reuse.
        container.removeView((View) object);
    }

    @Override
    public final int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, so after notifyDataSetChanged the pager destroys every
        // page and instantiates it again.
        return -2;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // A page matches only its own view, by identity.
        return view == object;
    }
}
