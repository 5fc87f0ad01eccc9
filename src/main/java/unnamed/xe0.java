package unnamed;

import androidx.datastore.core.InterProcessCoordinator;
import androidx.datastore.core.InterProcessCoordinator_jvmKt;
import java.io.File;
import java.util.LinkedHashSet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class xe0 {
    /**
     * c and d are static, so all instances share them. Each instance gets its own single-process coordinator producer.
     */
    public static final LinkedHashSet c = new LinkedHashSet<>();
    public static final Object d = new Object();
    public final Function1 a;
    public final Function0 b;

    public xe0(Function0 b) {
        Function1<File, InterProcessCoordinator> producer = InterProcessCoordinator_jvmKt::createSingleProcessCoordinator;
        this.a = producer;
        this.b = b;
    }
}
