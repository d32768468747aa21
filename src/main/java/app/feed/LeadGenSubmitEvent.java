package app.feed;

/** The lead form is submitted with its answers (model) under its id. */
public final class LeadGenSubmitEvent implements Event {
    public final com.facebook.graphservice.modelutil.GSTModelShape1S0000000 model;
    public final String id;

    public LeadGenSubmitEvent(com.facebook.graphservice.modelutil.GSTModelShape1S0000000 model, String id) {
        this.model = model;
        this.id = id;
    }
}
