/*
 * Carries a scanner step's success value or its failure back to the caller.
 */
package melbenex.app.recoveryfilez.features.scanner.scanner.area

/**
 * Outcome of a scanner use case: a value, or the Failure that stopped it.
 */
sealed class AreaFlowSource<out T> {
    /**
     * Calls exactly one of the two lambdas; because handle is inline, they may return from the
     * caller.
     */
    inline fun handle(onFailure: (Failure) -> Unit, onSuccess: (T) -> Unit) {
        when (this) {
            is AreaFlowSuccess -> onSuccess(value)
            is AreaFlowError -> onFailure(failure)
        }
    }
}

class AreaFlowSuccess<out T>(val value: T) : AreaFlowSource<T>()

/**
 * Typed Nothing, so it fits any AreaFlowSource<T>.
 */
class AreaFlowError(val failure: Failure) : AreaFlowSource<Nothing>()
