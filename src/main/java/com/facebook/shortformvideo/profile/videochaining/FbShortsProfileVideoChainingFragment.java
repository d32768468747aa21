/*
 * Builds a full-screen profile video chaining screen. onCreate reads the profile id, profile type
 * and surrounding cursor from the arguments, binds props built from them to the component-builder
 * service, installs a window-insets listener, and creates and starts the ChainingController.
 * onCreateView stacks a cover-photo surface, a looping profile video that does not autoplay, and
 * the controller's own view into one full-size container, so it depends on onCreate having set the
 * controller. onStop stops the controller and sets controllerStopped; onResume restarts it only
 * when that flag is set and reapplies the status bar window settings. Activity results go to a
 * creation-result handler that is created lazily.
 */
package com.facebook.shortformvideo.profile.videochaining;

import app.feed.BaseFragment;
import app.feed.Preconditions6;
import app.feed.ChainingCallback;
import app.feed.ChainingController;
import app.feed.ChainingListener;
import app.feed.ComponentBuilderProvider;
import app.feed.ComponentContext2;
import app.feed.ComponentContext4;
import app.feed.ComponentUtils2;
import app.feed.CoverPhotoComponentFactory;
import app.feed.FeedType4;
import app.feed.PropsBuilderHelper;
import app.feed.ProfileChainingProps;
import app.feed.ProfileChainingPropsBuilder;
import app.feed.ProfileVideoComponent;
import app.feed.ProfileVideoPlayer;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.ShortsCreationResultHandler;
import app.feed.ViewStack;
import app.feed.ViewStackFactory;
import app.feed.ViewUtils;
import app.feed.ViewWrapper;
import app.feed.WindowInsetsHandler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

import java.util.BitSet;

public final class FbShortsProfileVideoChainingFragment extends BaseFragment {
    /**
     * Created in onCreate. Every service lookup in this class, including the one in
     * getChainingHelper, passes it, so no service can be fetched before onCreate.
     */
    public ScopedProvider2 injectorContext;

    /**
     * Null until onCreate creates and starts it, which is why onStop checks for null.
     */
    public ChainingController chainingController;

    /**
     * Read from the arguments in onCreate and passed to both the chaining props and the video
     * player, so both target the same profile.
     */
    public String profileId;

    public String profileType;

    /**
     * Null until the first call to getChainingHelper, which then keeps it for reuse.
     */
    public ShortsCreationResultHandler chainingHelper;

    /**
     * True only between onStop and the next onResume. onResume after onCreate finds it false, so a
     * controller that onCreate already started is not started twice.
     */
    private boolean controllerStopped;

    @Override
    public final View onCreateView(
            final LayoutInflater layoutInflater,
            final ViewGroup viewGroup,
            final Bundle bundle) {

        // The cover photo surface comes from the same service (0, 16671) that onCreate bound the
        // chaining props to.
        final LithoView coverPhotoView =
                ((ComponentBuilderProvider)
                                ServiceLocator2.getService(0, 16671, this.injectorContext))
                        .createSurface(new CoverPhotoComponentFactory(this));

        final LithoView profileVideoView = new LithoView(this.getContext());
        final ComponentContext2 componentContext = profileVideoView.componentContext;
        // Each required prop sets a bit when assigned: listener bit 0, loop bit 1, player bit 2.
        // autoPlay sets no bit. The count 3 passed to checkArgs matches these three bits.
        final ComponentBuilderCBuilderShape4_0S0400000 builder =
                new ComponentBuilderCBuilderShape4_0S0400000(603);
        ComponentBuilderCBuilderShape4_0S0400000.A9a(
                builder, componentContext, new ProfileVideoComponent());
        ((ProfileVideoComponent) builder.A03).autoPlay = false;
        ((BitSet) builder.A00).set(1);
        ((ProfileVideoComponent) builder.A03).loop = true;
        // The player gets the profile id and type read in onCreate, so it plays video for the
        // profile named in the arguments.
        final ProfileVideoPlayer player =
                new ProfileVideoPlayer(
                        (APAProviderShape0S0000000)
                                ServiceLocator2.getService(1, 42245, this.injectorContext),
                        this.getContext(),
                        this.profileId,
                        this.profileType);
        ((ProfileVideoComponent) builder.A03).player = player;
        ((BitSet) builder.A00).set(2);
        final ChainingListener listener = new ChainingListener(this);
        ((ProfileVideoComponent) builder.A03).listener = listener;
        ((BitSet) builder.A00).set(0);
        ComponentUtils2.checkArgs(3, (BitSet) builder.A00, (String[]) builder.A01);

        profileVideoView.setComponent((ProfileVideoComponent) builder.A03);

        final ViewStack profileVideoViewWrapper = ViewStackFactory.create(this.getContext());
        // -1 and -2 follow Android's MATCH_PARENT and WRAP_CONTENT, so the video wrapper spans the
        // width and takes its content's height.
        profileVideoViewWrapper.setSize(-1, -2);
        profileVideoViewWrapper.addChild(
                new ViewWrapper(profileVideoView).view);
        final View profileVideoContainer = profileVideoViewWrapper.view;

        // Fills both dimensions and receives its children in order: cover photo, video, controller
        // view.
        final ViewStack frameLayout = ViewStackFactory.create(this.getContext());
        frameLayout.setSize(-1, -1);
        frameLayout.addChild(coverPhotoView);
        frameLayout.addChild(profileVideoContainer);
        final ChainingController controller = this.chainingController;
        // The controller is assigned in onCreate, which the lifecycle runs before onCreateView.
        Preconditions6.checkNotNull(controller);
        frameLayout.addChild(controller.getView());

        return frameLayout.view;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops on every onStop; onResume starts the controller again.
        final ChainingController controller = this.chainingController;
        if (controller != null) {
            controller.stop();
            this.controllerStopped = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        final ChainingController chaining = this.chainingController;
        // Both conditions are needed: the flag prevents a duplicate start on the first resume, and
        // the null check covers a controller that was never created.
        if (this.controllerStopped && chaining != null) {
            chaining.start();
            this.controllerStopped = false;
        }
        final Activity activity = this.getActivity();
        if (activity != null && activity.getWindow() != null) {
            // Let the content draw behind a translucent status bar.
            final Window window = this.getActivity().getWindow();
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(419430400);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    public void onActivityResult(
            final int requestCode, final int resultCode,
            final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The string is a fixed source tag sent with every forwarded result. The helper is created
        // on first use here if it does not exist yet.
        getChainingHelper(this)
                .onActivityResult(
                        this, requestCode, resultCode, data,
                        "tap_creation_button_in_short_form_video_profile_chaining");
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Must run before any ServiceLocator2.getService call below, because each of those calls
        // takes this provider.
        this.injectorContext = new ScopedProvider2(5, ServiceLocator2.get(this.getContext()));
        this.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        final LoggingConfiguration loggingConfiguration =
                LoggingConfiguration.newBuilder(
                                "FbShortsProfileVideoChainingFragment")
                        .build();
        // mArguments must be set. A missing key leaves the field null.
        this.profileId = this.mArguments.getString("com.facebook.katana.profile.id");
        this.profileType = this.mArguments.getString("com.facebook.katana.profile.type");
        final String string = this.mArguments.getString("surrounding_cursor");
        final Context context = this.getContext();
        final ComponentContext4 componentContext = new ComponentContext4(context);
        final ProfileChainingPropsBuilder builder = new ProfileChainingPropsBuilder();
        // As in onCreateView, each required prop marks a bit: surroundingCursor 0, profileId 1,
        // profileType 2. Those three bits match the count 3 given to checkArgs.
        ProfileChainingPropsBuilder.init(
                builder, componentContext, new ProfileChainingProps());
        builder.props.profileId = this.profileId;
        builder.required.set(1);
        builder.props.profileType = this.profileType;
        builder.required.set(2);
        builder.props.surroundingCursor = string;
        builder.required.set(0);
        PropsBuilderHelper.checkArgs(3, builder.required, builder.requiredPropNames);
        final ProfileChainingProps build = builder.props;
        ((ComponentBuilderProvider)
                        ServiceLocator2.getService(0, 16671, this.injectorContext))
                .bind(this, build, loggingConfiguration);
        // requireActivity throws if the fragment is detached. Calling requestApplyInsets right
        // after the listener is installed makes current insets reach the handler without waiting
        // for the next dispatch.
        final View decorView = this.requireActivity()
                .getWindow().getDecorView();
        ViewUtils.setOnApplyWindowInsetsListener(
                decorView,
                new WindowInsetsHandler());
        ViewUtils.requestApplyInsets(decorView);
        final ChainingCallback callback = new ChainingCallback(this);
        // The controller receives a callback holding this fragment and the
        // FB_SHORTS_PROFILE_VIDEO_CHAINING feed type. It is started here once; any later start
        // happens only through onResume after onStop.
        this.chainingController =
                new ChainingController(
                        (APAProviderShape0S0000000)
                                ServiceLocator2.getService(4, 42215, this.injectorContext),
                        this.requireContext(),
                        callback,
                        FeedType4.FB_SHORTS_PROFILE_VIDEO_CHAINING);
        this.chainingController.start();
    }

    // Lazily creates the handler for results of the creation flow.
    public static ShortsCreationResultHandler getChainingHelper(
        final FbShortsProfileVideoChainingFragment profileVideoChainingFragment) {
        // The check makes later calls return the same handler instance instead of building a new
        // one.
        if (profileVideoChainingFragment.chainingHelper == null) {
            final APAProviderShape0S0000000 withModalAlert =
                    (APAProviderShape0S0000000) ServiceLocator2.getService(3, 42388, profileVideoChainingFragment.injectorContext);
            profileVideoChainingFragment.chainingHelper =
                    new ShortsCreationResultHandler(withModalAlert, 2);
        }
        return profileVideoChainingFragment.chainingHelper;
    }
}
