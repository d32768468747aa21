package feed;

import app.feed.Component;

/** Styled subtitle component. */
public class StyledSubtitleComponent extends Component {
}
