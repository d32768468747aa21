package app.feed;

/** Offset holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop corners). */
public class OffsetHolder extends Component {
}
