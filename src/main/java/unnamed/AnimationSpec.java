package unnamed;

/** The properties of an animation that an evaluator is made for. */
public class AnimationSpec {
}
