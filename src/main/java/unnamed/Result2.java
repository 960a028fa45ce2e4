/*
 * A lazily created bundle of shared state. result and resultState both come from
 * ResultState.getInstance, so they are the same object, and it sits beside the shared Config and
 * Recorder.
 */
package unnamed;

public class Result2 {
    public static Result2 instance;
    public ResultState result;
    public ResultState resultState;
    public Config config;
    public Recorder recorder;

    public static Result2 getInstance() {
        if (instance == null) {
            instance = new Result2();
        }
        return instance;
    }

    public Result2() {
        this.result = ResultState.getInstance();
        this.resultState = ResultState.getInstance();
        this.config = Config.getInstance();
        this.recorder = Recorder.getInstance();
    }
}
