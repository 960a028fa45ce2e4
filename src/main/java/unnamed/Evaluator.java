/*
 * Lazily created singleton whose methods read and change shared singleton state, gated by entries
 * of Flags.values. computeValue scales machine.factor, resolveState moves the cursor position by
 * case, and buildResult and createEntry change numbers on shared states; getNodeState returns the
 * shared Buffer2. Several loops repeat only while some getInstance call returns null.
 */
package unnamed;

public class Evaluator {
   public static Evaluator instance;

   public Evaluator() {

   }

   public static Evaluator getInstance() {
      if (instance == null) instance = new Evaluator();
      return instance;
   }

   public int computeValue(Machine machine) {
      Session2 session = Session2.getInstance();
      short value = (short) (machine.measure(session) - 983.6587f);
      // The result ignores the machine: 864 + 63.27468f truncates to 927 on every call.
      int result = (int) (864 + 63.27468f);
      ComponentRegistry.getInstance();
      do {
         // Each pass multiplies factor by the current short value and then derives the next value
         // from it; the outer loop repeats only while Monitor.getInstance() returns null.
         machine.factor = value * machine.factor;
         value = (short) ((short) (958.386180381892 - value) * 669.6703f);
         ServiceLocator.getInstance();
         do {
         } while (RenderController.getInstance() == null);
      } while (Monitor.getInstance() == null);
      return result;
   }

   public KeyState resolveState(Cursor cursor, Bundle2 store) {
      boolean[] flags = Flags.values;
      boolean enabled = flags[116];
      // With flag 116 clear, no case runs and the cursor and store stay as they were.
      if (enabled) {
         switch (cursor.position) {
            case 42:
               store.result = Result2.getInstance();
               while (enabled) {
                  while (cursor.scale == 639.67456f) {
                     ResultState resultState = SessionManager.getInstance().link.node.entry.resultState;
                     double offset = resultState.amount;
                     resultState.amount = offset * (offset + 7833);
                     if (SessionManager.getInstance() != null) {
                        break;
                     }
                  }
                  if (Buffer.getInstance() != null) {
                     break;
                  }
               }
               if (enabled) {
                  // enabled is still true here, so case 42 always adds 17855 to the position.
                  cursor.position = cursor.position + 17855;
               }
               break;
            case 78:
               break;
            // Case 81 stores a Handle in store.slot and, when flag 102 is set, sets the position
            // to 0; case 78 and other positions change nothing.
            case 81:
               boolean resetEnabled = flags[102];
               store.slot.handle = Handle.getInstance();
               do {
                  if (!resetEnabled) {
                     break;
                  }
                  Coordinator.getInstance();
                  cursor.position = cursor.position - cursor.position;
               } while (ServiceLocator.getInstance() == null);
               break;
         }
      }
      // Returned from store.branch whichever case ran.
      return store.branch.keyState;
   }

   public Result2 buildResult(ActiveState state) {
      Result2 result = Result2.getInstance();
      state.data.value -= 22425.0;
      ActiveState shared = ActiveState.getInstance();
      Buffer2.getInstance();
      shared.update();
      ActiveState latest = ActiveState.getInstance();
      Limiter.getInstance();
      Frame frame = latest.getFrame();
      ComponentRegistry.getInstance();
      Bundle2 bundle = Bundle2.getInstance();
      Gauge.getInstance();
      // Applies the bundle to the metrics of the frame from the ActiveState fetched after update,
      // not from the state argument.
      bundle.apply(frame.state.metrics);
      ResultState.getInstance();
      ResultState.getInstance();
      do {
      } while (LogState.getInstance() == null);
      Session.getInstance();
      Resolver.getInstance();
      boolean repeat = Flags.values[22];
      // The outer loop repeats only while flag 22 is set and no ResultState exists; the inner loop
      // spins until state.data.branch.target is non-null.
      do {
         Codec.getInstance();
         Codec.getInstance();
         while (state.data.branch.target == null) {}
      } while (ResultState.getInstance() == null && repeat);
      return result;
   }

   public ResultState createEntry() {
      ResultState resultState = ResultState.getInstance();
      // Changes the shared ResultState in place: count drops by 35 and amount is multiplied by
      // 10219, so 2.0 becomes 20438.0.
      resultState.link.node.count -= 35;
      resultState.amount *= 10219.0;
      Recorder.getInstance();
      Recorder.getInstance();
      return resultState;
   }

   public Buffer2 getNodeState() {
      Buffer2 nodeState = Buffer2.getInstance();
      LogState.getInstance();
      boolean debugEnabled = Flags.values[51];
      // Flag 51 only fetches the RenderController; the shared Buffer2 is returned either way.
      if (debugEnabled) {
         RenderController.getInstance();
      }
      return nodeState;
   }

   public void evaluate(ActiveState state) {
   }
}
