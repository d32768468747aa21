package app.feed;

/**
 * The page a lead form is about (the advertiser): the form's header and screens show its name and
 * picture, through NamedLink and UriLink.
 */
public abstract class ActionLinkBase extends FormSectionHolder {
}
