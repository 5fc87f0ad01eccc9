package unnamed;

public final class CoroutineLambda extends SuspendLambdaBase implements SuspendFunction2 {
    public Object value;
    public final int switchId;

    public CoroutineLambda(int i, ox continuation, int i2) {
        super(i, continuation);
        this.switchId = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        a23 unit = a23.a;
        switch (this.switchId) {
            case 0:
                return ((CoroutineLambda) create((ox) p1, (co2) p0)).invokeSuspend(unit);
            case 1:
                return ((CoroutineLambda) create((ox) p1, (hk2) p0)).invokeSuspend(unit);
            case 2:
                return ((CoroutineLambda) create((ox) p1, (s42) p0)).invokeSuspend(unit);
            default:
                return ((CoroutineLambda) create((ox) p1, (bj2) p0)).invokeSuspend(unit);
        }
    }

    @Override
    public final ox create(ox continuation, Object obj) {
        switch (this.switchId) {
            case 0:
                {
                    CoroutineLambda lambda = new CoroutineLambda(2, continuation, 0);
                    lambda.value = obj;
                    return lambda;
                }
            case 1:
                {
                    CoroutineLambda lambda = new CoroutineLambda(2, continuation, 1);
                    lambda.value = obj;
                    return lambda;
                }
            case 2:
                {
                    CoroutineLambda lambda = new CoroutineLambda(2, continuation, 2);
                    lambda.value = obj;
                    return lambda;
                }
            default:
                {
                    CoroutineLambda lambda = new CoroutineLambda(2, continuation, 3);
                    lambda.value = obj;
                    return lambda;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        boolean z = false;
        int i = this.switchId;
        boolean z2 = true;
        switch (i) {
            case 0:
                v70.S(p0);
                if (((co2) this.value) instanceof hf0) {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
            case 1:
                hk2 state = (hk2) this.value;
                v70.S(p0);
                boolean z3 = !state.b();
                return Boolean.valueOf(z3);
            case 2:
                v70.S(p0);
                if (((s42) this.value) == s42.ShutDown) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                bj2 phase = (bj2) this.value;
                v70.S(p0);
                if (phase == bj2.START) {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
        }
    }
}
