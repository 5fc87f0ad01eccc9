package unnamed;

/**
 * The overscroll effect a scroll's offsets pass through (consumed before and after the nested
 * scroll) as OffsetSampleLambda calls it; offsets go as packed longs.
 */
public interface SampleProvider {
    Object dispose(long offset);

    Object record(long offset, long consumed);
}
