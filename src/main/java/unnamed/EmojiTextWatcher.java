/*
 * Watches edits to one EditText and runs EmojiCompat over newly typed text as the user types.
 * While EmojiCompat is still loading, a single shared callback is registered. Once loading
 * finishes, the callback posts to the view's handler and reprocesses the whole text, keeping the
 * selection. Re-enabling the watcher also reprocesses the whole text at once if loading has
 * already succeeded.
 */
package unnamed;

import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class EmojiTextWatcher implements TextWatcher {
   public final EditText editText;
   public final boolean useDefaultStyle;
   /**
    * Starts at Integer.MAX_VALUE; it is passed, with replaceStrategy, to every incremental process
    * call.
    */
   public int maxEmojiCount;
   public int replaceStrategy;
   public boolean enabled;
   /**
    * Created on demand by getInitCallback and then reused, so repeated registrations use one
    * object that setEnabled can unregister.
    */
   public EmojiCompat.InitCallback initCallback;

   public EmojiTextWatcher(EditText editText, boolean useDefaultStyle) {
      this.maxEmojiCount = Integer.MAX_VALUE;
      this.replaceStrategy = 0;
      this.editText = editText;
      this.useDefaultStyle = useDefaultStyle;
      this.enabled = true;
   }

   public EmojiCompat.InitCallback getInitCallback() {
      if (this.initCallback == null) {
         this.initCallback = new EditTextInitCallback(this.editText);
      }

      return this.initCallback;
   }

   /**
    * True when disabled, or when the constructor flag is false and EmojiCompat is not yet
    * configured; with the flag true, only enabled matters.
    */
   public final boolean shouldSkipProcessing() {
      return !this.enabled || !this.useDefaultStyle && !EmojiCompat.isConfigured();
   }

   public void setEnabled(boolean enabled) {
      if (this.enabled != enabled) {
         // A pending callback is dropped whether enabling or disabling. Enabling then processes
         // the text immediately when the load state is 1.
         if (this.initCallback != null) {
            EmojiCompat.get().unregisterInitCallback(this.initCallback);
         }

         this.enabled = enabled;
         if (enabled) {
            processEditText(this.editText, EmojiCompat.get().getLoadState());
         }
      }

   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public void setMaxEmojiCount(int maxEmojiCount) {
      this.maxEmojiCount = maxEmojiCount;
   }

   public int getMaxEmojiCount() {
      return this.maxEmojiCount;
   }

   public void setReplaceStrategy(int replaceStrategy) {
      this.replaceStrategy = replaceStrategy;
   }

   public int getReplaceStrategy() {
      return this.replaceStrategy;
   }

   public static void processEditText(EditText editText, int loadState) {
      if (loadState == 1) {
         if (editText != null && editText.isAttachedToWindow()) {
            Editable editable = editText.getEditableText();
            // The selection bounds are read before processing and handed back afterwards, so the
            // cursor stays where the user left it.
            int selectionStart = Selection.getSelectionStart((CharSequence)editable);
            int selectionEnd = Selection.getSelectionEnd((CharSequence)editable);
            EmojiCompat.get().process((Spannable)editable);
            SelectionUtils.restoreSelection((Spannable)editable, selectionStart, selectionEnd);
         }
      }

   }

   @Override
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
      if (!this.editText.isInEditMode()) {
         if (!this.shouldSkipProcessing()) {
            // Only growing or same-length edits are processed. Typing one character gives before 0
            // and count 1 and runs; deleting one gives before 1 and count 0 and skips.
            if (before <= count && sequence instanceof Spannable) {
               // Load state 0 or 3 registers the init callback for later. State 1 processes only
               // the range start to start+count. State 2 and any other value do nothing.
               switch(EmojiCompat.get().getLoadState()) {
               case 0:
               case 3:
                  EmojiCompat.get().registerInitCallback(this.getInitCallback());
                  break;
               case 1:
                  EmojiCompat.get().process((Spannable)sequence, start, start + count, this.maxEmojiCount, this.replaceStrategy);
               case 2:
               default:
               }
            }
         }
      }
   }

   @Override
   public void afterTextChanged(Editable editable) {
   }

   public static class EditTextInitCallback extends EmojiCompat.InitCallback implements Runnable {
      /**
       * Weak, so a pending callback does not keep the EditText alive; once it is collected, run
       * passes null and nothing is processed.
       */
      public final Reference<EditText> editTextRef;

      public EditTextInitCallback(EditText editText) {
         this.editTextRef = new WeakReference<>(editText);
      }

      @Override
      public void onInitialized() {
         super.onInitialized();
         View view = (View)this.editTextRef.get();
         if (view != null) {
            Handler handler = view.getHandler();
            if (handler != null) {
               // Posting moves the work onto the view's thread; a view with no handler, such as
               // one not attached to a window, is skipped.
               handler.post((Runnable)this);
            }
         }

      }

      @Override
      public void run() {
         EditText editText = (EditText)this.editTextRef.get();
         EmojiTextWatcher.processEditText(editText, 1);
      }
   }
}
