package com.facebook.graphql.query;

import app.feed.CommentQueryResult;

import com.facebook.graphql.calls.GraphQlCallInput;

/**
 * A query of the movies module, chosen by its index: 410 asks the showtime (variable "id") for
 * its ticket kinds. String variables are set by index as the other indexed queries set them.
 */
public class GQSQStringQuery extends CommentQueryResult {
    public final int index;

    public GQSQStringQuery(int index) {
        super(null, index, 0L, false, true, 0, queryName(index), "node", 0L);
        this.index = index;
    }

    private static String queryName(int index) {
        if (index == 410) {
            return "MovieShowtimeTicketSkusQuery";
        }
        throw new IllegalArgumentException("No movies query of index " + index);
    }

    /** Sets an input variable by index (2: the checkout's "context"). */
    public void setInputParam(GraphQlCallInput input, int index) {
        if (index != 2) {
            throw new IllegalArgumentException("No input variable of index " + index);
        }
        setInputVariable("context", input);
    }
}
