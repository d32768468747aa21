package app.feed;

import com.facebook.graphservice.interfaces.Tree;

/**
 * A response tree seen through one of its typed views (a story bucket, a living-room state...).
 */
public interface GraphQLTree extends Tree {
}
