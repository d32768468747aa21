package app.feed;

/** Action spec two, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop component). */
public class ActionSpecTwo extends Component {
}
