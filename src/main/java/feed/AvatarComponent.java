package feed;

import app.feed.Component;

/** Avatar component. */
public class AvatarComponent extends Component {
    // Props that com.facebook.litho.MergedComponentBuilder sets.
    public app.feed.AvatarParamsFactory params;
}
