package app.feed;

import java.util.List;

/** A list filled from templates, starting from the given templates and their context. */
public class TemplateListBuilder extends Component {
    public CacheKey2 initialTemplateContext;
    public List initialTemplates;

    public TemplateListBuilder() {
        super("TemplateList");
    }
}
