package app.feed;

/** The live video (Facecast) gates (binding 16690), read from the gatekeeper store. */
public class FacecastGatekeeper {
    public final GatekeeperStore gatekeepers;

    public FacecastGatekeeper(GatekeeperStore gatekeepers) {
        this.gatekeepers = gatekeepers;
    }
}
