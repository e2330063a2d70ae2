/*
 * Holds the saved state of a suspended queryByPair call on an ArtistSearchRepository, so that call
 * can be re-entered when its awaited result arrives.
 */
package artist.dictionary;

import coroutines.Continuation;
import suspending.ContinuationImpl;

public final class InsertContinuation extends ContinuationImpl {
    public ArtistSearchRepository savedRepository;
    public int savedInt;
    public Object snapshot;
    public int switchingField;
    public final ArtistSearchRepository owner;

    public InsertContinuation(ArtistSearchRepository repository, Continuation continuation) {
      super(continuation);
      owner = repository;
    }

    /**
     * Stores the incoming result in snapshot and sets the top bit of switchingField before calling
     * queryByPair again with null, null, 0 and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
      snapshot = result;
      switchingField |= Integer.MIN_VALUE;
      return owner.queryByPair(null, null, 0, this);
    }
  }
