/*
 * Saved state for a suspended DictionaryRepository.refreshMain call. On resume it stores the
 * incoming value in result and calls refreshMain again with itself as its only argument.
 */
package app.billing.suspend;

import pg.d_2;
import rg.c_2;

// Continuation state for DictionaryRepository.refreshMain.
public final class ManagerStepR extends c_2 {
    public DictionaryRepository savedRepository;
    public Object result; public int flags;
    public final DictionaryRepository manager;

    public ManagerStepR(DictionaryRepository dictionaryRepository, d_2 continuation) {
        super(continuation);
        this.manager = dictionaryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets the sign bit, so flags is negative from the first resume
        // onward.
        this.flags |= Integer.MIN_VALUE;
        return this.manager.refreshMain(this);
    }
}
