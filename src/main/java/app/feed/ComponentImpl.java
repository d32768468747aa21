package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 151); required props: response, section. */
public class ComponentImpl extends Component {
    public ComponentImpl() {
    }

    public ComponentImpl(String simpleName) {
        super(simpleName);
    }
}
