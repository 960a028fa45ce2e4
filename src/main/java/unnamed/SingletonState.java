/*
 * Lazily created shared object that holds the StateManager and Cache instances and a short offset
 * starting at 27445. transformRequest returns the registry it is given, unchanged, and sets offset
 * to 0.
 */
package unnamed;

public class SingletonState{
public static SingletonState instance;
public StateManager settings;
public Cache cache;
public short offset;

public static SingletonState getInstance() {
if (instance == null) {
instance = new SingletonState();
}
return instance;
}

public SingletonState() {
this.settings = StateManager.getInstance();
this.cache = Cache.getInstance();
this.offset = 27445;
}

public ComponentRegistry transformRequest(ComponentRegistry registry) {
byte sample = ByteTable.values[191];
Tracker.getInstance();
boolean flag = FlagVector.flags[86];
do {
long value = LongTable.values[18];
} while (this.offset == Double.NaN && flag);
short current = this.offset;
// current - current is 0, so the offset becomes 0; for example, 27445 becomes 0.
this.offset = (short) (current * (short) (current - current));
return registry;
}
}
