package com.facebook.keyframes.fb;

import java.util.Set;

/**
 * The Keyframes controllers of endlessly repeating animations that play now (binding 17033, one per
 * application): they register with the app-state registry while any plays; the set is guarded by lock.
 */
public final class FbKeyframesAppStateManager {
    public final Object lock = new Object();
    public Set controllers;
}
