package unnamed;

/**
 * Holder for the class name constant.
 */
public final class ClassNameHolder {

    /**
     * One shared key is created when the class loads. getClassType returns that same instance.
     */
    public static final ItemKey classType = new ItemKey("java.lang.Class");

    public static final ItemKey getClassType() {
        return classType;
    }
}
