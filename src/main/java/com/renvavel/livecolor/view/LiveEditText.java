/*
 * An edit field that keeps its cursor and background tinted with the accent colour and offers a
 * switchable text-change callback. Each constructor outside the layout editor registers a callback
 * under the accent role key with LiveColorManager. When that callback fires, the cursor drawable
 * is recoloured through private TextView fields and the background tint list is replaced.
 * setTextChangedListener wraps a listener in a TextWatcher whose calls are gated by one shared
 * flag.
 */
package com.renvavel.livecolor.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.renvavel.livecolor.AccentColorCallback;
import com.renvavel.livecolor.ColorRole;
import com.renvavel.livecolor.LiveColor;
import com.renvavel.livecolor.LiveColorManager;

import java.lang.reflect.Field;

/**
 * 带有自动tint效果的EditText
 */
public class LiveEditText extends AppCompatEditText {

    /**
     * Shared by every watcher added through setTextChangedListener; turning it off silences all of
     * them, for example around text set in code.
     */
    private boolean textChangedListenerEnabled = true;

    public LiveEditText(Context context) {
        super(context);
        if (!isInEditMode()) {
            initTint();
        }
    }

    public LiveEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            initTint();
        }
    }

    public LiveEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            initTint();
        }
    }

    private void initTint() {
        // The colour string passed in is ignored; both tints read LiveColor.getAccentColor() when
        // the callback runs.
        LiveColorManager.register(ColorRole.ACCENT.getKey(), this, new AccentColorCallback() {
            @Override
            public void onColorChanged(String color) {
                // 修改游标颜色
                try {
                    // Get the cursor resource id
                    Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
                    field.setAccessible(true);
                    // Reads private framework fields by reflection; if any lookup fails, the catch
                    // below swallows it and only the background tint is applied.
                    int drawableResId = field.getInt(LiveEditText.this);

                    // Get the editor
                    field = TextView.class.getDeclaredField("mEditor");
                    field.setAccessible(true);
                    Object editor = field.get(LiveEditText.this);

                    // Get the drawable and set a color filter
                    Drawable drawable = ContextCompat.getDrawable(getContext(), drawableResId);
                    drawable.setColorFilter(LiveColor.getAccentColor(), PorterDuff.Mode.SRC_IN);
                    // The editor field receives an array that holds the same tinted drawable
                    // twice.
                    Drawable[] drawables = new Drawable[2];
                    drawables[0] = drawable;
                    drawables[1] = drawable;

                    // Set the drawables
                    field = editor.getClass().getDeclaredField("mCursorDrawable");
                    field.setAccessible(true);
                    field.set(editor, drawables);
                } catch (Exception ignored) {
                }

                // 设置背景着色
                int[][] states = new int[][] { new int[] {} };
                int[] colors = new int[] { LiveColor.getAccentColor() };
                ColorStateList myList = new ColorStateList(states, colors);
                setBackgroundTintList(myList);
            }
        });
    }

    public void setTextChangedListener(final TextChangeListener listener) {
        // A null listener is ignored; each non-null call adds another watcher without removing
        // earlier ones.
        if (listener != null) {
            addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (textChangedListenerEnabled) {
                        listener.onTextChanged2(s);
                    }
                }
            });
        }
    }

    public void setTextChangedListenerEnabled(boolean enabled) {
        textChangedListenerEnabled = enabled;
    }

    public interface TextChangeListener {
        void onTextChanged2(CharSequence text);
    }
}
