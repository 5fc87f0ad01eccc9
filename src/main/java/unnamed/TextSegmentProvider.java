/*
 * Declares a value getter and a boolean check over a start-to-end range of text, given a
 * TypefaceEmojiRasterizer.
 */
package unnamed;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

public interface TextSegmentProvider {
    Object getValue();

    boolean filterRange(CharSequence text, int start, int end, TypefaceEmojiRasterizer filter);
}
