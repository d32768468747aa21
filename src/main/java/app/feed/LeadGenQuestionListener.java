package app.feed;

/** What a lead form's page hands its field views at bind, to hear of their answers. */
public interface LeadGenQuestionListener {
}
