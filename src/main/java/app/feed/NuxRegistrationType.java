package app.feed;

/** How the new account registered: with continuous contact upload (CCU) on or off. */
public enum NuxRegistrationType {
  REG_WITH_CCU,
  REG_WITHOUT_CCU
}
