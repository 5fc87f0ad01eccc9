package unnamed;

public interface Transform extends Transformable {
    Object transform(Object p1);
}
