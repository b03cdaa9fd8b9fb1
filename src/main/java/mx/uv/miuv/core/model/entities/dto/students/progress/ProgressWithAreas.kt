package mx.uv.miuv.core.model.entities.dto.students.progress

import java.text.DecimalFormat

data class ProgressWithAreas (

    val progress: Progress,

    val areas: List<Area>
)
{
    /**
     * Method for get the percentage formatted
     */
    fun percentageFormatted(): String
    {
        // With 150 of 400 credits this is 0.375. A zero total gives NaN or Infinity rather than an
        // exception.
        val perce = obtainedCredits().toFloat()/totalCredits()
        //Formatter of decimal numbers
        val formatEmpty = DecimalFormat()
        // Rounds half-even, so 37.5 prints as 38%.
        formatEmpty.maximumFractionDigits = 0

        return "${formatEmpty.format(perce*100)}%"
    }

    /**
     * Method for get the total of credits
     */
    fun totalCredits(): Int
    {
        var total = 0

        areas.forEach {
            // A missing credit value counts as zero, here and in the sums below.
            total += it.totalRequirementsCredits ?: 0
        }

        return total
    }

    /**
     * Method for get the obtained credits
     */
    fun obtainedCredits(): Int
    {
        var total = 0

        areas.forEach {
            total += it.obtainedCredits ?: 0
        }

        return total
    }

    /**
     * Method for get the remaining credits
     */
    fun remainingCredits(): Int
    {
        var total = 0

        areas.forEach {
            total += it.receivablesCredits ?: 0
        }

        return total
    }
}
