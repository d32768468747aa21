package feed;

import app.feed.Component;

/** Section header component. */
public class SectionHeaderComponent extends Component {
}
