/*
 * Hosts a sticker picker screen: on creation it inflates the activity layout, sets up the title
 * bar with a navigation listener bound to this activity, and puts a new picker fragment into the
 * container.
 */
package com.facebook.feedplugins.attachments.airbender;

import X.AirbenderStickerPickerFragment;
import X.StickerPickerNavigationListener;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import app.feed.TitleBar;
import app.feed.TitleBarHelper;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.lasso.R;

public class AirbenderStickerPickerActivity extends FbFragmentActivity {
    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        setContentView(R.layout.airbender_sticker_picker_activity);
        TitleBarHelper.setUp(this);
        ((TitleBar) getViewById(R.id.titlebar)).setOnNavigationClickListener(new StickerPickerNavigationListener(this));
        AirbenderStickerPickerFragment fragment = new AirbenderStickerPickerFragment();
        // Uses replace rather than add, so any fragment already in the container is swapped out
        // instead of stacked.
        FragmentTransaction transaction = getHostFragmentManager().beginTransaction();
        transaction.replace(R.id.airbender_sticker_picker_fragment_container, fragment);
        transaction.commit();
    }
}
