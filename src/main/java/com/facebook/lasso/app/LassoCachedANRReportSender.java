/*
 * Declares an empty final class with no members or behavior.
 */
package com.facebook.lasso.app;

public final class LassoCachedANRReportSender {
}
