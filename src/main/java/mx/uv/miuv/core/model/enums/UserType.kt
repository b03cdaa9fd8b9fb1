/*
 * Lists the two user kinds: employee and student.
 */
package mx.uv.miuv.core.model.enums

enum class UserType {
    EMPLOYEE, STUDENT
}
