/*
 * Holds the saved state of a suspended queryByIds call on an ArtistSearchRepository, so that call
 * can be re-entered once its awaited result arrives.
 */
package artist.dictionary;

import coroutines.Continuation;
import suspending.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public ArtistSearchRepository savedRepository;
    public int savedInt;
    public Object result;
    public int state;
    public final ArtistSearchRepository owner;

    public SyncContinuation(ArtistSearchRepository repository, Continuation continuation) {
      super(continuation);
      owner = repository;
    }

    /**
     * Keeps the incoming result in the result field and sets the top bit of state, then calls
     * queryByIds again with null, 0 and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
      this.result = result;
      state |= Integer.MIN_VALUE;
      return owner.queryByIds(null, 0, this);
    }
  }
