/*
 * Defines two cases of a closed set of values that choose which article menu to show. ArticleMenu
 * carries the chosen Item, its position and a list-type code. ListStyleSheet is a single shared
 * instance with no data. ArticleMenu behaves as a value: equality, hashing and the text form all
 * use its three fields, and copy or copy$default build changed copies without touching the
 * original.
 */
package com.renvavel.feedme.ui.articles;

import com.renvavel.feedme.rss.bo.Item;

import unnamed.Equality;

public interface ArticleMenuSpec {

    public static final class ArticleMenu implements ArticleMenuSpec {

        /**
         * Takes its value from Item.$stable rather than from a literal.
         */
        public static final int stable = Item.$stable;

        public final Item item;
        public final int pos;
        public final int articleListType;

        public ArticleMenu(Item item, int pos, int articleListType) {
            this.item = item;
            this.pos = pos;
            this.articleListType = articleListType;
        }

        // Each set bit of mask keeps the current value of that field instead of the given one.
        public static ArticleMenu copy$default(ArticleMenu menu, Item item, int pos, int articleListType, int mask, Object unused) {
            // For example, mask 2 keeps menu.pos and takes item and articleListType from the
            // arguments, so copy$default(m, i, 9, 3, 2, null) yields ArticleMenu(i, m.pos, 3); the
            // last parameter is ignored.
            return menu.copy((mask & 1) != 0 ? menu.item : item, (mask & 2) != 0 ? menu.pos : pos,
                    (mask & 4) != 0 ? menu.articleListType : articleListType);
        }

        public final Item component1() {
            return item;
        }

        public final int component2() {
            return pos;
        }

        public final int component3() {
            return articleListType;
        }

        public final ArticleMenu copy(Item item, int pos, int articleListType) {
            return new ArticleMenu(item, pos, articleListType);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ArticleMenu)) {
                return false;
            }
            ArticleMenu other = (ArticleMenu) o;
            // Item equality goes through Equality.areEqual, while pos and articleListType are
            // compared as plain ints; all three must match.
            if (!Equality.areEqual(item, other.item)) {
                return false;
            }
            if (pos != other.pos) {
                return false;
            }
            return articleListType == other.articleListType;
        }

        public final int getArticleListType() {
            return articleListType;
        }

        public final Item getItem() {
            return item;
        }

        public final int getPos() {
            return pos;
        }

        @Override
        public int hashCode() {
            // Combines the fields in the same order as equals, with multiplier 31, so menus that
            // compare equal also get the same hash.
            return (item.hashCode() * 31 + Integer.hashCode(pos)) * 31 + Integer.hashCode(articleListType);
        }

        @Override
        public String toString() {
            return "ArticleMenu(item=" + item + ", pos=" + pos + ", articleListType=" + articleListType + ")";
        }
    }

    public static final class ListStyleSheet implements ArticleMenuSpec {

        public static final int stable = 0;

        /**
         * Shared instance; equals accepts any ListStyleSheet, so every instance is interchangeable
         * with this one.
         */
        public static final ListStyleSheet instance = new ListStyleSheet();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ListStyleSheet)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -248876281;
        }

        @Override
        public String toString() {
            return "ListStyleSheet";
        }
    }
}
