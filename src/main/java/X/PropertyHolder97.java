package X;

/** The component that MergedComponentBuilder of kind 97 builds (its assignComponent slot takes only this type). */
public class PropertyHolder97 extends app.feed.Component {
}
