package X;

/** The component that MergedComponentBuilder of kind 238 builds (its assignComponent slot takes only this type). */
public class PropertyHolder238 extends app.feed.Component {
}
