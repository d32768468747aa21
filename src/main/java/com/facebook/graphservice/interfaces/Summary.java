package com.facebook.graphservice.interfaces;

/** What the graph service says about a response: where it came from and its consistency. */
public class Summary {
    public String source;
    public String consistencySource;
    public String fbRequestId;
    public boolean isFinal = true;
}
