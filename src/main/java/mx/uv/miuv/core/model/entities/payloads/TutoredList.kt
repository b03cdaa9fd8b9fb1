/*
 * Pairs a title with a mutable list of Tutored that starts empty, never null.
 */
package mx.uv.miuv.core.model.entities.payloads

import mx.uv.miuv.core.model.entities.dto.employees.academic.tutored.Tutored

/**
 * Tutored students of one course.
 */
class TutoredList {
    var title: String? = null

    var tutored: MutableList<Tutored> = mutableListOf()
}
