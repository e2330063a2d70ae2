package mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class MainHandler {

    companion object {
        const val DEFAULT_FLAG = 0

        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // Any exception from the reflective lookup is swallowed, so loading the companion
            // never fails because of it.
            runCatching {
                MainLooperHandler(createMainHandler(Looper.getMainLooper()))
            }.getOrNull()
        }

        /**
         * Creates an asynchronous handler for the given looper, using the public API on 28+
         * and the hidden async constructor below that, falling back to a plain handler.
         */
        @JvmStatic
        fun createMainHandler(looper: Looper): Handler {
            // On API 28 and above, the public static Handler.createAsync is looked up and invoked
            // reflectively.
            return if (Build.VERSION.SDK_INT >= 28) {
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            } else {
                try {
                    val constructor = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                    )
                    // The true flag marks posted messages as asynchronous, so synchronization
                    // barriers do not hold them back.
                    constructor.newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    // Only a missing constructor falls back to a plain handler; other reflection
                    // errors propagate.
                    Handler(looper)
                }
            }
        }
    }
}
