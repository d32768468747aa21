package app.feed;

/** Header subtitle wrapper component. */
public class HeaderSubtitleWrapperComponent extends Component {
}
