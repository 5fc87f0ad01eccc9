/*
 * Runs a backup export or import through the view model's backup manager as a restartable suspend
 * lambda, and reports the outcome as a text message. invoke asks create for a fresh instance that
 * holds the same owner, uri and kind, then drives that instance through invokeSuspend. The label
 * moves from 0 to 1 once transfer has started, so a later resume only checks the result. transfer
 * picks export or import by kind and sends either a count summary or an error text to the owner's
 * messages.
 */
package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.SettingsViewModel as BackupViewModel

class BackupTransferLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
	var label = 0
	val kind: Int
	val owner: BackupViewModel
	val uri: Uri

	constructor(di: BackupViewModel, uri: Uri, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
		this.kind = kind
		owner = di
		this.uri = uri
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		// p2 is the completion continuation; p1 goes to create, which ignores it.
		return (create(p2 as Continuation<*>, p1) as BackupTransferLambda).invokeSuspend(Result.success(Unit))
	}

	override fun create(completion: Continuation<*>?, value: Any?): Continuation<Any?> {
		val l = uri
		val k = owner

		return when (kind) {
			0 -> BackupTransferLambda(k, l, completion as Continuation<Any?>?, 0)
			else -> BackupTransferLambda(k, l, completion as Continuation<Any?>?, 1)
		}
	}

	public override fun invokeSuspend(result: Result<Any?>): Any? {
		val coroutine_suspended = COROUTINE_SUSPENDED

		// Label 0 starts the transfer and label 1 is reached only when this lambda is resumed
		// after the transfer suspended.
		when (label) {
			0 -> {
				result.getOrThrow()
				label = 1
				// The transfer runs as a plain suspend block that resumes this lambda when it ends.
				val e = (::transfer as suspend () -> Unit).startCoroutineUninterceptedOrReturn(this)

				if (e === coroutine_suspended) {
					return coroutine_suspended
				}
			}

			1 -> {
				result.getOrThrow()
			}

			else -> {
				// Any other label means the instance was resumed without first being started
				// through invoke.
				error("call to 'resume' before 'invoke' with coroutine")
			}
		}

		return Unit
	}

	private suspend fun transfer() {
		val k = owner
		val k1 = k.messages
		val g = k.backupManager
		// Kind 0 exports to the uri, kind 1 imports from it.
		if (kind == 0) {
			val e = g.exportBackup(uri)
			if (e.exceptionOrNull() == null) {
				val s = "Exported ${e.getOrThrow()} items."
				k1.send(s)
			}

			else {
				k1.send("Couldn't write the backup file.")
			}
		}

		else {
			val e = g.importBackup(uri)
			val e1 = e.exceptionOrNull()

			if (e1 == null) {
				val v0 = e.getOrThrow()
				val c = v0.skipped
				// For example, skipped = 3 gives " (3 invalid entries skipped)", while 0 adds
				// nothing before the final period.
				val s = if (c > 0) " ($c invalid entries skipped)" else ""
				val s1 = "Imported ${v0.favorites} favorites and ${v0.routes} routes$s."
				k1.send(s1)
			}

			else {
				val msg = e1.message
				// The exception's own message is shown when it has one.
				k1.send(msg ?: "Import failed.")
			}
		}
	}
}
