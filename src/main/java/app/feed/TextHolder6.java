package app.feed;

/** Text holder6, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop errorMessage). */
public class TextHolder6 extends Component {
    public String text;
}
