/*
 * Shows the avatar editor's NUX as a ViewPager whose pages supply their own background, nav bar
 * and footer through bindPage. onFragmentCreate fetches the analytics, controller, model store and
 * session objects and marks the editor session active; onCreateView then builds the pager and
 * binds page 0. Listeners held as fields call back into this fragment. The footer's advance
 * listener moves forward or finishes, the nav bar's back listener moves back, and finishing sets
 * finished so onPause logs no exit. onFragmentCreate must run before onCreateView, which reads
 * stickerModelStore and nuxSession.
 */
package app.feed;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.LithoView;

import java.util.BitSet;

public final class AvatarEditorNuxPagerFragment extends BaseFragment implements AvatarFinishScreen {
    public static final String __redex_internal_original_name = "com.facebook.fbavatar.FbAvatarEditorNuxPagerFragment";
    public AvatarAnalyticsLogger analyticsLogger;
    /**
     * Given to the nav bar on every bind. It tries onBackPressed first and otherwise asks the
     * controller to go back.
     */
    public final BackClickListener7 backListener = new NuxBackListener(this);
    public ComponentContext2 componentContext;
    public ScopedProvider2 injector;
    /**
     * Set when the button is pressed on the last page; onPause then skips the exit event.
     */
    public boolean finished = false;
    public View rootView;
    public LithoView navBarView;
    public LithoView footerView;
    public ViewPager pager;
    /**
     * Its count is passed to every footer so the footer knows the total number of pages.
     */
    public PagerAdapterBase pagerAdapter;
    public AvatarRefreshController nuxController;
    public ConfigSession stickerModelStore;
    public AvatarEditorSession nuxLogger;
    public NuxSession2 nuxSession;
    public AnalyticsEventSink3 nuxEventLogger;
    /**
     * Registered on the pager in onCreateView.
     */
    public final PageChangeListener pageChangeListener = new AvatarPageChangeListener(this);
    /**
     * Passed to each footer component as its advance listener.
     */
    public final PageAdvanceListener pageAdvanceListener = new NuxPageListener(this);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view21 = inflater.inflate(R.layout.fb_avatar_editor_nux_pager_fragment_layout, container, false);
        // The adapter uses the child fragment manager, so page fragments belong to this fragment.
        this.pagerAdapter = new AvatarPagerAdapter(this, new FragmentManagerHolder(getChildFragmentManager()));
        this.pager = (ViewPager) view21.findViewById(R.id.fb_avatar_editor_nux_pager);
        this.pager.setAdapter(this.pagerAdapter);
        this.pager.addOnPageChangeListener(this.pageChangeListener);
        this.componentContext = new ComponentContext2(getActivity());
        this.rootView = view21.findViewById(R.id.avatar_editor_nux_pager_fragment_root);
        this.navBarView = (LithoView) view21.findViewById(R.id.fb_avatar_editor_nux_nav_bar);
        this.footerView = (LithoView) view21.findViewById(R.id.fb_avatar_editor_nux_footer);
        // Runs only after rootView, navBarView, footerView and pagerAdapter are set, because
        // bindPage uses all of them. Page 0 is then recorded as visited.
        bindPage(this, this.componentContext, this.stickerModelStore.getModel(0), 0);
        this.nuxSession.visitedScreens.add(0);
        AvatarAnalyticsLogger.logScreenImpression(this.analyticsLogger, "avatar_editor_nux");
        return view21;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Leaving by finishing the NUX is logged elsewhere
        if (!this.finished) {
            NuxSession2 nuxSession2 = this.nuxSession;
            // The current pager position is stored as the last screen before the event is built.
            // The event reads lastScreenIndex back from the session obtained through the logger's
            // services.
            nuxSession2.lastScreenIndex = this.pager.getCurrentItem();
            AvatarAnalyticsLogger avatarAnalyticsLogger = this.analyticsLogger;
            AnalyticsEvent5 analyticsEvent = ((AnalyticsLogger6) ServiceLocator2.getService(0, 8610, avatarAnalyticsLogger.services)).newEvent("avatar_nux_exit");
            USLEBaseShape0S0000000 buildUponEvent = new USLEBaseShape0S0000000(analyticsEvent);
            // The detailed exit event is built and logged only when sampled; the exit button click
            // below is logged either way.
            if (buildUponEvent.isSampled()) {
                buildUponEvent.withString(((AvatarEditorMetadata) ServiceLocator2.getService(3, 25393, avatarAnalyticsLogger.services)).getSessionId(), 31).withString("exit_button", 230).withIntValue("number_of_unique_screens_seen", ((NuxSession2) ServiceLocator2.getService(2, 25391, avatarAnalyticsLogger.services)).visitedScreens.size()).withIntValue("nux_screen_number_exited_from", ((NuxSession2) ServiceLocator2.getService(2, 25391, avatarAnalyticsLogger.services)).lastScreenIndex).withString(avatarAnalyticsLogger.launchInfo.source, 355).withString(avatarAnalyticsLogger.launchInfo.action, 356).withString("avatar_editor_nux", 407).log();
            }
            AnalyticsEventSink3.logClick(this.nuxEventLogger, "avatar_editor_nux", "exit_button");
        }
    }

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        InjectorContext serviceLocator = ServiceLocator2.get(getContext());
        this.injector = new ScopedProvider2(2, serviceLocator);
        this.analyticsLogger = AvatarAnalyticsLogger.getInstance(serviceLocator);
        this.nuxController = AvatarRefreshController.getInstance(serviceLocator);
        this.stickerModelStore = ConfigSession.getInstance(serviceLocator);
        this.nuxLogger = AvatarEditorSession.getInstance(serviceLocator);
        this.nuxSession = NuxSession2.getInstance(serviceLocator);
        this.nuxEventLogger = AnalyticsEventSink3.getInstance(serviceLocator);
        // Marks the editor session active as soon as the fragment is created.
        this.nuxLogger.active = true;
    }

    @Override
    public final boolean onBackPressed() {
        // Go back one page unless already on the first one
        if (this.pager != null && this.pager.getCurrentItem() != 0) {
            this.pager.setCurrentItem(this.pager.getCurrentItem() - 1, true);
            return true;
        }
        return false;
    }


    /**
     * Draws the background, nav bar and footer for one page. Nothing happens unless the model has
     * all three strings used below for title, subtitle and button text. A partial model therefore
     * leaves the views as they were.
     */
    public static void bindPage(AvatarEditorNuxPagerFragment fragment, ComponentContext2 context, GSTModelShape1S0000000 pageModel, int index) {
        if (pageModel != null && pageModel.getStringValue(476) != null && pageModel.getStringValue(447) != null && pageModel.getStringValue(53) != null) {
            View rootView = fragment.rootView;
            GSTModelShape1S0000000 AHd = pageModel.AHd(132);
            GradientDrawable instance;
            // Fall back to the default gradient when the page has no colors
            if (AHd == null || AHd.getStringValue(429) == null || AHd.getStringValue(135) == null) {
                instance = GradientFactory.createThreeColorGradient(-9058581, -6753575, -7145784);
            } else {
                // Each color string goes through GradientFactory.parseColor before the two-color
                // gradient is built.
                instance = GradientFactory.createTwoColorGradient(GradientFactory.parseColor(AHd.getStringValue(429)), GradientFactory.parseColor(AHd.getStringValue(135)));
            }
            rootView.setBackground(instance);
            LithoView lithoView = fragment.navBarView;
            ContainerBuilder create = ContainerFactory.create(context);
            ComponentBuilderCBuilderShape2_0S0400000 isFirstPage = NuxComponentFactory.create(context);
            // The nav bar gets a flag of 1 on page 0 and 0 on every other page, plus the shared
            // back listener.
            isFirstPage.ACy(index == 0 ? 1 : 0, 13);
            isFirstPage.AD5(fragment.backListener);
            create.addChild(isFirstPage);
            lithoView.setComponent(create.component);
            LithoView lithoView2 = fragment.footerView;
            ContainerBuilder create2 = ContainerFactory.create(context);
            // Each prop setter sets its bit in the builder's BitSet. Bits 0 to 5 cover index,
            // subtitle, title, advance listener, button text and count.
            ComponentBuilderCBuilderShape2_0S0400000 componentBuilderCBuilderShape2_0S0400000 = new ComponentBuilderCBuilderShape2_0S0400000(48);
            ComponentBuilderCBuilderShape2_0S0400000.A0o(componentBuilderCBuilderShape2_0S0400000, context, new NuxPageComponent());
            String AHs = pageModel.getStringValue(476);
            ((NuxPageComponent) componentBuilderCBuilderShape2_0S0400000.A03).title = AHs;
            ((BitSet) componentBuilderCBuilderShape2_0S0400000.A00).set(2);
            String AHs2 = pageModel.getStringValue(447);
            ((NuxPageComponent) componentBuilderCBuilderShape2_0S0400000.A03).subtitle = AHs2;
            ((BitSet) componentBuilderCBuilderShape2_0S0400000.A00).set(1);
            String AHs3 = pageModel.getStringValue(53);
            ((NuxPageComponent) componentBuilderCBuilderShape2_0S0400000.A03).primaryButtonText = AHs3;
            ((BitSet) componentBuilderCBuilderShape2_0S0400000.A00).set(4);
            PageAdvanceListener pageAdvanceListener = fragment.pageAdvanceListener;
            ((NuxPageComponent) componentBuilderCBuilderShape2_0S0400000.A03).pageAdvanceListener = pageAdvanceListener;
            ((BitSet) componentBuilderCBuilderShape2_0S0400000.A00).set(3);
            ((NuxPageComponent) componentBuilderCBuilderShape2_0S0400000.A03).index = index;
            ((BitSet) componentBuilderCBuilderShape2_0S0400000.A00).set(0);
            // Read from the adapter at bind time, so the footer reflects the adapter's page count
            // when it was bound.
            int count = fragment.pagerAdapter.getCount();
            ((NuxPageComponent) componentBuilderCBuilderShape2_0S0400000.A03).count = count;
            ((BitSet) componentBuilderCBuilderShape2_0S0400000.A00).set(5);
            create2.addChild(componentBuilderCBuilderShape2_0S0400000);
            lithoView2.setComponent(create2.component);
        }
    }

}
