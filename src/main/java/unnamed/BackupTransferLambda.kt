package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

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
		return (create(p2 as Continuation<*>, p1) as BackupTransferLambda).invokeSuspend(Unit)
	}

	override fun create(completion: Continuation<*>?, value: Any?): Continuation<Any?> {
		val l = uri
		val k = owner

		return when (kind) {
			0 -> BackupTransferLambda(k, l, completion as Continuation<Any?>?, 0)
			else -> BackupTransferLambda(k, l, completion as Continuation<Any?>?, 1)
		}
	}

	override fun invokeSuspend(result: Any?): Any? {
		val coroutine_suspended = COROUTINE_SUSPENDED
		val k = owner
		val k1 = k.messages
		val e: Any?

		when (label) {
			0 -> {
				ResultKt.throwOnFailure(result)
				val g = k.backupManager
				label = 1
				// Kind 0 exports to the uri, kind 1 imports from it.
				e = if (kind == 0) g.exportBackup(uri, this) else g.importBackup(uri, this)

				if (e === coroutine_suspended) {
					return coroutine_suspended
				}
			}

			1 -> {
				ResultKt.throwOnFailure(result)
				e = (result as Result).value
			}

			2, 3 -> {
				ResultKt.throwOnFailure(result)

				return Unit
			}

			else -> {
				Logger.error("call to 'resume' before 'invoke' with coroutine")

				return null
			}
		}

		if (kind == 0) {
			if (Result.exceptionOrNull(e) == null) {
				val s = "Exported ${(e as Number).toInt()} items."
				this.label = 2

				if (k1.send(this, s) !== coroutine_suspended) {
					return Unit
				}
			}

			else {
				this.label = 3

				if (k1.send(this, "Couldn't write the backup file.") !== coroutine_suspended) {
					return Unit
				}
			}
		}

		else {
			val e1 = Result.exceptionOrNull(e)

			if (e1 == null) {
				val v0 = e as ImportSummary
				val c = v0.skipped
				val s = if (c > 0) " ($c invalid entries skipped)" else ""
				val s1 = "Imported ${v0.favorites} favorites and ${v0.routes} routes$s."
				this.label = 2

				if (k1.send(this, s1) !== coroutine_suspended) {
					return Unit
				}
			}

			else {
				val msg = e1.message
				this.label = 3

				if (k1.send(this, msg ?: "Import failed.") !== coroutine_suspended) {
					return Unit
				}
			}
		}

		return coroutine_suspended
	}
}
