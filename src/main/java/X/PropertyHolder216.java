package X;

/** The component that MergedComponentBuilder of kind 216 builds (its assignComponent slot takes only this type). */
public class PropertyHolder216 extends app.feed.Component {
}
