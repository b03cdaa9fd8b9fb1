/*
 * Student API request for the schedule: after the parent init sets the base segments, this init
 * appends the schedule segments.
 */
package mx.uv.miuv.core.model.entities.webservices.requests.students

import mx.uv.miuv.core.model.utils.Constants

class MiUVScheduleRequest : MiUVStudentRequest() {

    init {
        paths.add(Constants.MIUV_STUDENT_API_URL.schedulePath)
        paths.add(Constants.MIUV_STUDENT_API_URL.getSchedulePath)
    }

}
