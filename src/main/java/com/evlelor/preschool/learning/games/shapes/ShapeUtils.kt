/*
 * Provides stateless top-level helpers. Some append a new model to a caller's list, some put a
 * fresh list into a map, and some build small JSON objects. Others wrap length, indexing,
 * iteration and unsigned arithmetic. Results come back as the return value or land in the list,
 * map or view passed in. Because of @JvmName, Java callers see these functions as static methods
 * of ShapeUtils.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("ShapeUtils")

package com.evlelor.preschool.learning.games.shapes

import android.widget.FrameLayout
import com.inmobi.ads.controllers.a_2
import com.inmobi.media.b2
import com.inmobi.media.e5
import com.inmobi.media.p5
import com.evlelor.preschool.learning.games.spelling.CorrectIncorrectSpelling.CapitalLetters
import com.evlelor.preschool.learning.games.spelling.CorrectIncorrectSpelling.CorrectWord
import kotlinx.coroutines.flow.noImpl
import org.json.JSONException
import org.json.JSONObject

/**
 * Appends one CapitalLetters without checking for duplicates, so repeated calls add repeated
 * entries.
 */
fun addCapitalLetters(capitalLetter:String,SmallerCapitalLetters:String,Halfletter_sound:Int,Fullletter_sound:Int,capitalLettersList:ArrayList<CapitalLetters>) {
        capitalLettersList.add(
            CapitalLetters(capitalLetter, SmallerCapitalLetters,Halfletter_sound,Fullletter_sound))

}
fun logExceptionMessage(value: String, expression: String, e: Exception, label: String) {
    label + e.message
}
fun reportJsonError(e: JSONException, callback: p5) {
    callback.a(b2(e))
}
fun sendAdControllerEvent(expression: String, logger: e5, message: String) {
    val id: String = a_2.k()
    logger.c(id, message)
}
/**
 * Counts the characters from offset to the end: offset 2 on "apple" gives 3. An offset past the
 * length gives a negative number, not an error.
 */
fun remainingLength(offset: Int, value: String, expression: String): Int = value.length - offset
fun charSequenceLength(sequence: CharSequence, sequenceName: String, function: Function1<*, *>, functionName: String): Int = sequence.length
/**
 * A negative delta wraps through toUInt: 5u with -1 becomes 5u + 4294967295u, which overflows to
 * 4u.
 */
fun addUInt(value: UInt, delta: Int): UInt = value + delta.toUInt()
/**
 * For 1..5 with delta 2 this returns 7; an empty range such as 5..1 still uses its stated end, 1.
 */
fun rangeEndPlus(range: IntRange, delta: Int): Int = range.endInclusive + delta
/**
 * Indexes before calling transform, so an out-of-range index throws and transform never runs; the
 * unsigned-array variants below behave the same.
 */
fun mapCharAt(sequence: CharSequence, index: Int, transform: (Char) -> Any?): Any? = transform(sequence[index])
fun mapUByteAt(array: UByteArray, index: Int, transform: (UByte) -> Any?): Any? = transform(array[index])
fun mapUIntAt(array: UIntArray, index: Int, transform: (UInt) -> Any?): Any? = transform(array[index])
fun mapULongAt(array: ULongArray, index: Int, transform: (ULong) -> Any?): Any? = transform(array[index])
fun mapUShortAt(array: UShortArray, index: Int, transform: (UShort) -> Any?): Any? = transform(array[index])
/**
 * The end is offset + count, exclusive: "balloon" with start 1, offset 2 and count 3 gives "allo".
 */
fun subSequenceString(offset: Int, count: Int, start: Int, text: String): String =
    text.subSequence(start, offset + count) .toString()
/**
 * A null message is appended as the text "null".
 */
fun buildErrorMessage(value: String, expression: String, e: Exception, label: String): String =
    label + e.message
fun newStringBuilder(value: String, expression: String, initial: String): StringBuilder = StringBuilder(initial)
/**
 * Replaces any list already stored under key, then returns the new list so the caller can fill it
 * in place.
 */
fun putNewListLinked(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
    val list = ArrayList<Any?>()
    map[key] = list
    return list
}
fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
    val list = ArrayList<Any?>()
    map[key] = list
    return list
}
fun iterableIterator(iterable: Iterable<*>, iterableName: String, function: Function1<*, *>, functionName: String): Iterator<*> = iterable.iterator()
fun sequenceIterator(sequence: Sequence<*>, sequenceName: String, function: Function1<*, *>, functionName: String): Iterator<*> = sequence.iterator()
internal fun noImplException(): KotlinNothingValueException {
    noImpl()
}
/**
 * Both bounds are inclusive: 1 and 3 yield 1, 2, 3, while a start above the end yields nothing.
 */
fun intRangeIterator(start: Int, end: Int): IntIterator = IntRange(start, end).iterator()
/**
 * If key1 equals key2, the second put overwrites the first, leaving one entry that holds second.
 */
fun jsonPair(first: Int, second: Int, key1: String, key2: String): JSONObject {
    return JSONObject().apply {
        put(key1, first)
        put(key2, second)
    }
}
fun jsonSingle(first: Int, key1: String): JSONObject {
    return JSONObject().apply {
        put(key1, first)
    }
}
/**
 * The constructor takes opp before shape, in a different order from this function's parameters.
 */
fun addShapeModel(text: Int, color: Int, shape: Int, opp: String, list: ArrayList<ShapeModel>) {
    list.add(ShapeModel(text, color, opp, shape))
}
fun addCorrectWord(correctWord: Int, word: String, pos: Int, correctWordList: ArrayList<CorrectWord>) {

    correctWordList.add(
        CorrectWord(correctWord, word, pos))
}

fun addPatternModel(pattern: Int, patternModels: ArrayList<PatternModel>) {
    patternModels.add(PatternModel(pattern))
}

fun setPatternTag(patternModel: PatternModel, image: FrameLayout) {
    image.tag = patternModel.getpImages()
}

/**
 * Same steps as reportJsonError, but it accepts any Exception.
 */
fun reportException(e: Exception, callback: p5) {
    callback.a(b2(e))
}

/**
 * Same as sendAdControllerEvent, except that it calls b instead of c on the logger.
 */
fun sendAdControllerEventB(expression: String, logger: e5, message: String) {
    val id: String = a_2.k()
    logger.b(id, message)
}
