/*
 * Text helpers for HTML unescaping, null-tolerant comparison, word counting and summary cut
 * points. calcWordCount and indexForWord share one classification from getCharType: letters and
 * digits build a word, characters in PUNCTUATIONS end one, and any other character counts as a
 * word by itself. indexForSentence uses indexForWord's cut and pushes it to the next end
 * punctuation. The three-argument getSummary strips tags and trims to a length on its own.
 */
package com.renvavel.utils;

import org.unbescape.html.HtmlEscape;

public class StringUtils {

    /**
     * Plain text passes through unchanged, null included; for HTML, null becomes "" and entities
     * are unescaped by unbescape.
     */
    public static String htmlConvert(String text, boolean isHTML) {
        if (isHTML == false) {
            return text;
        } else {
            if (text == null) {
                return "";
            }
            return HtmlEscape.unescapeHtml(text);
        }
    }

    /**
     * return string.compareTo(target) that solve null problem
     *
     * @return 0 for equal, -1 for first is null
     */
    public static int compare(String string, String target) {
        if (string == null) {
            return -1;
        }
        return string.compareTo(target);
    }

    /**
     * Example: "Hi, é" counts "Hi" when ',' ends it, skips the space, then counts 'é' alone,
     * giving 2. title must not be null.
     */
    public static int calcWordCount(String title) {
        int count = 0;
        boolean inWord = false;
        for (int i = 0; i < title.length(); ++i) {
            char c = title.charAt(i);
            int type = getCharType(c);
            switch (type) {
                case 1:
                case 2:
                    inWord = true;
                    break;
                case 3:
                    if (inWord) {
                        count++;
                        inWord = false;
                    }
                    break;
                default:
                    if (inWord) {
                        count++;
                        inWord = false;
                    }
                    count++;
                    break;
            }
        }
        // Counts a word that runs to the end of the string with no separator after it.
        if (inWord) {
            count++;
        }
        return count;
    }

    /**
     * Example: "Hi there. Bye" with wordCount 1 gets cut 2 from indexForWord, scans forward to '.'
     * at 8 and returns 9, the length of "Hi there.".
     */
    public static int indexForSentence(String description, int wordCount) {
        int index = indexForWord(description, wordCount);
        // indexForWord returns the full length when the count is not reached, so no scan is needed
        // then.
        if (description.length() <= index) {
            return description.length();
        }
        char c;
        int i = index;
        while (i < description.length()) {
            c = description.charAt(i);
            // The character at the cut itself is checked first, so a cut that lands on end
            // punctuation includes it.
            if (isEndPunctuation(c)) {
                return i + 1;
            }
            i++;
        }
        return description.length();
    }

    /**
     * Returns the position of the character that completes the wordCount-th word, or the full
     * length if the count is never reached.
     */
    private static int indexForWord(String description, int wordCount) {
        int index = 0;
        int count = 0;
        boolean inWord = false;
        // stops scanning as soon as the requested number of words is reached
        scan:
        for (int i = 0; i < description.length(); ++i) {
            char c = description.charAt(i);
            int type = getCharType(c);
            switch (type) {
                case 1:
                case 2:
                    inWord = true;
                    break;
                case 3:
                    if (inWord) {
                        count++;
                        inWord = false;
                        if (count >= wordCount) {
                            index = i;
                            break scan;
                        }
                    }
                    break;
                default:
                    if (inWord) {
                        count++;
                        inWord = false;
                        if (count >= wordCount) {
                            index = i;
                            break scan;
                        }
                    }
                    count++;
                    if (count >= wordCount) {
                        index = i;
                        break scan;
                    }
                    break;
            }
        }
        // Zero serves as "not found", so a cut at position 0 also returns the full length; e.g. "é
        // b" with wordCount 1 stops at 0 and yields 3. A last word with nothing after it is never
        // counted here, so "a b" with wordCount 2 also yields the full length.
        if (index == 0) {
            return description.length();
        }
        return index;
    }

    /**
     * Returns 1 for ASCII letters (the lower range runs from 'a' through '}'), 2 for ASCII digits,
     * 3 for word separators and 0 for anything else.
     */
    private static int getCharType(char c) {
        if ((('A' <= c) && (c <= 'Z')) || (('a' <= c) && (c <= '}'))) {
            return 1;
        } else if (('0' <= c) && (c <= '9')) {
            return 2;
        } else if (isPunctuation(c)) {
            return 3;
        } else {
            return 0;
        }
    }

    /**
     * Word separators: the ASCII space and punctuation plus further characters given as Unicode
     * escapes.
     */
    private final static String PUNCTUATIONS = " .,:;()?!'\"\u3002\uff0c\uff1a\uff1b\uff08\uff09\uff1f\uff01\u2018\u2019\u201c\u201d";

    private static boolean isPunctuation(char c) {
        for (int i = 0; i < PUNCTUATIONS.length(); i++) {
            if (PUNCTUATIONS.charAt(i) == c) {
                return true;
            }
        }
        return false;
    }

    /**
     * Narrower set that ends a sentence for indexForSentence; it includes commas, so a cut can
     * stop at a clause.
     */
    private final static String PUNCTUATIONS_END = ".,?!\u3002\uff0c\uff1f\uff01";

    private static boolean isEndPunctuation(char c) {
        for (int i = 0; i < PUNCTUATIONS_END.length(); i++) {
            if (PUNCTUATIONS_END.charAt(i) == c) {
                return true;
            }
        }
        return false;
    }

    public static String getSummary(String description) {
        // The result is the plain text of the CharSequence that HtmlUtil.fromHtml returns, with
        // any styling dropped.
        CharSequence spanned = HtmlUtil.fromHtml(description);
        return spanned.toString();
    }

    private final static char SUMMARY_IGNORE_LF = 0x0A;

    /**
     * Example: "<b>Hi</b>\nyo" with isIncludeBr false and maxLength 3 drops both tags and the line
     * feed and returns "Hiy"; maxLength 0 or less returns "".
     */
    public static String getSummary(String text, boolean isIncludeBr, int maxLength) {
        if (text == null) {
            return null;
        }
        boolean isStartTag = false;
        int textLength = text.length();
        char mChar;
        StringBuilder sb = new StringBuilder();
        int length = 0;
        for (int index = 0; length < maxLength && index < textLength; index++) {
            mChar = text.charAt(index);
            // Everything from '<' through '>' is dropped, and both brackets themselves are never
            // copied, even outside a tag.
            if (mChar == '<') {
                isStartTag = true;
            } else if (mChar == '>') {
                isStartTag = false;
            } else {
                if (isStartTag == true) {
                    continue;
                }
                // Line feeds are kept only when isIncludeBr is true and never count toward
                // maxLength.
                if (mChar == SUMMARY_IGNORE_LF) {
                    if (isIncludeBr) {
                        sb.append(mChar);
                    }
                    continue;
                }
                sb.append(mChar);
                length++;
            }
        }
        return sb.toString();
    }
}
