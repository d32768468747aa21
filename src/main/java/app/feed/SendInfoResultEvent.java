package app.feed;

/** The back end's answer (result) to the sent lead form and its status (SUCCESS, PREVIEW...). */
public final class SendInfoResultEvent implements Event {
    public final com.facebook.graphservice.modelutil.GSTModelShape1S0000000 result;
    public final String status;

    public SendInfoResultEvent(com.facebook.graphservice.modelutil.GSTModelShape1S0000000 result, String status) {
        this.result = result;
        this.status = status;
    }
}
