package api

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** An HTTP API client; its calls run on [dispatcher] (IO unless a client says otherwise). */
interface ApiClient {
    val dispatcher: CoroutineDispatcher
        get() = Dispatchers.IO
}
