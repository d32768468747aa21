/*
 * Holds, read-only, the audience options produced by one lookup: two lists of options, two lists
 * of indices, the selected option and the recent option each with its index, and two flags. The
 * constructor stores each argument in the field of the same name, in argument order and with no
 * checks, so the caller must supply indices and options that agree.
 */
package com.facebook.privacy.model;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.google.common.collect.ImmutableList;

/**
 * The audiences a post can be shared with, as the back end offered them: the basic options, the
 * friend-list options, which of them show first and which expand, and the selected and most
 * recent ones.
 */
public class PrivacyOptionsResult {
    public final ImmutableList<GraphQLPrivacyOption> basicPrivacyOptions;
    public final ImmutableList<GraphQLPrivacyOption> friendListPrivacyOptions;
    /**
     * The constructor takes raw ImmutableList arguments, so the element types of these lists are
     * not checked when they are stored. A wrong element type shows up only when an element is
     * read.
     */
    public final ImmutableList<Integer> primaryOptionIndices;
    public final ImmutableList<Integer> expandablePrivacyOptionIndices;
    public final int selectedPrivacyOptionIndex;
    public final GraphQLPrivacyOption selectedPrivacyOption;
    public final int recentPrivacyOptionIndex;
    public final GraphQLPrivacyOption recentPrivacyOption;
    /**
     * AudiencePickerInput writes and reads these two flags in this order:
     * isSelectedOptionExternal, then isResultFromServer.
     */
    public final boolean isSelectedOptionExternal;
    public final boolean isResultFromServer;

    public PrivacyOptionsResult(ImmutableList basicPrivacyOptions, ImmutableList friendListPrivacyOptions,
            ImmutableList primaryOptionIndices, ImmutableList expandablePrivacyOptionIndices, int selectedPrivacyOptionIndex,
            GraphQLPrivacyOption selectedPrivacyOption, int recentPrivacyOptionIndex, GraphQLPrivacyOption recentPrivacyOption,
            boolean isSelectedOptionExternal, boolean isResultFromServer) {
        this.basicPrivacyOptions = basicPrivacyOptions;
        this.friendListPrivacyOptions = friendListPrivacyOptions;
        this.primaryOptionIndices = primaryOptionIndices;
        this.expandablePrivacyOptionIndices = expandablePrivacyOptionIndices;
        this.selectedPrivacyOptionIndex = selectedPrivacyOptionIndex;
        this.selectedPrivacyOption = selectedPrivacyOption;
        this.recentPrivacyOptionIndex = recentPrivacyOptionIndex;
        this.recentPrivacyOption = recentPrivacyOption;
        this.isSelectedOptionExternal = isSelectedOptionExternal;
        this.isResultFromServer = isResultFromServer;
    }
}
