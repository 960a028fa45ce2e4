/*
 * Serializable pair of two nullable values with final fields, compared and hashed by both values.
 */
package unnamed;

import java.io.Serializable;

public final class Pair<A, B> implements Serializable {

    public final A first;

    public final B second;

    public Pair(A a, B b) {
        this.first = a;
        this.second = b;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any Pair can match regardless of its type arguments, since generics are erased at
        // runtime.
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair<?, ?> other = (Pair<?, ?>) obj;
        if (!Checks.areEqual(this.first, other.first)) {
            return false;
        }
        if (!Checks.areEqual(this.second, other.second)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null value counts as 0: hashes of 1 and 2 give 1 × 31 + 2 = 33.
        int result = (this.first == null ? 0 : this.first.hashCode()) * 31;
        return result + (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public String toString() {
        // Prints as (first, second), with a null value shown as the word null.
        return "(" + this.first + ", " + this.second + ")";
    }

}
