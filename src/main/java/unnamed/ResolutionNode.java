/*
 * A one-method callback through which solver nodes learn that a node they depend on has resolved.
 */
package unnamed;

/** A node of the layout solver, told when a node it depends on has resolved. */
public interface ResolutionNode {
	void resolve(ResolutionNode node);
}
