package unnamed;

public final class ChainedTransform implements uh1 {
    public final uh1 first;
    public final uh1 second;

    public ChainedTransform(uh1 first, uh1 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a(wk0 transform, Object initial) {
        Object intermediate = first.a(transform, initial);
        return second.a(transform, intermediate);
    }

    @Override
    public final boolean b(sk0 visitor) {
        return first.b(visitor) && second.b(visitor);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ChainedTransform) {
            ChainedTransform other = (ChainedTransform) obj;
            return first.equals(other.first) && kz0.u(second, other.second);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return second.hashCode() * 31 + first.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[");
        Object result = this.a(new ya(8), builder);
        ((StringBuilder) result).append("]");
        return result.toString();
    }
}
