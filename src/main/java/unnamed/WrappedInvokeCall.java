/*
 * Composable lambda that replays a call with captured arguments: invoke takes the composer and the
 * changed value, derives new changed flags, and forwards everything to one of three static render
 * calls picked by variant. Each constructor fixes the variant at 0, 1 or 2 and packs its differing
 * arguments into the shared receiver, argument and secondArgument fields.
 */
package unnamed;

public final class WrappedInvokeCall implements Function2 {

    public final int variant;

    public final bt scope;
    public final Callback action;
    public final ValueProcessor context;
    /**
     * receiver, argument and secondArgument hold different types for each variant, so the casts in
     * invoke hold only for the matching constructor.
     */
    public final Object receiver;
    public final boolean flag;
    public final Object argument;
    public final Object secondArgument;
    public final int mask;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        bt scope = this.scope;
        Callback action = this.action;
        ValueProcessor context = this.context;
        Object receiver = this.receiver;
        boolean flag = this.flag;
        Object argument = this.argument;
        Object secondArgument = this.secondArgument;
        int mask = this.mask;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0 -> {
                pl0 composer = (pl0) composerObject;
                ((Integer) changedObject).getClass();
                // The incoming changed value is only null-checked; variant 0 derives its flags
                // from a fixed constant and passes mask through unchanged.
                int changed = Integers.changedFlags(3079);
                ComposeContent.render(scope, action, context, (Function2) receiver, flag, (ArgumentHolder) argument, (ModifierHolder) secondArgument, composer, changed, this.mask);
                return unit;
            }
            case 1 -> {

                pl0 composer = (pl0) composerObject;
                ((Integer) changedObject).getClass();
                // Variants 1 and 2 set the low bit of mask before deriving their flags and pass no
                // separate mask.
                int changed = Integers.changedFlags(mask | 1);
                u5.f(scope, action, context, (Function2) receiver, flag, (ArgumentHolder) argument, (ModifierHolder) secondArgument, composer, changed);
                return unit;
            }
            default -> {

                qi2 interaction = (qi2) receiver;
                EffectSpec effectSpec = (EffectSpec) argument;
                EffectState effectState = (EffectState) secondArgument;
                pl0 composer = (pl0) composerObject;
                ((Integer) changedObject).getClass();
                int changed = Integers.changedFlags(mask | 1);
                kz0.b(action, context, flag, interaction, effectSpec, effectState, scope, composer, changed);
                return unit;
            }
        }
    }

    /**
     * Variant 0 constructor; it takes one more int than the variant 1 constructor, which is how
     * the two overloads are told apart, and only mask is kept.
     */
    public WrappedInvokeCall(
        bt scope,
        Callback action,
        ValueProcessor context,
        Function2 composeContent,
        boolean flag,
        ArgumentHolder argument,
        ModifierHolder modifierHolder,
        int changed,
        int mask
    ) {

        variant = 0;
        this.scope = scope;
        this.action = action;
        this.context = context;
        this.receiver = composeContent;
        this.flag = flag;
        this.argument = argument;
        secondArgument = modifierHolder;
        this.mask = mask;
    }

    /**
     * Variant 2 constructor: the interaction, effect spec and effect state go into receiver,
     * argument and secondArgument.
     */
    public WrappedInvokeCall(
        Callback action,
        ValueProcessor context,
        boolean flag,
        qi2 interaction,
        EffectSpec effectSpec,
        EffectState effectState,
        bt scope,
        int mask
    ) {

        variant = 2;
        this.action = action;
        this.context = context;
        this.flag = flag;
        receiver = interaction;
        argument = effectSpec;
        secondArgument = effectState;
        this.scope = scope;
        this.mask = mask;
    }

    /**
     * Variant 1 constructor; it stores the same fields as variant 0 but leads invoke to a
     * different static call.
     */
    public WrappedInvokeCall(
        bt scope,
        Callback action,
        ValueProcessor context,
        Function2 lifecycleState,
        boolean flag,
        ArgumentHolder argument,
        ModifierHolder modifierHolder,
        int mask
    ) {

        variant = 1;
        this.scope = scope;
        this.action = action;
        this.context = context;
        receiver = lifecycleState;
        this.flag = flag;
        this.argument = argument;
        secondArgument = modifierHolder;
        this.mask = mask;
    }

}
