/*
 * Text cleanup helpers for display: name-style capitalization, removal of HTML tags and iframes,
 * and null-safe string conversions.
 */
package mx.uv.miuv.core.model.extensions

import java.util.Locale

import mx.uv.miuv.core.model.utils.RomanNumbersUtils

import org.apache.commons.text.WordUtils

/**
 * Lowercases, splits on spaces and hyphens (hyphens become spaces, and empty pieces from repeated
 * separators are dropped), capitalizes words longer than three letters, uppercases shorter ones
 * that romansUtil.isInt accepts and leaves the rest lowercase; e.g. "MARIA-JOSE  GOMEZ" gives
 * "Maria Jose Gomez".
 */
fun String.capitalizeWords(): String {
    val romansUtil = RomanNumbersUtils()
    val words = StringBuffer()
    val wordsFullName = this.lowercase(Locale.ROOT).split(" ", "-")
    for (word in wordsFullName) {
        if(word.isNotEmpty()) {
            if(word.length > 3)
                words.append(WordUtils.capitalizeFully(word))
            else if(romansUtil.isInt(word))
                words.append(word.uppercase(Locale.ROOT))
            else
                words.append(word)
            words.append(" ")
        }
    }

    // trim drops the space appended after the last word.
    return words.toString().trim()
}

/**
 * Tags are stripped first; only nbsp and these five accented vowels are then decoded.
 */
fun String.withoutTags(): String {
    return this.replace("<[^>]+>".toRegex(), "")
            .replace("&nbsp;", " ")
            .replace("&aacute;", "á")
            .replace("&eacute;", "é")
            .replace("&iacute;", "í")
            .replace("&oacute;", "ó")
            .replace("&uacute;", "ú")
}

fun String.withoutIFrames(): String {
    return this.replace("<iframe[^>]+>".toRegex(), "")
            .replace("</iframe>", "")
}

fun String?.toStringOrEmpty(): String {
    return this?.toString() ?: ""
}

fun String?.toStringOrNull(): String? {
    return this?.toString()
}
