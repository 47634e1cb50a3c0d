package com.aldabex.mobile.fortersdk

import android.speech.tts.TextToSpeech

/**
 * Holds a text-to-speech engine, or null when none was created.
 */
internal class TextToSpeechHolder(val textToSpeech: TextToSpeech?)
