/*
 * Base class for value transforms; toString prints the simple class name, '@', and the
 * getHexAddress value.
 */
package unnamed;

public abstract class AbstractTransform {
   public abstract Object transform(Object value);

   @Override
   public String toString() {
      return this.getClass().getSimpleName() + '@' + DebugStringsKt.getHexAddress(this);
   }
}
