/*
 * Shows the avatar editor's finish screen: onCreateView renders a Litho FinishComponentState from
 * the fragment's fields, starts a touch timer, and logs an impression. A1N must already have set
 * the injector and the preview URI that rendering reads. renderFinish can be called again with a
 * new index; it re-renders, and only a changed index schedules a follow-up runnable. Back presses
 * go through finishAndExit, which sets the dismissed flag so that A0s does not also log a screen
 * exit, then resets the session id and the perf markers.
 */
package app.feed;

import com.google.common.base.Preconditions;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.LithoView;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.BitSet;

public final class AvatarFinishFragment
        extends BaseFragment
        implements AvatarFinishScreen {
    /**
     * Set in A1N; every service lookup in this class goes through it, so it must be set before any
     * other method runs.
     */
    public ScopedProvider2 injector;
    public boolean animateIn;
    public final FinishFragmentCallbacks callbacks;
    public ComponentContext2 componentContext;
    /**
     * Set only by finishAndExit; it stops A0s from logging a second exit event after a back press.
     */
    public boolean dismissed;
    public LithoView lithoView;
    /**
     * Taken from the fragment arguments in A1N; it is a required prop of the rendered component.
     */
    public String previewUri;
    /**
     * Index last passed to renderFinish; starts at 0 and is compared against the next call to
     * detect a change.
     */
    public int selectedIndex;
    public boolean skipAnalytics;

    /**
     * Picks the index the finish component treats as its default: the flow config's finishPage
     * when it is positive, otherwise a gatekeeper long value narrowed to int.
     */
    private int getDefaultIndex() {
        final ScopedProvider2 injector = this.injector;
        final int n = ((AvatarRefreshController) ServiceLocator2.getScopedInstance(0, 25369, injector)).flowConfig.finishPage;
        final boolean b = n > 0;
        long n4;
        // For example, finishPage 2 gives 2, while finishPage 0 or a negative value falls through
        // to the gatekeeper value.
        if (b) {
            n4 = n;
        } else {
            n4 = ((GatekeeperStore) ServiceLocator2.getScopedInstance(5, 41690, injector)).getLong(569774656981332L);
        }
        return (int) n4;
    }

    /**
     * Rebuilds the whole component from the fragment's current fields and swaps it into the
     * LithoView; b becomes the animateSelection prop.
     */
    public static void renderFinish(final AvatarFinishFragment avatarFinishFragment, final int selectedIndex, final boolean b) {
        // Computed before the field is overwritten, so it compares the old index with the new one;
        // onCreateView passes the current index, which gives 0 and schedules nothing.
        final int n = avatarFinishFragment.selectedIndex != selectedIndex ? 1 : 0;
        avatarFinishFragment.selectedIndex = selectedIndex;
        final LithoView lithoView = avatarFinishFragment.lithoView;
        final ComponentContext2 componentContext = avatarFinishFragment.componentContext;
        final ComponentBuilderCBuilderShape2_0S0400000 componentBuilderCBuilderShape2_0S0400000 = new ComponentBuilderCBuilderShape2_0S0400000(47);
        // Each prop set below marks its bit in the builder's BitSet: callbacks 0, animateIn 1,
        // selectedIndex 2, previewUri 3.
        ComponentBuilderCBuilderShape2_0S0400000.A0n(componentBuilderCBuilderShape2_0S0400000, componentContext, new FinishComponentState(componentContext.baseContext));
        ((FinishComponentState) componentBuilderCBuilderShape2_0S0400000.A03).selectedIndex = selectedIndex;
        ((BitSet) componentBuilderCBuilderShape2_0S0400000.A00).set(2);
        ((FinishComponentState) componentBuilderCBuilderShape2_0S0400000.A03).previewUri = avatarFinishFragment.previewUri;
        ((BitSet) componentBuilderCBuilderShape2_0S0400000.A00).set(3);
        final FinishComponentState finishComponentState = (FinishComponentState) componentBuilderCBuilderShape2_0S0400000.A03;
        finishComponentState.callbacks = avatarFinishFragment.callbacks;
        ((BitSet) componentBuilderCBuilderShape2_0S0400000.A00).set(0);
        finishComponentState.animateIn = avatarFinishFragment.animateIn;
        ((BitSet) componentBuilderCBuilderShape2_0S0400000.A00).set(1);
        // defaultIndex and animateSelection set no bit, so checkRequiredProps does not require
        // them.
        final int defaultIndex = avatarFinishFragment.getDefaultIndex();
        final FinishComponentState finishComponentState2 = (FinishComponentState) componentBuilderCBuilderShape2_0S0400000.A03;
        finishComponentState2.defaultIndex = defaultIndex;
        finishComponentState2.animateSelection = b;
        // Checks that all 4 bits are set; a required prop left unset fails here, before
        // setComponent.
        ComponentUtils2.checkRequiredProps(4, (BitSet) componentBuilderCBuilderShape2_0S0400000.A00, (String[]) componentBuilderCBuilderShape2_0S0400000.A01);
        lithoView.setComponent((FinishComponentState) componentBuilderCBuilderShape2_0S0400000.A03);
        // Only a real change of selection posts the runnable, delayed by 500 ms (0x1F4).
        if (n != 0) {
            avatarFinishFragment.lithoView.postDelayed(new AvatarNewFinishRunnable(avatarFinishFragment), 0x1F4L);
        }
    }

    @Override
    public final boolean onBackPressed() {
        // All of the exit work (logging, new session id, marker reset) happens in finishAndExit.
        finishAndExit(this);
        return false;
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(R.layout.fb_avatar_editor_finish_fragment_layout, viewGroup, false);
        // lithoView and componentContext must both be assigned before renderFinish, which reads
        // them.
        this.lithoView = (LithoView) inflate.findViewById(R.id.fb_avatar_editor_finish);
        this.componentContext = new ComponentContext2(this.requireContext());
        renderFinish(this, this.selectedIndex, false);
        long defaultIndex = this.getDefaultIndex();
        // The same default index is passed as both timer arguments.
        new AvatarNewNextTouchTimer(this, defaultIndex, defaultIndex).start();
        AvatarAnalyticsLogger.logScreenImpression((AvatarAnalyticsLogger) ServiceLocator2.getScopedInstance(3, 25392, this.injector), "avatar_editor_finish_screen");
        return inflate;
    }

    @Override
    public final void A1N(final Bundle bundle) {
        // Creates this fragment's scoped provider from the context's locator; later lookups use
        // it.
        final ScopedProvider2 injector = new ScopedProvider2(6, ServiceLocator2.get(this.getContext()));
        this.injector = injector;
        final Bundle a = super.A0A;
        // Both the arguments bundle and its preview_uri string are required; a missing value
        // throws here rather than during rendering.
        Preconditions.checkNotNull(a);
        final String string = a.getString("preview_uri");
        Preconditions.checkNotNull(string);
        this.previewUri = string;
    }

    @Override
    public final void A0s() {
        super.A0s();
        // Skips the exit log when finishAndExit has already logged this exit, or when analytics
        // are switched off through skipAnalytics.
        if (!this.dismissed && !this.skipAnalytics) {
            AvatarAnalyticsLogger.logScreenExit((AvatarAnalyticsLogger) ServiceLocator2.getScopedInstance(3, 25392, this.injector), "avatar_editor_finish_screen");
        }
    }

    /**
     * Order matters: dismissed is set first so the A0s that follows does not log a screen exit as
     * well.
     */
    public static void finishAndExit(final AvatarFinishFragment avatarFinishFragment) {
        avatarFinishFragment.dismissed = true;
        AvatarAnalyticsLogger.logClick((AvatarAnalyticsLogger) ServiceLocator2.getScopedInstance(3, 25392, avatarFinishFragment.injector), "avatar_editor_finish_screen", "back_button");
        final AvatarAnalyticsLogger analyticsLogger = (AvatarAnalyticsLogger) ServiceLocator2.getScopedInstance(3, 25392, avatarFinishFragment.injector);
        AvatarAnalyticsLogger.logBackScreen(analyticsLogger, "avatar_editor_finish_screen");
        // Marks the back press on the shared logger before the session id is replaced.
        analyticsLogger.backPressed = true;
        ((AvatarEditorMetadata) ServiceLocator2.getScopedInstance(3, 25393, analyticsLogger.services)).sessionId = UuidGenerator.generate().toString();
        // Cancels the running perf marker with a back_pressed reason, then starts a new reaction
        // marker.
        PerfMarkerUtil.cancelMarker((QuickPerformanceLogger) ServiceLocator2.getScopedInstance(0, 8690, ((ReactionMarkerState) ServiceLocator2.getScopedInstance(2, 25405, avatarFinishFragment.injector)).providers), 27656197,
                "back_pressed");
        ((ReactionMarkerStarter) ServiceLocator2.getScopedInstance(1, 25401, avatarFinishFragment.injector)).startMarker();
    }

    /**
     * Defaults: the screen animates in, starts at index 0, and has analytics enabled.
     */
    public AvatarFinishFragment() {
        this.callbacks = new FinishFragmentCallbacks(this);
        this.dismissed = false;
        this.animateIn = true;
        this.skipAnalytics = false;
        this.selectedIndex = 0;
    }
}
