/*
 * A no-argument callback whose every invocation returns false, with no side effects.
 */
package mx.uv.miuv.controller.activities

object EmployeeAppBarConfigurationDefault : () -> Boolean {
    override fun invoke() = false
}
