/*
 * A no-argument callback that returns false each time and changes no state.
 */
package mx.uv.miuv.controller.activities

object StudentAppBarConfigurationDefault : () -> Boolean {
    override fun invoke(): Boolean = false
}
