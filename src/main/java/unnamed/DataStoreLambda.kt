/*
 * Implements three data store suspend bodies in one class, chosen by kind. Kind 0 reads the stored
 * data into a ValueBox and the version counter into an IntBox; on a CorruptionException it writes
 * the box's current value back and keeps the returned number instead. Kind 1 reads the current
 * snapshot, runs the transform in the given context, rejects a snapshot whose data no longer
 * matches its saved hash, and writes the result only when it differs. Kind 2 serializes input into
 * the target file, then syncs and closes it. invoke always starts a fresh instance, and label plus
 * savedState carry each body across suspensions.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.datastore.core.CorruptionException as ReadException
import kotlin.coroutines.CoroutineContext as ExecutionContext
import unnamed.CoroutineSupport as ResultKt
import unnamed.DirectBootErrors as FileErrors
import unnamed.HolderChecks as Logger
import unnamed.IntCell as IntBox
import unnamed.KeptOpenStream as UncloseableStream
import unnamed.PreferencesOut as StreamWriter
import unnamed.StoreContexts as Contexts
import unnamed.StoreFile as FileDataStore
import unnamed.StoreSnapshot as DataSnapshot
import unnamed.StoreTarget as FileTarget
import unnamed.StoreTransform as TransformBlock
import unnamed.Types as Closeables

class DataStoreLambda : SuspendLambdaBase, Function1<Any?, Any?> {

	var label = 0
	/**
	 * Holds the object that a resumed step needs: the ValueBox or IntBox in kind 0, the snapshot
	 * or new data in kind 1, and the stream in kind 2.
	 */
	var savedState: Any? = null
	val kind: Int
	val source: Any?
	val input: Any?
	var block: Any? = null

	/**
	 * Kind 0 keeps the ValueBox in block, the store in source and the IntBox in input.
	 */
	constructor(i1: ValueBox, g1: FileDataStore, g2: IntBox, completion: Continuation<Any?>?) : super(1, completion) {
		this.kind = 0
		this.block = i1
		this.source = g1
		this.input = g2
	}

	constructor(cf: FileTarget, o: Any?, completion: Continuation<Any?>?) : super(1, completion) {
		this.kind = 2
		this.source = cf
		this.input = o
	}

	/**
	 * Kind 1 keeps the execution context in block and the transform in input.
	 */
	constructor(g1: FileDataStore, sy1: ExecutionContext, wk: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : super(1, completion) {
		this.kind = 1
		this.source = g1
		this.block = sy1
		this.input = wk
	}

	private fun invokeKind0(a: Any?): Any? {
		var e = a
		val g = input as IntBox
		val m = block as ValueBox
		val g1 = source as FileDataStore

		when (label) {
			0 -> {
				ResultKt.throwOnFailure(e)
			}

			// Labels 1 and 2 fall through into the try below, so a CorruptionException rethrown
			// from a resumed read is still caught there.
			1, 2 -> {
			}

			3 -> {
				val g3 = savedState as IntBox
				ResultKt.throwOnFailure(e)
				g3.value = (e as Number).toInt()

				return Unit
			}

			else -> {
				Logger.error("call to 'resume' before 'invoke' with coroutine")

				return null
			}
		}

		try {
			val l: IntBox

			if (label == 2) {
				l = savedState as IntBox
				ResultKt.throwOnFailure(e)
			}

			else {
				val l1: ValueBox

				if (label == 0) {
					savedState = m
					label = 1
					e = g1.readData(this)

					if (e === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}

					l1 = m
				}

				else {
					l1 = savedState as ValueBox
					ResultKt.throwOnFailure(e)
				}

				l1.value = e
				// The data is stored before the version is read; if either step suspends, the
				// matching box is taken back from savedState on resume.
				val kk = g1.versionCounter()
				savedState = g
				label = 2
				e = kk.current()

				if (e === COROUTINE_SUSPENDED) {
					return COROUTINE_SUSPENDED
				}

				l = g
			}

			l.value = (e as Number).toInt()

			return Unit
		}

		catch (gz: ReadException) {
			// Reading failed: write the current value instead.
		}

		// Label 3 puts the write's numeric result straight into the IntBox when it is resumed.
		val e1 = m.value
		savedState = g
		label = 3
		e = g1.writeData(e1, true, this)

		if (e === COROUTINE_SUSPENDED) {
			return COROUTINE_SUSPENDED
		}

		g.value = (e as Number).toInt()

		return Unit
	}

	private fun invokeKind1(a: Any?): Any? {
		var e = a
		val g = source as FileDataStore
		val l: DataSnapshot

		when (label) {
			0, 1 -> {
				if (label == 0) {
					ResultKt.throwOnFailure(e)
					label = 1
					e = FileDataStore.readState(g, true, this)

					if (e === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}

				else {
					ResultKt.throwOnFailure(e)
				}

				l = e as DataSnapshot
				val m = block as ExecutionContext
				// The transform receives the snapshot just read, and its result comes back as e
				// once runIn finishes.
				val j2 = TransformBlock(input as Function2<Any?, Any?, Any?>, l, null, 18)
				savedState = l
				label = 2
				e = Contexts.runIn(m, j2, this)

				if (e === COROUTINE_SUSPENDED) {
					return COROUTINE_SUSPENDED
				}
			}

			2 -> {
				l = savedState as DataSnapshot
				ResultKt.throwOnFailure(e)
			}

			3 -> {
				val o = savedState
				ResultKt.throwOnFailure(e)

				return o
			}

			else -> {
				Logger.error("call to 'resume' before 'invoke' with coroutine")

				return null
			}
		}

		// The stored hash detects in-place mutation of the snapshot's data.
		val b = l.data

		// For example, data that was null hashes to 0 and passes only if dataHash is also 0.
		if ((b?.hashCode() ?: 0) == l.dataHash) {
			// Equal data skips the write and returns the transformed value at once; after a
			// suspended write, label 3 returns the value saved in savedState.
			if (l.data != e) {
				savedState = e
				label = 3

				if (g.writeData(e, true, this) === COROUTINE_SUSPENDED) {
					return COROUTINE_SUSPENDED
				}
			}

			return e
		}

		Logger.error("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")

		return null
	}

	private fun invokeKind2(a: Any?): Any? {
		val a1 = (source as FileTarget).file

		when (label) {
			0 -> {
				ResultKt.throwOnFailure(a)
			}

			1 -> {
			}

			else -> {
				Logger.error("call to 'resume' before 'invoke' with coroutine")

				return null
			}
		}

		try {
			val l: FileOutputStream
			val m: FileOutputStream

			if (label == 0) {
				m = FileOutputStream(a1)
				l = m
			}

			else {
				m = block as FileOutputStream
				l = savedState as FileOutputStream
			}

			try {
				if (label == 0) {
					val u = UncloseableStream(m)
					savedState = m
					block = m
					label = 1
					// label and both stream fields are set before the write, so a resume continues
					// with the same open stream.
					StreamWriter.write(input, u)
				}

				else {
					ResultKt.throwOnFailure(a)
				}

				// The descriptor is flushed to storage before the stream is closed.
				m.fd.sync()
			}

			catch (e1: Throwable) {
				// The stream is closed with the failure attached, and the failure is then
				// rethrown.
				Closeables.closeFinally(l, e1)
				throw e1
			}

			Closeables.closeFinally(l, null)

			return Unit
		}

		catch (e2: FileNotFoundException) {
			// A missing file is reported together with the target file's parent directory.
			throw FileErrors.missingParent(a1.parent, e2)
		}
	}

	/**
	 * Each call builds a new instance from this one's captured values, so this instance's label is
	 * never advanced.
	 */
	override fun invoke(p1: Any?): Any? {
		val a = Unit
		val completion = p1 as Continuation<Any?>

		return when (kind) {
			0 -> DataStoreLambda(block as ValueBox, source as FileDataStore, input as IntBox, completion).invokeSuspend(a)
			1 -> DataStoreLambda(source as FileDataStore, block as ExecutionContext, input as Function2<Any?, Any?, Any?>, completion).invokeSuspend(a)
			else -> DataStoreLambda(source as FileTarget, input, completion).invokeSuspend(a)
		}
	}

	/**
	 * The Result is unwrapped into a raw value before dispatching by kind.
	 */
	override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(ResultValues.raw(result))

	@JvmName("invokeSuspendRaw")
	fun invokeSuspend(e: Any?): Any? {
		return when (kind) {
			0 -> invokeKind0(e)
			1 -> invokeKind1(e)
			else -> invokeKind2(e)
		}
	}
}
