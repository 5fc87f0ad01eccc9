/*
 * Base class for navigators that push entries onto, and pop them from, a NavigatorState that is
 * set after construction. navigate maps each given entry through a dispatcher that holds this
 * navigator and the options, filters the results, and pushes the survivors in order. popBackStack
 * walks the back stack from the top down to a given entry and pops it. Every state access goes
 * through requireState, so calls made before state is set reach Logger.fail.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

import androidx.navigation.NavOptions;
import unnamed.LambdaDispatcherParts.NavDestination;
import unnamed.LambdaDispatcherParts.NavEntry;
import unnamed.LambdaDispatcherParts.NavigatorState;
import unnamed.LambdaDispatcherParts.ListSequence;
import unnamed.LambdaDispatcherParts.MappedSequence;
import unnamed.LambdaDispatcherParts.ImageVector;
import unnamed.LambdaDispatcherParts.FilteredSequence;
import unnamed.LambdaDispatcherParts.FilteredIterator;

public abstract class Navigator {

    /**
     * Null until the navigator is attached. requireState guards every read of it.
     */
    public NavigatorState state;
    public boolean attached;

    public final NavigatorState requireState() {
        NavigatorState navigatorState = state;
        if (navigatorState != null) {
            return navigatorState;
        }
        // If Logger.fail returns, null is returned and callers would then fail on it.
        Logger.fail("You cannot access the Navigator's state until the Navigator is attached");
        return null;
    }

    /**
     * By default the destination is returned unchanged.
     */
    public NavDestination adaptDestination(NavDestination destination) {
        return destination;
    }

    public void navigate(List entries, NavOptions navOptions) {
        // Each entry is mapped and then filtered, and the results are pushed in list order as they
        // are pulled from the iterator.
        ListSequence source = new ListSequence(0, entries);
        LambdaDispatcher mapper = new LambdaDispatcher(11, this, navOptions);
        MappedSequence mapped = new MappedSequence(source, mapper, 1);
        ImageVector filter = new ImageVector(9);
        FilteredSequence filtered = new FilteredSequence(mapped, filter, 1);
        FilteredIterator iterator = new FilteredIterator(filtered);

        while (iterator.hasNext()) {
            NavEntry entry = (NavEntry) iterator.next();
            requireState().push(entry);
        }
    }

    public void popBackStack(NavEntry popUpTo, boolean saveState) {
        List value = (List) requireState().backStack.flow.getValue();
        // The entry must already be on the back stack. If it is not, Logs.illegalState reports the
        // entry together with the current stack.
        if (value.contains(popUpTo)) {
            // The iterator starts past the last element, so previous() walks from the top of the
            // stack downward.
            ListIterator iterator = value.listIterator(value.size());
            NavEntry previous = null;
            while (isPopEnabled()) {
                previous = (NavEntry) iterator.previous();
                if (LongMath.areEqual(previous, popUpTo)) {
                    break;
                }
            }
            // The matched entry, or the last one visited, is popped, and saveState is passed
            // through.
            if (previous != null) {
                requireState().pop(previous, saveState);
            }
        } else {
            Logs.illegalState("popBackStack was called with ", popUpTo, " which does not exist in back stack ", value);
        }
    }

    /**
     * By default the backward search keeps going until the target entry is found.
     */
    public boolean isPopEnabled() {
        return true;
    }

    public abstract NavDestination createDestination();
}
