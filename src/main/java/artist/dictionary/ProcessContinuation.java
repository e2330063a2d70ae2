/*
 * Holds the saved state of a suspended fetchArtists call on an ArtistDictionaryRepository, so that
 * call can be re-entered once its awaited result arrives.
 */
package artist.dictionary;

import coroutines.Continuation;
import suspending.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public ArtistDictionaryRepository savedRepository;
    public String savedString;
    public Object snapshot;
    public int label;
    public final ArtistDictionaryRepository owner;

    public ProcessContinuation(ArtistDictionaryRepository repository,
        Continuation continuation) {
      super(continuation);
      this.owner = repository;
    }

    /**
     * Keeps the incoming result in snapshot and sets the top bit of label before calling
     * fetchArtists again with null, false and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
      snapshot = result;
      label |= Integer.MIN_VALUE;
      return owner.fetchArtists(null, false, this);
    }
  }
