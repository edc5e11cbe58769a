/*
 * Declares a style sheet type with one case, ArticleStyleSheet, a data-free value reached through
 * its shared instance; every ArticleStyleSheet equals every other, and all share one fixed hash
 * code and use the class name as their text.
 */
package com.renvavel.feedme.ui.articles;

public interface StyleSheet {

    public static final class ArticleStyleSheet implements StyleSheet {

        public static final int stable = 0;

        public static final ArticleStyleSheet instance = new ArticleStyleSheet();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ArticleStyleSheet)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -115446922;
        }

        @Override
        public String toString() {
            return "ArticleStyleSheet";
        }
    }
}
