package app.feed;

/**
 * A section: a part of a list. Here a section is a component whose layout is its children (rows
 * or other sections), so a list mounts as a column of its rows.
 */
public abstract class Section extends Component {
    public Section() {
    }

    public Section(String simpleName) {
        super(simpleName);
    }
}
