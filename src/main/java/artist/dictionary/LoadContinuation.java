/*
 * Holds the saved state of a suspended queryByName call on an ArtistSearchRepository, so that call
 * can be re-entered once its awaited result arrives.
 */
package artist.dictionary;

import coroutines.Continuation;
import suspending.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public ArtistSearchRepository savedRepository;
    public int savedInt;
    public Object ids;
    public int snapshot;
    public final ArtistSearchRepository owner;

    public LoadContinuation(ArtistSearchRepository repository, Continuation continuation) {
      super(continuation);
      owner = repository;
    }

    /**
     * Puts the incoming result in ids and sets the top bit of snapshot, then calls queryByName
     * again with null, 0 and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
      ids = result;
      snapshot |= Integer.MIN_VALUE;
      return owner.queryByName(null, 0, this);
    }
  }
