package unnamed;

public interface TextSegmentProvider {
    Object getValue();

    boolean filterRange(CharSequence text, int start, int end, CharFilter filter);
}
