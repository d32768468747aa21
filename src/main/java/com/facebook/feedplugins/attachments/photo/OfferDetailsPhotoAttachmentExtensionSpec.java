/*
 * Declares an empty final class that has no fields or methods.
 */
package com.facebook.feedplugins.attachments.photo;

public final class OfferDetailsPhotoAttachmentExtensionSpec {
}
