/*
 * Item holding only an integer position, fixed at construction.
 */
package unnamed;

public final class PositionItem extends BaseItem {
    public final int position;

    public PositionItem(int position2) {
        this.position = position2;
    }
}
