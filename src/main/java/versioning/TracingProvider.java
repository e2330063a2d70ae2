/*
 * Creates a component in one of two ways chosen by mode. Mode 0 wraps a VersionProvider's result
 * in a LibraryVersion named by tag. Any other mode calls a ComponentHolder's factory inside a
 * systrace section named by tag. delegate must match the mode, or the cast throws.
 */
package versioning;

import android.content.Context;
import android.os.Trace;

import androidx.appcompat.widget.l4;

import components.ComponentFactory;
import components.ComponentHolder;

public final class TracingProvider implements ComponentFactory {
    public final int mode;
    public final String tag;
    public final Object delegate;

    public TracingProvider(String str, Object obj, int i) {
        this.mode = i;
        this.tag = str;
        this.delegate = obj;
    }

    @Override
    public final Object create(l4 componentContainer) {
        int i = this.mode;
        String str = this.tag;
        Object obj = this.delegate;
        switch (i) {
            case 0:
                // resolveVersion receives the Context cast from componentContainer's result for
                // Context.class.
                return new LibraryVersion(str, ((VersionProvider) obj).resolveVersion((Context) componentContainer.a(Context.class)));
            default:
                ComponentHolder componentHolder = (ComponentHolder) obj;
                // endSection runs in finally, so the section closes even when the factory throws,
                // keeping begin and end paired on this thread.
                try {
                    Trace.beginSection(str);
                    return componentHolder.factory.create(componentContainer);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
