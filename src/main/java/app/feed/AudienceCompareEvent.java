package app.feed;

/** The compared items under the name some sections give them (see ComparePair). */
public class AudienceCompareEvent extends ComparisonArgs {
}
