/*
 * Enumerates three Messenger call-to-action kinds; their declaration order fixes each constant's
 * ordinal.
 */
package app.feed;

public enum MessengerCtaType {
    CUSTOM_MESSAGE,
    CTA,
    ICEBREAKER
}
