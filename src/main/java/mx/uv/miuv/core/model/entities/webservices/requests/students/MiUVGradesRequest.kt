/*
 * Student API request for grades: after the parent init sets the base segments, this init appends
 * the grades segments.
 */
package mx.uv.miuv.core.model.entities.webservices.requests.students

import mx.uv.miuv.core.model.utils.Constants

class MiUVGradesRequest : MiUVStudentRequest() {

    init {
        paths.add(Constants.MIUV_STUDENT_API_URL.gradesPath)
        paths.add(Constants.MIUV_STUDENT_API_URL.getGradesPath)
    }

}
