/*
 * Supplies platform hooks: an abstract time source, a default Random backed by java.util.Random,
 * and an addSuppressed helper that calls Throwable's method through reflection. That method is
 * looked up once, when the private holder object first loads.
 */
package app.math

import java.lang.reflect.Method
import kotlin.random.Random
import kotlin.random.asKotlinRandom

internal abstract class PlatformSupport {

    abstract fun createTimeSource(): kotlin.time.TimeSource

    open fun createRandom(): Random = java.util.Random().asKotlinRandom()

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // If no matching method was found, the ?. operator skips the invoke and nothing happens.
        ThrowableMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    private object ThrowableMethods {

        val addSuppressedMethod: Method?
        val getSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods
            addSuppressedMethod = methods.firstOrNull { 
                it.name == "addSuppressed" && it.parameterTypes.last() == Throwable::class.java 
            }
            getSuppressedMethod = methods.firstOrNull { it.name == "getSuppressed" }
        }

    }

}
