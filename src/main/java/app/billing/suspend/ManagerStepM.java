/*
 * Saved state for a suspended DictionaryRepository.saveAll call. On resume it stores the incoming
 * value in result and calls saveAll again, passing itself as the last argument.
 */
package app.billing.suspend;

import pg.d_2;
import rg.c_2;

// Continuation state for DictionaryRepository.saveAll.
public final class ManagerStepM extends c_2 {
    public DictionaryRepository savedRepository;
    public int label;
    public Object result; public int flags;
    public final DictionaryRepository manager;

    public ManagerStepM(DictionaryRepository dictionaryRepository, d_2 continuation) {
        super(continuation);
        this.manager = dictionaryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets the sign bit, so flags is negative from the first resume
        // onward.
        this.flags |= Integer.MIN_VALUE;
        return this.manager.saveAll(null, 0, this);
    }
}
