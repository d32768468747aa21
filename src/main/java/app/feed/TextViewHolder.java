package app.feed;

/** Text view holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop title). */
public class TextViewHolder extends Component {
    public String text;
}
