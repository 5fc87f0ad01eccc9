/*
 * Base for touch handlers that share a MultiGestureDetector registry. Subclasses supply
 * onTouchEvent. canDispatch reads the registry's id groups and handlers to decide whether an id
 * may be handled.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Set;

public abstract class TouchHandler {
	public final Context context;

	public Object lockOwner;
	public final MultiGestureDetector registry;

	public final WindowManager windowManager;

	public MotionEvent lastEvent;
	public MotionEvent downEvent;
	public long downTime;
	public boolean enabled = true;

	public TouchHandler(Context pContext, MultiGestureDetector pRegistry) {
		context = pContext;
		if (context instanceof Activity) {
			// Only an Activity context yields a WindowManager; any other context leaves it null,
			// so code using it must handle null.
			windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		} else {
			windowManager = null;
		}
		this.registry = pRegistry;
	}

	/**
	 * Returns false without a lock owner or while disabled, and also when an active
	 * blocking handler claims any id grouped together with the given one.
	 */
	public boolean canDispatch(int id) {
		if (lockOwner == null || enabled == false)
			return false;
		ArrayList<Set<Integer>> registeredIds = (ArrayList<Set<Integer>>) registry.idGroups;
		ArrayList<TouchHandler> registeredHandlers = (ArrayList<TouchHandler>) registry.handlers;
		// Every group containing the id is checked in full, the id itself included. For example,
		// groups {1,2} and {2,3} with id 2 test ids 1, 2 and 3 against each blocking handler.
		for (Set<Integer> ids : registeredIds) {
			if (ids.contains(id)) {
				for (int nestedId : ids) {
					for (TouchHandler registeredHandler : registeredHandlers) {
						if (registeredHandler instanceof BlockingTouchHandler) {
							BlockingTouchHandler blockingHandler = (BlockingTouchHandler)registeredHandler;
							if (blockingHandler.blockedIds.contains(nestedId))
								if (blockingHandler.blockingActive)
									return false;
						}
					}
				}
			}
		}
		return true;
	}

	public abstract boolean onTouchEvent(MotionEvent pTouchEvent);

}
