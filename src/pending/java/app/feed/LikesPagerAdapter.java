/*
 * Pages between two likes tabs owned by a LikesHost. The page count comes from host.tabCount, and
 * titles are formatted from the host's title resources. Each tab fragment is created on first
 * request, given its argument bundle and cached on the host, so later calls return the same
 * instance. tabCount must stay at 2 or below, since positions from 2 up throw
 * IllegalArgumentException in both getPageTitle and getItem.
 */
package app.feed;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

public final class LikesPagerAdapter extends FragmentPagerAdapterBase {
    public final LikesHost host;

    public LikesPagerAdapter(final LikesHost aHost, FragmentManagerHolder fragmentManager) {
        super(fragmentManager);
        host = aHost;
    }

    @Override
    public final int getCount() {
        return host.tabCount;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return ((CountFormatter) ServiceLocator2.getFromScope(0, 16679, host.contextHolder)).format(host.likesTitleRes);
            case 1:
                return ((CountFormatter) ServiceLocator2.getFromScope(0, 16679, host.contextHolder)).format(host.fbTitleRes);
            default:
                throw new IllegalArgumentException("Invalid item position in aggregated likes tab");
        }
    }

    @Override
    public final Fragment getItem(int position) {
        switch (position) {
            case 0:
                // The first tab is built once, with the host's container id under "container_id",
                // which LikesFragment.onCreate requires.
                if (host.likesFragment == null) {
                    String containerIdx = host.containerId;
                    LikesFragment likesFragment = new LikesFragment();
                    Bundle args = new Bundle();
                    args.putString("container_id", containerIdx);
                    likesFragment.setArguments(args);
                    host.likesFragment = likesFragment;
                }
                return host.likesFragment;
            case 1:
                // The second tab needs a non-empty fbUri; null or empty throws
                // IllegalStateException before any fragment is created.
                if (TextUtils.isEmpty(host.fbUri)) {
                    throw new IllegalStateException("Trying to instantiate FB likes tab without fb uri");
                } else {
                    if (host.fbFragment == null) {
                        String fbUri = host.fbUri;
                        FbLikesFragment fbFragment = new FbLikesFragment();
                        Bundle args = new Bundle();
                        args.putString("fb_uri", fbUri);
                        fbFragment.setArguments(args);
                        host.fbFragment = fbFragment;
                    }
                    return host.fbFragment;
                }
            default:
                throw new IllegalArgumentException("Invalid item position in aggregated likes tab");
        }
    }
}
