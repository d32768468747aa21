/*
 * Builds a music picker home screen as a container with two children: a search bar at the top and
 * a home list below it, both on the surface background colour. The constructor creates the
 * injector provider, and render uses it to look up the settings that choose the search hint.
 * render also reads the five comparable props and wires three event handlers into the search bar.
 * handleEvent later dispatches on those handler ids: a tap on the bar moves the controller to the
 * search page unless it is already there, and the chevron calls the controller's back action.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;

import java.util.BitSet;

public final class MusicPickerHomePageComponent extends Component {
    /**
     * Each field marked Comparable is a prop that the framework checks when it compares two
     * instances of this component.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public MusicPickerController mHomeController;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Boolean mShowTabs;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Boolean mShowHeader;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String mSourceName;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String mSourceId;
    /**
     * Created in the constructor and used only in render, to fetch the settings object instead of
     * receiving it as a prop.
     */
    public ScopedProvider2 mInjector;

    public MusicPickerHomePageComponent(Context context) {
        super("SmartMusicPickerHomePageComponent");
        InjectorContext injector = ServiceLocator2.get(context);
        this.mInjector = new ScopedProvider2(1, injector);
    }

    @Override
    public final Component render(ComponentContext context) {
        String sourceId = this.mSourceId;
        String appName = this.mSourceName;
        MusicPickerController mHomeController = this.mHomeController;
        Boolean showHeader = this.mShowHeader;
        Boolean mShowTabs = this.mShowTabs;
        MusicPickerSettings musicPickerConfig = (MusicPickerSettings) ServiceLocator2.getInstance(0, 24792, this.mInjector);
        // The request built from the source id and name is always set to the POPULAR genre,
        // whatever the source.
        MusicPickerRequest musicPickerRequest = new MusicPickerRequestHolder(sourceId, appName).mRequest;
        musicPickerRequest.mGenre = "POPULAR";
        int musicSearchBarHint = R.string.music_search_bar_hint;
        // Hint variant 1 and hint variant 2 each swap in a library-specific string; any other
        // value, for example 0, keeps the default hint.
        if (musicPickerConfig.getSearchHintVariant() == 1L) {
            musicSearchBarHint = R.string.music_search_bar_hint_our_music_library;
        } else if (musicPickerConfig.getSearchHintVariant() == 2L) {
            musicSearchBarHint = R.string.music_search_bar_hint_fb_music_library;
        }
        // This wrapped context is used only for the home list builder; the search bar and the
        // containers use the plain context.
        ComponentContext3 componentContext = new ComponentContext3(context);
        ContainerBuilder children = ContainerFactory.create(context);

        // Bits 0 and 1 of the builder's BitSet record that the hint text and the query-text
        // handler were set; the click and icon handlers set no bit.
        ComponentBuilderCBuilderShape2_0S0400000 searchBar = new ComponentBuilderCBuilderShape2_0S0400000(127);
        ComponentBuilderCBuilderShape2_0S0400000.A25(searchBar, context, new MusicSearchBarComponent(context.mAndroidContext));
        searchBar.A1g(Edge.TOP, 16.0F);
        ((MusicSearchBarComponent) searchBar.A03).mHintText = ((ComponentUtils2) searchBar).resourceResolver.resolveStringRes(musicSearchBarHint);
        ((BitSet) searchBar.A00).set(0);
        // Each handler carries the render context as its only parameter and is identified by the
        // number that handleEvent switches on.
        EventHandler queryTextHandler = EventHandlerFactory.newEventHandler(MusicPickerHomePageComponent.class, context, 609316320, new Object[]{context});
        ((MusicSearchBarComponent) searchBar.A03).mQueryTextHandler = queryTextHandler;
        ((BitSet) searchBar.A00).set(1);
        // Its id matches the first case in handleEvent, which opens the search page.
        EventHandler gotoMusicHomePageHandler = EventHandlerFactory.newEventHandler(MusicPickerHomePageComponent.class, context, -1111587749, new Object[]{context});
        ((MusicSearchBarComponent) searchBar.A03).mSearchBarClickHandler = gotoMusicHomePageHandler;
        EventHandler iconClickHandler = EventHandlerFactory.newEventHandler(MusicPickerHomePageComponent.class, context, -1124185393, new Object[]{context});
        MusicSearchBarComponent searchBarComponent = (MusicSearchBarComponent) searchBar.A03;
        searchBarComponent.mIconClickHandler = iconClickHandler;
        searchBarComponent.mIconRes = R.drawable.fb_ic_nav_chevron_left_outline_24;
        // With editing, the clear button and autofocus all off, the bar works as a button, and a
        // tap reaches the search page only through the click handler.
        searchBarComponent.mEditable = false;
        searchBarComponent.mShowClearButton = false;
        searchBarComponent.mAutoFocus = false;
        children.addChildComponent(searchBar.ACl());

        ComponentBuilderCBuilderShape0_0S0400000 listContainer = ComponentFactory5.create(context);
        listContainer.AD4(true, 2);
        MusicPickerHomeListComponentBuilder homeListBuilder = new MusicPickerHomeListComponentBuilder();
        MusicPickerHomeListComponentBuilder.init(homeListBuilder, componentContext, new MusicPickerHomeListComponent(componentContext.mAndroidContext));
        MusicPickerHomeListComponent homeList = homeListBuilder.mComponent;
        // Marks this as the home variant and hands it the POPULAR request; each prop assignment is
        // followed by its bit in mRequired (request 1, header 3, tabs 2, controller 0).
        homeList.mIsHomePage = true;
        homeList.mRequest = musicPickerRequest;
        homeListBuilder.mRequired.set(1);
        // Unboxing here throws NullPointerException if showHeader was never set, whereas mShowTabs
        // is passed on still boxed.
        boolean showHeaderValue = showHeader;
        homeListBuilder.mComponent.mShowHeader = showHeaderValue;
        homeListBuilder.mRequired.set(3);
        homeListBuilder.mComponent.mShowTabs = mShowTabs;
        homeListBuilder.mRequired.set(2);
        homeListBuilder.mComponent.mController = mHomeController;
        homeListBuilder.mRequired.set(0);
        listContainer.ACw(homeListBuilder);

        listContainer.A12(R.attr.fds_usage_surface_background);

        // This handler is bound to MusicPickerTrayComponent's class, not this one, and is
        // installed as the list container's touch-intercept handler.
        EventHandler scrollHandler =
                EventHandlerFactory.newEventHandler(MusicPickerTrayComponent.class, context, -1336101728, new Object[]{context});
        ((ComponentFactory5) listContainer.A03).interceptTouchEvent = scrollHandler;
        listContainer.A0j(1.0F);

        children.addChildComponent(listContainer.ACZ());

        // Uses the same surface attribute as the list container, so the screen has no visible seam
        // between the two children.
        children.backgroundAttr(R.attr.fds_usage_surface_background);
        return children.mComponent;
    }

    @Override
    public final Object handleEvent(EventHandler eventHandler, Object eventState) {
        // Ids are the numbers passed to newEventHandler in render; every branch ends by returning
        // null.
        switch (eventHandler.id) {
            case -1111587749: {
                MusicPickerController homeController = ((MusicPickerHomePageComponent) eventHandler.instance).mHomeController;
                MusicPickerPage currentPage = homeController.getCurrentPage();
                MusicPickerPage searchPage = MusicPickerPage.SEARCH_PAGE;
                // If the search page is already current, nothing is navigated and control falls
                // through to the final return.
                if (currentPage != searchPage) {
                    MusicPickerController.navigateTo(homeController, searchPage, false, true);
                    return null;
                }
                break;
            }
            // The back chevron in the search bar goes back through the controller.
            case -1124185393:
                ((MusicPickerHomePageComponent) eventHandler.instance).mHomeController.onBackClicked();
                return null;
            // Forwards a click event to the context stored as the handler's first parameter.
            case -1048037474:
                ClickEvent clickEvent = (ClickEvent) eventState;
                ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                EventHandlerFactory.dispatchEvent(componentContext, clickEvent);
                return null;
            default:
                break;
        }
        return null;
    }
}
