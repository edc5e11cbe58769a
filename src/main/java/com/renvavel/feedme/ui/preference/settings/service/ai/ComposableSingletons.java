/*
 * Provides three Compose preview lambdas that render AiProviderChooserView with the same provider,
 * title and count but a different test state each: idle, a success carrying "ok", and a failure
 * carrying an authentication message. Each lambda is built once into a static field through
 * composableLambdaInstance with a fixed key, and a getter on the INSTANCE singleton exposes it.
 * Every preview remembers three no-op callbacks and passes them as the view's action slots, so
 * clicks in a preview do nothing.
 */
package com.renvavel.feedme.ui.preference.settings.service.ai;

import unnamed.ComposableLambdaKt;
import unnamed.Composer;
import unnamed.ComposerKt;
import unnamed.Function2;
import unnamed.Unit;
import unnamed.Function0;

public final class ComposableSingletons {
    /**
     * Singleton through which callers reach the preview lambdas by way of the instance getters
     * below.
     */
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * Wrapped once at class load with key 1678801898 and the tracked flag set to false, so every
     * read of the field returns the same composable lambda object.
     */
    public static Function2<Composer, Integer, Unit> lambda1678801898 = (Function2<Composer, Integer, Unit>) ComposableLambdaKt.composableLambdaInstance(1678801898, false,
            (Function2<Composer, Integer, Unit>) ComposableSingletons::openAiProviderChooserPreview);
    public static Function2<Composer, Integer, Unit> lambda1044038453 = (Function2<Composer, Integer, Unit>) ComposableLambdaKt.composableLambdaInstance(1044038453, false,
            (Function2<Composer, Integer, Unit>) ComposableSingletons::okKeyChooserPreview);
    /**
     * The key passed here is -716725170 while the field name drops the sign;
     * getUnauthenticatedErrorPreview returns this field.
     */
    public static Function2<Composer, Integer, Unit> lambda716725170 = (Function2<Composer, Integer, Unit>) ComposableLambdaKt.composableLambdaInstance(-716725170, false,
            (Function2<Composer, Integer, Unit>) ComposableSingletons::unauthenticatedErrorPreview);

    /**
     * Renders the idle state. shouldExecute receives whether the low two bits of i differ from 2,
     * and bit 0 of i; when it declines, skipToGroupEnd keeps the previous output instead of
     * rebuilding the view.
     */
    public static Unit openAiProviderChooserPreview(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Trace start and end are each guarded by isTraceInProgress and must stay paired
            // around the view call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1678801898, i, -1, "com.renvavel.feedme.ui.preference.settings.service.ai.ComposableSingletons$AiProviderChooserViewKt.lambda$1678801898.<anonymous> (AiProviderChooserView.kt:366)");
            }
            // callbacks are remembered so they keep their identity across recompositions
            Object firstAction = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // rememberedValue returns the Empty sentinel only when nothing is stored yet; the new
            // lambda is then stored so later passes reuse the same instance.
            if (firstAction == companion.getEmpty()) {
                firstAction = (Function0<Unit>) () -> onOpenAiFirstAction();
                composer.updateRememberedValue(firstAction);
            }
            // Remembered slots are read in call order, so the three reads must keep this order on
            // every pass or each would receive another's lambda.
            Object secondAction = composer.rememberedValue();
            if (secondAction == companion.getEmpty()) {
                secondAction = (Function0<Unit>) () -> onOpenAiSecondAction();
                composer.updateRememberedValue(secondAction);
            }
            Object thirdAction = composer.rememberedValue();
            if (thirdAction == companion.getEmpty()) {
                thirdAction = (Function0<Unit>) () -> onOpenAiThirdAction();
                composer.updateRememberedValue(thirdAction);
            }
            // Passes the Idle singleton as the test state. Unlike the other two previews, this one
            // passes a different first integer after composer and a longer third string.
            AiProviderChooserViewKt.AiProviderChooserView("cloud", "OpenAI GPT-4o", "Gemma-2B-itGemma-2B-itGemma-2B-itGemma-2B-itGemma-2B-it", 3, AiTestState.Idle.INSTANCE, null, null,
                    (Function0) firstAction, (Function0) secondAction, (Function0) thirdAction, null, null, composer, 918580662, 0, 3168);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same structure as the idle preview, but the state is a Success built with "ok" and the third
     * string is a plain model name.
     */
    public static Unit okKeyChooserPreview(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1044038453, i, -1, "com.renvavel.feedme.ui.preference.settings.service.ai.ComposableSingletons$AiProviderChooserViewKt.lambda$1044038453.<anonymous> (AiProviderChooserView.kt:383)");
            }
            // Created on every execution rather than remembered, so each pass that runs hands the
            // view a fresh Success instance.
            AiTestState.Success success = new AiTestState.Success("ok");
            Object firstAction = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (firstAction == companion.getEmpty()) {
                firstAction = (Function0<Unit>) () -> onOkFirstAction();
                composer.updateRememberedValue(firstAction);
            }
            Object secondAction = composer.rememberedValue();
            if (secondAction == companion.getEmpty()) {
                secondAction = (Function0<Unit>) () -> onOkSecondAction();
                composer.updateRememberedValue(secondAction);
            }
            Object thirdAction = composer.rememberedValue();
            if (thirdAction == companion.getEmpty()) {
                thirdAction = (Function0<Unit>) () -> onOkThirdAction();
                composer.updateRememberedValue(thirdAction);
            }
            AiProviderChooserViewKt.AiProviderChooserView("cloud", "OpenAI GPT-4o", "Gemma-2B-it", 3, success, null, null,
                    (Function0) firstAction, (Function0) secondAction, (Function0) thirdAction, null, null, composer, 918556086, 0, 3168);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the failure state with an authentication error message; apart from the state it
     * matches the success preview, including its integer arguments.
     */
    public static Unit unauthenticatedErrorPreview(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-716725170, i, -1, "com.renvavel.feedme.ui.preference.settings.service.ai.ComposableSingletons$AiProviderChooserViewKt.lambda$-716725170.<anonymous> (AiProviderChooserView.kt:400)");
            }
            AiTestState.Failure failure = new AiTestState.Failure("Unable to authenticate with OpenAI API. Please check your API key or network connection.");
            Object firstAction = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (firstAction == companion.getEmpty()) {
                firstAction = (Function0<Unit>) () -> onErrorFirstAction();
                composer.updateRememberedValue(firstAction);
            }
            Object secondAction = composer.rememberedValue();
            if (secondAction == companion.getEmpty()) {
                secondAction = (Function0<Unit>) () -> onErrorSecondAction();
                composer.updateRememberedValue(secondAction);
            }
            Object thirdAction = composer.rememberedValue();
            if (thirdAction == companion.getEmpty()) {
                thirdAction = (Function0<Unit>) () -> onErrorThirdAction();
                composer.updateRememberedValue(thirdAction);
            }
            AiProviderChooserViewKt.AiProviderChooserView("cloud", "OpenAI GPT-4o", "Gemma-2B-it", 3, failure, null, null,
                    (Function0) firstAction, (Function0) secondAction, (Function0) thirdAction, null, null, composer, 918556086, 0, 3168);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each on*Action method ignores the click and only returns Unit; each preview wraps three of
     * them in remembered lambdas.
     */
    public static final Unit onOkFirstAction() {
        return Unit.INSTANCE;
    }

    public static final Unit onOkSecondAction() {
        return Unit.INSTANCE;
    }

    public static final Unit onOkThirdAction() {
        return Unit.INSTANCE;
    }

    public static final Unit onOpenAiFirstAction() {
        return Unit.INSTANCE;
    }

    public static final Unit onOpenAiSecondAction() {
        return Unit.INSTANCE;
    }

    public static final Unit onOpenAiThirdAction() {
        return Unit.INSTANCE;
    }

    public static final Unit onErrorFirstAction() {
        return Unit.INSTANCE;
    }

    public static final Unit onErrorSecondAction() {
        return Unit.INSTANCE;
    }

    public static final Unit onErrorThirdAction() {
        return Unit.INSTANCE;
    }

    /**
     * The getters hand back the static lambdas, so calls through INSTANCE and direct field reads
     * yield the same object.
     */
    public final Function2<Composer, Integer, Unit> getUnauthenticatedErrorPreview() {
        return lambda716725170;
    }

    public final Function2<Composer, Integer, Unit> getOkKeyChooserPreview() {
        return lambda1044038453;
    }

    public final Function2<Composer, Integer, Unit> getOpenAiProviderChooserPreview() {
        return lambda1678801898;
    }
}
