/*
 * Names seven kinds of span as enum constants, with no fields or methods.
 */
package unnamed;

public enum SpanType {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    Link,
    Clickable,
    String
}
