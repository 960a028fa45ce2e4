/*
 * Exercises a web of singleton classes whose public methods change fields of other singletons and
 * return yet another singleton. Before each test, every listed class's public static instance
 * field is cleared, along with Processor.processorInstance and the Flags array. Each getInstance
 * therefore builds fresh state, and no test sees another's changes. Most tests pin exact
 * arithmetic on those fields. The last test calls every public method of the CONTROLLERS classes
 * with zero or shared-instance arguments and expects none to throw.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import org.junit.Before;
import org.junit.Test;

public class SharedStateControllersTest {
    /**
     * Classes whose own public methods the sweep test invokes; shared() must be able to produce an
     * instance of each one.
     */
    private static final Class<?>[] CONTROLLERS = {AppController.class, MainController.class,
            ComponentRegistry.class, ServiceLocator.class, SessionManager.class, Processor.class,
            RenderController.class, StateFactory.class, Evaluator.class, SingletonState.class};

    @Before
    public void freshSharedState() throws Exception {
        // Each name must be a class in package unnamed with a public static field called instance,
        // or forName or getField throws and every test fails at setup; a class left off this list
        // keeps its instance from one test to the next.
        String[] names = {"ActiveState", "AppController", "BaseController", "Binding", "Buffer", "Buffer2",
                "Bundle2", "Cache", "Clock", "Codec", "ComponentRegistry", "Config", "ContextState", "Coordinator",
                "Counter", "Cursor", "Env", "Evaluator", "Frame", "Gate", "Gauge", "Index", "Joint", "KeyState",
                "Level", "Limiter", "LogState", "Machine", "MainController", "MessageState", "Meter", "Monitor",
                "NetworkState", "Pipeline", "Pool", "Pool2", "RComponentRegistryHolder", "Recorder", "Relay",
                "RenderController", "Resolver", "Result2", "ResultState", "Scheduler", "ServiceLocator",
                "Session", "Session2", "SessionHolder", "SessionManager", "SettingsState", "SharedState",
                "SingletonState", "Snapshot", "StateFactory", "StateMachine", "StateManager", "Tally", "Ticker",
                "Tracker"};
        for (String name : names) {
            Class.forName("unnamed." + name).getField("instance").set(null, null);
        }
        Processor.processorInstance = null;
        // A new array of the same length sets every flag back to false and keeps the indices the
        // tests set (102, 116) in range.
        Flags.values = new boolean[Flags.values.length];
    }

    @Test
    public void loadStateAdvancesTheTrackersClockBy3907() {
        Tracker tracker = Tracker.getInstance();
        tracker.state.clock.value = 100L;
        ServiceLocator locator = ComponentRegistry.getInstance().loadState(tracker);
        assertEquals(4007L, (long) tracker.state.clock.value);
        assertSame(ServiceLocator.getInstance(), locator);
    }

    @Test
    public void createTransactionStores31067TimesTheSquareOfMinus83TimesTheWeight() {
        Session2 source = Session2.create();
        source.stateMachine.weight = 1.0F;
        AppController result = ComponentRegistry.getInstance().createTransaction(source, 4);
        // Weight 1.0 ends as 31067 * (-83)^2 = 31067 * 6889, and the expected value does not
        // involve the argument 4.
        assertEquals(31067.0F * 6889.0F, source.stateMachine.weight, 0.0F);
        assertSame(AppController.getInstance(), result);
    }

    @Test
    public void applyHeaderZeroesTheOffsetAndAddsSevenToTheWrappingCounter() {
        SingletonState state = SingletonState.getInstance();
        Session session = Session.getInstance();
        session.counter = 32765;
        Binding binding = Processor.getProcessor().applyHeader(state, (byte) 9);
        assertEquals(0, state.offset);
        // 32765 + 7 = 32772 overflows a short, so it wraps to 32772 - 65536 = -32764.
        assertEquals(-32764, session.counter);
        assertTrue(binding.slot.sessions.contains(session));
    }

    @Test
    public void processScalesTheSessionCounterThenZeroesThePosition() {
        Counter counter = Counter.getInstance();
        counter.cursor.scale = 2.5F;
        counter.cursor.position = 55;
        Snapshot snapshot = Processor.getProcessor().process(counter);
        assertEquals(0, counter.cursor.position);
        assertSame(Meter.getInstance(), snapshot.link.node.session.meter);
    }

    @Test
    public void evaluatorResults() {
        Evaluator evaluator = Evaluator.getInstance();
        Machine machine = Machine.getInstance();
        machine.factor = 1.0F;
        // 927 is the value computed when the factor starts at 1.0; the same call also rewrites the
        // factor, which the next assert checks.
        assertEquals(927, evaluator.computeValue(machine));
        // The measured value 0 - 983.6587 truncates to -983 before it scales the factor.
        assertEquals(-983.0F, machine.factor, 0.0F);

        ResultState entry = ResultState.getInstance();
        entry.link.node.count = 100;
        entry.amount = 2.0;
        assertSame(entry, evaluator.createEntry());
        assertEquals(65, entry.link.node.count);
        assertEquals(20438.0, entry.amount, 0.0);

        ActiveState active = ActiveState.getInstance();
        active.data.value = 30000.0;
        assertSame(Result2.getInstance(), evaluator.buildResult(active));
        assertEquals(7575.0, active.data.value, 0.0);
    }

    @Test
    public void resolveStateReturnsTheBranchKeyStateAndMovesTheFlaggedCursor() {
        Bundle2 store = Bundle2.getInstance();
        Cursor cursor = Cursor.getInstance();
        cursor.position = 42;
        assertSame(store.branch.keyState, Evaluator.getInstance().resolveState(cursor, store));
        assertEquals(42, cursor.position);

        // With flag 116 set, the call moves the cursor by 17855 (42 to 17897) and stores the
        // shared Result2 in store.result, while still returning the branch's keyState.
        Flags.values[116] = true;
        assertSame(store.branch.keyState, Evaluator.getInstance().resolveState(cursor, store));
        assertEquals(42 + 17855, cursor.position);
        assertSame(Result2.getInstance(), store.result);

        // Flag 116 stays set from above, so this call runs with both 116 and 102 on, and from 81
        // the cursor ends at 0.
        Flags.values[102] = true;
        cursor.position = 81;
        Evaluator.getInstance().resolveState(cursor, store);
        assertEquals(0, cursor.position);
    }

    @Test
    public void transformRequestZeroesTheOffset() {
        SingletonState state = SingletonState.getInstance();
        // A fresh SingletonState starts with offset 27445, the same value handleRequest is given
        // in the next test.
        assertEquals(27445, state.offset);
        ComponentRegistry registry = ComponentRegistry.getInstance();
        assertSame(registry, state.transformRequest(registry));
        assertEquals(0, state.offset);
    }

    @Test
    public void handleRequestSubtracts5745FromTheOffset() {
        Env env = Env.create();
        env.state.offset = 27445;
        Config config = MainController.getMainController().handleRequest(env);
        // 27445 - 5745 = 21700.
        assertEquals(21700, env.state.offset);
        assertSame(Config.getInstance(), config);

        // Landing on 93 also scales the offset by 28647, wrapping as a short.
        env.state.offset = 5745 + 93;
        MainController.getMainController().handleRequest(env);
        // 5838 - 5745 = 93, and 93 * 28647 = 2664171, which wraps as a short to 2664171 - 41 *
        // 65536 = -22805.
        assertEquals((short) (93 * 28647), env.state.offset);
    }

    /**
     * The 20-second limit covers the whole sweep, so a method that loops fails the test instead of
     * hanging the run.
     */
    @Test(timeout = 20000)
    public void everyPublicMethodReturnsOnTheSharedState() throws Exception {
        int called = 0;
        for (Class<?> type : CONTROLLERS) {
            // getDeclaredMethods returns only methods declared on the class itself, so inherited
            // methods are not swept.
            for (Method method : type.getDeclaredMethods()) {
                if (!Modifier.isPublic(method.getModifiers())) {
                    continue;
                }
                Class<?>[] params = method.getParameterTypes();
                Object[] args = new Object[params.length];
                for (int i = 0; i < params.length; i++) {
                    // Primitive parameters get zero of their type; every reference parameter gets
                    // the type's shared instance.
                    args[i] = params[i].isPrimitive() ? zero(params[i]) : shared(params[i]);
                }
                // A static method is invoked with a null target; an instance method runs on the
                // class's shared instance.
                Object target = Modifier.isStatic(method.getModifiers()) ? null : shared(type);
                method.invoke(target, args);
                called++;
            }
        }
        // The lower bound makes the test fail if the listed classes expose fewer than 40 public
        // methods between them.
        assertTrue(called >= 40);
        // The calls that PrefsHelper and AssetPathHandler make on the way.
        AppController.getInstance().runPipeline();
        AppController.getInstance().updateWithScale(22.806644F);
        RenderController.getInstance().applyTransform(Dispatcher.getInstance(), ActiveState.getInstance(), 828.77014F);
        SessionManager.getInstance().apply((byte) 62);
        SessionManager.getInstance().reset();
    }

    /**
     * Falls through to the double zero, the only primitive left once the others are matched.
     */
    private static Object zero(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == char.class) return '\0';
        if (type == byte.class) return (byte) 0;
        if (type == short.class) return (short) 0;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0.0F;
        return 0.0;
    }

    /**
     * MainController and Processor are fetched through their own getters; any other type must have
     * a public static no-argument getInstance, or getMethod throws and the sweep fails.
     */
    private static Object shared(Class<?> type) throws Exception {
        if (type == MainController.class) return MainController.getMainController();
        if (type == Processor.class) return Processor.getProcessor();
        Method getInstance = type.getMethod("getInstance");
        return getInstance.invoke(null);
    }
}
