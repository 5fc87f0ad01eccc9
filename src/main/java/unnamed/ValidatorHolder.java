package unnamed;

public interface ValidatorHolder {
    boolean canSave(Object value);
}
