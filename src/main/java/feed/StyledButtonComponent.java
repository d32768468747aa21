package feed;

import app.feed.Component;

/** Styled button component. */
public class StyledButtonComponent extends Component {
}
