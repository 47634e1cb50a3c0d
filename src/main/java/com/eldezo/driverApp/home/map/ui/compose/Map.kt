/*
 * Draws a Google Map in Compose from a `MapState`: quote markers, a pin at the initial
 * coordinates, an optional walking route and an on-street parking tile overlay. The camera starts
 * centred on `initialCoordinates` at zoom 15. After that it moves only through
 * `navigateToPosition`, which an effect animates to whenever the value changes. A second effect
 * watches camera movement and calls `onMapMoved` once per finished move. `filters` feeds both each
 * marker's price text and its drawn content, so filter changes redraw marker icons.
 */
package com.eldezo.driverApp.home.map.ui.compose

import android.view.accessibility.AccessibilityEvent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp

import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.Polyline
import com.google.maps.android.compose.TileOverlay
import com.google.maps.android.compose.TileOverlayState
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import com.google.maps.android.compose.rememberTileOverlayState
import com.google.maps.android.compose.rememberUpdatedMarkerState
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.core.util.extensions.displayPrice
import com.eldezo.driverApp.home.map.models.MapState
import com.eldezo.driverApp.home.map.models.MarkerModel
import com.eldezo.driverApp.home.map.models.StreetLine
import com.eldezo.driverApp.home.map.utils.latlng
import com.eldezo.driverApp.home.map.utils.OnStreetTileProvider

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun Map(
    modifier: Modifier = Modifier,
    state: MapState,
    clearSemantics: Boolean = false,
    onMarkerClick: (MarkerModel) -> Unit,
    onMapMoved: (Projection?, Float, Boolean) -> Unit,
    onMapClick: () -> Unit,
    filters: Map<String, Set<String>>?
) {
    val view = LocalView.current
    // Runs once when the map enters composition. After 500 ms it sends a window-content-changed
    // accessibility event from the host view, so accessibility services re-read the content that
    // has appeared by then.
    LaunchedEffect(Unit) {
        delay(500)
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
    }
    val context = LocalContext.current
    // Remembered without keys, so the raw map style is loaded once and is not reloaded on
    // recomposition.
    val properties = remember {
        MapProperties(
            mapType = MapType.NORMAL,
            mapStyleOptions = MapStyleOptions.loadRawResourceStyle(context, R.raw.google_map_theme),
        )
    }

    // Turns off the built-in toolbar, buttons, compass, zoom controls, indoor picker and tilt, so
    // camera changes come only from pan and zoom gestures or code.
    val uiSettings by remember {
        mutableStateOf(
            MapUiSettings(
                indoorLevelPickerEnabled = false,
                mapToolbarEnabled = false,
                myLocationButtonEnabled = false,
                tiltGesturesEnabled = false,
                zoomControlsEnabled = false,
                compassEnabled = false,
            ),
        )
    }
    // This block runs only when the camera state is first created. A later change to
    // `initialCoordinates` does not move the camera; only `navigateToPosition` does.
    val cameraPositionState: CameraPositionState = rememberCameraPositionState {
        val initialLatLng = state.initialCoordinates.latlng()
        position = CameraPosition.fromLatLngZoom(
            initialLatLng,
            15f,
        )
    }
    val tileOverlayState = rememberTileOverlayState()
    // additional code and variables for onMapMoved implementation
    val isMapMoving = remember { mutableStateOf(false) }

    // Restarts on every `isMoving` change. Trace: a move starts with `isMoving` true and the flag
    // false, so nothing is reported and the flag becomes true. When the move ends, `isMoving` is
    // false and the flag is true, so `onMapMoved` fires and the flag resets. On first composition
    // both are false, so no call is made.
    LaunchedEffect(cameraPositionState.isMoving) {
        if (!cameraPositionState.isMoving && isMapMoving.value) {
            val zoomLevel = cameraPositionState.position.zoom
            val isUserMoved =
                cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE
            // Zoom and the gesture flag are captured before launching, but `projection` is read
            // only when the launched block runs.
            launch {
                onMapMoved(cameraPositionState.projection, zoomLevel, isUserMoved)
            }
        }
        isMapMoving.value = cameraPositionState.isMoving
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .then(if (clearSemantics) Modifier.clearAndSetSemantics { } else Modifier),
        contentAlignment = Alignment.TopStart,
    ) {
        GoogleMap(
            modifier = modifier.fillMaxSize(),
            cameraPositionState = cameraPositionState,
            properties = properties,
            uiSettings = uiSettings,
            onMapClick = { onMapClick() },
        ) {
            val markersList: List<MarkerModel> = state.markersList

            // Only visible markers are composed. Keying by location id keeps each marker's
            // remembered state attached to its location when the list is reordered or filtered.
            markersList.filter { it.isVisible }.forEach { model ->
                key(model.quote.location.id) {
                    // Moves the existing marker to the new coordinates on recomposition instead of
                    // creating a new marker state.
                    val markerState = rememberUpdatedMarkerState(
                        position = LatLng(
                            model.quote.location.coordinates.latitude,
                            model.quote.location.coordinates.longitude,
                        ),
                    )
                    // The accessibility label combines the address with the price from
                    // `displayPrice` under the current filters, so the spoken price follows the
                    // same filters as the drawn one.
                    val contentDescription = stringResource(
                        R.string.map_marker_option_content,
                        model.quote.location.address,
                        model.quote.displayPrice(filters).round().integerDigits(),
                    )
                    // The marker bitmap is re-rendered only when one of these keys changes. A
                    // price or filter change also redraws the icon.
                    MarkerComposable(
                        keys = arrayOf(
                            model.quote.location.id,
                            model.quote.location.coordinates,
                            model.isVisible,
                            model.isSelected,
                            model.quote,
                            filters.orEmpty(),
                        ),
                        state = markerState,
                        contentDescription = contentDescription,
                        tag = model.quote.location.id,
                        onClick = {
                            onMarkerClick(model)
                            true
                        },
                    ) {
                        // Wraps the content so the bitmap captured for the marker takes the size
                        // of `LocationMarker` itself.
                        Box(
                            modifier = Modifier.wrapContentSize(),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // The 1 dp minimum keeps the content from measuring to zero, so the
                            // bitmap rendered from it always has a size in both dimensions.
                            LocationMarker(
                                Modifier
                                    .testTag(model.quote.location.id)
                                    .requiredSizeIn(
                                        minWidth = 1.dp,
                                        minHeight = 1.dp,
                                    ),
                                model.quote,
                                model.isSelected,
                                filters,
                            )
                        }
                    }
                }
            }

            // Pin at the initial coordinates, always visible. It is redrawn only when
            // `initialCoordinates` changes.
            MarkerComposable(
                keys = arrayOf(state.initialCoordinates),
                state = rememberUpdatedMarkerState(
                    position = LatLng(
                        state.initialCoordinates.latitude,
                        state.initialCoordinates.longitude,
                    ),
                ),
                contentDescription = stringResource(R.string.content_descrption_pin),
                visible = true,
            ) {
                // Has no description of its own; the marker above already carries the pin's
                // content description.
                Icon(
                    imageVector = Icons.Filled.LocationOn,
                    contentDescription = null,
                )
            }
            // Drawn only when a route is present. The width of 12 is in screen pixels, and round
            // caps and joints smooth the ends and corners.
            state.walkingRoute?.let { route ->
                Polyline(
                    points = route,
                    color = AppTheme3.colors.secondary,
                    startCap = RoundCap(),
                    endCap = RoundCap(),
                    jointType = JointType.ROUND,
                    width = 12f,
                )
            }
            // The overlay leaves composition when the street line list is empty, which removes the
            // tiles from the map.
            if (state.streetLines.isNotEmpty()) {
                OnStreeParking(state.streetLines, tileOverlayState)
            }
        }
    }

    // Re-runs only when `navigateToPosition` changes to a different value, and null leaves the
    // camera alone. Setting the same position twice does not animate again. A new value cancels an
    // animation still running from the previous one.
    LaunchedEffect(key1 = state.navigateToPosition) {
        val navigateToPosition = state.navigateToPosition
        if (navigateToPosition != null) {
            try {
                launch {
                    cameraPositionState.animate(navigateToPosition)
                }
            } catch (e: Exception) {
                return@LaunchedEffect
            }
        }
    }
}

/**
 * On every recomposition, clears the cached tiles and builds a new `OnStreetTileProvider` from the
 * current `streetLines`, so tiles are requested again with the latest lines. Any exception from
 * clearing the cache is swallowed, and the overlay is still composed.
 */
@Composable
fun OnStreeParking(streetLines: List<StreetLine>, tileState: TileOverlayState) {
    try {
        tileState.clearTileCache()
    } catch (ex: Exception) {
    }
    return TileOverlay(
        tileProvider = OnStreetTileProvider(streetLines),
        state = tileState,
        fadeIn = true,
    )
}
