package app.feed;

/** The screens of the contact importer step: the legal (consent) screen and the import itself. */
public enum LegalScreenType {
  LEGAL_SCREEN,
  IMPORT_SCREEN
}
