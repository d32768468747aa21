package app.feed;

import android.content.Context;

/** A holiday card of a cultural moment, from the story's CulturalMomentHolidayCardActionLink. */
public class CulturalMomentHolidayCardComponent extends ActionLinkComponent {
    public static final String LINK = "CulturalMomentHolidayCardActionLink";

    public CulturalMomentHolidayCardComponent(Context context) {
        super("CulturalMomentHolidayCardComponent", LINK);
    }

    public static boolean isApplicable(StoryHolder props) {
        return findLink(props, LINK) != null;
    }
}
