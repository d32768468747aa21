package app.feed;

import android.content.Intent;
import android.view.View;

import com.facebook.composer.groups.selector.GroupSelectorActivity;

/** The group row: picks a group to share in (request 5, the group selector; the group comes back as target data). */
public final class GroupClickListener implements View.OnClickListener {
    public final ReshareBottomSheetFragment fragment;

    public GroupClickListener(ReshareBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivityForResult(new Intent(view.getContext(), GroupSelectorActivity.class), 5);
        ReshareBottomSheetFragment.applyOpenTransition(fragment);
    }
}
