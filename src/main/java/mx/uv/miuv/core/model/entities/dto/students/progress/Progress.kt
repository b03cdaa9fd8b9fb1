package mx.uv.miuv.core.model.entities.dto.students.progress

import com.google.gson.annotations.SerializedName

/**
 * Each category is a nullable set. Since Area keeps identity equality, areas with equal content
 * are not merged. id and userId are matched by field name.
 */
class Progress
{
    /**
     * Id of the [Progress]
     */
    var id : Long? = null

    /**
     * Basic training areas of the [Progress]
     */
    @SerializedName("basic_training_area")
    var basicTrainingArea : Set<Area>? = null

    /**
     * Disciplinary training areas of the [Progress]
     */
    @SerializedName("disciplinary_training_area")
    var disciplinaryTrainingArea : Set<Area>? = null

    /**
     * User id
     */
    var userId : Long? = null

    /**
     * Free election training areas of the [Progress]
     */
    @SerializedName("training_area_of_free_election")
    var trainingAreaOfFreeElection : Set<Area>? = null

    /**
     * Terminal training areas of the [Progress]
     */
    @SerializedName("training_area_terminal")
    var trainingAreaTerminal : Set<Area>? = null
}
