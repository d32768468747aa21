/*
 * Builds a CategorySelectionFragment whose arguments are the launching intent's extras; inject
 * does nothing. When the intent carries no extras, getExtras returns null and the fragment gets
 * null arguments.
 */
package com.facebook.events.create.ui.details;

import X.CategorySelectionFragment;
import X._27Y;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class CategorySelectionFragmentFactory implements _27Y {
    @Override
    public final void inject(Context context) {
    }

    @Override
    public final Fragment createFragment(Intent intent) {
        Bundle extras = intent.getExtras();
        Fragment fragment = new CategorySelectionFragment();
        fragment.setArguments(extras);
        return fragment;
    }
}
