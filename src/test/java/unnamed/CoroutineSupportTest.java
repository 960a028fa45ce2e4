/*
 * Plain JUnit tests of small coroutine-support types. They cover JobCancellationException equality
 * and text, sentinel and handle objects, ResultUnwrapper, MainDelayHolder's load-time choice of
 * delay, AbstractContinuation.release, the suppressed-exception helper and several value types.
 * The main-delay cases load classes through a separate loader so each case sees fresh static
 * state.
 */
package unnamed;

import static org.junit.Assert.*;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class CoroutineSupportTest {
  /**
   * Name of the system property set before MainDelayHolder is loaded.
   */
  private static final String MAIN_DELAY = "kotlinx.coroutines.main.delay";

  /**
   * Public with an implicit public constructor, so the separate loader can build it through
   * getConstructor.
   */
  public static class MainWithDelay extends Dispatcher implements MainDelay {}

  /**
   * Has no toString of its own, so the test at the end checks the inherited one.
   */
  static class Twice extends AbstractTransform {
    @Override public Object transform(Object value) { return (Integer) value * 2; }
  }

  @Test
  public void jobCancellationException_equalsOnMessageJobAndCause() {
    // A fixed toString gives the exception text a known job part.
    JobRef job = new JobRef() { @Override public String toString() { return "job#1"; } };
    Throwable cause = new IllegalStateException();
    JobCancellationException a = new JobCancellationException("stop", cause, job);
    JobCancellationException b = new JobCancellationException("stop", cause, job);
    assertEquals(a, b);
    assertEquals(a.hashCode(), b.hashCode());
    assertNotEquals(a, new JobCancellationException("halt", cause, job));
    assertNotEquals(a, new JobCancellationException("stop", cause, new JobRef() {}));
    // A null cause makes the exception unequal to one with a cause, yet its hash stays consistent.
    JobCancellationException noCause = new JobCancellationException("stop", null, job);
    assertNotEquals(a, noCause);
    assertEquals(noCause.hashCode(), new JobCancellationException("stop", null, job).hashCode());
    assertSame(cause, a.getCause());
    // No stack trace is captured.
    assertEquals(0, a.getStackTrace().length);
    assertEquals(JobCancellationException.class.getName() + ": stop; job=job#1", a.toString());
  }

  @Test
  public void sentinelsHandlesAndUnwrap() {
    // handleError reports false, and dispose returns without throwing.
    assertFalse(NonDisposableHandle.INSTANCE.handleError(new RuntimeException()));
    NonDisposableHandle.INSTANCE.dispose();
    assertEquals("NonDisposableHandle", NonDisposableHandle.INSTANCE.toString());
    assertEquals("<REMOVED_TASK>", TaskSentinels.removedTask.toString());
    assertEquals("<CLOSED_EMPTY>", TaskSentinels.closedEmpty.toString());
    assertEquals("<CONDITION_FALSE>", ResultUnwrapper.conditionFalse.toString());

    UnwrappedState node = new UnwrappedState();
    // unwrap returns a WrapperState's target and returns any other state as it is.
    assertSame(node, ResultUnwrapper.unwrap(new WrapperState(node)));
    assertSame(node, ResultUnwrapper.unwrap(node));
  }

  @Test
  public void mainDelay_onlyWhenEnabledAndMainDispatcherOffersOne() throws Exception {
    // The main delay is used only when both the property is "true" and the main dispatcher offers
    // a delay; otherwise the result is DefaultDelays.
    assertEquals("unnamed.DefaultDelays", loadMainDelay(null, true));
    assertEquals("unnamed.DefaultDelays", loadMainDelay("true", false));
    assertEquals(MainWithDelay.class.getName(), loadMainDelay("true", true));
  }

  // MainDelayHolder decides once per class load, so each case loads it afresh.
  private static String loadMainDelay(String property, boolean mainOffersDelay) throws Exception {
    URL main = MainDelayHolder.class.getProtectionDomain().getCodeSource().getLocation();
    URL tests = CoroutineSupportTest.class.getProtectionDomain().getCodeSource().getLocation();
    // A null parent means classes come only from these two locations, not from the test's own
    // loader, so statics start fresh.
    try (URLClassLoader loader = new URLClassLoader(new URL[] {main, tests}, null)) {
      if (mainOffersDelay) {
        // The dispatcher must come from the same loader to fit the field, and it is set before
        // MainDelayHolder loads because the choice is made then.
        Object dispatcher = loader.loadClass(MainWithDelay.class.getName()).getConstructor().newInstance();
        loader.loadClass("unnamed.MainDispatchers").getField("dispatcher").set(null, dispatcher);
      }
      if (property != null) System.setProperty(MAIN_DELAY, property);
      // Reading the static field initialises MainDelayHolder, which is when the property and
      // dispatcher are read.
      return loader.loadClass("unnamed.MainDelayHolder").getField("mainDelay").get(null).getClass().getName();
    } finally {
      // Cleared in finally so later cases and tests start without it.
      System.clearProperty(MAIN_DELAY);
    }
  }

  @Test
  public void release_handsContinuationToReducerAndLeavesEmptyState() {
    List<ContinuationRef<?>> submitted = new ArrayList<>();
    AbstractContinuation cont = new AbstractContinuation() {};
    // Acting as a Reducer, the context collects every continuation handed to it.
    cont.context = (Reducer) submitted::add;
    ContinuationRef<Object> held = () -> null;
    cont.continuation = held;
    // release hands the held continuation over once and resets the field to EmptyState.
    cont.release();
    assertEquals(Arrays.asList(held), submitted);
    assertSame(EmptyState.INSTANCE, cont.continuation);

    // A continuation pointing at itself is not submitted, but the field is still reset.
    cont.continuation = cont;
    cont.release();
    assertEquals(1, submitted.size());
    assertSame(EmptyState.INSTANCE, cont.continuation);

    CoroutineContext.Key other = new CoroutineContext.Key();
    // A context that is only an element under an unrelated key makes release throw
    // NullPointerException.
    cont.context = (CoroutineContext.Element) () -> other;
    cont.continuation = held;
    assertThrows(NullPointerException.class, cont::release);
  }

  @Test
  public void suppressedAdderAndPresenterFactory() {
    DefaultPresenterFactory factory = new DefaultPresenterFactory();
    Throwable cause = new Exception();
    Throwable extra = new Exception();
    factory.addSuppressed(cause, extra);
    assertArrayEquals(new Throwable[] {extra}, cause.getSuppressed());
    // The null-check messages end with the name of the null argument.
    assertTrue(assertThrows(NullPointerException.class, () -> factory.addSuppressed(null, extra))
        .getMessage().endsWith("cause"));
    assertTrue(assertThrows(NullPointerException.class, () -> factory.addSuppressed(cause, null))
        .getMessage().endsWith("exception"));
    assertTrue(factory.createPresenter() instanceof DefaultPresenter);
  }

  @Test
  public void smallValueTypes() {
    AlwaysTrueValue value = new AlwaysTrueValue();
    assertTrue(value.isTrue());
    // copy returns the same instance.
    assertSame(value, value.copy());

    List<Object> seen = new ArrayList<>();
    // The wrapper is single-pass: the second loop sees no items.
    IteratorWrapper once = new IteratorWrapper(Arrays.asList(1, 2).iterator());
    for (Object o : once) seen.add(o);
    for (Object o : once) seen.add(o);
    assertEquals(Arrays.asList(1, 2), seen);

    // Pair compares and hashes null parts without failing.
    assertEquals(new Pair<>("a", null), new Pair<>("a", null));
    assertEquals(new Pair<>("a", null).hashCode(), new Pair<>("a", null).hashCode());
    assertNotEquals(new Pair<>("a", null), new Pair<>("a", "b"));
    assertNotEquals(new Pair<>("a", "b"), new Pair<>("b", "b"));
    assertEquals("(a, b)", new Pair<>("a", "b").toString());

    ListenerHost<String> host = new ListenerHost<String>() {};
    HostListener<String> listener = new HostListener<String>() {};
    assertTrue(host.addListener(listener));
    // Adding the same listener again is refused and leaves one entry.
    assertFalse(host.addListener(listener));
    assertEquals(1, host.listeners.size());

    Twice twice = new Twice();
    // The default form is the simple class name, then @, then the identity hash in hex.
    assertEquals("Twice@" + Integer.toHexString(System.identityHashCode(twice)), twice.toString());

    ValueSource<?> source = new IntHolder(7);
    source.clear();
    // clear leaves an IntHolder's value of 7 unchanged.
    assertEquals(7, source.getValue());
  }
}
