package com.zendero.hardib.petroleum_engineer.glossary

import java.io.InputStream

/**
 * Reads a bundled JSON asset into one string.
 */
class StreamReader {

    /**
     * The whole stream as UTF-8 text. The stream is closed afterwards.
     */
    fun readText(inputStream: InputStream): String = inputStream.bufferedReader().use { it.readText() }
}
