/*
 * Collects the settings of a dialog in a Builder: title, subtitle, message, up to three buttons
 * each with a label, a kind flag and a click callback, cancel behavior and a Boolean toggle
 * callback. The chaining setters return the builder, while the update methods and plain setters
 * only assign a field. Each static $default helper applies a no-op callback, or a null key, when
 * bit 2 of its mask is set, then delegates. showWithPreference either answers from a stored
 * Boolean or builds a themed or plain fragment chosen by a host preference and shows it, wiring
 * the toggle callback to store the user's choice under the key.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import com.renvavel.utils.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogConfig {
    public static final int DEFAULT_TYPE = 0;

    public static final class Builder {
        public static final int STABILITY_FLAGS = 8;

        public String message;
        public String negativeLabel;
        /**
         * Set to 1 by both setNegativeButton variants; stays 0 unless a button is set or
         * setNegativeKind changes it.
         */
        public int negativeKind;
        public String neutralLabel;
        public int neutralKind;
        public final Context context;
        public String title;
        public String subtitle;
        public DialogInterface.OnCancelListener onCancelListener;
        public boolean showCloseButton;
        public boolean cancelable;
        public String positiveLabel;
        public int positiveKind;

        /**
         * Start as no-op lambdas from the constructor, so showWithPreference can invoke them
         * before any button is configured.
         */
        public Function0<Unit> positiveCallback;
        public Function0<Unit> negativeCallback;
        public Function0<Unit> neutralCallback;

        /**
         * Receives a Boolean; showWithPreference replaces it with one that stores the value under
         * the dialog key.
         */
        public Callback<? super Boolean, Unit> onToggleCallback;

        /**
         * Every callback starts as a no-op, the close button is shown and the dialog is
         * cancelable; title, subtitle, message and labels stay null and kinds 0 until set.
         */
        public Builder(@NonNull Context context) {
            this.negativeCallback = Builder::ignoreCancelAction;
            this.neutralCallback = Builder::ignoreDismiss;
            this.showCloseButton = true;
            this.onToggleCallback =  Builder::ignoreCancel;
            this.cancelable = true;
            this.context = context;
            this.positiveCallback = Builder::ignoreClick;
        }

        @NonNull
        public final Builder setShowCloseButton(boolean value) {
            this.showCloseButton = value;
            return this;
        }

        public final void updateShowCloseButton( boolean value) {
            this.showCloseButton = value;
        }

        public final Callback<Boolean, Unit> getOnToggleCallback() {
            // The cast narrows the ? super Boolean wildcard to Boolean for callers; it is
            // unchecked, since generics are erased at runtime.
            return (Callback<Boolean, Unit>) this.onToggleCallback;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getSubtitle() {
            return this.subtitle;
        }

        public final void setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
        }

        @NonNull
        public final Builder setMessageRes(@StringRes int resId) {
            // The resource is resolved at call time and stored as a plain string.
            this.message = this.context.getString(resId);
            return this;
        }

        @NonNull
        public final Builder setMessage(@NonNull String message) {
            this.message = message;
            return this;
        }

        public final void updateMessage(@Nullable String message) {
            this.message = message;
        }

        @NonNull
        public final Builder setNegativeButtonRes(@StringRes int resId, @NonNull Function0<Unit> onClick) {
            // Kind 1 marks the negative button as configured; the label is read from resources
            // now.
            this.negativeKind = 1;
            this.negativeLabel = this.context.getString(resId);
            this.negativeCallback = onClick;
            return this;
        }

        // Bit 2 of the mask means the callback was left out and the no-op default applies.
        public static Builder setNegativeButtonRes$default(Builder builder, int resId, Function0 onClick, int mask, Object marker) {
            if((mask & 2) != 0) {
                onClick =  Builder::ignoreNegative;
            }

            return builder.setNegativeButtonRes(resId, onClick);
        }

        /**
         * No-op default returning Unit.INSTANCE, the value a Function0<Unit> must produce.
         */
        public static final Unit ignoreNegative() {
            return Unit.INSTANCE;
        }

        @NonNull
        public final Builder setNegativeButton(@NonNull String label, @NonNull Function0<Unit> onClick) {
            this.negativeKind = 1;
            this.negativeLabel = label;
            this.negativeCallback = onClick;
            return this;
        }

        public static Builder setNegativeButton$default(Builder builder, String label, Function0 onClick, int mask, Object marker) {
            // Only bit 2 is tested; label and builder pass through unchanged.
            if((mask & 2) != 0) {
                onClick =  Builder::ignoreShow;
            }

            return builder.setNegativeButton(label, onClick);
        }

        public static final Unit ignoreShow() {
            return Unit.INSTANCE;
        }

        public final void updateNegativeCallback(@Nullable Function0<Unit> onClick) {
            this.negativeCallback = onClick;
        }

        public final void setNegativeKind(int kind) {
            this.negativeKind = kind;
        }

        public final void setNegativeLabel(@Nullable String label) {
            this.negativeLabel = label;
        }

        @NonNull
        public final Builder setNeutralButtonRes(@StringRes int resId, @NonNull Function0<Unit> onClick) {
            // Kind 1 marks the neutral button as configured.
            this.neutralKind = 1;
            this.neutralLabel = this.context.getString(resId);
            this.neutralCallback = onClick;
            return this;
        }

        public static Builder setNeutralButtonRes$default(Builder builder, int resId, Function0 onClick, int mask, Object marker) {
            if((mask & 2) != 0) {
                onClick = Builder::ignoreExtra;
            }

            return builder.setNeutralButtonRes(resId, onClick);
        }

        public static final Unit ignoreExtra() {
            return Unit.INSTANCE;
        }

        @NonNull
        public final Builder setNeutralButton( @NonNull String label, @NonNull Function0<Unit> onClick) {
            this.neutralKind = 1;
            this.neutralLabel = label;
            this.neutralCallback = onClick;
            return this;
        }

        public static Builder setNeutralButton$default(Builder builder, String label, Function0 onClick, int mask, Object marker) {
            if((mask & 2) != 0) {
                onClick = Builder::ignoreDefault;
            }

            return builder.setNeutralButton(label, onClick);
        }

        public static final Unit ignoreDefault() {
            return Unit.INSTANCE;
        }

        public final void updateNeutralCallback( Function0<Unit> onClick) {
            this.neutralCallback = onClick;
        }

        public final void setNeutralKind(int kind) {
            this.neutralKind = kind;
        }

        public final void setNeutralLabel(@Nullable String label) {
            this.neutralLabel = label;
        }

        @NonNull
        public final Builder setOnCancelListener(@NonNull DialogInterface.OnCancelListener listener) {
            this.onCancelListener = listener;
            return this;
        }

        public final void updateOnCancelListener(@Nullable DialogInterface.OnCancelListener listener) {
            this.onCancelListener = listener;
        }

        @NonNull
        public final Builder setPositiveButtonRes(@StringRes int resId, @NonNull Function0<Unit> onClick) {
            // Kind 1 marks the positive button as configured.
            this.positiveKind = 1;
            this.positiveLabel = this.context.getString(resId);
            this.positiveCallback = onClick;
            return this;
        }

        public static Builder setPositiveButtonRes$default(Builder builder, int resId, Function0 onClick, int mask, Object marker) {
            if((mask & 2) != 0) {
                onClick =  Builder::ignoreNeutral;
            }

            return builder.setPositiveButtonRes(resId, onClick);
        }

        public static final Unit ignoreNeutral() {
            return Unit.INSTANCE;
        }

        @NonNull
        public final Builder setPositiveButton(@NonNull String label, @NonNull Function0<Unit> onClick) {
            this.positiveKind = 1;
            this.positiveLabel = label;
            this.positiveCallback = onClick;
            return this;
        }


        public static Builder setPositiveButton$default(Builder builder, String label, Function0 onClick, int mask, Object marker) {
            if((mask & 2) != 0) {
                onClick = Builder::ignorePositive;
            }

            return builder.setPositiveButton(label, onClick);
        }

        public static final Unit ignorePositive() {
            return Unit.INSTANCE;
        }

        public final void updatePositiveCallback(Function0<Unit> onClick) {
            this.positiveCallback = onClick;
        }

        public final void setPositiveKind(int kind) {
            this.positiveKind = kind;
        }

        public final void setPositiveLabel( String label) {
            this.positiveLabel = label;
        }

        public final void updateOnToggleCallback(@NonNull Callback<? super Boolean, Unit> callback) {
            this.onToggleCallback = callback;
        }

        public final void setTitleText(@Nullable String title) {
            this.title = title;
        }

        /**
         * The dialog key itself becomes the title text, and the toggle callback is replaced.
         */
        @NonNull
        public final Builder setTitleAndCallback(@NonNull String dialogKey, @NonNull Callback<? super Boolean, Unit> callback) {
            setTitleText(dialogKey);
            updateOnToggleCallback(callback);
            return this;
        }

        public final void setSubtitleText( String subtitle) {
            this.subtitle = subtitle;
        }

        public final void showDialogFragment(@NonNull WindowHost windowHost) {
            // The host preference read through getCore().getPreferences() picks the themed or
            // plain fragment.
            DialogUtils.show(windowHost, createFragment(windowHost.getCore().getPreferences().getControl_splitbar()));
        }
        

        @NonNull
        public final DialogFragment createFragment(boolean themed) {
            // Both fragment types receive this builder itself.
            if (themed)
                return new ThemedDialogFragment(this);
            else
                return new PlainDialogFragment(this);
        }

        /**
         * With key "k" stored as true only positiveCallback runs, with false only
         * negativeCallback, and with nothing stored the dialog is shown and its toggle writes to
         * "k"; a null key always shows the dialog.
         */
        public final void showWithPreference(@NonNull WindowHost windowHost, @Nullable String dialogKey) {
            if (dialogKey != null) {
                Preferences2 preferences2 = new Preferences2(context);
                Boolean preference = preferences2.getBoolean(dialogKey);
                // A stored choice answers the dialog without showing it.
                if (preference != null) {
                    if (preference)
                        positiveCallback.invoke();
                    else
                        negativeCallback.invoke();
                }
                else {
                    // Stores the toggle value under the key, so the next call with the same key
                    // skips the dialog.
                    setTitleAndCallback(dialogKey, (value) -> persistChoice(preferences2, dialogKey, (boolean) value));
                    showDialogFragment(windowHost);
                }
            }
            else
            {
               showDialogFragment(windowHost);
            }
        }

        /**
         * Returns Unit so it fits the Callback's return type.
         */
        public static final Unit persistChoice(Preferences2 preferences, String preferenceKey, boolean value) {
            preferences.putBoolean(preferenceKey, value);
            return Unit.INSTANCE;
        }

        public static void showWithPreference$default(Builder builder, WindowHost windowHost, String dialogKey, int mask, Object marker) {
            // Bit 2 set drops the key, so the dialog is always shown.
            if ((mask & 2) != 0) {
                dialogKey = null;
            }

            builder.showWithPreference(windowHost, dialogKey);
        }

        /**
         * Takes a boolean to match the toggle callback's parameter.
         */
        public static Unit ignoreCancel(boolean value) {
            return Unit.INSTANCE;
        }

        public static Unit ignoreCancelAction() {
            return Unit.INSTANCE;
        }

        public static Unit ignoreClick() {
            return Unit.INSTANCE;
        }

        public static Unit ignoreDismiss() {
            return Unit.INSTANCE;
        }

        public final boolean isCancelable() {
            return this.cancelable;
        }

        public final boolean isShowCloseButton() {
            return this.showCloseButton;
        }

        public final Context getContext() {
            return this.context;
        }

        public final String getMessage() {
            return this.message;
        }

        public final Function0<Unit> getNegativeCallback() {
            return this.negativeCallback;
        }

        public final int getNegativeKind() {
            return this.negativeKind;
        }

        public final String getNegativeLabel() {
            return this.negativeLabel;
        }

        public final Function0<Unit> getNeutralCallback() {
            return this.neutralCallback;
        }

        public final int getNeutralKind() {
            return this.neutralKind;
        }

        public final String getNeutralLabel() {
            return this.neutralLabel;
        }

        public final DialogInterface.OnCancelListener getOnCancelListener() {
            return this.onCancelListener;
        }

        @Nullable
        public final Function0<Unit> getPositiveCallback() {
            return this.positiveCallback;
        }

        public final int getPositiveKind() {
            return this.positiveKind;
        }

        public final String getPositiveLabel() {
            return this.positiveLabel;
        }
    }
}
