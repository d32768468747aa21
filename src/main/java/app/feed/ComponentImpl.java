package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 151); required props: response, section. */
public class ComponentImpl extends Component {
    // Props that com.facebook.litho.MergedComponentBuilder sets.
    public Component topComponent;
    public Component bottomComponent;
    public Component trailingComponent;
    public java.util.List<ComponentEvent> items = java.util.Collections.emptyList();
    public ComponentImpl() {
    }

    public ComponentImpl(String simpleName) {
        super(simpleName);
    }
}
