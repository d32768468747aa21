package com.facebook.graphql.query;

import app.feed.CommentQueryResult;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * A query of the merged query table, chosen by an integer index (as GQSQStringShape0S0000000 is
 * for its own table). Its string variables are set by their index in the merged table's names.
 */
public class MergedGQSQString extends CommentQueryResult {
    public final int index;

    public MergedGQSQString(int i) {
        super(GSTModelShape1S0000000.class, i, i, false, true, 0, queryName(i), rootField(i), i);
        this.index = i;
    }

    // 543: the subscription offers of a stonehenge page, read from the page's package.
    private static String queryName(int i) {
        return i == 543 ? "StonehengeShowOffersQuery" : "MergedQuery" + i;
    }

    private static String rootField(int i) {
        return i == 543 ? "subscription_package" : null;
    }

    /** Sets a string variable by its index in the merged table's names; other indexes as the shared table names them. */
    public final void setParamAtIndex(String value, int index) {
        if (index == 68) {
            setParam("page_id", value);
        } else {
            addStringVariable(value, index);
        }
    }
}
