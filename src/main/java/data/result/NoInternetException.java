/*
 * IOException that ignores any constructor message and always reports a fixed no-connection text.
 */
package data.result;

import java.io.IOException;

public final class NoInternetException extends IOException {

    @Override
    public String getMessage() {
        return "No Internet Connection";
    }
}
