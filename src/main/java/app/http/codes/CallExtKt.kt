/*
 * Turns Retrofit calls that return a BaseBean envelope into Result values for coroutines, and
 * turns any throwable into an ApiException. awaitResponse runs the blocking call on the IO
 * dispatcher and maps HTTP errors, empty bodies and thrown exceptions to failures. unwrapData then
 * checks the envelope's own code and keeps only dataInfo, and awaitData chains the two.
 */
package app.http.codes

import com.brarito.guigui.base.bean.BaseBean
import com.brarito.guigui.base.request.exception.ApiException
import app.util.Logger
import retrofit2.Call
import java.net.SocketTimeoutException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Call请求的扩展类
 *
 */


suspend fun <T> Call<BaseBean<T>>.awaitResponse(): Result<BaseBean<T>> =
    withContext(Dispatchers.IO) {
    suspendCancellableCoroutine {
        it.invokeOnCancellation {
            this@awaitResponse.cancel()
        }

        try {
            val response = this@awaitResponse.execute()
            if (response.isSuccessful) {
                response.body()?.let { b ->
                    it.resume(Result.success(b))
                } ?: it.resume(
                    Result.failure(
                        ApiException(
                            -9,
                            "服务器响应body为空"
                        )
                    )
                )
            } else {
                val code = response.code()
                // A non-2xx status looks up its message with the status code as a string key, so
                // 404 uses "404". It falls back to the unknown-error entry and then to an empty
                // string.
                val responseMessage = ResponseMessages.INSTANCE.getMessages()["$code"]
                    ?: ResponseMessages.INSTANCE.getMessages()["response_unknown_error"]
                    ?: ""
                it.resume(
                    Result.failure(
                        ApiException(
                            -9,
                            responseMessage
                        )
                    )
                )
            }
        } catch (e: Exception) {
            // Timeouts carry code -13, so callers can tell them apart from every other failure
            // here, which uses -9.
            if (e is SocketTimeoutException) {//请求超时
                val tip = ResponseMessages.INSTANCE.getMessages()["response_timeout"]
                it.resume(
                    Result.failure(
                        ApiException(
                            -13,
                            tip
                        )
                    )
                )
            } else {
                it.resume(
                    Result.failure(
                        ApiException(
                            -9,
                            e.localizedMessage
                        )
                    )
                )
            }
        }
    }
    }

fun Throwable?.wrapThrowable(): ApiException {
    // An existing ApiException passes through with its code and data intact. Any other throwable,
    // or null, becomes code -9.
    return if (this is ApiException) {
        this
    } else {
        ApiException(
            -9,
            this?.message ?: "Throwable is null"
        )
    }
}


fun Throwable?.getErrorCode(): Int = wrapThrowable().code

fun Throwable?.getErrorData(): Any? = wrapThrowable().dataInfo

fun <T> Result<T>.toApiException(): ApiException? = exceptionOrNull()?.wrapThrowable()

fun <T> Result<T>.getCodeOrNull(): Int? = exceptionOrNull()?.getErrorCode()

fun <T> Result<BaseBean<T>>.unwrapData(): Result<T?> {
    return if (isSuccess) {
        try {
            val body = getOrThrow()
            // A successful HTTP call can still carry a business error. A nonzero envelope code
            // such as 401 becomes a failure that keeps that code, timestamp, data and tip, while 0
            // yields dataInfo, which may be null.
            if (body.code != 0) {
                throw ApiException(body.code, body.timestamp, body.dataInfo, body.tip)
            } else {
                Result.success(body.dataInfo)
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    } else {
        // A failed Result always holds its exception, so this assertion cannot throw here.
        Result.failure(exceptionOrNull()!!)
    }
}

suspend fun <T> Call<BaseBean<T>>.awaitData() = awaitResponse().unwrapData()

/**
 * The elapsed milliseconds and thread name are logged only when block returns normally.
 */
fun <T> logSpendTime(flag: String, block: () -> T): T {
    val startTime = System.currentTimeMillis()
    val result = block()
    Logger.INSTANCE.debug("SpendTimeAndThread", "spend time:${System.currentTimeMillis() - startTime}\tthread:${Thread.currentThread().name}\tflag:$flag")
    return result
}
