/*
 * Holds one game's name, baji number and close-time text, each nullable.
 */
package com.zalnenix

class GameModal() {

    var gameName: String? = null
    var bajiNo: String? = null
    var close: String? = null
}
