/*
 * Disposes a batch of child disposables held in a growable list of holders, removing each one from
 * a shared set first.
 */
package unnamed;

import java.util.Set;

public final class CompositeDisposable implements Disposable {
	public final Set disposables;
	public final MutableNodeList pending;

	@Override
	public void disposeAll() {
		// Each holder's disposable leaves the set before it is disposed. Only the first size slots
		// of the backing array are read.
		MutableNodeList mutableNodeList = this.pending;
		Object[] array = mutableNodeList.elements;
		int size = mutableNodeList.size;
		for (int i = 0; i < size; i++) {
			DisposableHolder holder = (DisposableHolder) array[i];
			Disposable disposable = holder.disposable;
			this.disposables.remove(disposable);
			disposable.disposeAll();
		}
	}

	@Override
	public void onAttach() {
	}

	@Override
	public void onDetach() {
	}

	public CompositeDisposable(Set set) {
		this.disposables = set;
		this.pending = new MutableNodeList(new DisposableHolder[16]);
	}
}
