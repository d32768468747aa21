package app.feed;

import java.util.ArrayList;

/**
 * The names of the gatekeepers that the app knows, in index order, with their count and a digest
 * that identifies the list.
 */
public interface GatekeeperNameSource {
    ArrayList getGatekeeperNames();

    String getDigest();

    int getNameCount();
}
