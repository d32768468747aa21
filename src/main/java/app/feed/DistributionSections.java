package app.feed;

import android.content.Context;
import android.os.Bundle;

/** Props of the page distribution surface: the share options need no fetch of their own. */
public class DistributionSections extends Component3 {
    public DistributionSections(Context context) {
        super("DistributionSections");
    }

    @Override
    public Bundle toBundle() {
        return new Bundle();
    }
}
