/*
 * Creates a new Sheet fragment for each intent and passes the intent's extras to A0V only when
 * extras exist. attachContext does nothing.
 */
package com.facebook.fbreact.bridgeless;

import app.feed.FragmentFactory;
import app.feed.Sheet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class BridgelessReactFragmentFactory implements FragmentFactory {
	@Override
	public final Fragment createFragment(Intent intent) {
		Bundle bundle = intent.getExtras();
		Sheet fragment = new Sheet();
		if (bundle != null) {
			fragment.A0V(bundle);
		}
		return fragment;
	}

	@Override
	public final void attachContext(Context context) {

	}
}
