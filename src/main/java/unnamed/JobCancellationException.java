/*
 * A CancellationException that names the job it cancels, compares by message, job and cause, and
 * carries an empty stack trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    public final JobRef job;

    public JobCancellationException(String message, Throwable cause, JobRef job) {
        super(message);
        this.job = job;
        // super(message) leaves the cause unset, so initCause can run once here; a null cause is
        // left unset.
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;

        if (other instanceof JobCancellationException) {
            JobCancellationException e = (JobCancellationException) other;
            return Checks.areEqual(e.getMessage(), getMessage())
                    && Checks.areEqual(e.job, job)
                    && Checks.areEqual(e.getCause(), getCause());
        }
        return false;
    }

    // no stack trace is captured for this exception
    @Override
    public Throwable fillInStackTrace() {
        // Skips the superclass stack capture and stores an empty trace, so creating an instance
        // does not walk the stack.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public int hashCode() {
        // Requires a non-null message and job. It folds the fields by 31; for example, message
        // hash 1, job hash 2 and no cause give (2 + 31) * 31 = 1023.
        String s = getMessage();
        Checks.checkNotNull(s);
        int messageHash = s.hashCode() * 31;
        int j = (job.hashCode() + messageHash) * 31;
        Throwable t = getCause();
        int causeHash = t == null ? 0 : t.hashCode();
        return j + causeHash;
    }

    @Override
    public String toString() {
        return super.toString() + "; job=" + job;
    }

}
