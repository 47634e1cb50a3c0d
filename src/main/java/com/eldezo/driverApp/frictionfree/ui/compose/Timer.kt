/*
 * Shows a live timer as days, hours, minutes and seconds, with a single spoken description for
 * screen readers. TimerSection collects timerFlow, which emits a millisecond difference once per
 * second. Each value is split into four state fields plus an accessibility string, and the Row
 * recomposes from them. When only an end time is given, it counts down and calls onFinish once the
 * end time is reached.
 */
package com.eldezo.driverApp.frictionfree.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@Composable
fun ColonComponent() {
    Text(
        text = ":",
        color = AppTheme3.colors.textPrimary,
        style = AppTheme3.typography.headline_l,
    )
}

/**
 * Shows a two-digit number with a small label under it, as one column of the timer.
 */
@Composable
fun TimeComponent(value: Int, label: String) {
    Column(
        modifier = Modifier
            .padding(horizontal = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Pads to at least two digits, so 5 shows as "05"; larger values such as 120 days show in
        // full.
        Text(
            text = String.format("%02d", value),
            color = AppTheme3.colors.textPrimary,
            style = AppTheme3.typography.headline_l,
        )
        Text(
            text = label,
            color = AppTheme3.colors.textPrimary,
            style = AppTheme3.typography.body_l,
        )
    }
}

@Composable
fun TimerSection(
    startMillis: Long? = null,
    endMillis: Long? = null,
    onFinish: (() -> Unit)? = null,
) {
    // Holds the text a screen reader speaks for the whole Row, rebuilt on every tick.
    val a11yDescription = remember { mutableStateOf("") }

    val days = remember { mutableStateOf(0) }
    val hours = remember { mutableStateOf(0) }
    val minutes = remember { mutableStateOf(0) }
    val seconds = remember { mutableStateOf(0) }

    val coroutineScope = rememberCoroutineScope()

    // Keyed on the times, so the timer starts again when the session's times arrive or change.
    DisposableEffect(startMillis, endMillis) {
        val timerJob = coroutineScope.launch {
            timerFlow(startMillis, endMillis).collect { diff ->
                val durationMillis = diff.coerceAtLeast(0L)

                // For example, 90061000 ms becomes 1 day, 1 hr, 1 min, 1 sec; the modulo keeps
                // each smaller unit within its own range.
                days.value = TimeUnit.MILLISECONDS.toDays(durationMillis).toInt()
                hours.value =
                    (TimeUnit.MILLISECONDS.toHours(durationMillis) % 24).toInt()
                minutes.value =
                    (TimeUnit.MILLISECONDS.toMinutes(durationMillis) % 60).toInt()
                seconds.value =
                    (TimeUnit.MILLISECONDS.toSeconds(durationMillis) % 60).toInt()

                a11yDescription.value = buildString {
                    if (days.value > 0) {
                        append("${days.value} days ")
                    }
                    append("${hours.value} hrs ${minutes.value} mins ${seconds.value} secs")
                }

                // Finishes only when an end time exists and the difference is zero or less. If
                // both times are given, the flow counts up from the start, so this triggers only
                // while that start is still in the future.
                if (endMillis != null && diff <= 0L) {
                    onFinish?.invoke()
                    // Cancels the launched coroutine, which stops the otherwise endless flow after
                    // onFinish runs once.
                    cancel()
                }
            }
        }

        onDispose {
            // Stops the loop when the keys change or the composable leaves, so no old timer keeps
            // writing state.
            timerJob.cancel()
        }
    }

    Row(
        modifier = Modifier
            .testTag(stringResource(R.string.timer_section_tag))
            .fillMaxWidth()
            .clearAndSetSemantics {
                contentDescription = a11yDescription.value
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The days column and its colon appear only once at least one full day is counted.
        if (days.value > 0) {
            TimeComponent(days.value, "days")
            ColonComponent()
        }

        TimeComponent(hours.value, "hrs")
        ColonComponent()
        TimeComponent(minutes.value, "mins")
        ColonComponent()
        TimeComponent(seconds.value, "secs")
    }
}

@Preview(showBackground = true)
@Composable
fun TimerViewPreview() {
    // The preview counts up from ten seconds ago.
    val startTime = System.currentTimeMillis() - (10 * 1000)
    TimerSection(
        startMillis = startTime,
        onFinish = { println("Timer finished!") }
    )
}
// --- Timer Logic (Flow) ---

fun timerFlow(startMillis: Long? = null, endMillis: Long? = null): Flow<Long> = flow {
    // Reads the clock fresh on each pass, so the one-second delay does not add up into drift in
    // the shown value.
    while (true) {
        val diff: Long
        if (startMillis != null) {
            // Count UP (Elapsed time)
            diff = System.currentTimeMillis() - startMillis
        } else if (endMillis != null) {
            diff = endMillis - System.currentTimeMillis()
        } else {
            diff = 0L
        }

        emit(diff)
        // Suspends without blocking the thread, and the coroutine can be cancelled during the
        // wait.
        delay(1000L) // non-blocking delay
    }
}
