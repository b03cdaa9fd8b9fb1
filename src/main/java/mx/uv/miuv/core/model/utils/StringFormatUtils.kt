/*
 * Title-cases text for display word by word: input is lowercased with the default locale, split on
 * single spaces, and rejoined with one space between words, so runs of spaces collapse. capitalize
 * and capitalizeFirstWord apply the same rule. capitalizePersonalName also splits on hyphens and
 * capitalizes every word.
 */
package mx.uv.miuv.core.model.utils

import java.util.Locale
import org.apache.commons.text.WordUtils

object StringFormatUtils {
    @JvmStatic
    fun capitalize(text: String?): String? = if(text!=null){
        val romanNumbersUtils = RomanNumbersUtils()
        val capitalized = StringBuffer()
        val words = text.lowercase(Locale.getDefault()).split(" ")
        for (word in words) {
            if (word.isNotEmpty()) {
                // Words over three characters get a capital first letter. Shorter words stay
                // lowercase unless RomanNumbersUtils.isInt accepts them, in which case they are
                // fully uppercased. For example, "FACULTAD DE ARTES" gives "Facultad de Artes".
                if (word.length>3) capitalized.append(WordUtils.capitalizeFully(word))
                else if(romanNumbersUtils.isInt(word)) capitalized.append(word.uppercase(Locale.getDefault()))
                else capitalized.append(word)
                capitalized.append(" ")
            }
        }
        // trim removes the space appended after the last word.
        capitalized.toString().trim()
    }else null


    @JvmStatic
    fun capitalizeFirstWord(text: String?): String? = if(text!=null){
        val romanNumbersUtils = RomanNumbersUtils()
        val capitalized = StringBuffer()
        val words = text.lowercase(Locale.getDefault()).split(" ")
        for (word in words){
            if (word.isNotEmpty()) {
                if (word.length>3) capitalized.append(WordUtils.capitalizeFully(word))
                else if(romanNumbersUtils.isInt(word)) capitalized.append(word.uppercase(Locale.getDefault()))
                else capitalized.append(word)
                capitalized.append(" ")
            }
        }
        capitalized.toString().trim()
    }else null

    @JvmStatic
    fun capitalizePersonalName(text: String?): String? = if(text!=null){
        val capitalized = StringBuffer()
        // Hyphens become spaces and are not restored, so "ana-maría" yields "Ana María". Every
        // nonblank word is capitalized whatever its length.
        val words = text.replace("-"," ").lowercase(Locale.getDefault()).split(" ")
        for (word in words){
            if (word.isNotBlank()) {
                capitalized.append(WordUtils.capitalizeFully(word))
                capitalized.append(" ")
            }
        }
        capitalized.toString().trim()
    }else null
}
