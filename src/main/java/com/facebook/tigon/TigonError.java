package com.facebook.tigon;

/** A network request's error: category (0 none), domain, domain code and detail. */
public class TigonError {
    public final int mCategory;
    public final String mErrorDomain;
    public final int mDomainErrorCode;
    public final String mAnalyticsDetail;

    public TigonError(int category, String errorDomain, int domainErrorCode, String analyticsDetail) {
        this.mCategory = category;
        this.mErrorDomain = errorDomain;
        this.mDomainErrorCode = domainErrorCode;
        this.mAnalyticsDetail = analyticsDetail;
    }
}
