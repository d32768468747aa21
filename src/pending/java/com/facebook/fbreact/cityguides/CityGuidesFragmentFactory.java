/*
 * Creates a new CityGuidesFragment for each intent and passes the intent's extras to A0V even when
 * they are null. attachContext does nothing.
 */
package com.facebook.fbreact.cityguides;

import app.feed.CityGuidesFragment;
import app.feed.FragmentFactory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class CityGuidesFragmentFactory implements FragmentFactory {
	@Override
	public final Fragment createFragment(Intent intent) {
		Bundle bundle = intent.getExtras();
		CityGuidesFragment fragment = new CityGuidesFragment();
		fragment.A0V(bundle);
		return fragment;
	}

	@Override
	public final void attachContext(Context context) {

	}
}
