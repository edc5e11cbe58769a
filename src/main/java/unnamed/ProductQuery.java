/*
 * Adapts BaseQuery to item groups with no second constructor argument: values come from
 * ItemGroup.convertPosition with fixed arguments false and 2, counts from the group's result, and
 * key indices from the group's own indexOf.
 */
package unnamed;

import java.util.Map;

public final class ProductQuery extends BaseQuery {
    public static final int MAX_ITEMS = 8;

    public ProductQuery(QuerySource dataSource) {
        super(dataSource, null);
    }

    @Override
    public long computeValue(ItemGroup group, long now) {
        return ItemGroup.convertPosition(group, now, false, 2, null);
    }

    @Override
    public Map<GroupKey, Integer> getCountsByKey(ItemGroup group) {
        return group.getResult().getCounts();
    }

    @Override
    public int getIndexOf(ItemGroup group, GroupKey key) {
        return group.indexOf(key);
    }
}
