/*
 * Names the no-argument, no-result callback run after a successful load.
 */
package app.callbacks

typealias SuccessCallback = () -> Unit
