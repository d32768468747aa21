package app.feed;

/**
 * What the CVV screen shows: its title section, button, field hint, help and disabled-card dialog.
 * texts and images are what a banner of the same content shows.
 */
public final class CvvScreenContent {
    /** A banner's texts. */
    public static final class Texts {
        public final CharSequence title;
        public final CharSequence subtitle;
        public final CharSequence primaryAction;
        public final CharSequence secondaryAction;

        Texts(CharSequence title, CharSequence subtitle, CharSequence primaryAction, CharSequence secondaryAction) {
            this.title = title;
            this.subtitle = subtitle;
            this.primaryAction = primaryAction;
            this.secondaryAction = secondaryAction;
        }
    }

    /** A banner's picture. */
    public static final class Images {
        public final String url;

        Images(String url) {
            this.url = url;
        }
    }

    public final TitleSection titleSection;
    public final LinkedText button;
    public final FieldHint fieldHint;
    public final HelpSection help;
    public final DisabledCardDialog disabledCardDialog;
    public final Texts texts;
    public final Images images;

    public CvvScreenContent(TitleSection titleSection, LinkedText button, FieldHint fieldHint, HelpSection help,
                            DisabledCardDialog disabledCardDialog) {
        this.titleSection = titleSection;
        this.button = button;
        this.fieldHint = fieldHint;
        this.help = help;
        this.disabledCardDialog = disabledCardDialog;
        this.texts = new Texts(titleSection.title, titleSection.description.text, button.text, help.linkText);
        this.images = new Images(titleSection.imageUrl);
    }
}
