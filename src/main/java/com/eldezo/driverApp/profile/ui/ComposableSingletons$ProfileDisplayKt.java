/*
 * Holds two composable lambdas that each render ProfileDisplay with a ProfileUiModel built from
 * default values, apart from one explicitly false field in the second. Both are created once when
 * the class loads and kept in static fields. Every caller therefore gets the same instance through
 * the getters instead of a new lambda per composition. Each lambda's numeric key is also used as
 * the key of its trace event.
 */
package com.eldezo.driverApp.profile.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$ProfileDisplayKt {
    @NotNull
    public static final ComposableSingletons$ProfileDisplayKt INSTANCE = new ComposableSingletons$ProfileDisplayKt();
    /**
     * Passes false as the tracking flag, and neither body reads any captured value.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda$1482164869 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1482164869,
            false, (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda_1482164869$lambda$0(composer, (int) changed));
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda$815696265 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(815696265,
            false, (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda_815696265$lambda$1(composer, (int) changed));

    // Profile display with a ProfileUiModel built entirely from defaults.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit lambda_1482164869$lambda$0(Composer composer, int changed) {
        // The body runs unless the low bits of changed report no change and the composer allows
        // skipping. In that case skipToGroupEnd keeps the composer's group structure in step
        // without recomposing.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Trace start and end are paired, and both are called only while a trace is in
            // progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1482164869, changed, -1,
                        "com.eldezo.driverApp.profile.ui.ComposableSingletons$ProfileDisplayKt.lambda$1482164869.<anonymous> (ProfileDisplay.kt:291)");
            }
            ProfileDisplayKt.ProfileDisplay(new ProfileUiModel(null, null, null, null, null, null, null, null, null,
                    null, null, null, false, false, 16383, null), null, null, null, null, null, null, null, null, null,
                    composer, 0, 1022);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Same as above, but the thirteenth ProfileUiModel argument is passed explicitly as false.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit lambda_815696265$lambda$1(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(815696265, changed, -1,
                        "com.eldezo.driverApp.profile.ui.ComposableSingletons$ProfileDisplayKt.lambda$815696265.<anonymous> (ProfileDisplay.kt:299)");
            }
            // 12287 is 16383 with 4096 cleared, the bit for the thirteenth model parameter, so the
            // explicit false is used instead of that parameter's default.
            ProfileDisplayKt.ProfileDisplay(new ProfileUiModel(null, null, null, null, null, null, null, null, null,
                    null, null, null, false, false, 12287, null), null, null, null, null, null, null, null, null, null,
                    composer, 0, 1022);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The getters hand callers the shared instances, and the shown code assigns each field only
     * once, at class initialisation.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$1482164869$profile_eldeZoProductionRelease() {
        return lambda$1482164869;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$815696265$profile_eldeZoProductionRelease() {
        return lambda$815696265;
    }
}
