package unnamed;

import androidx.annotation.NonNull;

public final class DoubleLiteral extends ConstantExpression<Double> {
    @NonNull
    @Override
    public TypeRef getType(@NonNull EvalContext context) {
        return context.getBuiltInTypes().getDoubleType();
    }

    @NonNull
    @Override
    public String toString() {
        return ((Number)this.getValue()).doubleValue() + ".toDouble()";
    }

    public DoubleLiteral(double value) {
        super(value);
    }
}
