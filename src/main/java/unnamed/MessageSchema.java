/*
 * Operations a schema provides for one message type: creating, merging, freezing, hashing,
 * comparing, measuring, checking completeness, and writing and reading messages through the given
 * writer and reader.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public interface MessageSchema {
    int hashOf(SchemaMessage message);

    void mergeInto(Object obj, Object obj2);

    void makeImmutable(Object obj);

    int sizeOf(SchemaMessage message);

    boolean isComplete(Object obj);

    void writeTo(Object obj, MessageWriter writer);

    boolean contentEquals(SchemaMessage first, SchemaMessage second);

    /**
     * Reading may throw IOException, and the registry supplies extensions to resolve while
     * parsing.
     */
    void readFrom(Object obj, MessageReader reader, ExtensionRegistryLite extensions) throws IOException;

    SchemaMessage newMessage();
}
