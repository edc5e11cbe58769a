/*
 * Defines the user actions the subscription detail screen can send, each as a small value type
 * with final fields that implements SubscriptionDetailIntent. Back is a singleton with no payload.
 * The others carry a feed id, a url, a text or selector string, a checked flag, or a
 * FeedSettingKey alone or paired with an int or string value. Each type supplies value equality, a
 * matching hashCode and a readable toString, plus component accessors and copy methods. Their
 * copy$default variants take a bit mask that picks, field by field, whether to keep the existing
 * value. ProcessIntentReference passes instances on to the view model's processIntent.
 */
package com.renvavel.feedme.ui.subscription.detail;

import unnamed.Equality;
import unnamed.FeedSettingKey;

public interface SubscriptionDetailIntent {

    /**
     * Action with no payload. Callers use the shared INSTANCE, but equals accepts any Back object,
     * so separately built ones still compare equal.
     */
    public final class Back implements SubscriptionDetailIntent {

        public static final int $stable = 0;

        public static final SubscriptionDetailIntent.Back INSTANCE = new SubscriptionDetailIntent.Back();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SubscriptionDetailIntent.Back)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed value, so every Back hashes alike, as equals requires for objects it treats
            // as equal.
            return 113906886;
        }

        @Override
        public final String toString() {
            return "Back";
        }
    }

    /**
     * Action carrying the id of the feed to edit. Two Edits with the same id compare equal even
     * when they are distinct objects.
     */
    public final class Edit implements SubscriptionDetailIntent {

        public final String feedId;
        public static final int $stable = 0;

        public final String getFeedId() {
            return this.feedId;
        }

        public Edit(String str) {
            // The id is stored without a null check, but hashCode dereferences feedId, so a null
            // id makes hashing throw NullPointerException.
            this.feedId = str;
        }

        public final String component1() {
            return this.feedId;
        }

        public final SubscriptionDetailIntent.Edit copy(String str) {
            return new SubscriptionDetailIntent.Edit(str);
        }

        public static SubscriptionDetailIntent.Edit copy$default(SubscriptionDetailIntent.Edit copy, String str, int i, Object obj) {
            // Any odd mask keeps the existing feedId and ignores str. For example, copy$default(e,
            // "b", 1, null) returns an Edit with e's id, while mask 0 uses "b". The obj argument
            // is not read.
            str = (i & 1) != 0 ? copy.feedId : str;
            return copy.copy(str);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SubscriptionDetailIntent.Edit)) {
                return false;
            }
            SubscriptionDetailIntent.Edit edit = (SubscriptionDetailIntent.Edit) obj;
            // The comparison is handed to Equality.areEqual rather than done by reference with ==.
            if (!Equality.areEqual(this.feedId, edit.feedId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.feedId.hashCode();
        }

        @Override
        public final String toString() {
            return "Edit(feedId=" + this.feedId + ")";
        }
    }

    /**
     * Carries a replacement text in newString, stored exactly as given with no trimming or check.
     */
    public final class FilterTextChanged implements SubscriptionDetailIntent {

        public final String newString;
        public static final int $stable = 0;

        public final String getNewString() {
            return this.newString;
        }

        public FilterTextChanged(String str) {
            this.newString = str;
        }

        public final String component1() {
            return this.newString;
        }

        public final SubscriptionDetailIntent.FilterTextChanged copy(String str) {
            return new SubscriptionDetailIntent.FilterTextChanged(str);
        }

        public static SubscriptionDetailIntent.FilterTextChanged copy$default(SubscriptionDetailIntent.FilterTextChanged copy, String str, int i, Object obj) {
            // Same single-bit rule as Edit: an odd mask keeps the old newString, and an even one
            // applies str.
            str = (i & 1) != 0 ? copy.newString : str;
            return copy.copy(str);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SubscriptionDetailIntent.FilterTextChanged)) {
                return false;
            }
            SubscriptionDetailIntent.FilterTextChanged filterTextChanged = (SubscriptionDetailIntent.FilterTextChanged) obj;
            if (!Equality.areEqual(this.newString, filterTextChanged.newString)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Throws NullPointerException when newString is null, so a FilterTextChanged built
            // with null cannot be hashed or put in a hash-based set or map.
            return this.newString.hashCode();
        }

        @Override
        public final String toString() {
            return "FilterTextChanged(newString=" + this.newString + ")";
        }
    }

    /**
     * Carries a checked flag. As a primitive boolean it cannot be null, so equals compares it
     * directly with != and hashCode needs no null branch.
     */
    public final class FilterTypeChanged implements SubscriptionDetailIntent {

        public final boolean checked;
        public static final int $stable = 0;

        public final boolean getChecked() {
            return this.checked;
        }

        public FilterTypeChanged(boolean z) {
            this.checked = z;
        }

        public final boolean component1() {
            return this.checked;
        }

        public final SubscriptionDetailIntent.FilterTypeChanged copy(boolean z) {
            return new SubscriptionDetailIntent.FilterTypeChanged(z);
        }

        public static SubscriptionDetailIntent.FilterTypeChanged copy$default(SubscriptionDetailIntent.FilterTypeChanged copy, boolean z, int i, Object obj) {
            // An odd mask returns a copy equal to this one whatever z is, and an even mask returns
            // one holding z.
            z = (i & 1) != 0 ? copy.checked : z;
            return copy.copy(z);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SubscriptionDetailIntent.FilterTypeChanged)) {
                return false;
            }
            SubscriptionDetailIntent.FilterTypeChanged filterTypeChanged = (SubscriptionDetailIntent.FilterTypeChanged) obj;
            if (this.checked != filterTypeChanged.checked) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible values
            // hash differently.
            return Boolean.hashCode(this.checked);
        }

        @Override
        public final String toString() {
            return "FilterTypeChanged(checked=" + this.checked + ")";
        }
    }

    /**
     * Pairs a FeedSettingKey with a new int value, and needs both to match for equality.
     */
    public final class IntValueChangeClick implements SubscriptionDetailIntent {

        public final FeedSettingKey feedConfigItemType;
        public final int value;
        public static final int $stable = 0;

        public final FeedSettingKey getFeedConfigItemType() {
            return this.feedConfigItemType;
        }

        public final int getValue() {
            return this.value;
        }

        public IntValueChangeClick(FeedSettingKey feedSettingKey, int i) {
            this.feedConfigItemType = feedSettingKey;
            this.value = i;
        }

        public final FeedSettingKey component1() {
            return this.feedConfigItemType;
        }

        public final int component2() {
            return this.value;
        }

        public final SubscriptionDetailIntent.IntValueChangeClick copy(FeedSettingKey feedSettingKey, int i) {
            return new SubscriptionDetailIntent.IntValueChangeClick(feedSettingKey, i);
        }

        public static SubscriptionDetailIntent.IntValueChangeClick copy$default(SubscriptionDetailIntent.IntValueChangeClick copy, FeedSettingKey feedSettingKey, int i, int i2, Object obj) {
            feedSettingKey = (i2 & 1) != 0 ? copy.feedConfigItemType : feedSettingKey;
            // Bits 0 and 1 of i2 guard the key and the value separately. With i2 = 2 the old value
            // is kept and feedSettingKey is taken; i2 = 3 returns an equal copy, and i2 = 0 takes
            // both arguments.
            i = (i2 & 2) != 0 ? copy.value : i;
            return copy.copy(feedSettingKey, i);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SubscriptionDetailIntent.IntValueChangeClick)) {
                return false;
            }
            SubscriptionDetailIntent.IntValueChangeClick intValueChangeClick = (SubscriptionDetailIntent.IntValueChangeClick) obj;
            // Keys are compared by reference with !=, not with equals, so two keys match only when
            // they are the same object.
            if (this.feedConfigItemType != intValueChangeClick.feedConfigItemType) {
                return false;
            }
            if (this.value != intValueChangeClick.value) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode(value) is value itself, so a key hashing to 10 with value 5 gives
            // 10 * 31 + 5 = 315. Larger results wrap around in int arithmetic, and a null key
            // throws NullPointerException.
            return this.feedConfigItemType.hashCode() * 31 + Integer.hashCode(this.value);
        }

        @Override
        public final String toString() {
            // The key is printed through its own toString: a key printing as K with value 5 yields
            // IntValueChangeClick(feedConfigItemType=K, value=5).
            return "IntValueChangeClick(feedConfigItemType=" + this.feedConfigItemType + ", value=" + this.value + ")";
        }
    }

    /**
     * Carries a single feedId, with the same equality, hashing and copy rules as Edit.
     */
    public final class LoginSiteClick implements SubscriptionDetailIntent {

        public final String feedId;
        public static final int $stable = 0;

        public final String getFeedId() {
            return this.feedId;
        }

        public LoginSiteClick(String str) {
            this.feedId = str;
        }

        public final String component1() {
            return this.feedId;
        }

        public final SubscriptionDetailIntent.LoginSiteClick copy(String str) {
            return new SubscriptionDetailIntent.LoginSiteClick(str);
        }

        public static SubscriptionDetailIntent.LoginSiteClick copy$default(SubscriptionDetailIntent.LoginSiteClick copy, String str, int i, Object obj) {
            str = (i & 1) != 0 ? copy.feedId : str;
            return copy.copy(str);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SubscriptionDetailIntent.LoginSiteClick)) {
                return false;
            }
            SubscriptionDetailIntent.LoginSiteClick loginSiteClick = (SubscriptionDetailIntent.LoginSiteClick) obj;
            if (!Equality.areEqual(this.feedId, loginSiteClick.feedId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // As in Edit, a null feedId gets through the constructor but makes this call throw.
            return this.feedId.hashCode();
        }

        @Override
        public final String toString() {
            return "LoginSiteClick(feedId=" + this.feedId + ")";
        }
    }

    /**
     * Carries a replacement selector string in newString, stored as given; nothing here checks its
     * form.
     */
    public final class MobilizerSelectorChanged implements SubscriptionDetailIntent {

        public final String newString;
        public static final int $stable = 0;

        public final String getNewString() {
            return this.newString;
        }

        public MobilizerSelectorChanged(String str) {
            this.newString = str;
        }

        public final String component1() {
            return this.newString;
        }

        public final SubscriptionDetailIntent.MobilizerSelectorChanged copy(String str) {
            return new SubscriptionDetailIntent.MobilizerSelectorChanged(str);
        }

        public static SubscriptionDetailIntent.MobilizerSelectorChanged copy$default(SubscriptionDetailIntent.MobilizerSelectorChanged copy, String str, int i, Object obj) {
            // An odd mask keeps the current newString, and an even mask applies str.
            str = (i & 1) != 0 ? copy.newString : str;
            return copy.copy(str);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SubscriptionDetailIntent.MobilizerSelectorChanged)) {
                return false;
            }
            SubscriptionDetailIntent.MobilizerSelectorChanged mobilizerSelectorChanged = (SubscriptionDetailIntent.MobilizerSelectorChanged) obj;
            if (!Equality.areEqual(this.newString, mobilizerSelectorChanged.newString)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Dereferences newString, so a null value throws NullPointerException here.
            return this.newString.hashCode();
        }

        @Override
        public final String toString() {
            return "MobilizerSelectorChanged(newString=" + this.newString + ")";
        }
    }

    /**
     * Another action that carries only a feedId. Two of these with the same id are equal, but one
     * never equals an Edit or another type holding the same id, because equals checks the type
     * first.
     */
    public final class ReloadFavicon implements SubscriptionDetailIntent {

        public final String feedId;
        public static final int $stable = 0;

        public final String getFeedId() {
            return this.feedId;
        }

        public ReloadFavicon(String str) {
            this.feedId = str;
        }

        public final String component1() {
            return this.feedId;
        }

        public final SubscriptionDetailIntent.ReloadFavicon copy(String str) {
            return new SubscriptionDetailIntent.ReloadFavicon(str);
        }

        public static SubscriptionDetailIntent.ReloadFavicon copy$default(SubscriptionDetailIntent.ReloadFavicon copy, String str, int i, Object obj) {
            str = (i & 1) != 0 ? copy.feedId : str;
            return copy.copy(str);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof test rejects null and every other intent type before the id is looked
            // at.
            if (!(obj instanceof SubscriptionDetailIntent.ReloadFavicon)) {
                return false;
            }
            SubscriptionDetailIntent.ReloadFavicon reloadFavicon = (SubscriptionDetailIntent.ReloadFavicon) obj;
            if (!Equality.areEqual(this.feedId, reloadFavicon.feedId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.feedId.hashCode();
        }

        @Override
        public final String toString() {
            return "ReloadFavicon(feedId=" + this.feedId + ")";
        }
    }

    /**
     * Names only the setting key to act on and carries no value.
     */
    public final class ResetClick implements SubscriptionDetailIntent {

        public final FeedSettingKey feedConfigItemType;
        public static final int $stable = 0;

        public final FeedSettingKey getFeedConfigItemType() {
            return this.feedConfigItemType;
        }

        public ResetClick(FeedSettingKey feedSettingKey) {
            this.feedConfigItemType = feedSettingKey;
        }

        public final FeedSettingKey component1() {
            return this.feedConfigItemType;
        }

        public final SubscriptionDetailIntent.ResetClick copy(FeedSettingKey feedSettingKey) {
            return new SubscriptionDetailIntent.ResetClick(feedSettingKey);
        }

        public static SubscriptionDetailIntent.ResetClick copy$default(SubscriptionDetailIntent.ResetClick copy, FeedSettingKey feedSettingKey, int i, Object obj) {
            // An odd mask returns a copy holding the same key, and an even mask takes
            // feedSettingKey.
            feedSettingKey = (i & 1) != 0 ? copy.feedConfigItemType : feedSettingKey;
            return copy.copy(feedSettingKey);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SubscriptionDetailIntent.ResetClick)) {
                return false;
            }
            // Compares keys by reference, as IntValueChangeClick does, so only the same key object
            // matches.
            if (this.feedConfigItemType != ((SubscriptionDetailIntent.ResetClick) obj).feedConfigItemType) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.feedConfigItemType.hashCode();
        }

        @Override
        public final String toString() {
            return "ResetClick(feedConfigItemType=" + this.feedConfigItemType + ")";
        }
    }

    /**
     * Pairs a FeedSettingKey with a String value. Unlike the other string payloads here, that
     * value may be null, and hashCode maps a null value to 0.
     */
    public final class StringValueChangeClick implements SubscriptionDetailIntent {

        public final FeedSettingKey feedConfigItemType;
        public final String value;
        public static final int $stable = 0;

        public final FeedSettingKey getFeedConfigItemType() {
            return this.feedConfigItemType;
        }

        public final String getValue() {
            return this.value;
        }

        public StringValueChangeClick(FeedSettingKey feedSettingKey, String str) {
            this.feedConfigItemType = feedSettingKey;
            this.value = str;
        }

        public final FeedSettingKey component1() {
            return this.feedConfigItemType;
        }

        public final String component2() {
            return this.value;
        }

        public final SubscriptionDetailIntent.StringValueChangeClick copy(FeedSettingKey feedSettingKey, String str) {
            return new SubscriptionDetailIntent.StringValueChangeClick(feedSettingKey, str);
        }

        public static SubscriptionDetailIntent.StringValueChangeClick copy$default(SubscriptionDetailIntent.StringValueChangeClick copy, FeedSettingKey feedSettingKey, String str, int i, Object obj) {
            feedSettingKey = (i & 1) != 0 ? copy.feedConfigItemType : feedSettingKey;
            // Bit 0 guards the key and bit 1 guards the value. With i = 1 a new value is applied
            // to the old key; with i = 2 a new key is paired with the old value.
            str = (i & 2) != 0 ? copy.value : str;
            return copy.copy(feedSettingKey, str);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SubscriptionDetailIntent.StringValueChangeClick)) {
                return false;
            }
            SubscriptionDetailIntent.StringValueChangeClick stringValueChangeClick = (SubscriptionDetailIntent.StringValueChangeClick) obj;
            if (this.feedConfigItemType != stringValueChangeClick.feedConfigItemType) {
                return false;
            }
            // The key must match by reference and the value through Equality.areEqual; if either
            // differs, the intents are unequal.
            if (!Equality.areEqual(this.value, stringValueChangeClick.value)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Same shape as IntValueChangeClick, with 0x1f (31) as the multiplier. A key hashing
            // to 2 with a null value gives 0 + 2 * 31 = 62, and a null key still throws.
            return (this.value == null ? 0 : this.value.hashCode()) + this.feedConfigItemType.hashCode() * 0x1f;
        }

        @Override
        public final String toString() {
            return "StringValueChangeClick(feedConfigItemType=" + this.feedConfigItemType + ", value=" + this.value + ")";
        }
    }

    /**
     * Carries the feedId of the subscription the action targets, with the same equality and
     * hashing rules as Edit.
     */
    public final class Unsubscribe implements SubscriptionDetailIntent {

        public final String feedId;
        public static final int $stable = 0;

        public final String getFeedId() {
            return this.feedId;
        }

        public Unsubscribe(String str) {
            this.feedId = str;
        }

        public final String component1() {
            return this.feedId;
        }

        public final SubscriptionDetailIntent.Unsubscribe copy(String str) {
            return new SubscriptionDetailIntent.Unsubscribe(str);
        }

        public static SubscriptionDetailIntent.Unsubscribe copy$default(SubscriptionDetailIntent.Unsubscribe copy, String str, int i, Object obj) {
            // An odd mask keeps the current feedId, and an even one applies str.
            str = (i & 1) != 0 ? copy.feedId : str;
            return copy.copy(str);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SubscriptionDetailIntent.Unsubscribe)) {
                return false;
            }
            SubscriptionDetailIntent.Unsubscribe unsubscribe = (SubscriptionDetailIntent.Unsubscribe) obj;
            if (!Equality.areEqual(this.feedId, unsubscribe.feedId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Dereferences feedId, so a null id throws NullPointerException here.
            return this.feedId.hashCode();
        }

        @Override
        public final String toString() {
            return "Unsubscribe(feedId=" + this.feedId + ")";
        }
    }

    /**
     * Carries a url string in place of a feed id. It is stored as given, with no parsing or check.
     */
    public final class Web implements SubscriptionDetailIntent {

        public final String url;
        public static final int $stable = 0;

        public final String getUrl() {
            return this.url;
        }

        public Web(String str) {
            this.url = str;
        }

        public final String component1() {
            return this.url;
        }

        public final SubscriptionDetailIntent.Web copy(String str) {
            return new SubscriptionDetailIntent.Web(str);
        }

        public static SubscriptionDetailIntent.Web copy$default(SubscriptionDetailIntent.Web copy, String str, int i, Object obj) {
            // An odd mask keeps the current url, and an even one applies str.
            str = (i & 1) != 0 ? copy.url : str;
            return copy.copy(str);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SubscriptionDetailIntent.Web)) {
                return false;
            }
            SubscriptionDetailIntent.Web web = (SubscriptionDetailIntent.Web) obj;
            if (!Equality.areEqual(this.url, web.url)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A null url throws NullPointerException here, so a Web built with null cannot be used
            // in a hash-based collection.
            return this.url.hashCode();
        }

        @Override
        public final String toString() {
            return "Web(url=" + this.url + ")";
        }
    }
}
