package X;

/** The component that MergedComponentBuilder of kind 77 builds (its assignComponent slot takes only this type). */
public class PropertyHolder77 extends app.feed.Component {
}
