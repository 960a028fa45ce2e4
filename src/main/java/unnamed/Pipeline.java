/*
 * Wires shared objects together. A Pipeline is created lazily on first getInstance, and its
 * constructor fetches the Pool2, Monitor, Coordinator and Snapshot instances once and keeps them
 * in public fields.
 */
package unnamed;

public class Pipeline {
    public static Pipeline instance;
    public Pool2 root;
    public Monitor node;
    public Coordinator delegate;
    public Snapshot branch;

    public static Pipeline getInstance() {
        if (instance == null) {
            instance = new Pipeline();
        }
        return instance;
    }

    public Pipeline() {
        this.root = Pool2.getInstance();
        this.node = Monitor.getInstance();
        this.delegate = Coordinator.getInstance();
        this.branch = Snapshot.getInstance();
    }
}
