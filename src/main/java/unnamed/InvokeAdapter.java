package unnamed;

public class InvokeAdapter implements yjc {
    public final i4o target;

    public InvokeAdapter(i4o target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Every call passes the target fixed at construction; nothing is checked here.
        return i4o.b(target);
    }
}
