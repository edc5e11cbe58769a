/*
 * Fixed in-app billing catalog: an annual and a monthly subscription followed by twelve one-time
 * items, plus a map from each product id to its name and description string resources. Both are
 * static and built once when the class loads. The singleton's getters hand back these same shared
 * objects, so a product added to one collection needs a matching entry in the other.
 */
package com.renvavel.feedme.iab;

import com.renvavel.feedme.R;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import unnamed.SubscriptionIds;

public final class IabCatalog {

    public final static int version = 8;

    /**
     * Singleton whose getters only return the static fields below. In the list that follows, the
     * fifth argument tracks the price: 0 for the subscriptions, 1 for 0.99, 2 for 1.99, 10 for
     * 9.99 and 20 for 19.99. The sixth argument numbers the items 1 to 6 exactly where the eighth
     * argument is true, and is 0 everywhere else.
     */
    public final static IabCatalog INSTANCE = new IabCatalog();

    // 768 marks the last two constructor parameters as left at their defaults
    public final static List<IabItem> items = CollectionsKt.listOf(
            new IabItem(SubscriptionIds.INSTANCE.getAnnualId(), "年度水果供应商", "2.49", "无限制使用所有付费项功能。同时，这也是对作者持续更新的最大支持！", 0, 0, false, false, null, null, 768, null),
            new IabItem(SubscriptionIds.INSTANCE.getMonthlyId(), "月度水果供应商", "0.49", "无限制使用所有付费项功能。同时，这也是对作者持续更新的最大支持！", 0, 0, false, false, null, null, 768, null),
            new IabItem("feedme_item_1", "\uD83C\uDF4C banana", "0.99", "纯支持作者", 1, 0, false, false, null, null, 768, null),
            new IabItem("feedme_item_2", "\uD83C\uDF4E apple", "0.99", "纯支持作者", 1, 0, false, false, null, null, 768, null),
            new IabItem("feedme_item_3", "\uD83C\uDF52 cherry", "0.99", "纯支持作者", 1, 0, false, false, null, null, 768, null),
            new IabItem("feedme_item_4", "\uD83E\uDED0 blueberry", "0.99", "纯支持作者", 1, 0, false, false, null, null, 768, null),
            new IabItem("feedme_item_5", "\uD83E\uDD65 coconut", "0.99", "自定义启动图标", 1, 1, false, true, null, null, 768, null),
            new IabItem("feedme_item_6", "\uD83C\uDF47 grape", "1.99", "桌面小组件", 2, 2, false, true, null, null, 768, null),
            new IabItem("feedme_item_7", "\uD83E\uDD5D kiwi", "1.99", "自定义AI提示词，文章列表总结", 2, 3, false, true, null, null, 768, null),
            new IabItem("feedme_item_8", "\uD83C\uDF4A orange", "0.99", "视图筛选", 1, 4, false, true, null, null, 768, null),
            new IabItem("feedme_item_9", "\uD83C\uDF45 tomato", "0.99", "翻译全文", 1, 5, false, true, null, null, 768, null),
            new IabItem("feedme_item_10", "\uD83C\uDF53 strawberry", "1.99", "更多主题", 2, 6, false, true, null, null, 768, null),
            new IabItem("feedme_item_101", "Fruit Platter", "9.99", "10倍支持作者", 10, 0, false, false, null, null, 768, null),
            new IabItem("feedme_item_102", "Super Fruit Platter", "19.99", "20倍支持作者", 20, 0, false, false, null, null, 768, null)
    );

    /**
     * Keyed by the same fourteen ids as items, with each pair holding the name resource first and
     * the description resource second. Map.get returns null for an id missing here.
     */
    public final static Map<String, Pair<Integer, Integer>> itemResources = MapsKt.mapOf(TuplesKt.to(SubscriptionIds.INSTANCE.getAnnualId(),
            new Pair<>(R.string.iab_item_feedme_subscription_annual_name, R.string.iab_item_feedme_subscription_annual_description)),
            TuplesKt.to(SubscriptionIds.INSTANCE.getMonthlyId(),
                    new Pair<>(R.string.iab_item_feedme_subscription_monthly_name, R.string.iab_item_feedme_subscription_monthly_description)),

            TuplesKt.to("feedme_item_1",
                    new Pair<>(R.string.iab_item_feedme_item_1_name, R.string.iab_item_feedme_item_1_description)),

            TuplesKt.to("feedme_item_2",
                    new Pair<>(R.string.iab_item_feedme_item_2_name, R.string.iab_item_feedme_item_2_description)),

            TuplesKt.to("feedme_item_3",
                    new Pair<>(R.string.iab_item_feedme_item_3_name, R.string.iab_item_feedme_item_3_description)),
            TuplesKt.to("feedme_item_4",
                    new Pair<>(R.string.iab_item_feedme_item_4_name, R.string.iab_item_feedme_item_4_description)),
            TuplesKt.to("feedme_item_5",
                    new Pair<>(R.string.iab_item_feedme_item_5_name, R.string.iab_item_feedme_item_5_description)),
            TuplesKt.to("feedme_item_6",
                    new Pair<>(R.string.iab_item_feedme_item_6_name, R.string.iab_item_feedme_item_6_description)),
            TuplesKt.to("feedme_item_7",
                    new Pair<>(R.string.iab_item_feedme_item_7_name, R.string.iab_item_feedme_item_7_description)),
            TuplesKt.to("feedme_item_8",
                    new Pair<>(R.string.iab_item_feedme_item_8_name, R.string.iab_item_feedme_item_8_description)),
            TuplesKt.to("feedme_item_9",
                    new Pair<>(R.string.iab_item_feedme_item_9_name, R.string.iab_item_feedme_item_9_description)),
            TuplesKt.to("feedme_item_10",
                    new Pair<>(R.string.iab_item_feedme_item_10_name, R.string.iab_item_feedme_item_10_description)),

            TuplesKt.to("feedme_item_101",
                    new Pair<>(R.string.iab_item_feedme_item_101_name, R.string.iab_item_feedme_item_101_description)),
            TuplesKt.to("feedme_item_102",
                    new Pair<>(R.string.iab_item_feedme_item_102_name, R.string.iab_item_feedme_item_102_description)));

    /**
     * Returns the shared static list itself rather than a copy.
     */
    public final List<IabItem> getItems() {
        return items;
    }

    /**
     * Returns the shared static map itself rather than a copy.
     */
    public final Map<String, Pair<Integer, Integer>> getItemResources() {
        return itemResources;
    }
}
