/*
 * Two logo transition modes: none, or a sliding logo.
 */
package app.feed;

public enum LogoTransition {
  NONE,
  LOGO_SLIDE,
}
