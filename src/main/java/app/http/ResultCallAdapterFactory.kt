/*
 * Adapts Retrofit calls whose type is Call<Result<T>>. The factory declines every other type.
 * ResultCall forwards to the real call and answers a successful Response that holds either Success
 * with the body or Failure with the error, so HTTP errors and call exceptions reach the caller as
 * values.
 */
package app.http

import data.result.Failure
import data.result.Result
import data.result.Success
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets the services declare `suspend fun x(...): Result<Model>`: a 2xx body becomes Success, an HTTP error or a
 * failed call (NoInternetException, I/O, parsing) becomes Failure, so callers get a Result instead of a throw.
 */
class ResultCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) return null
        // Example: Call<Result<ArtistListResponse>> gives ArtistListResponse as the body type that
        // Retrofit's converter parses.
        val resultType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(resultType) != Result::class.java) return null
        val bodyType = getParameterUpperBound(0, resultType as ParameterizedType)
        return object : CallAdapter<Any, Call<Result<Any?>>> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any>): Call<Result<Any?>> = ResultCall(call)
        }
    }
}

private class ResultCall(private val delegate: Call<Any>) : Call<Result<Any?>> {
    override fun enqueue(callback: Callback<Result<Any?>>) = delegate.enqueue(object : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: Response<Any>) =
            callback.onResponse(this@ResultCall, Response.success(toResult(response)))

        override fun onFailure(call: Call<Any>, t: Throwable) =
            callback.onResponse(this@ResultCall, Response.success(Failure(t as? Exception ?: Exception(t), 2)))
    })

    /**
     * Only Exceptions are caught, so any other Throwable from the delegate propagates out of
     * execute.
     */
    override fun execute(): Response<Result<Any?>> =
        Response.success(try { toResult(delegate.execute()) } catch (e: Exception) { Failure(e, 2) })

    /**
     * A non-2xx response becomes an HttpException failure, which keeps the response. A 2xx with no
     * body gives Success(null).
     */
    private fun toResult(response: Response<Any>): Result<Any?> =
        if (response.isSuccessful) Success(response.body()) else Failure(HttpException(response), 2)

    /**
     * Clones the delegate, so the copy is a fresh call that can run on its own.
     */
    override fun clone(): Call<Result<Any?>> = ResultCall(delegate.clone())

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
