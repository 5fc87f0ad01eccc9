package unnamed;

public interface ProcessableValue extends ValueProcessor {
    @Override
    default Object process(Function2 operation, Object initialValue) {
        return operation.invoke(initialValue, this);
    }

    @Override
    default boolean evaluate(Transform predicate) {
        return (Boolean) predicate.transform(this);
    }
}
