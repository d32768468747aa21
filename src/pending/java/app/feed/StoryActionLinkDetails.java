/*
 * Copies an item's id, type, score, title and URL from one model into plain fields, once, at
 * construction. The model must be non-null, because it is read without a check.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class StoryActionLinkDetails implements ItemWrapper {
    public String id;
    public double score;
    public String title;
    public String type;
    public String url;

    public StoryActionLinkDetails(GSTModelShape1S0000000 model) {
        this.id = model.getStringField(224);
        this.type = model.getStringField(283);
        this.score = model.getDoubleValue(288459765);
        this.title = model.getStringValue(-560842866);
        this.url = model.getStringValue(-1147692044);
        if (model.getModelField(352) != null) {
            model.getModelField(352).getFieldValue(5);
            model.getModelField(352).getFieldValue(6);
        }
    }
}
