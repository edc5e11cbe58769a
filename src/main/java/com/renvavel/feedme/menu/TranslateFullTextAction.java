/*
 * Menu action that switches the current article page between translated and original text.
 * isTranslated reads the view model's translation-mode map at the account's page index. getIcon
 * and getName both call it, so the icon and label follow the state each time. onActive reads the
 * same state and either shows an unlock prompt or sends a ToggleTranslation event.
 */
package com.renvavel.feedme.menu;

import androidx.fragment.app.Fragment;

import com.renvavel.feedme.R;
import com.renvavel.feedme.ui.articles.ArticleEvent;
import com.renvavel.feedme.ui.articles.ArticlesFragment;

import unnamed.ArticleListState;
import unnamed.IabManager;
import unnamed.IabUnlock;
import unnamed.StringUtils;
import unnamed.UnlockPrompt;
import unnamed.WindowHost;

public final class TranslateFullTextAction extends BaseAction {
   public static final int $stable = 8;

   public TranslateFullTextAction(Integer id, String label, WindowHost activity, Fragment fragment) {
      super(id.intValue(), label, activity, fragment, false, null, 48, null);
   }

   /**
    * Returns false when the fragment is not an ArticlesFragment; otherwise the page counts as
    * translated only when StringUtils.areEqual matches its map entry to true.
    */
   private final boolean isTranslated() {
      Fragment fragment = this.getFragment();
      ArticlesFragment articles;
      if (fragment instanceof ArticlesFragment) {
         articles = (ArticlesFragment)fragment;
      } else {
         articles = null;
      }

      if (articles == null) {
         return false;
      } else {
         int index = ((ArticleListState)articles.getArticlesViewModel().getState().getValue()).getAccount().getPageIndex();
         return StringUtils.areEqual(((ArticleListState)articles.getArticlesViewModel().getState().getValue()).getTranslationModeMap().get(index), true);
      }
   }

   @Override
   public int getIcon() {
      return this.isTranslated() ? this.getBaseIcon(R.styleable.MyView_ic_translator, R.drawable.ic_translation) : this.getBaseIcon(R.styleable.MyView_ic_translator_original, R.drawable.ic_translation_original);
   }

   @Override
   public int getName() {
      return this.isTranslated() ? R.string.article_translate_original : R.string.article_translate_translation;
   }

   @Override
   public void onActive() {
      Fragment fragment = this.getFragment();
      ArticlesFragment articles;
      if (fragment instanceof ArticlesFragment) {
         articles = (ArticlesFragment)fragment;
      } else {
         articles = null;
      }

      if (articles == null) {
         return;
      }

      int index = ((ArticleListState)articles.getArticlesViewModel().getState().getValue()).getAccount().getPageIndex();
      boolean translated = StringUtils.areEqual(((ArticleListState)articles.getArticlesViewModel().getState().getValue()).getTranslationModeMap().get(index), true);
      boolean nextMode = !translated;
      // Only switching into translation is gated: when IabManager.canUnlock reports true for
      // TRANSLATE_FULL_TEXT, the prompt is shown and no event is sent. Switching back to the
      // original is never checked.
      if (!translated && IabManager.INSTANCE.canUnlock(IabUnlock.TRANSLATE_FULL_TEXT)) {
         UnlockPrompt.INSTANCE.show(this.getActivity());
         return;
      }

      // The event carries the page index and the inverted mode; for example, a translated page at
      // index 2 gets ToggleTranslation(2, false).
      articles.getArticlesViewModel().onEvent(new ArticleEvent.ToggleTranslation(index, nextMode));
   }
}
