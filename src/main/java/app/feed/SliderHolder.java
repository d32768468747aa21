package app.feed;

/** Slider holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop message). */
public class SliderHolder extends Component {
}
