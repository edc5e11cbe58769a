/*
 * Keeps in-app billing state in private SharedPreferences: a credit count, a subscribed flag and
 * one boolean per unlock. init must run first with the Application; it stores that context and a
 * new BillingManager in static fields and starts the connection. saveInventory and setSubscribed
 * write the stored values, and getCredits, isSubscribed, isUnlocked and the labels built on them
 * read them back, so a read sees the last write even before apply reaches disk.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.renvavel.feedme.iab.BillingManager;
import com.renvavel.feedme.iab.IabItem;

import java.util.List;

public final class IabManager {

    /**
     * Each key constant has the same text as the literal used by the preference calls below, which
     * do not refer to these constants, so a rename must change both.
     */
    public static final String PREFS_NAME = "iab";
    public static final String KEY_CREDITS = "credits";
    public static final String KEY_UNLOCK_CUSTOM_LAUNCHER_ICON = "unlock_custom_launcher_icon";
    public static final String KEY_UNLOCK_WIDGETS = "unlock_widgets";
    public static final String KEY_UNLOCK_CUSTOM_AI = "unlock_custom_ai";
    public static final String KEY_UNLOCK_VIEW_FILTER = "unlock_view_filter";
    public static final String KEY_UNLOCK_TRANSLATE_FULL_TEXT = "unlock_translate_full_text";
    public static final String KEY_UNLOCK_MORE_THEMES = "unlock_more_themes";
    public static final String KEY_SUBSCRIBED = "subscribed";

    public static final int TIER_ONE = 1;
    public static final int TIER_THREE = 3;
    public static final int TIER_FIVE = 5;
    public static final int TIER_SIX = 6;
    public static final int TIER_SEVEN = 7;
    public static final int TIER_NINE = 9;

    /**
     * Single shared instance; its state lives in the static fields below, so every IabManager
     * reads the same values.
     */
    public static final IabManager INSTANCE = new IabManager();

    /**
     * Null until init or setBillingHelper assigns it.
     */
    public static BillingManager billingHelper;
    /**
     * Null until init runs; every preference read or write dereferences it, so calling one earlier
     * throws NullPointerException.
     */
    public static Application appContext;

    public static final int STABILITY;

    static {
        STABILITY = 8;
    }

    public final String getCreditsLabel() {
        // Subscribers see only the heart emoji; otherwise the count comes first, e.g. 5 credits
        // give "5 ❤️".
        return isSubscribed() ? "💝" : getCredits() + " ❤️";
    }

    public final BillingManager getBillingHelper() {
        BillingManager helper = billingHelper;
        return helper;
    }

    public final void setBillingHelper(BillingManager var) {
        billingHelper = var;
    }

    public final Application getAppContext() {
        Application application = appContext;
        return application;
    }

    public final void setAppContext(Application var) {
        appContext = var;
    }

    /**
     * Accepts only an Application context; each call builds a new BillingManager, replacing any
     * earlier one, starts its connection and returns this for chaining.
     */
    public final IabManager init(Context context) {
        if (context instanceof Application) {
            this.setAppContext((Application)context);
            this.setBillingHelper(new BillingManager(context));
            BillingManager helper = this.getBillingHelper();
            helper.startConnection2();
            return this;
        } else {
            // Any other Context goes to ArgumentChecks.throwIllegalArgument; the null return is
            // reached only if that call returns.
            ArgumentChecks.throwIllegalArgument("context is not Application");
            return null;
        }
    }

    // True only when not subscribed, not yet unlocked and the credits are below the unlock's cost.
    public final boolean canUnlock(IabUnlock unlock) {
        if (this.isSubscribed()) {
            return false;
        } else if (this.isUnlocked(unlock)) {
            return false;
        } else {
            return this.getCredits() < unlock.getCost();
        }
    }

    public final int getCredits() {
        // Mode 0 is Context.MODE_PRIVATE; a missing key or a null preferences object yields 0
        // credits.
        SharedPreferences sharedPref = getAppContext().getSharedPreferences("iab", 0);
        return sharedPref != null ? sharedPref.getInt("credits", 0) : 0;
    }
    
    public final boolean isSubscribed() {
        SharedPreferences sharedPref = getAppContext().getSharedPreferences("iab", 0);
        return sharedPref != null ? sharedPref.getBoolean("subscribed", false) : false;
    }

    public final String getSubscribedFlag() {
        return isSubscribed() ? "t" : "f";
    }

    public final boolean isUnlocked(IabUnlock unlock) {
        SharedPreferences sharedPref = getAppContext().getSharedPreferences("iab", 0);
        // Each case must use the same key that saveInventory writes. An unknown unlock reaches
        // UnreachableCode.fail.
        switch(unlock) {
            case CUSTOM_LAUNCHER_ICON:
                return sharedPref != null ? sharedPref.getBoolean("unlock_custom_launcher_icon", false) : false;
            case WIDGETS:
                return sharedPref != null ? sharedPref.getBoolean("unlock_widgets", false) : false;
            case CUSTOM_AI:
                return sharedPref != null ? sharedPref.getBoolean("unlock_custom_ai", false) : false;
            case VIEW_FILTER:
                return sharedPref != null ? sharedPref.getBoolean("unlock_view_filter", false) : false;
            case TRANSLATE_FULL_TEXT:
                return sharedPref != null ? sharedPref.getBoolean("unlock_translate_full_text", false) : false;
            case MORE_THEMES:
                return sharedPref != null ? sharedPref.getBoolean("unlock_more_themes", false) : false;
            default:
                UnreachableCode.fail();
                return false;
        }
    }

    /**
     * Replaces the stored credits and all six unlock flags in one edit; the subscribed flag is
     * left alone and is set only by setSubscribed.
     */
    public final void saveInventory(int credits, List<IabItem> inventory) {
        // Each flag is true when the list is non-empty (isEmpty() ^ true) and some item id equals
        // that unlock's product id; e.g. a list holding only the WIDGETS item sets widgetsUnlocked
        // and leaves the other five false.
        boolean launcherIconUnlocked = inventory.isEmpty() ^ true && inventory.stream().anyMatch(item -> Equality.areEqual(item.getId(), IabUnlock.CUSTOM_LAUNCHER_ICON.getProductId()));
        boolean widgetsUnlocked = inventory.isEmpty() ^ true && inventory.stream().anyMatch(item -> Equality.areEqual(item.getId(), IabUnlock.WIDGETS.getProductId()));
        boolean customAi = inventory.isEmpty() ^ true && inventory.stream().anyMatch(item -> Equality.areEqual(item.getId(), IabUnlock.CUSTOM_AI.getProductId()));
        boolean viewFilter = inventory.isEmpty() ^ true && inventory.stream().anyMatch(item -> Equality.areEqual(item.getId(), IabUnlock.VIEW_FILTER.getProductId()));
        boolean translateFullText = inventory.isEmpty() ^ true && inventory.stream().anyMatch(item -> Equality.areEqual(item.getId(), IabUnlock.TRANSLATE_FULL_TEXT.getProductId()));
        boolean moreThemes = inventory.isEmpty() ^ true && inventory.stream().anyMatch(item -> Equality.areEqual(item.getId(), IabUnlock.MORE_THEMES.getProductId()));

        SharedPreferences sharedPref = getAppContext().getSharedPreferences("iab", 0);
        if (sharedPref != null) {
            SharedPreferences.Editor editor = sharedPref.edit();
            // Every unlock key is written, so an unlock absent from the inventory is stored as
            // false even if it was true before.
            editor.putInt("credits", credits);
            editor.putBoolean("unlock_custom_launcher_icon", launcherIconUnlocked);
            editor.putBoolean("unlock_widgets", widgetsUnlocked);
            editor.putBoolean("unlock_custom_ai", customAi);
            editor.putBoolean("unlock_view_filter", viewFilter);
            editor.putBoolean("unlock_translate_full_text", translateFullText);
            editor.putBoolean("unlock_more_themes", moreThemes);
            // apply updates the in-memory values at once and writes to disk in the background,
            // without reporting failure.
            editor.apply();
        }
    }

    public final void setSubscribed(boolean flag) {
        SharedPreferences sharedPref = getAppContext().getSharedPreferences("iab", 0);
        if (sharedPref != null) {
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean("subscribed", flag);
            editor.apply();
        }
    }

    public final IabManager self() {
        return this;
    }
}
