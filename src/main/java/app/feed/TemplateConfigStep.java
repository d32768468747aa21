/*
 * Replaces the template configuration with a freshly built default every time it runs, discarding
 * any template state stored before.
 */
package app.feed;

public final class TemplateConfigStep extends Action {

    @Override
    public final void handle(ActionSink resultSink, ActionContext actionContext,
                              AttributeStore attributeStore, Object payload) {
        AttributeKey key = TemplateConfiguration.KEY;
        TemplateConfigurationBuilder builder = new TemplateConfigurationBuilder();
        attributeStore.put(key, new TemplateConfiguration(builder));
    }
}
