package unnamed;

import java.util.Iterator;

/**
 * Wraps an {@link Iterator} as an {@link IterableSource}.
 */
public final class IteratorWrapper implements IterableSource {
   // iterator backing this iterable
   public final Iterator delegate;
   
   /**
    * Constructs an iterable out of an iterator. {@code delegate} will be
    * returned from within every call to {@code iterator()}.
    *
    * @param delegate iterator to be returned from within every call to
    *                 {@code iterator()}.
    */
   public IteratorWrapper(final Iterator delegate) {
      this.delegate = delegate;
   }
   
   /**
    * Returns an iterator (here, the iterator supplied to the constructor).
    *
    * @return iterator iterator supplied to the constructor
    */
   @Override
   public Iterator iterator() {
      // Every call returns the same iterator, so this iterable can be walked only once; a second
      // loop sees it already consumed.
      return delegate;
   }
}
