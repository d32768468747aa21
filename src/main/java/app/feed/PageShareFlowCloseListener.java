/*
 * Handles the title-bar close button of the page distribution screen by finishing the host
 * activity. If the fragment's share flow logger recorded a FLOW_START, it first logs the done
 * click and the end of the flow, then ends the funnel.
 */
package app.feed;

import android.view.View;

import com.facebook.pages.common.distribution.fragment.PageUniversalDistributionFragment;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class PageShareFlowCloseListener extends TitleBarButtonListener {
    public final PageUniversalDistributionFragment fragment;

    public PageShareFlowCloseListener(PageUniversalDistributionFragment pageUniversalDistributionFragment) {
        this.fragment = pageUniversalDistributionFragment;
    }

    @Override
    public final void onTitleBarButtonClick(View view, TitleBarButtonSpec titleBarButtonSpec) {
        ShareFlowLogger flowLogger = this.fragment.shareFlowLogger;
        // The end-of-flow events are logged only for a flow that was started, so closing a screen
        // without a recorded start logs nothing.
        if (flowLogger.loggedEvents.contains(ShareFlowEvent.FLOW_START)) {
            ShareFlowLogger.logEvent(flowLogger, ShareFlowEvent.DONE_BUTTON_CLICK);
            // The end event depends on whether a SHARE_SUCCESS was already recorded in this flow.
            if (flowLogger.loggedEvents.contains(ShareFlowEvent.SHARE_SUCCESS)) {
                ShareFlowLogger.logEvent(flowLogger, ShareFlowEvent.FLOW_END_WITH_SHARE);
            } else {
                ShareFlowLogger.logEvent(flowLogger, ShareFlowEvent.FLOW_END_WITHOUT_SHARE);
            }
            flowLogger.funnelLogger.endFunnel(AnalyticsEvent7.PAGE_DISTRIBUTION_FUNNEL);
            // Clearing the recorded events lets the next flow begin with no leftover FLOW_START or
            // SHARE_SUCCESS.
            flowLogger.loggedEvents.clear();
        }
        this.fragment.getHostActivity().finish();
    }
}
