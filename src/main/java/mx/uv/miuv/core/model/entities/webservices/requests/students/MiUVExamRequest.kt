/*
 * Student API request for exams: after the parent init sets the base segments, this init appends
 * the exam segments.
 */
package mx.uv.miuv.core.model.entities.webservices.requests.students

import mx.uv.miuv.core.model.utils.Constants

class MiUVExamRequest : MiUVStudentRequest() {

    init {
        paths.add(Constants.MIUV_STUDENT_API_URL.examPath)
        paths.add(Constants.MIUV_STUDENT_API_URL.getExamPath)
    }

}
