package unnamed;

// MessageSchema copies protobuf-lite's package-private Schema<T> (shaded in DataStore as
// androidx.datastore.preferences.protobuf). Its Writer and Reader are package-private there too, and
// the message type is Schema's T: the file compiles against these markers in their place.
interface SchemaMessage {
}

interface MessageWriter {
}

interface MessageReader {
}
