/*
 * Declares how an activity's result code and returned Intent become an output of type O.
 */
package unnamed;

import android.content.Intent;

public abstract class ResultParser<I, O> {

    public abstract O parseResult(int resultCode, Intent intent);

}
