/*
 * Declares seven operations with the same shape: a boolean refresh flag and a Kotlin Continuation
 * in, Object out, which is how Kotlin suspending functions look from Java.
 */
package artist.dictionary;

import kotlin.coroutines.Continuation;

public interface Store {
    Object load(boolean refresh, Continuation continuation);
    Object refresh(boolean refresh, Continuation continuation);
    Object sync(boolean refresh, Continuation continuation);
    Object insert(boolean refresh, Continuation continuation);
    Object update(boolean refresh, Continuation continuation);
    Object delete(boolean refresh, Continuation continuation);
    Object fetch(boolean refresh, Continuation continuation);
}
