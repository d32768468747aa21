package app.feed;

/** Nux component factory, built by ComponentBuilderCBuilderShape2_0S0400000 (required props clickListener and type). */
public class NuxComponentFactory extends Component {
    public BackClickListener7 transform;
    public int index;
}
