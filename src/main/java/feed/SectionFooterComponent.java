package feed;

import app.feed.Component;

/** Section footer component. */
public class SectionFooterComponent extends Component {
}
