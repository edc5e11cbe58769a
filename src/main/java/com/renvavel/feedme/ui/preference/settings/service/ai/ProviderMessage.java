/*
 * Declares a message type for providers; its Text variant holds one final string, read directly or
 * through getText.
 */
package com.renvavel.feedme.ui.preference.settings.service.ai;

public interface ProviderMessage {

    public final static class Text implements ProviderMessage {

        public final String text;
        public static final int TYPE_ID = 0;

        public Text(String text) {
            this.text = text;
        }

        public final String getText() {
            return this.text;
        }
    }
}
