package X;

/** The component that MergedComponentBuilder of kind 226 builds (its assignComponent slot takes only this type). */
public class PropertyHolder226 extends app.feed.Component {
}
