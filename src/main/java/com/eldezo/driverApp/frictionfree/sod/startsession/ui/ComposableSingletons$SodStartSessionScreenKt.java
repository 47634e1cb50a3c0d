/*
 * Holds one shared composable lambda that renders SodStartSessionScreen with placeholder data,
 * reached through the static INSTANCE and a getter. The lambda is built once, when the class
 * initializes, so every read returns the same object. On each call it asks the Composer whether to
 * run. If not, it skips the group. If so, it draws the screen, with trace events around it while
 * tracing is active.
 */
package com.eldezo.driverApp.frictionfree.sod.startsession.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.eldezo.driverApp.core.model.BannerState;
import com.eldezo.driverApp.frictionfree.sod.startsession.uimodel.SodStartSessionDisplayState;
import com.eldezo.driverApp.frictionfree.sod.startsession.uimodel.SodStartSessionUIModel;
import com.eldezo.driverApp.frictionfree.sod.startsession.uimodel.StartSessionLocationSection;
import com.eldezo.driverApp.frictionfree.sod.startsession.uimodel.VerifyPhoneSection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$SodStartSessionScreenKt {
    @NotNull
    public static final ComposableSingletons$SodStartSessionScreenKt INSTANCE = new ComposableSingletons$SodStartSessionScreenKt();

    // Preview content: the start session screen with sample location data
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda$1549352384 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1549352384, false, new Function2<Composer, Integer, Unit>() {
        // Takes the boxed Integer from the generic call, passes it to the int overload, and
        // returns Unit.
        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        public final void invoke(Composer composer, int i) {
            // When shouldExecute returns false, nothing is drawn, and skipToGroupEnd below moves
            // the composer past this group.
            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1549352384, i, -1, "com.eldezo.driverApp.frictionfree.sod.startsession.ui.ComposableSingletons$SodStartSessionScreenKt.lambda$1549352384.<anonymous> (SodStartSessionScreen.kt:163)");
                }
                // Builds the sample state from placeholder strings, an empty list for
                // StartSessionLocationSection, a VerifyPhoneSection created with true, and a
                // BannerState created with false.
                SodStartSessionScreenKt.SodStartSessionScreen(new SodStartSessionDisplayState(new SodStartSessionUIModel(new StartSessionLocationSection("location", "operated", "address", CollectionsKt.emptyList()), null, new VerifyPhoneSection(true, null, 2, null), null, false, null, null, null, 250, null), null, 2, null), new BannerState(false, 1, null), composer, 0);
                // The trace end is recorded only while tracing is active, which pairs it with the
                // start recorded under the same check above.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }
    });

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$1549352384$frictionfree_eldeZoProductionRelease() {
        return lambda$1549352384;
    }
}
