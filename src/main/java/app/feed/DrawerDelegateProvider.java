/*
 * Supplies the delegates that each drawer animation drives.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public interface DrawerDelegateProvider {
    ImmutableList<DrawerStateDelegate> getDelegates();
}
