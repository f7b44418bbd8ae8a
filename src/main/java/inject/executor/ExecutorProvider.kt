/*
 * Acts as a Firebase component factory that resolves an annotation-qualified Executor from the
 * container and returns it converted by CoroutineBuilders.toDispatcher. The constructor's kind
 * selects the qualifier. The companion holds one shared instance per kind for registering
 * components.
 */
package inject.executor

import app.coroutine.CoroutineBuilders
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor

internal class ExecutorProvider(val kind: Int) : ComponentFactory<Any> {
    override fun create(container: ComponentContainer): Any
    {
        // Kinds 0 to 2 map to Background, Lightweight and Blocking; every other value, KIND_UI
        // included, falls to the UiThread executor.
        when(this.kind)
        {
            KIND_BACKGROUND -> {
                // Resolves the Executor registered under the Background qualifier, not any
                // unqualified Executor.
                val executor = container.resolve(Qualified(Background::class.java, Executor::class.java));
                return CoroutineBuilders.toDispatcher(executor as Executor);
            }

            KIND_LIGHTWEIGHT -> {
                val executor = container.resolve(Qualified(Lightweight::class.java, Executor::class.java));
                return CoroutineBuilders.toDispatcher(executor as Executor);
            }

            KIND_BLOCKING -> {
                val executor = container.resolve(Qualified(Blocking::class.java, Executor::class.java));
                return CoroutineBuilders.toDispatcher(executor as Executor);
            }

            else -> {
                val executor = container.resolve(Qualified(UiThread::class.java, Executor::class.java));
                return CoroutineBuilders.toDispatcher(executor as Executor);
            }
        }
    }

    companion object {
        private const val KIND_BACKGROUND = 0;
        private const val KIND_LIGHTWEIGHT = 1;
        private const val KIND_BLOCKING = 2;
        /**
         * KIND_UI is never matched in create; it only gives the UI instance a value outside 0 to
         * 2.
         */
        private const val KIND_UI = 3;

        @JvmField val BACKGROUND: ExecutorProvider = ExecutorProvider(ExecutorProvider.KIND_BACKGROUND);

        @JvmField val LIGHTWEIGHT: ExecutorProvider = ExecutorProvider(ExecutorProvider.KIND_LIGHTWEIGHT);

        @JvmField val BLOCKING: ExecutorProvider = ExecutorProvider(ExecutorProvider.KIND_BLOCKING);

        @JvmField val UI: ExecutorProvider = ExecutorProvider(ExecutorProvider.KIND_UI);


    }


}
