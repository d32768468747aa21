package app.feed;

/** Elevation holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop timestamp). */
public class ElevationHolder extends Component {
}
