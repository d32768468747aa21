package app.feed;

public final class EditorHolder {

   public ScopedProvider helper;

   /**
    * Wraps the injector context in a ScopedProvider built with the constant 1.
    */
   public EditorHolder(InjectorContext editorHelper) {
      this.helper = new ScopedProvider(1, editorHelper);
   }
}
