/*
 * Lists three transition kinds, with no behavior attached here.
 */
package melbenex.recoveryfilez.ext

enum class TransitionType {
    SIBLING, DETAIL, MODAL
}
