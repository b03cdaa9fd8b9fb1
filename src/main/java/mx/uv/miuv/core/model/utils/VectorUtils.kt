/*
 * Builds circle-marker drawables for calendar days from color strings. tintShape reads each
 * DayWithDayTypes entry's day color, and typeTintShape reads each DayType's color directly. Both
 * pick a drawable by list size. Two or three entries use a layered drawable whose circle layers
 * are found by id and tinted in list order. Any other nonempty size uses the single black circle
 * tinted with the first entry's color. A null or empty list gives null.
 */
package mx.uv.miuv.core.model.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.core.content.ContextCompat
import mx.uv.miuv.core.R
import mx.uv.miuv.core.model.entities.dto.conoce.calendar.DayType
import mx.uv.miuv.core.model.entities.dto.conoce.calendar.DayWithDayTypes

object VectorUtils {

    // One circle per date (two or three layers), each tinted with its date's color; black when the color can't be parsed
    fun tintShape(context: Context?, dates: List<DayWithDayTypes>?): Drawable?{
        // A null or empty list returns null before any drawable is loaded.
        if(dates.isNullOrEmpty()){
            return null
        }
        // Only exactly two or three dates get the multi-circle layers. One date, or four and more,
        // fall through to the single circle, so dates after the first are not shown.
        when(dates.size){
            2 -> {
                with((if(context!=null) ContextCompat.getDrawable(context,R.drawable.drawable_two_circles_32dp) else null) as LayerDrawable){
                    // Layers are fetched by item_first and item_second and tinted in list order,
                    // so the first date colors item_first.
                    val itemOne = findDrawableByLayerId(R.id.item_first) as Drawable
                    val itemTwo = findDrawableByLayerId(R.id.item_second) as Drawable
                    // Color.parseColor throws on a null or malformed string, such as a missing day
                    // or color. The catch turns that into black for this circle only, leaving the
                    // other circles unaffected.
                    itemOne.setTint(try { Color.parseColor(dates.elementAtOrNull(0)?.day?.color) } catch (e: Exception){Color.BLACK})
                    itemTwo.setTint(try { Color.parseColor(dates.elementAtOrNull(1)?.day?.color) } catch (e: Exception){Color.BLACK})

                    return this
                }
            }
            3 -> {
                with((if(context!=null) ContextCompat.getDrawable(context,R.drawable.drawable_three_circles_32dp) else null) as LayerDrawable){
                    val itemOne = findDrawableByLayerId(R.id.item_first) as Drawable
                    val itemTwo = findDrawableByLayerId(R.id.item_second) as Drawable
                    val itemThree = findDrawableByLayerId(R.id.item_third) as Drawable
                    itemOne.setTint(try { Color.parseColor(dates.elementAtOrNull(0)?.day?.color)} catch (e: Exception){Color.BLACK})
                    itemTwo.setTint(try { Color.parseColor(dates.elementAtOrNull(1)?.day?.color)} catch (e: Exception){Color.BLACK})
                    itemThree.setTint(try { Color.parseColor(dates.elementAtOrNull(2)?.day?.color)} catch (e: Exception){Color.BLACK})

                    return this
                }
            }
            else -> {
                // Returns null when context is null. Otherwise the single circle takes the first
                // date's color, or black if it cannot be parsed.
                return (context?.let { ContextCompat.getDrawable(context, R.drawable.shape_circle_black_64dp) })?.apply { setTint(try { Color.parseColor(dates.elementAtOrNull(0)?.day?.color)} catch (e: Exception){Color.BLACK}) }
            }
        }
    }

    /**
     * Uses the same size-based selection and per-layer tinting as tintShape, but reads each color
     * from the DayType itself instead of through day.
     */
    fun typeTintShape(context: Context?, dates: List<DayType>?): Drawable?{
        if(dates.isNullOrEmpty()){
            return null
        }
        when(dates.size){
            2 -> {
                with((if(context!=null) ContextCompat.getDrawable(context,R.drawable.drawable_two_circles_32dp) else null) as LayerDrawable){
                    val itemOne = findDrawableByLayerId(R.id.item_first) as Drawable
                    val itemTwo = findDrawableByLayerId(R.id.item_second) as Drawable
                    itemOne.setTint(try { Color.parseColor(dates.elementAtOrNull(0)?.color)} catch (e: Exception){Color.BLACK})
                    itemTwo.setTint(try { Color.parseColor(dates.elementAtOrNull(1)?.color)} catch (e: Exception){Color.BLACK})

                    return this
                }
            }
            3 -> {
                with((if(context!=null) ContextCompat.getDrawable(context,R.drawable.drawable_three_circles_32dp) else null) as LayerDrawable){
                    val itemOne = findDrawableByLayerId(R.id.item_first) as Drawable
                    val itemTwo = findDrawableByLayerId(R.id.item_second) as Drawable
                    val itemThree = findDrawableByLayerId(R.id.item_third) as Drawable
                    itemOne.setTint(try { Color.parseColor(dates.elementAtOrNull(0)?.color)} catch (e: Exception){Color.BLACK})
                    itemTwo.setTint(try { Color.parseColor(dates.elementAtOrNull(1)?.color)} catch (e: Exception){Color.BLACK})
                    // With exactly three entries, every index 0 to 2 exists, so elementAtOrNull
                    // only yields null when an entry itself is null.
                    itemThree.setTint(try { Color.parseColor(dates.elementAtOrNull(2)?.color)} catch (e: Exception){Color.BLACK})

                    return this
                }
            }
            else -> {
                // With one entry this shows that entry's color; with four or more, only the first
                // entry's color is used and the rest are ignored.
                return (context?.let { ContextCompat.getDrawable(context, R.drawable.shape_circle_black_64dp) })?.apply { setTint(try { Color.parseColor(dates.elementAtOrNull(0)?.color)} catch (e: Exception){Color.BLACK}) }
            }
        }
    }
}
