package app.feed;

import java.util.ArrayList;
import java.util.List;

/**
 * The contact importer step's screens in order (the legal screen, then the import) and the one
 * shown; holder is the step's fragment manager, whose back stack holds the screens after the first.
 */
public final class LegalScreenNavigator {
  public final List<LegalScreenType> screens = new ArrayList<>();
  public int position;
  public FragmentManagerHolder holder;

  public LegalScreenNavigator() {
    screens.add(LegalScreenType.LEGAL_SCREEN);
    screens.add(LegalScreenType.IMPORT_SCREEN);
  }

  public static LegalScreenNavigator create(InjectorContext injector) {
    return new LegalScreenNavigator();
  }
}
