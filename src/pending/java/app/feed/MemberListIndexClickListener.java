/*
 * Shows a tooltip on the clicked view. Its text comes from the PageIndexProvider resolved through
 * the adapter's injector, the same lookup setRows uses for the PAGE header text.
 */
package app.feed;

import android.view.View;

import com.facebook.common.callercontext.CallerContext;

public final class MemberListIndexClickListener implements View.OnClickListener {
    public final GroupMemberListAdapter adapter;

    public MemberListIndexClickListener(GroupMemberListAdapter groupMemberListAdapter) {
        this.adapter = groupMemberListAdapter;
    }

    @Override
    public final void onClick(View view) {
        TooltipBuilder2 tooltip = TooltipPresenter.newBuilder(view.getContext());
        // NEVER keeps the tooltip up with no automatic hide.
        tooltip.setHideTimeout(TooltipTimeout.NEVER);
        tooltip.setText(((PageIndexProvider) ServiceLocator2.getInstance(1, 41471, this.adapter.injector)).getTooltipText());
        tooltip.build(CallerContext.A09("GroupMemberListIndexModel")).attach(view);
    }
}
