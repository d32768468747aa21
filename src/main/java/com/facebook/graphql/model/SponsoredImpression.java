package com.facebook.graphql.model;

import com.facebook.graphservice.tree.TreeJNI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The sponsored data of a feed unit (its own and its related stories'), merged for impression logging. */
public class SponsoredImpression {
    /** The shared impression of units with no valid sponsored data. */
    public static final SponsoredImpression EMPTY = new SponsoredImpression();
    /** Stands for "no impression" (as null does). */
    public static final SponsoredImpression NONE = new SponsoredImpression();

    private final List<TreeJNI> sponsoredData = new ArrayList<>();

    /** The impression of a unit with one sponsored data tree: NONE when the tree is missing or invalid. */
    public static SponsoredImpression fromTree(TreeJNI sponsoredTree) {
        if (sponsoredTree == null || !sponsoredTree.isValid()) {
            return NONE;
        }
        SponsoredImpression impression = new SponsoredImpression();
        merge(impression, sponsoredTree);
        return impression;
    }

    /** Adds the sponsored data tree to the impression; a missing tree adds nothing. */
    public static void merge(SponsoredImpression impression, TreeJNI sponsoredTree) {
        if (sponsoredTree != null) {
            impression.sponsoredData.add(sponsoredTree);
        }
    }

    public List<TreeJNI> getSponsoredData() {
        return Collections.unmodifiableList(sponsoredData);
    }
}
