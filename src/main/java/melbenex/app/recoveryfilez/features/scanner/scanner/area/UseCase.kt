/*
 * Base for scanner steps: subclasses return untyped results, which execute casts before running
 * the caller's block.
 */
package melbenex.app.recoveryfilez.features.scanner.scanner.area

/**
 * A scanner step run in a coroutine: [invoke] does the work and returns an AreaFlowSource,
 * [execute] hands that result to the caller's block.
 */
abstract class UseCase<T> {
    abstract suspend fun invoke(params: Any): Any

    /**
     * Generics are erased, so at run time only the AreaFlowSource type is checked, not T.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(params: Any, onResult: suspend AreaFlowSource<T>.() -> Unit) {
        (invoke(params) as AreaFlowSource<T>).onResult()
    }
}
