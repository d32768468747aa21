package feed;

import app.feed.Component;

/** Tooltip component. */
public class TooltipComponent extends Component {
}
