package com.aldabex.mobile.fortersdk

import android.speech.tts.TextToSpeech

/**
 * Stops and shuts down the [TextToSpeech] instance held by [ttsHolder], if one was created.
 */
internal class TtsShutdownAction(
    private val ttsHolder: TextToSpeechHolder,
) : () -> Unit {
    override fun invoke() {
        // Only acts when an instance exists, so calling this before creation does nothing.
        ttsHolder.textToSpeech?.let {
            it.stop()
            ttsHolder.textToSpeech.shutdown()
        }
    }
}
