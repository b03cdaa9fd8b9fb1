/*
 * A no-argument callback that performs no action whatever when it is invoked.
 */
package mx.uv.miuv.controller.activities

object LogOutDialogCallback :() -> Unit {
    override fun invoke() {
        /**
         * Intentionally does nothing.
         * */
    }
}
