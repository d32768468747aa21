/*
 * Shows a profile's full music list inside a Litho view. On creation it reads the profile, session
 * and view-mode flags from the launching Intent and sets up a title bar with a back button, adding
 * an add button when the viewer is looking at their own profile. It then builds list props for the
 * profile and passes them, with a logging configuration, to the list controller, which produces
 * the LithoView placed in the container. The order matters: the layout must be set before views
 * are looked up, and the controller must be initialized before it creates the view.
 */
package com.facebook.timeline.music;

import app.feed.InjectorContext;
import app.feed.BackButtonListener2;
import app.feed.ComponentBuilder3;
import app.feed.ComponentBuilderProvider;
import app.feed.ComponentContext4;
import app.feed.LoggingConfigBuilder;
import app.feed.MusicHeaderController;
import app.feed.MusicListComponentBuilder;
import app.feed.MusicListProps;
import app.feed.MusicListViewCallback;
import app.feed.ServiceLocator2;
import app.feed.TitleBarButtonSpecBuilder;
import app.feed.ToolbarButtonListener;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.lasso.R;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.ui.legacynavbar.ExpandingLegacyNavigationBar;
import com.facebook.widget.CustomLinearLayout;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public class MusicFullListActivity extends FbFragmentActivity {

    public ExpandingLegacyNavigationBar titleBar;
    public String profileId;
    public String sessionId;
    public CustomLinearLayout fragmentContainer;
    public LithoView lithoView;
    
    public ComponentBuilderProvider musicListController;
    public MusicHeaderController musicHeaderController;

    public boolean isViewAsMode;
    public boolean isSelfView;
    public boolean hasLoaded;

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);

        // Both controllers are built from the injector obtained for this activity before any view
        // work starts.
        InjectorContext serviceLocator = ServiceLocator2.get(this);
        this.musicHeaderController = new MusicHeaderController(serviceLocator);
        this.musicListController = new ComponentBuilderProvider(serviceLocator);
        // This must come before requireView, because the title bar and the container come from
        // this layout.
        setContentView(R.layout.music_full_list_layout);
        this.isSelfView = getIntent().getBooleanExtra("is_self_view", false);
        this.isViewAsMode = getIntent().getBooleanExtra("is_in_view_as_mode", false);
        // If the profile_Id or session_id extra is missing, the checkNotNull calls below throw
        // NullPointerException and creation stops there.
        this.profileId = getIntent().getStringExtra("profile_Id");
        this.sessionId = getIntent().getStringExtra("session_id");
        Preconditions.checkNotNull(this.profileId);
        Preconditions.checkNotNull(this.sessionId);
        this.titleBar = (ExpandingLegacyNavigationBar) requireView(R.id.titlebar);
        this.titleBar.setTitle(R.string.music_full_list_title);
        this.titleBar.setBackButtonVisible(new BackButtonListener2(this));

        // Only the self view gets a plus button in the title bar; its taps go to a
        // ToolbarButtonListener that receives this activity.
        if (this.isSelfView) {
            TitleBarButtonSpecBuilder specBuilder = TitleBarButtonSpec.newBuilder();
            specBuilder.drawable = getDrawable(R.drawable.fb_ic_nav_plus_outline_24);
            specBuilder.contentDescription = getResources().getString(R.string.add_more_songs_button_description);
            ImmutableList list = ImmutableList.of(specBuilder.build());
            this.titleBar.setButtonSpecs(list);
            this.titleBar.setOnToolbarButtonListener(new ToolbarButtonListener(this));
        }

        ComponentContext4 componentContext = new ComponentContext4(this);
        MusicListComponentBuilder musicListBuilder = new MusicListComponentBuilder();
        MusicListComponentBuilder.init(musicListBuilder, componentContext, new MusicListProps());
        String profile = this.profileId;
        musicListBuilder.props.profileId = profile;
        // Marks required prop 0 as provided right after profileId is set, before
        // checkRequiredProps checks the required props.
        musicListBuilder.requiredProps.set(0);
        ComponentBuilder3.checkRequiredProps(1, musicListBuilder.requiredProps, musicListBuilder.requiredPropNames);
        MusicListProps musicListProps = musicListBuilder.props;

        // The analytics tag and the surface name are both set to the same string for this screen.
        LoggingConfigBuilder logging = LoggingConfiguration.newBuilder("MusicFullListActivity");
        logging.analyticsTag = "music_full_list_activity";
        logging.surfaceName = "music_full_list_activity";
        LoggingConfiguration configuration = logging.build();

        // This has to run before createLithoView below, which builds the view from the props and
        // logging set here.
        musicListController.initialize(this, musicListProps, configuration);

        this.fragmentContainer = (CustomLinearLayout) requireView(R.id.music_full_list_fragment_id);
        this.lithoView = musicListController.createLithoView(new MusicListViewCallback(this));
        // The list fills the container in both directions.
        this.lithoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.fragmentContainer.addView(this.lithoView);
        // Both views are made visible explicitly after the list is attached.
        this.lithoView.setVisibility(View.VISIBLE);
        this.fragmentContainer.setVisibility(View.VISIBLE);
    }
}
