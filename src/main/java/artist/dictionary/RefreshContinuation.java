/*
 * Holds the saved state of a suspended queryByRange call on an ArtistSearchRepository, so that
 * call can be re-entered once its awaited result arrives.
 */
package artist.dictionary;

import coroutines.Continuation;
import suspending.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public ArtistSearchRepository savedRepository;
    public int savedInt;
    public Object snapshot;
    public int states;
    public final ArtistSearchRepository owner;

    public RefreshContinuation(ArtistSearchRepository repository, Continuation continuation) {
      super(continuation);
      owner = repository;
    }

    /**
     * Stores the incoming result in snapshot and sets the top bit of states, then calls
     * queryByRange again with null, 0 and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
      snapshot = result;
      states |= Integer.MIN_VALUE;
      return owner.queryByRange(null, 0, this);
    }
  }
