package feed;

/** A feed unit model of the generic feed-unit shape (as GQLTypeModelWTreeShapeFeedUnit declares it). */
public interface FeedUnit2 {
}
