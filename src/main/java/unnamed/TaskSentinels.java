/*
 * Holds two shared FalseConditionState marker constants labelled REMOVED_TASK and CLOSED_EMPTY.
 */
package unnamed;

public final class TaskSentinels {
    public static final FalseConditionState removedTask = new FalseConditionState("REMOVED_TASK");
    public static final FalseConditionState closedEmpty = new FalseConditionState("CLOSED_EMPTY");
}
