/*
 * Runs session replay work for the history view model as suspend lambdas chosen by kind. Kind 0
 * performs a database call through the session store's queries, built from the session id. Kind 1
 * loads the session's recorded points and starts the replay controller. It uses a GPX track when
 * the points form a usable track, and otherwise a manual source at the session's start location;
 * it then sends a status message. Kind 2 loads the same points and stores them in the UI state if
 * that session is still the selected one. Each invoke copies owner, session and kind into a fresh
 * instance through create.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.HistoryViewModel as DataHolder
import unnamed.TrackSample as RecordedPoint
import unnamed.ParsedTrack as RecordedTrack
import unnamed.TrackSummary as TrackCheck
import unnamed.HistoryState as ReplayState
import unnamed.SimulationMode as SourceType
import unnamed.Message as StatusMessage
import unnamed.CoroutineSupport as ResultKt
import unnamed.HolderChecks as Logger
import unnamed.ReplayDatabase as DatabaseCalls
import unnamed.LongAction as QueryBlock
import unnamed.ReplayFormats as Formats

class SessionReplayLambda :
	SuspendLambdaBase,
	Function2<Any?, Any?, Any?> {
	var label = 0
	val kind: Int
	val owner: DataHolder
	val replaySession: SessionRecord

	constructor(dr: DataHolder, pq: SessionRecord, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
		this.kind = kind
		owner = dr
		replaySession = pq
	}

	private fun invokeKind0(result: Any?): Any? {
		val suspended = COROUTINE_SUSPENDED

		when (label) {
			0 -> {
				ResultKt.throwOnFailure(result)
				val store = owner.sessionStore
				val pq1 = replaySession
				label = 1
				val queries = store.queries
				val sessionId = pq1.id
				val database = queries.database
				// label is set to 1 before the call, so a resume after the database call lands in
				// the result check.
				val complete = DatabaseCalls.perform(
					this,
					QueryBlock(sessionId, 10),
					database,
					false,
					true,
				)

				if (complete === suspended) return suspended
			}

			1 -> {
				ResultKt.throwOnFailure(result)
			}

			else -> {
				Logger.error("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}

		return Unit
	}

	private fun invokeKind1(result: Any?): Any? {
		val o3: Any?
		val o2 = COROUTINE_SUSPENDED

		when (label) {
			0 -> {
				ResultKt.throwOnFailure(result)
				val store = owner.sessionStore
				label = 1
				o3 = store.loadPoints(replaySession, this)

				if (o3 === o2) {
					return o2
				}
			}

			1 -> {
				ResultKt.throwOnFailure(result)
				o3 = result
			}

			2 -> {
				ResultKt.throwOnFailure(result)
				return Unit
			}

			else -> {
				Logger.error("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}

		val eoList = o3 as List<RecordedPoint>
		val name = replaySession.name
		// Each sample becomes a TrackPoint with its latitude, longitude and time, with null in the
		// third position.
		val eo0 = RecordedTrack(
			name,
			eoList.map { vw ->
				val latLng = vw.location
				TrackPoint(latLng.latitude, latLng.longitude, null, vw.time)
			},
			0,
		)
		// With a null name the label falls back to the formatted start time, so it reads "Replay:
		// " followed by that time.
		val str = "Replay: ${replaySession.name ?: Formats.formatTime(replaySession.startTime)}"
		val c4v = eo0.check.value as TrackCheck

		// Both the track check and isUsable must pass; otherwise the manual source is used and the
		// session name, which may be null, becomes the label.
		if (c4v.passes() && eo0.isUsable()) {
			val c2 = owner.replayController
			val order = SourceType.GPX
			val i = owner.replayConfig
			val h = c2.clock

			c2.start(order, TrackSource(eo0, i, h), str)
		}

		else {
			val c2 = owner.replayController
			val order = SourceType.MANUAL
			val start = replaySession.startLocation
			val h = c2.clock

			c2.start(order, ManualSource(start, h), replaySession.name)
		}

		// Label 2 only rethrows a failed send and then finishes.
		label = 2

		if (owner.messages.send(this, StatusMessage("Replaying session.")) === o2) {
			return o2
		}

		return Unit
	}

	private fun invokeKind2(result: Any?): Any? {
		val dr = owner
		val o3: Any?

		when (label) {
			0 -> {
				ResultKt.throwOnFailure(result)
				val store = dr.sessionStore
				label = 1
				o3 = store.loadPoints(replaySession, this)

				if (o3 === COROUTINE_SUSPENDED) {
					return COROUTINE_SUSPENDED
				}
			}

			1 -> {
				ResultKt.throwOnFailure(result)
				o3 = result
			}

			else -> {
				Logger.error("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}

		val eoList = o3 as List<RecordedPoint>
		val job = dr.uiState

		// Attach the loaded points only while the same session is still selected.
		while (true) {
			// A failed compareAndSet means the state changed since it was read, so the loop reads
			// it again. When the selected session differs, the unchanged state is written back and
			// the loop ends.
			val array = job.value
			var stateRef = array as ReplayState
			val a = stateRef.session

			if (a != null && a.id == replaySession.id) {
				stateRef = ReplayState(a, eoList)
			}

			if (job.compareAndSet(array, stateRef)) {
				return Unit
			}
		}
	}

	/**
	 * p2 is the completion continuation; p1 goes to create, which ignores it.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? {
		return (create(p2 as Continuation<*>, p1) as SessionReplayLambda).invokeSuspend(Unit)
	}

	override fun create(completion: Continuation<*>?, value: Any?): Continuation<Any?> {
		val pq0 = replaySession
		val dr0 = owner

		return when (kind) {
			0 -> SessionReplayLambda(dr0, pq0, completion as Continuation<Any?>?, 0)
			1 -> SessionReplayLambda(dr0, pq0, completion as Continuation<Any?>?, 1)
			else -> SessionReplayLambda(dr0, pq0, completion as Continuation<Any?>?, 2)
		}
	}

	override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(ResultValues.raw(result))

	@JvmName("invokeSuspendRaw")
	fun invokeSuspend(result: Any?): Any? {
		// The Result is unwrapped by the overload above before this dispatch by kind.
		return when (kind) {
			0 -> invokeKind0(result)

			1 -> invokeKind1(result)

			else -> invokeKind2(result)
		}
	}
}
