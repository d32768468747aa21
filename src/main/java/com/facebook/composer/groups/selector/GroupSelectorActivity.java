package com.facebook.composer.groups.selector;

import android.os.Bundle;
import android.widget.FrameLayout;

import app.feed.GroupSelectorFragment;
import app.feed.GroupSelectorHolder;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.lasso.R;

/**
 * Hosts the group selector: the picked group comes back to the caller as the result
 * ("extra_composer_target_data"), or the composer opens for it.
 */
public class GroupSelectorActivity extends FbFragmentActivity {
    @Override
    public void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.group_selector_container);
        setContentView(container);
        GroupSelectorFragment fragment = bundle == null ? new GroupSelectorFragment()
                : (GroupSelectorFragment) getSupportFragmentManager().findFragmentById(container.getId());
        fragment.finisher = new GroupSelectorHolder(this);
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
        }
    }
}
