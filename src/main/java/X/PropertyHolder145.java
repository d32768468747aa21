package X;

/** The component that MergedComponentBuilder of kind 145 builds (its assignComponent slot takes only this type). */
public class PropertyHolder145 extends app.feed.Component {
}
