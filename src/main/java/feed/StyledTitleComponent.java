package feed;

import app.feed.Component;

/** Styled title component. */
public class StyledTitleComponent extends Component {
}
