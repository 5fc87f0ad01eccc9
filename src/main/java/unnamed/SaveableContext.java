package unnamed;

/** Saving scope: values saved must pass its validator. */
public final class SaveableContext {
    public ValidatorHolder validator;
}
