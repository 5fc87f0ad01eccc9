package unnamed;

public interface InsetsProvider {
    int minIntrinsicWidth(Padding padding);

    int maxIntrinsicWidth(Padding padding);

    int minIntrinsicHeight(Padding padding, DirectionMode direction);

    int maxIntrinsicHeight(Padding padding, DirectionMode direction);
}
