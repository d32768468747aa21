package feed;

import app.feed.Component;

/** Spinner component. */
public class SpinnerComponent extends Component {
}
