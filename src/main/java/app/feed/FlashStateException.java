/*
 * Unchecked exception that the flash handlers catch when resolving or setting a flash mode.
 */
package app.feed;

public final class FlashStateException extends RuntimeException {

}
