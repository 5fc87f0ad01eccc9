/*
 * Static table of ComponentHolder and SpecEntry constants, each pairing a SpecFactory or
 * SpecSelector with a SpecBinder or SpecEvaluator chosen by index, plus a helper that runs a
 * SpecQuery and turns a missing value or missing result into Boolean.FALSE. All constants are
 * final and built once, when the class is first initialized, so every caller shares the same
 * instances.
 */
package unnamed;

public abstract class SpecRegistry {
    /**
     * Holders take the same leading 15 and trailing false besides the pair; the field names follow
     * the factory or selector index, not the binder index, so factorySpec12 uses SpecBinder(11).
     */
    public static final ComponentHolder factorySpec12;
    public static final ComponentHolder factorySpec24;
    public static final ComponentHolder selectorSpec1;
    public static final ComponentHolder selectorSpec3;
    public static final ComponentHolder factorySpec10;
    public static final ComponentHolder factorySpec21;
    public static final ComponentHolder selectorSpec2;
    public static final ComponentHolder selectorSpec4;
    public static final ComponentHolder dimSpec;
    public static final ComponentHolder factorySpec6;
    public static final ComponentHolder factorySpec7;
    public static final ComponentHolder factorySpec8;
    public static final ComponentHolder factorySpec9;
    public static final ComponentHolder factorySpec11;
    public static final ComponentHolder factorySpec14;
    /**
     * Entries hold only the factory-or-selector and binder pair, without the extra holder
     * arguments.
     */
    public static final SpecEntry defaultEntry;
    public static final SpecEntry factoryEntry15;
    public static final SpecEntry factoryEntry16;
    public static final SpecEntry factoryEntry17;
    public static final ComponentHolder factorySpec18;
    public static final ComponentHolder factorySpec19;
    public static final SpecEntry factoryEntry20;
    public static final SpecEntry factoryEntry22;
    public static final SpecEntry factoryEntry23;
    public static final ComponentHolder factorySpec25;
    public static final ComponentHolder edgeSpec;
    public static final ComponentHolder factorySpec27;
    public static final SpecEntry factoryEntry28;
    public static final SpecEntry factoryEntry29;
    public static final SpecEntry selectorEntry0;

    static {
        // Construction runs in this line order during class initialization, so any constructor
        // side effects happen in this sequence.
        new ComponentHolder(15, new SpecFactory(5), new SpecEvaluator(29), false);
        factorySpec12 = new ComponentHolder(15, new SpecFactory(12), new SpecBinder(11), false);
        factorySpec24 = new ComponentHolder(15, new SpecFactory(24), new SpecBinder(23), false);
        selectorSpec1 = new ComponentHolder(15, new SpecSelector(1), new SpecBinder(25), false);
        selectorSpec3 = new ComponentHolder(15, new SpecSelector(3), new SpecBinder(26), false);
        factorySpec10 = new ComponentHolder(15, new SpecFactory(10), new SpecBinder(8), false);
        factorySpec21 = new ComponentHolder(15, new SpecFactory(21), new SpecBinder(19), false);
        selectorSpec2 = new ComponentHolder(15, new SpecSelector(2), new SpecBinder(27), false);
        selectorSpec4 = new ComponentHolder(15, new SpecSelector(4), new SpecBinder(28), false);
        dimSpec = new ComponentHolder(15, new SpecSelector(5), new SpecEvaluator(28), false);
        factorySpec6 = new ComponentHolder(15, new SpecFactory(6), new SpecBinder(0), false);
        factorySpec7 = new ComponentHolder(15, new SpecFactory(7), new SpecBinder(1), false);
        factorySpec8 = new ComponentHolder(15, new SpecFactory(8), new SpecBinder(2), false);
        factorySpec9 = new ComponentHolder(15, new SpecFactory(9), new SpecBinder(3), false);
        factorySpec11 = new ComponentHolder(15, new SpecFactory(11), new SpecBinder(4), false);
        new ComponentHolder(15, new SpecFactory(13), new SpecBinder(5), false);
        factorySpec14 = new ComponentHolder(15, new SpecFactory(14), new SpecBinder(6), false);
        // The only entry built from the shared SpecDefaults.FACTORY and BinderDefaults.BINDER
        // rather than indexed instances.
        defaultEntry = new SpecEntry(SpecDefaults.FACTORY, BinderDefaults.BINDER);
        factoryEntry15 = new SpecEntry(new SpecFactory(15), new SpecBinder(7));
        factoryEntry16 = new SpecEntry(new SpecFactory(16), new SpecBinder(9));
        factoryEntry17 = new SpecEntry(new SpecFactory(17), new SpecBinder(10));
        factorySpec18 = new ComponentHolder(15, new SpecFactory(18), new SpecBinder(12), false);
        factorySpec19 = new ComponentHolder(15, new SpecFactory(19), new SpecBinder(13), false);
        factoryEntry20 = new SpecEntry(new SpecFactory(20), new SpecBinder(14));
        factoryEntry22 = new SpecEntry(new SpecFactory(22), new SpecBinder(15));
        factoryEntry23 = new SpecEntry(new SpecFactory(23), new SpecBinder(16));
        factorySpec25 = new ComponentHolder(15, new SpecFactory(25), new SpecBinder(17), false);
        edgeSpec = new ComponentHolder(15, new SpecFactory(26), new SpecBinder(18), false);
        factorySpec27 = new ComponentHolder(15, new SpecFactory(27), new SpecBinder(20), false);
        factoryEntry28 = new SpecEntry(new SpecFactory(28), new SpecBinder(21));
        factoryEntry29 = new SpecEntry(new SpecFactory(29), new SpecBinder(22));
        // The only SpecEntry built on a selector; the other entries use SpecFactory.
        selectorEntry0 = new SpecEntry(new SpecSelector(0), new SpecBinder(24));
    }

    /**
     * Returns the query result for a non-null value, else Boolean.FALSE; for example, a null value
     * skips the query entirely and a query returning null also yields FALSE, so callers never
     * receive null.
     */
    public static final Object queryOrFalse(Object value, SpecQuery query, NavigatorScope scope) {
        if (value != null) {
            Object result = query.query(scope, value);
            // A null result folds into FALSE, so a query that found nothing and a query that was
            // never run look the same to the caller.
            if (result != null) {
                return result;
            }
        }
        return Boolean.FALSE;
    }
}
