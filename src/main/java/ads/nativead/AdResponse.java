package ads.nativead;

import ads.ResponseInfo;

/** A loaded ad that exposes its response info. */
public abstract class AdResponse {
    /**
     * Subclasses supply the response info; this class holds no state of its own.
     */
    public abstract ResponseInfo getResponseInfo();
}
