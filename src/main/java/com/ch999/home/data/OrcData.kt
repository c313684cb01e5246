package com.ch999.home.data

/**
 * Text read from a photo by the recognition service: the lines found (each with an optional tag
 * naming what the line is, e.g. an IMEI) and their number. The names follow the service's JSON
 * (words_result, words_result_num), so Java callers read them through getWords_result() and
 * getWords_result_num().
 */
data class OrcData(
    var log_id: Long = 0,
    var words_result: List<WordsResult> = emptyList(),
    var words_result_num: Int = 0
) {
    data class WordsResult(
        var words: String = "",
        var wordsTag: String? = null
    )
}
