package unnamed;

/** protobuf's Android: whether this runtime is Android's, read once. */
final class RuntimeInfo {
    static final RuntimeInfo INSTANCE = new RuntimeInfo();
    final boolean onAndroid = "Dalvik".equals(System.getProperty("java.vm.name"));
}

/** protobuf's ExtensionRegistryFactory: the full runtime's registry class, or null with protobuf-lite alone. */
final class RegistryClassLookup {
    static final Class<?> registryClass = find();

    private static Class<?> find() {
        try {
            return Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
