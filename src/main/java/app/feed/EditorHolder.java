package app.feed;

public final class EditorHolder {

   public ScopedProvider2 helper;

   /**
    * Wraps the injector context in a ScopedProvider2 built with the constant 1.
    */
   public EditorHolder(InjectorContext editorHelper) {
      this.helper = new ScopedProvider2(1, editorHelper);
   }
}
