package com.facebook.base.fragment;

/** A screen a navigable fragment controller put on its back stack; active until back pops it. */
public class NavigableFragmentControllerBackStackHandler$ShadowBackstackEntry {
    public boolean isActive = true;
}
