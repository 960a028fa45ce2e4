/*
 * Built from a ConstraintWidget; declares no fields, so an instance keeps no state.
 */
package unnamed;

import java.util.HashMap;

public class ConstraintCache {

   public ConstraintCache(ConstraintWidget view) {
      new HashMap<>();
   }
}
