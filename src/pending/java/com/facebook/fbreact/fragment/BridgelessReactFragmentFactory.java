/*
 * Builds a ReactFragment for each intent and passes the intent's extras on as the fragment's
 * arguments. prepareContext needs no setup here.
 */
package com.facebook.fbreact.fragment;

import X.FragmentFactory;
import X.ReactFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class BridgelessReactFragmentFactory implements FragmentFactory {
    @Override
    public final Fragment createFragment(Intent intent) {
        Bundle extras = intent.getExtras();
        Fragment fragment = new ReactFragment();
        // When the intent has no extras, the fragment's arguments are left unset.
        if (extras != null) {
            fragment.setArguments(extras);
        }
        return fragment;
    }

    @Override
    public final void prepareContext(Context context) {
    }
}
