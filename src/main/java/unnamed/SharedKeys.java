package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.Navigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Library members that Kotlin can't name (ComposeUiNode and ComposeNavGraphNavigator are internal
 * to Kotlin; Java reaches them): the layout node's factory and setters, and friends.
 */
public final class SharedKeys {
    public static final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function1 onDeactivatedCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    public static final ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static Navigator navGraphNavigator(NavigatorProvider provider) {
        return new ComposeNavGraphNavigator(provider);
    }
}
